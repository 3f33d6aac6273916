/*
 * Implements a JAX-RPC client-side service for a logging web service with two document-style
 * operations, getEvents and logEvent, over a single port. A static initializer fills class-wide
 * maps once per class load: interface and port QName to stub class name, per-operation parameter
 * metadata keyed by interface name, and marshaler entries for the user types. The constructor
 * imports those marshaler entries into the inherited type mapping registry and then calls
 * initialize, which builds the Call objects for the port and gives each port an empty handler
 * chain. Ports are obtained through inherited getPort overloads, either by stub name or
 * dynamically from the class info, chosen by the proxy flag and the arguments.
 */
package com.novell.wsi.scm.loggingfacility;

import javax.xml.rpc.ServiceException;

public class LoggingFacilityLogServiceImpl
    extends com.syrorio.jbroker.web.xml.rpc.ServiceImpl
    implements com.novell.wsi.scm.loggingfacility.LoggingFacilityLogService
{
  //=========================================================================
  // Local definitions
  static boolean _proxy;
  /**
   * Maps the service interface Class to its stub class name; getPort(Class) consults it to decide
   * between the stub and the dynamic path.
   */
  final static java.util.HashMap _intfMapping = new java.util.HashMap();
  /**
   * Keyed by interface Class; getPort reads a Binding from it and passes it on with the stub or
   * class info.
   */
  final static java.util.HashMap _intfBinding = new java.util.HashMap();
  /**
   * Keyed by port QName; read on the named-port path of the three-argument getPort.
   */
  final static java.util.HashMap _portBinding = new java.util.HashMap();
  /**
   * Port QName to stub class name; its keys are exactly what getPorts returns, so initialize
   * visits one port.
   */
  final static java.util.HashMap _portMapping = new java.util.HashMap();
  /**
   * Interface name to a map of Java method name to operation map, where each operation map holds
   * "Properties", "Param0" and optionally "Result" entries.
   */
  final static java.util.HashMap _classInfo = new java.util.HashMap();
  /**
   * Keys tm0 to tm6; each value is a space-separated line of Java type, marshaler class given
   * twice, XSD namespace, type local name and a final token.
   */
  final static java.util.Properties _tmprops = new java.util.Properties();
  /**
   * Per instance and transient, so it is not serialized; readObject rebuilds it through
   * initialize. Maps port QName to an ArrayList of Call.
   */
  private transient java.util.HashMap _calls = new java.util.HashMap();

  /**
   * These Class fields are loaded lazily by the pattern field != null ? field : (field =
   * classForName(...)), so each name is resolved once and then reused.
   */
  static Class remoteClass;
  static Class loggingFacilityLogPortTypeClass;
  static Class getEventsRequestTypeClass;
  static Class getEventsResponseTypeClass;
  static Class logEventRequestTypeClass;

  static
  {
    // Proxy mode starts on, so getPort(QName, Class) with a non-null interface takes the dynamic
    // branch unless setProxyMode(false) is called.
    _proxy = true;

    //=========================================================================
    _intfMapping.put( loggingFacilityLogPortTypeClass != null ? loggingFacilityLogPortTypeClass : ( loggingFacilityLogPortTypeClass = classForName( "com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType" ) ), "com.novell.wsi.scm.loggingfacility.LoggingFacilitySoapBinding_Stub" );

    //=========================================================================
    _portMapping.put( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), "com.novell.wsi.scm.loggingfacility.LoggingFacilitySoapBinding_Stub" );

    //=========================================================================
    java.util.HashMap _method = new java.util.HashMap();
    // Rebuilt for each operation; reusing one map would merge getEvents and logEvent parameter
    // info.
    java.util.HashMap _wsdlopmap;

    java.util.Properties _props;

    _wsdlopmap = new java.util.HashMap();

    // Method invoke info for java method "getEvents"
    _props = new java.util.Properties();
    // The same SOAP action value is set again on each Call in createCalls; both places must change
    // together.
    _props.setProperty( "jbroker.web.soap.action", "\"\"" );
    _wsdlopmap.put( "Properties", _props );

    // Parameter info for java method "getEvents"
    _props = new java.util.Properties();
    _props.setProperty( "jbroker.web.parameter.name", "Document" );
    // Request parameter and result share the name Document and differ only in this inout value
    // ("1" here, "2" for Result).
    _props.setProperty( "jbroker.web.parameter.inout", "1" );
    _wsdlopmap.put( "Param0", _props );
    _props = new java.util.Properties();
    _props.setProperty( "jbroker.web.parameter.name", "Document" );
    _props.setProperty( "jbroker.web.parameter.inout", "2" );
    _wsdlopmap.put( "Result", _props );

    // getEvents carries both Param0 and Result, matching the return type set on its Call in
    // createCalls.
    _method.put( "getEvents", _wsdlopmap );

    _wsdlopmap = new java.util.HashMap();

    // Method invoke info for java method "logEvent"
    _props = new java.util.Properties();
    _props.setProperty( "jbroker.web.soap.action", "\"\"" );
    _wsdlopmap.put( "Properties", _props );

    // Parameter info for java method "logEvent"
    _props = new java.util.Properties();
    _props.setProperty( "jbroker.web.parameter.name", "Document" );
    _props.setProperty( "jbroker.web.parameter.inout", "1" );
    _wsdlopmap.put( "Param0", _props );

    // logEvent has only Param0 and no Result entry, consistent with its Call having no return
    // type.
    _method.put( "logEvent", _wsdlopmap );

    _classInfo.put( "com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType", _method );

    //=========================================================================
    // Marshalers map for user defined types            

    _tmprops.put( "tm2", "com.novell.wsi.scm.loggingfacility.GetEventsRequestType com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsRequestType none" );
    // Insertion order of the tm keys is irrelevant since Properties is a hash table.
    _tmprops.put( "tm1", "com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType_Reason none" );
    _tmprops.put( "tm0", "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none" );
    _tmprops.put( "tm6", "com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler com.novell.wsi.scm.loggingfacility.GetEventsFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsFaultType none" );
    _tmprops.put( "tm5", "com.novell.wsi.scm.loggingfacility.LogEventRequestType com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler com.novell.wsi.scm.loggingfacility.LogEventRequestTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd logEventRequestType none" );
    _tmprops.put( "tm4", "com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntry com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeLogEntryMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType_LogEntry none" );
    _tmprops.put( "tm3", "com.novell.wsi.scm.loggingfacility.GetEventsResponseType com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler com.novell.wsi.scm.loggingfacility.GetEventsResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd getEventsResponseType none" );
  }

  public LoggingFacilityLogServiceImpl()
  {
    // The service QName is handed to the superclass before any registry use below.
    super( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogService" ) );
    try
    {
      // Any failure is rethrown as the unchecked JAXRPCException with only the message, so the
      // constructor declares no checked exception and the cause is dropped.
      _typeMappingRegistry.importTypeMappings( _tmprops );
    }
    catch( Exception e )
    {
      throw new javax.xml.rpc.JAXRPCException( "failed to populate default type mapping registry: " + e.getMessage() );
    }

    // Runs after the type mappings are imported, so the registry is populated when the Calls are
    // built.
    initialize();
  }

  public void initialize()
  {
    try
    {
      // A fresh map is required because addCall appends; calling initialize twice on the old map
      // would leave each port with four Calls instead of two.
      _calls = new java.util.HashMap();
      createCalls();
    }
    catch( ServiceException e )
    {
      // createCalls failures become unchecked, matching the constructor's handling.
      throw new javax.xml.rpc.JAXRPCException( "failed to create the call objects: " + e.getMessage() );
    }

    // One empty list instance is shared by every port's handler chain.
    java.util.ArrayList _list = new java.util.ArrayList(); // initialize empty chains
    java.util.Iterator it = getPorts();
    while( it.hasNext() )
      getHandlerRegistry().setHandlerChain( (javax.xml.namespace.QName) it.next(), _list );
  }

  // gets JAX-RPC ports
  public java.util.Iterator getPorts()
  {
    // Iterates the static map's key set, so every instance reports the same single port.
    return _portMapping.keySet().iterator();
  }

  // turns ON/OFF the proxy access mode
  public void setProxyMode( boolean proxy )
  {
    _proxy = proxy;

  }

  // gets the proxy access mode
  public boolean getProxyMode()
  {
    return _proxy;
  }

  // Return the URL of WSDL document
  public java.net.URL getWSDLDocumentLocation()
  {
    try
    {
      // A fixed file URL; a MalformedURLException is swallowed and the method then returns null.
      return new java.net.URL( "file:/export/home/user/Novell_WSI_SampleApp_1.0/build/wsdl/LoggingFacility.wsdl" );
    }
    catch( java.net.MalformedURLException e )
    {
    }
    return null;
  }

  // returns the port for the given interface
  public java.rmi.Remote getPort( Class sei )
    throws ServiceException
  {
    // Checked before the Remote test, which would otherwise dereference the null class.
    if( sei == null )
      throw new ServiceException( "No Service class specified." );

    // Only interfaces assignable to java.rmi.Remote are accepted.
    if( !( remoteClass != null ? remoteClass : ( remoteClass = classForName( "java.rmi.Remote" ) ) ).isAssignableFrom( sei ) )
      throw new ServiceException( "Class is not a valid Interface." );

    String stubName = (String) _intfMapping.get( sei );
    com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding) _intfBinding.get( sei );

    // A null stub name means the interface is not in _intfMapping, so the class info is passed
    // with a null port name for dynamic port creation; LoggingFacilityLogPortType itself is mapped
    // and goes by stub name.
    if( stubName == null )
      return getPort( sei, binding, _classInfo, _typeMappingRegistry, (javax.xml.namespace.QName) null );

    return getPort( stubName, binding, _typeMappingRegistry );
  }

  // returns the port for the given port name and interface
  public java.rmi.Remote getPort( javax.xml.namespace.QName portName, Class sei )
    throws ServiceException
  {
    // Uses the current static proxy mode, true unless changed.
    return getPort( portName, sei, getProxyMode() );
  }

  public java.rmi.Remote getPort( javax.xml.namespace.QName portName, Class sei, boolean proxy )
    throws ServiceException
  {
    // The named-stub branch runs when proxy is off or no interface is given, and a port name
    // exists; e.g. getLoggingFacilityLogPort passes null and false and lands here, while proxy
    // true with an interface goes to the else branch.
    if( ( !proxy || ( sei == null ) ) && ( portName != null ) )
    {
      String stubName = (String) _portMapping.get( portName );
      com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding) _portBinding.get( portName );

      // For an unknown port this re-enters the two-argument overload with a null port name, which
      // reaches the else branch and throws "No Service class specified." if sei is also null.
      if( stubName == null )
        return getPort( null, sei );

      try
      {
        return getPort( stubName, binding, portName, _typeMappingRegistry );
      }
      catch( Exception e )
      {
        // Any failure building the named stub takes the same fallback as an unknown port.
        return getPort( null, sei );
      }
    }
    // stuff just for the dynamic port selection
    else
    {
      if( sei == null )
        throw new ServiceException( "No Service class specified." );

      if( !( remoteClass != null ? remoteClass : ( remoteClass = classForName( "java.rmi.Remote" ) ) ).isAssignableFrom( sei ) )
        throw new ServiceException( "Class is not a valid Interface." );

      com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding) _intfBinding.get( sei );
      // Port name may be null here, for example when coming from the fallbacks above.
      return getPort( sei, binding, _classInfo, _typeMappingRegistry, portName );
    }
  }

  public javax.xml.rpc.Call[] getCalls( javax.xml.namespace.QName portName )
    throws ServiceException
  {
    if( portName == null )
      throw new ServiceException( "PortName not specified" );

    // Only ports filled by createCalls are known, so any other QName is rejected rather than
    // yielding an empty array.
    if( !_calls.containsKey( portName ) )
      throw new ServiceException( "Invalid PortName" );

    java.util.ArrayList _list = (java.util.ArrayList) _calls.get( portName );

    if( _list == null )
      return null;

    // Returns a new array each time, so callers cannot alter the stored list through it.
    return (javax.xml.rpc.Call[]) _list.toArray( new javax.xml.rpc.Call[_list.size()] );
  }

  private void addCall( javax.xml.namespace.QName portName, javax.xml.rpc.Call call )
  {
    // Lists are created on first use per port; the second Call for the same port is appended to
    // the list made by the first.
    java.util.ArrayList _list = (java.util.ArrayList) _calls.get( portName );

    if( _list == null )
    {
      _list = new java.util.ArrayList();
      _calls.put( portName, _list );
    }

    _list.add( call );
  }

  // Returns the port for LoggingFacilityLogPort
  public com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType getLoggingFacilityLogPort()
    throws ServiceException
  {
    try
    {
      // Tries the named port with no interface and proxy off, forcing the stub-by-name branch.
      return (com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType) getPort( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), null, false );
    }
    catch( Exception e )
    {
      // On any failure falls back to lookup by interface, which finds the stub name in
      // _intfMapping.
      return (com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType) getPort( loggingFacilityLogPortTypeClass != null ? loggingFacilityLogPortTypeClass : ( loggingFacilityLogPortTypeClass = classForName( "com.novell.wsi.scm.loggingfacility.LoggingFacilityLogPortType" ) ) );
    }
  }

  //=========================================================================
  // method to create our calls for Ports
  private void createCalls()
    throws ServiceException
  {
    // Builds the Calls in order getEvents then logEvent, and getCalls returns them in that order.
    javax.xml.rpc.Call _call = null;

    //=========================================================================
    _call = createCall( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "getEvents" ) );
    // The parameter name is the element QName written as {namespace}local, typed by the request
    // class, input only.
    _call.addParameter( "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd}getEventsRequestElement", new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsRequestElement" ), getEventsRequestTypeClass != null ? getEventsRequestTypeClass : ( getEventsRequestTypeClass = classForName( "com.novell.wsi.scm.loggingfacility.GetEventsRequestType" ) ), javax.xml.rpc.ParameterMode.IN );
    _call.setReturnType( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsResponseElement" ), getEventsResponseTypeClass != null ? getEventsResponseTypeClass : ( getEventsResponseTypeClass = classForName( "com.novell.wsi.scm.loggingfacility.GetEventsResponseType" ) ) );
    // Document style with a null encoding style URI; logEvent's Call below uses the same three
    // properties.
    _call.setProperty( "javax.xml.rpc.soap.operation.style", "document" );
    _call.setProperty( "javax.xml.rpc.encodingstyle.namespace.uri", null );
    _call.setProperty( "javax.xml.rpc.soap.http.soapaction.uri", "\"\"" );

    addCall( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), _call );

    //=========================================================================
    _call = createCall( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "logEvent" ) );
    // No setReturnType follows for logEvent, so its Call declares no result, unlike getEvents.
    _call.addParameter( "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd}logEventRequestElement", new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "logEventRequestElement" ), logEventRequestTypeClass != null ? logEventRequestTypeClass : ( logEventRequestTypeClass = classForName( "com.novell.wsi.scm.loggingfacility.LogEventRequestType" ) ), javax.xml.rpc.ParameterMode.IN );
    _call.setProperty( "javax.xml.rpc.soap.operation.style", "document" );
    _call.setProperty( "javax.xml.rpc.encodingstyle.namespace.uri", null );
    _call.setProperty( "javax.xml.rpc.soap.http.soapaction.uri", "\"\"" );

    addCall( new javax.xml.namespace.QName( "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.wsdl", "LoggingFacilityLogPort" ), _call );

  }

  private void readObject( java.io.ObjectInputStream in )
    throws Exception
  {
    // Rebuilds the transient _calls map and the handler chains after deserialization.
    initialize();
  }

  //=========================================================================
  // loads a class by name, turning a missing class into NoClassDefFoundError
  static java.lang.Class classForName( String name )
  {
    try
    {
      // Converting the checked ClassNotFoundException to NoClassDefFoundError lets the static
      // initializer and field expressions call this without a try block.
      return Class.forName( name );
    }
    catch( ClassNotFoundException ex )
    {
      throw new java.lang.NoClassDefFoundError( ex.getMessage() );
    }
  }
}
