/*
 * Client-side service object for a warehouse SOAP port that exposes one ShipGoods operation. A
 * static initializer fills shared tables: interface and port name to stub class name,
 * per-operation parameter metadata, and type-to-marshaler entries. The constructor loads those
 * type entries into the base class's registry, then initialize() builds the Call objects and empty
 * handler chains. The getPort overloads pick a stub by port name or by interface and fall back
 * between the two routes. The proxy flag and all tables are static, so every instance shares them,
 * while the Call list is per instance and rebuilt after deserialization.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

/**
 * Extends the base JAX-RPC service so its registry, createCall and getPort helpers can be reused,
 * and adds the single warehouse port on top.
 */
public class WarehouseShipmentsServiceImpl
    extends ServiceImpl
    implements WarehouseShipmentsService
{
     /**
      * Static, so setProxyMode on any instance changes the default route that getPort(QName,
      * Class) takes for every instance; it starts as true.
      */
     static boolean _proxy = true;
    /**
     * Keys are interface Class objects and values are stub class names; the other map holds the
     * same idea keyed by port QName.
     */
    static final HashMap _intfMapping = new HashMap();
    /**
     * This class puts no entries in this map or in _portBinding, so the binding lookups below
     * yield whatever other code in the package stores, or null.
     */
    static final HashMap _intfBinding = new HashMap();
    static final HashMap _portBinding = new HashMap();
    static final HashMap _portMapping = new HashMap();
    /**
     * Maps an interface name to a map from operation name to parameter metadata; it is passed to
     * the base getPort when no stub name is known for an interface.
     */
    static final HashMap _classInfo = new HashMap();
    /**
     * Type-mapping entries keyed tm0 to tm16, imported into the registry by each constructor.
     */
    static final Properties _tmprops = new Properties();
    /**
     * Port QName to a list of Call objects; it is transient and is rebuilt by readObject, so it is
     * never read back from the stream.
     */
    private transient HashMap _calls = new HashMap();
    /**
     * These Class fields are resolved lazily through loadClass on first use and cached, so later
     * uses skip the lookup.
     */
    static Class remoteClass;
    static Class portTypeClass;
    static Class itemListClass;
    static Class customerReferenceTypeClass;
    static Class configurationTypeClass;
    static Class itemShippingStatusListClass;
    
    static
    {
        // The value is a stub class name, not a URI, although getPort reads it into a variable
        // named endptURI.
        _intfMapping.put((portTypeClass == null ? portTypeClass = loadClass( "com.novell.wsi.scm.warehouse.WarehouseShipmentsPortType" ) : portTypeClass), "com.novell.wsi.scm.warehouse.WarehouseSoapBinding_Stub");
        // This is the only port key, so getPorts and initialize see exactly one port.
        _portMapping.put( new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "WarehouseShipmentsPort"), "com.novell.wsi.scm.warehouse.WarehouseSoapBinding_Stub"
);
        {
            HashMap temp = new HashMap();
            // pms collects the ShipGoods metadata: "Properties" holds the SOAPAction, "Param0" to
            // "Param2" hold the inputs in call order, and "Result" holds the return.
            HashMap pms = new HashMap();
            java.util.Properties p = new java.util.Properties();
            // The value keeps its surrounding double quotes, matching the SOAPAction set on the
            // Call in createCalls.
            p.setProperty("jbroker.web.soap.action", "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl\"");
            pms.put( "Properties", p );
            p = new java.util.Properties();
            p.setProperty("jbroker.web.parameter.name", "ItemList");
            p.setProperty("jbroker.web.parameter.inout", "1");
            pms.put( "Param0", p );
            p = new java.util.Properties();
            p.setProperty("jbroker.web.parameter.name", "Customer");
            p.setProperty("jbroker.web.parameter.inout", "1");
            pms.put( "Param1", p );
            p = new java.util.Properties();
            p.setProperty("jbroker.web.parameter.name", "ConfigurationHeader");
            p.setProperty("jbroker.web.parameter.inout", "1");
            pms.put( "Param2", p );
            // The three parameters share one inout value and the result uses another; the names
            // match those given to addParameter and setReturnType.
            p = new java.util.Properties();
            p.setProperty("jbroker.web.parameter.name", "Response");
            p.setProperty("jbroker.web.parameter.inout", "2");
            pms.put( "Result", p );
            temp.put( "ShipGoods", pms );
            _classInfo.put( "com.novell.wsi.scm.warehouse.WarehouseShipmentsPortType", temp );
        }
        
        
        // Each value is space-separated: Java class, two marshaler class names, XML namespace,
        // local name, and "none". The entries tm9 and tm16 use the same XML name but different
        // Java classes.
        _tmprops.put("tm16", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        _tmprops.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
        _tmprops.put("tm15", "com.novell.wsi.scm.warehouse.ItemShippingStatusList com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatusList none");
        _tmprops.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
        _tmprops.put("tm14", "com.novell.wsi.scm.warehouse.ItemShippingStatus com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatus none");
        _tmprops.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
        _tmprops.put("tm13", "com.novell.wsi.scm.warehouse.ItemList com.novell.wsi.scm.warehouse.ItemListMarshaler com.novell.wsi.scm.warehouse.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemList none");
        _tmprops.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
        _tmprops.put("tm12", "com.novell.wsi.scm.warehouse.Item com.novell.wsi.scm.warehouse.ItemMarshaler com.novell.wsi.scm.warehouse.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd Item none");
        _tmprops.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
        _tmprops.put("tm11", "com.novell.wsi.scm.warehouse.CustomerReferenceType com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd CustomerReferenceType none");
        _tmprops.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
        _tmprops.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        _tmprops.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
        _tmprops.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
        _tmprops.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
        _tmprops.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
        
    }
    
    public WarehouseShipmentsServiceImpl()
    {
        // The service QName must sit in the same WSDL namespace as the port and operation names
        // used below.
        super(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "WarehouseShipmentsService"));
        
        // populate default type mapping registry
        try
        {
            // The import runs before initialize(), so the registry already holds the marshaler
            // entries when the Call objects are created.
            _typeMappingRegistry.importTypeMappings( _tmprops );
        }
        catch( Exception e )
        {
            // Only the message is kept; the original exception is not attached as the cause.
            throw new JAXRPCException("failed to populate default type mapping registry: " + e.getMessage());
        }
        // create the required calls 
        initialize();
    }
    
    /**
     * This needs to be called to create the call objects.
     * Also registers an empty handler chain for every port.
     */
    public void initialize()
    {
        try
        {
            // A new map is made first, so calling initialize() again replaces the Calls instead of
            // adding duplicates through addCall.
            _calls = new HashMap();
            createCalls();
        }
        catch( ServiceException e )
        {
            throw new JAXRPCException("failed to create the call objects: " + e.getMessage());
        }
        // One empty list instance is registered for each port key.
        java.util.ArrayList handlerChain = new ArrayList();
        // register handlers
        for (java.util.Iterator iter = this.getPorts(); iter.hasNext(); ) {
            this.getHandlerRegistry().setHandlerChain( (QName)iter.next(), handlerChain );
        }
        
    } // end of initialize
    
    public Iterator getPorts()
    {
        // Backed by the static map, so every instance reports the same single port.
        return _portMapping.keySet().iterator();
    }
    
    
    public void setProxyMode( boolean b )
    {
        // Writes the shared static flag, not a per-instance setting.
        _proxy = b;
    }
    
    public boolean getProxyMode()
    {
        return _proxy;
    }
    
    public URL getWSDLDocumentLocation()
    {
        try
        {
            // A fixed local file URL that does not depend on where the service runs.
            return new URL("file:/export/home/builder/Novell_WSI_SampleApp_1.0/build/wsdl/Warehouse.wsdl");
        }
        catch( MalformedURLException e )
        {
            // A null result is possible only if the literal above fails to parse as a URL.
            return null; // should never happen...
        }
    }
    
    
    public java.rmi.Remote getPort(Class inf) throws ServiceException
    {
        if( inf == null )
            throw new ServiceException("No Service class specified.");
        
        // Rejects any interface that does not extend java.rmi.Remote; the Remote class is looked
        // up once and cached in remoteClass.
        if( !(remoteClass == null ? remoteClass = loadClass( "java.rmi.Remote" ) : remoteClass).isAssignableFrom( inf ) )
            throw new ServiceException("Class is not a valid Interface.");
        
        String    endptURI = (String)_intfMapping.get( inf );
        Binding binding  = (Binding)_intfBinding.get( inf );
        
        // With no stub name for the interface, the base overload receives the class info table and
        // a null port name. Otherwise the stub named in _intfMapping is requested.
        if( endptURI == null )
            return getPort( inf, binding, _classInfo, _typeMappingRegistry, null );
        else
            return getPort( endptURI, binding, _typeMappingRegistry );
    }
    
    public java.rmi.Remote  getPort(QName portName , Class inf)throws ServiceException
    {
        return getPort( portName, inf, getProxyMode());
    }
    
    public java.rmi.Remote  getPort(QName portName , Class inf, boolean isProxy)throws ServiceException
    {
        // The port-name route is used when proxies are off or no interface is given; a non-null
        // port with an interface in proxy mode falls through to the interface route.
        if( (!isProxy || inf == null) && portName != null )
        {
            String    endptURI = (String)_portMapping.get( portName );
            Binding binding  = (Binding)_portBinding.get( portName );
            
            // Unknown port names fall back to getPort(null, inf), which ends in the interface
            // branch below through the current proxy mode.
            if( endptURI == null )
                return getPort( null, inf );
            else
            {
                try {
                    return getPort( endptURI, binding, portName, _typeMappingRegistry );
                } catch (Exception ex) {
                    // Any failure while creating the stub is swallowed here and the interface
                    // route is tried instead. With inf null, that route throws ServiceException.
                    return getPort( null, inf );
                }
            }
        }
        else
        {
            // Reached with a null port name when proxy mode is on, or with an interface in proxy
            // mode; both require inf.
            if( inf == null )
                throw new ServiceException("No Service class specified.");
            
            if( !(remoteClass == null ? remoteClass = loadClass( "java.rmi.Remote" ) : remoteClass).isAssignableFrom( inf ) )
                throw new ServiceException("Class is not a valid Interface.");
            
            // Unlike getPort(Class), this route always goes through the class-info overload and
            // passes the port name along.
            return getPort(inf, (Binding)_intfBinding.get( inf ), _classInfo, _typeMappingRegistry, portName );
        }
    }    
    
    public javax.xml.rpc.Call[] getCalls(QName portName)throws ServiceException
    {
        if( portName == null )
            throw new ServiceException("PortName not specified");
        
        // Only port names that createCalls registered pass this check; the key is the
        // WarehouseShipmentsPort QName.
        if( !_calls.containsKey( portName ) )
            throw new ServiceException("Invalid PortName");
        
        // make a safe copy
        ArrayList list = (ArrayList)_calls.get( portName );
        // addCall never stores null, so for a known port this branch is not reached through this
        // class.
        if( list == null )
            return null;
        else
            return (javax.xml.rpc.Call[])list.toArray( new javax.xml.rpc.Call[list.size()] );
    }
    
    private void addCall( QName portName, javax.xml.rpc.Call call )
    {
        // Creates the list for a port on its first Call, so the order of Calls per port follows
        // the order of addCall invocations.
        ArrayList calls = (ArrayList)_calls.get( portName );
        if( calls == null )
        {
            calls = new ArrayList();
            _calls.put( portName, calls );
        }
        calls.add( call );
    }
    
    public WarehouseShipmentsPortType getWarehouseShipmentsPort() throws ServiceException
    {
        try
        {
            // Example: with proxy false and inf null, the port name maps to the stub class name,
            // and the base class builds that stub directly.
            return (WarehouseShipmentsPortType)this.getPort(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "WarehouseShipmentsPort"), null, false);
        } catch( Exception e )  {  
            // Reached when the name route fails. Inside getPort, a stub failure already retries
            // getPort(null, null), which throws, so control lands here and resolves the stub
            // through _intfMapping.
            return (WarehouseShipmentsPortType)this.getPort( (portTypeClass == null ? portTypeClass = loadClass( "com.novell.wsi.scm.warehouse.WarehouseShipmentsPortType" ) : portTypeClass) );
        }
    }
    
    /**
     * Creates the required call objects
     */
    private void createCalls() throws ServiceException
    {
        javax.xml.rpc.Call _call;
        
        { //WarehouseShipmentsPort
            // Same QName as the _portMapping key, so getCalls and getPorts line up with the Calls
            // built here.
            QName  portName = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "WarehouseShipmentsPort");
            //ShipGoods
            _call = createCall( new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "WarehouseShipmentsPort"),
                new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "ShipGoods") );
            
            _call.addParameter("ItemList", new QName(/* namespace = */ "", /* local = */ "ItemList"), itemListClass == null ? itemListClass = loadClass( "com.novell.wsi.scm.warehouse.ItemList" ) : itemListClass, javax.xml.rpc.ParameterMode.IN);
            _call.addParameter("Customer", new QName(/* namespace = */ "", /* local = */ "Customer"), customerReferenceTypeClass == null ? customerReferenceTypeClass = loadClass( "com.novell.wsi.scm.warehouse.CustomerReferenceType" ) : customerReferenceTypeClass, javax.xml.rpc.ParameterMode.IN);
            // Unlike the other two parameters, this one uses a qualified element name in the
            // configuration schema namespace.
            _call.addParameter("ConfigurationHeader", new QName(/* namespace = */ "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", /* local = */ "Configuration"), configurationTypeClass == null ? configurationTypeClass = loadClass( "com.novell.wsi.scm.configuration.ConfigurationType" ) : configurationTypeClass, javax.xml.rpc.ParameterMode.IN);
            _call.setReturnType( new QName(/* namespace = */ "", /* local = */ "Response"), itemShippingStatusListClass == null ? itemShippingStatusListClass = loadClass( "com.novell.wsi.scm.warehouse.ItemShippingStatusList" ) : itemShippingStatusListClass );
            // rpc style with literal encoding, and a SOAPAction that keeps the same quoted value
            // as the static metadata.
            _call.setProperty( javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "rpc" );
            _call.setProperty( javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, "literal" );
            _call.setProperty( javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl\"" );
            
            // Stored under portName so getCalls(portName) returns an array holding just this
            // ShipGoods Call.
            addCall( portName, _call );
        }
    }
    
    /**
     * Recreates the transient call objects after deserialization
     */
    private void readObject( ObjectInputStream ois ) throws Exception
    {
        // Rebuilds the transient _calls map and re-registers the handler chains on the
        // deserialized instance.
        initialize();
    } // end of readObject
    
    static Class loadClass( String str )
    {
        try {
            return Class.forName( str );
        } catch (ClassNotFoundException ex) {
            // Turns a missing class into an Error, so callers and the static initializer get no
            // checked exception to handle.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } // end of loadClass
    
    
}
