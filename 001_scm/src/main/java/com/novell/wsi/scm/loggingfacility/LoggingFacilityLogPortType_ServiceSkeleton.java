/*
 * Servlet skeleton for the SOAP logging port, which subclasses complete by implementing getEvents
 * and logEvent. The constructor sets schema and version properties and builds a type mapping
 * registry from _tmprops, which pairs each data class with its marshaler and schema type. _invoke
 * picks an operation by SOAP action, then by the quoted action, then by request element name. It
 * reads the literal body, calls the operation and writes the reply. Declared faults,
 * RemoteExceptions and any other Throwable are each turned into exception replies.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class LoggingFacilityLogPortType_ServiceSkeleton
  extends com.syrorio.jbroker.web.portable.ServletSkeleton
  implements LoggingFacilityLogPortType
{
  private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl";
  private static final String portName = "LoggingFacilityLogPortType";
  private static final com.syrorio.jbroker.web.QName _portType = new com.syrorio.jbroker.web.QName(portNs, portName);

  /**
   * Nothing in this class adds entries to _atable, so both action lookups miss and dispatch is
   * decided by _mtable.
   */
  private static Map _atable = new HashMap();
  private static Map _mtable = new HashMap();
  /**
   * Maps request element names to the switch cases in _invoke: 0 for getEvents and 1 for logEvent.
   */
  static
  {
    // operation dispatch table
    _mtable.put("getEventsRequestElement", new Integer( 0));
    _mtable.put("logEventRequestElement", new Integer( 1));
  }
  static final Properties _tmprops;
  static 
  {
    // Each value lists, separated by spaces: the data class, its serializer class, its
    // deserializer class, the schema namespace, the schema type name, and a final "none" token.
    _tmprops = new Properties();
    _tmprops.put(
      "tm2",
      "com.novell.wsi.scm.loggingfacility.GetEventsRequestType com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsRequestType none");
    _tmprops.put(
      "tm1",
      "com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType_Reason none");
    _tmprops.put(
      "tm0",
      "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none");
    _tmprops.put(
      "tm6",
      "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none");
    // Ties LogEventRequestType to LogEventRequestTypeMarshaler for reading logEvent request
    // bodies.
    _tmprops.put(
      "tm5",
      "com.novell.wsi.scm.loggingfacility.LogEventRequestType com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd logEventRequestType none");
    _tmprops.put(
      "tm4",
      "com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType_LogEntry none");
    _tmprops.put(
      "tm3",
      "com.novell.wsi.scm.loggingfacility.GetEventsResponseType com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType none");
  }
  public LoggingFacilityLogPortType_ServiceSkeleton()
  {
    // Gives the superclass the port type QName built from the WSDL namespace and port name.
    super(_portType);
    _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
    _setProperty("version", "1.1");
    try
    {
      // If importing any mapping fails, the constructor throws a ServiceException that carries the
      // cause's message, so the servlet cannot be built.
      DefaultTypeMappingRegistry tmr = new DefaultTypeMappingRegistry();
      ((TypeMappingRegistry)tmr).importTypeMappings(_tmprops);
      _setTypeMappingRegistry(tmr);
    }
    catch (Exception e)
    {
      throw new ServiceException("failed to populate default type mapping registry: " + e.getMessage());
    }
  }

  public ServerResponse _invoke(ServerRequest sreq)
    throws IOException
  {
    ServerResponse sres = null;

    String serviceBinding = "soap";
    // This value is passed as the encoding style for every operation body.
    String use = "literal";
    try
    {
      String action;
  
      Integer idx = null;
  
      // dispatch operation
      action = sreq.getAction();
      // A null action skips the first lookup. The quoted lookup then searches for the text "null"
      // in quotes.
      if (action != null)
      {
        idx = (Integer)_atable.get(action);
      }
      if (idx == null)
      {
        // Example: an action urn:x is tried as urn:x, then as "urn:x" with the quotes included.
        action = "\"" + action + "\"";
        idx = (Integer)_atable.get(action);
      }
      if (idx == null)
      {
        // A missing method name becomes "___void", which has no entry in _mtable, so the request
        // ends in the ServiceException below.
        String method = sreq.getMethod();
        if (method == null)
        {
          method = "___void";
        }
        idx = (Integer)_mtable.get(method);
      }
      if (idx == null)
      {
        // This is thrown inside the outer try, so the Throwable handler turns it into an exception
        // reply instead of letting it leave _invoke.
        throw new ServiceException("unable to dispatch SOAP request");
      }
      switch (idx.intValue())
      {
        case 0 :
          {
            try
            {
              sreq.setEncodingStyleURI(use);
              com.novell.wsi.scm.loggingfacility.GetEventsRequestType in0 = null;
              try
              {
                  in0 = (com.novell.wsi.scm.loggingfacility.GetEventsRequestType)sreq.readObject(
                  LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$GetEventsRequestType != null
                    ? LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$GetEventsRequestType
                    : (LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$GetEventsRequestType = classForName("com.novell.wsi.scm.loggingfacility.GetEventsRequestType")),
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",
                  "getEventsRequestElement");
              }
              catch (EOFException eofEx) { /* an empty request is passed on as null */ }
              // in0 is null when the body was empty. getEvents must accept null.
              com.novell.wsi.scm.loggingfacility.GetEventsResponseType retval = getEvents(in0);
              sres = sreq.createReply();
              sres.writeObject(
                retval,
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",
                "getEventsResponseElement",
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",
                "getEventsResponseType");
            }
            catch (GetEventsFaultType_Exception swfault)
            {
              // A declared fault is written as getEventsFaultElement in the xsd namespace. A
              // RemoteException goes under the wsdl namespace instead.
              sres = sreq.createExceptionReply();
              sres.writeException(
                swfault,
                  null,
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",
                  "getEventsFaultElement");
            }
            catch (RemoteException ex)
            {
              sres = sreq.createExceptionReply();
              sres.writeException(
                ex,
                null,
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl",
                "RemoteException");
            }
          }
          break;
        case 1 :
          {
            try
            {
              sreq.setEncodingStyleURI(use);
              com.novell.wsi.scm.loggingfacility.LogEventRequestType in0 = null;
              try
              {
                in0 = (com.novell.wsi.scm.loggingfacility.LogEventRequestType)sreq.readObject(
                  LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$LogEventRequestType != null
                    ? LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$LogEventRequestType
                    : (LoggingFacilityLogPortType_ServiceSkeleton.class$com$novell$wsi$scm$loggingfacility$LogEventRequestType = classForName("com.novell.wsi.scm.loggingfacility.LogEventRequestType")),
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd",
                  "logEventRequestElement");
              }
            catch (EOFException eofEx) { /* an empty request is passed on as null */ }
              // logEvent returns nothing, so the reply has no body and is flagged as a one-way
              // operation.
              logEvent(in0);
              sres = sreq.createReply();
              sres._getProperties().put("oneWayOperation", new Boolean(true));
            }
            catch (RemoteException ex)
            {
              sres = sreq.createExceptionReply();
              sres.writeException(
                ex,
                null,
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl",
                "RemoteException");
            }
          }
          break;
      }
    }
    catch (Throwable ex)
    {
      // A stack trace is printed only when the SOAP_DEBUG system property is set.
      if (System.getProperty("SOAP_DEBUG") != null)
        ex.printStackTrace();
      // Also catches Errors, such as NoClassDefFoundError from classForName, and returns them as a
      // generic exception reply.
      sres = sreq.createExceptionReply();
      sres.writeException(ex, null, "exception");
    }
    
        
    return sres;
  }
  public boolean isDocument(String wsdlName)
  {
    // Reports document style for every WSDL name.
    return true;
  }
  /**
   * Cached Class objects, filled on first dispatch to each operation.
   */
  static Class class$com$novell$wsi$scm$loggingfacility$GetEventsRequestType;
  static Class class$com$novell$wsi$scm$loggingfacility$LogEventRequestType;
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
