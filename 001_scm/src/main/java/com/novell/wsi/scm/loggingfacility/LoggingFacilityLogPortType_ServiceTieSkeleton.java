/*
 * Forwards both port operations to a target object set through setTarget, so the skeleton's SOAP
 * dispatch reaches an implementation held apart from it. setTarget must be called before any
 * request arrives; until then _target is null.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.portable.TieSkeleton;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class LoggingFacilityLogPortType_ServiceTieSkeleton extends LoggingFacilityLogPortType_ServiceSkeleton implements TieSkeleton
{
  private LoggingFacilityLogPortType _target;
  public void setTarget(Remote obj)
  {
    // Throws ClassCastException if obj does not implement LoggingFacilityLogPortType.
    _target = (LoggingFacilityLogPortType)obj;
  }
  public Remote getTarget()
  {
    return _target;
  }
  public GetEventsResponseType getEvents(GetEventsRequestType getEventsRequestElement) throws GetEventsFaultType_Exception, RemoteException
  {
    return _target.getEvents(getEventsRequestElement);
  }
  public void logEvent(LogEventRequestType logEventRequestElement) throws RemoteException
  {
    _target.logEvent(logEventRequestElement);
  }
}
