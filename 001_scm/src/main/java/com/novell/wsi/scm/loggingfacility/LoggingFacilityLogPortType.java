package com.novell.wsi.scm.loggingfacility;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the logging service: getEvents reads a user's events, logEvent adds one.
 */
public interface LoggingFacilityLogPortType extends Remote
{

  /**
   * 
   * @param getEventsRequestElement the request
   * @return <code>GetEventsResponseType</code> if this call succeeded
   * @throws <code>GetEventsFaultType_Exception</code> if this call failed
   * @throws <code>RemoteException</code> if a platform or transport error
   */
  GetEventsResponseType getEvents(GetEventsRequestType getEventsRequestElement) throws GetEventsFaultType_Exception, RemoteException;

  /**
   * Gives no reply body; the skeleton marks this call as one-way.
   */
  void logEvent(LogEventRequestType logEventRequestElement) throws RemoteException;

}
