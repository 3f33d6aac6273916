/*
 * Sends events to, and fetches events from, a logging facility whose address each call supplies.
 * Both methods get a port from _getStub, which finds the service through JNDI, points the stub at
 * that address and caches it in a shared table for reuse.
 */
package com.novell.wsi.scm.loggingfacility;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class LogClient {
    

    public static GetEventsResponseType getEvents(String demo,String loggingFacility)  throws GetEventsFaultType_Exception, RemoteException {
        LoggingFacilityLogPortType port = null;
    	try {
           	port = _getStub(loggingFacility);
    	} catch(Exception e) {
    		// Naming or service errors become an unchecked Error carrying the address and message.
    		throw new Error("error getting stub for logging facility at:"+loggingFacility + ": "+e.getMessage());
        }
      return port.getEvents(new GetEventsRequestType(demo));  
    }

    public static void log(String demoUser, String serviceName,String operation, String logMessage, String loggingFacility) {
         LoggingFacilityLogPortType port = null;
    	try {
           	port = _getStub(loggingFacility);
    	} catch(Exception e) {
    		throw new Error("error getting stub for logging facility at:"+loggingFacility + ": "+e.getMessage());
        }
        // A RemoteException while logging is swallowed, so a failed log call returns normally.
        try {
        // The extra content is null, which LogEventRequestType allows; the other four arguments
        // must be non-null or its constructor throws IllegalArgumentException.
        port.logEvent(new LogEventRequestType(demoUser,serviceName,operation,logMessage,null));
        } catch(RemoteException  e) {}
    }



    private static Hashtable _stubs = new Hashtable();
    
    // One cached port per endpoint address
    private static LoggingFacilityLogPortType _getStub(String endPoint) throws NamingException, ServiceException     {
        // A null or empty address returns null and caches nothing.
        if(endPoint == null || endPoint.length()==0)return null;
        
        LoggingFacilityLogPortType ret = (LoggingFacilityLogPortType)_stubs.get(endPoint);
        if(ret!=null) return ret;
        Context ctx = new InitialContext();
        LoggingFacilityLogService service =   (LoggingFacilityLogService) ctx.lookup("xmlrpc:soap:com.novell.wsi.scm.loggingfacility.LoggingFacilityLogService");
        ret = service.getLoggingFacilityLogPort();
        ((Stub)ret)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endPoint);
        _stubs.put(endPoint,ret);
        return ret;
    }
    





}
