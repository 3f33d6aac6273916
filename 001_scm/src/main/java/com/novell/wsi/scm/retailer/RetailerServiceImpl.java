/*
 * Builds a client-side JAX-RPC service for a retailer port offering two operations, getCatalog and
 * submitOrder, on top of the library's ServiceImpl base. Static initialisation fills lookup tables
 * once per class: interface and port name to stub class name, per-operation parameter metadata,
 * and type-mapping entries that tie Java classes to marshalers and XML names. Each constructor
 * imports those type mappings into the inherited registry, then initialize() builds the dynamic
 * Call objects and an empty handler chain per port. getPort and getRetailerPort choose between a
 * generated stub and the base class's dynamic lookup, falling back from the port-name route to the
 * interface route.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

public class RetailerServiceImpl extends ServiceImpl
   implements RetailerService
{
    /**
     * Proxy mode is static, so setProxyMode changes the default for every instance; getPort(QName,
     * Class) reads it to choose the interface-based route.
     */
    static boolean _proxy                           = true;
    /**
     * Maps a service endpoint interface Class to the name of its generated stub class; it is
     * filled once in the static block.
     */
    static final HashMap  _intfMapping           = new HashMap();
    static final HashMap  _intfBinding           = new HashMap();
    /**
     * Keyed by port QName like _portMapping; getPort reads binding entries from it and passes null
     * through when a port has none.
     */
    static final HashMap  _portBinding           = new HashMap();
    static final HashMap  _portMapping           = new HashMap();
    /**
     * Keyed by interface class name; each value maps an operation name to a map holding
     * "Properties", "Param0".."ParamN" and "Result" entries.
     */
    static final HashMap  _classInfo             = new HashMap();
    /**
     * Type-mapping lines keyed tm0..tm25, imported by every constructor.
     */
    static final Properties _tmprops                = new Properties();
    /**
     * Holds a list of Call objects per port QName; it is transient and is rebuilt by initialize(),
     * which readObject calls.
     */
    private transient HashMap  _calls             = new HashMap();
    /**
     * These Class fields are caches filled on first use through the "field == null ? field =
     * loadClass(...) : field" pattern, so each class is loaded at most once per field.
     */
    static Class remoteClass                        = null;
    static Class retailerPortTypeClass              = null;
    static Class catalogTypeClass                   = null;
    static Class partsOrderTypeClass                = null;
    static Class customerDetailsTypeClass           = null;
    static Class configurationTypeClass             = null;
    static Class partsOrderResponseTypeClass        = null;

    static
    {
        // The interface Class is loaded eagerly here; if it is absent, loadClass's
        // NoClassDefFoundError escapes static initialisation and the class cannot be initialised.
        _intfMapping.put(retailerPortTypeClass == null? retailerPortTypeClass = loadClass("com.novell.wsi.scm.retailer.RetailerPortType"): retailerPortTypeClass, "com.novell.wsi.scm.retailer.RetailerSoapBinding_Stub");
        _portMapping.put(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), "com.novell.wsi.scm.retailer.RetailerSoapBinding_Stub");
        // For each operation, a fresh cinfo map and fresh Properties objects are created, so no
        // two entries share one mutable object.
        HashMap map = new HashMap();
        HashMap cinfo = new HashMap();
        Properties p = new Properties();
        p.setProperty("jbroker.web.soap.action","\"\"");
        cinfo.put("Properties",p);
        p = new Properties();
        p.setProperty("jbroker.web.parameter.name","return");
        // Parameters are tagged with inout "1" and results with "2"; a result entry named "return"
        // matches the QName used in createCalls.
        p.setProperty("jbroker.web.parameter.inout","2");
        cinfo.put("Result",p);
        map.put("getCatalog",cinfo);
        cinfo = new HashMap();
        p = new Properties();
        p.setProperty("jbroker.web.soap.action","\"\"");
        cinfo.put("Properties",p);
        p = new Properties();
        // The ParamN order here (PartsOrder, CustomerDetails, ConfigurationHeader) matches the
        // order of addParameter calls in createCalls.
        p.setProperty("jbroker.web.parameter.name","PartsOrder");
        p.setProperty("jbroker.web.parameter.inout","1");
        cinfo.put("Param0",p);
        p = new Properties();
        p.setProperty("jbroker.web.parameter.name","CustomerDetails");
        p.setProperty("jbroker.web.parameter.inout","1");
        cinfo.put("Param1",p);
        p = new Properties();
        p.setProperty("jbroker.web.parameter.name","ConfigurationHeader");
        p.setProperty("jbroker.web.parameter.inout","1");
        cinfo.put("Param2",p);
        p = new Properties();
        p.setProperty("jbroker.web.parameter.name","return");
        p.setProperty("jbroker.web.parameter.inout","2");
        cinfo.put("Result",p);
        map.put("submitOrder",cinfo);
        _classInfo.put("com.novell.wsi.scm.retailer.RetailerPortType",map);
        // Each value has six space-separated fields: Java class, two marshaler class names, XML
        // namespace, XML local name, and a final "none" field.
        _tmprops.put("tm19","com.novell.wsi.scm.retailer.PartsOrderResponseItem com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseItem none");
        _tmprops.put("tm18","com.novell.wsi.scm.retailer.PartsOrderItem com.novell.wsi.scm.retailer.PartsOrderItemMarshaler com.novell.wsi.scm.retailer.PartsOrderItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderItem none");
        _tmprops.put("tm9","com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        _tmprops.put("tm17","com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType_Reason none");
        _tmprops.put("tm8","com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
        _tmprops.put("tm7","com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
        _tmprops.put("tm16","com.novell.wsi.scm.retailer.InvalidProductCodeType_Type com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
        _tmprops.put("tm6","com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
        _tmprops.put("tm15","com.novell.wsi.scm.retailer.CustomerReferenceType com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerReferenceType none");
        _tmprops.put("tm5","com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
        _tmprops.put("tm14","com.novell.wsi.scm.retailer.CustomerDetailsType com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerDetailsType none");
        _tmprops.put("tm13","com.novell.wsi.scm.retailer.ProductNumber com.novell.wsi.scm.retailer.ProductNumberMarshaler com.novell.wsi.scm.retailer.ProductNumberMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd productNumber none");
        _tmprops.put("tm4","com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
        _tmprops.put("tm12","com.novell.wsi.scm.retailer.CatalogType com.novell.wsi.scm.retailer.CatalogTypeMarshaler com.novell.wsi.scm.retailer.CatalogTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogType none");
        _tmprops.put("tm3","com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
        _tmprops.put("tm11","com.novell.wsi.scm.retailer.CatalogItem com.novell.wsi.scm.retailer.CatalogItemMarshaler com.novell.wsi.scm.retailer.CatalogItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogItem none");
        _tmprops.put("tm2","com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
        _tmprops.put("tm10","com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
        _tmprops.put("tm1","com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
        _tmprops.put("tm0","com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
        // tm25 and tm16 share the same namespace and local name but map different Java classes;
        // tm24 and tm9 do likewise, while tm22 and tm13 share only the local name productNumber.
        _tmprops.put("tm25","com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
        _tmprops.put("tm24","com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        _tmprops.put("tm23","com.novell.wsi.scm.retailer.BadOrderFault com.novell.wsi.scm.retailer.BadOrderFaultMarshaler com.novell.wsi.scm.retailer.BadOrderFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl BadOrderFault none");
        _tmprops.put("tm22","com.novell.wsi.scm.retailer.ProductNumber1 com.novell.wsi.scm.retailer.ProductNumber1Marshaler com.novell.wsi.scm.retailer.ProductNumber1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd productNumber none");
        _tmprops.put("tm21","com.novell.wsi.scm.retailer.PartsOrderType com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderType none");
        _tmprops.put("tm20","com.novell.wsi.scm.retailer.PartsOrderResponseType com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseType none");
    }

    public RetailerServiceImpl() 
    {
        // The service QName pairs the Retailer WSDL namespace with the service name
        // "RetailerService".
        super(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerService"));
        try
        {
            // Type mappings are imported before initialize(), so the registry is populated by the
            // time the Call objects are created.
            this._typeMappingRegistry.importTypeMappings(_tmprops);
        }
        catch(Exception e)
        {
            // Any import failure is rethrown as the unchecked JAXRPCException, so the constructor
            // declares no checked exceptions and keeps only the message of the cause.
            throw new JAXRPCException("failed to populate default type mapping registry: " + e.getMessage());
        }
        this.initialize();
    }

    public void initialize()
    {
        try
        {
            // A new map replaces any existing one, so calling initialize() again, including after
            // deserialisation, leaves exactly one list of calls per port instead of duplicates.
            _calls = new HashMap();
            createCalls();
        }
        catch(ServiceException e)
        {
            throw new JAXRPCException("failed to create the call objects: " + e.getMessage());
        }
        // One empty list is set as the handler chain of every port that getPorts yields; only
        // RetailerPort is registered, so one port receives it.
        ArrayList handlersList = new ArrayList();
        Iterator list = this.getPorts();
        while(list.hasNext())
            this.getHandlerRegistry().setHandlerChain((QName)list.next(), handlersList);
    }

    public Iterator getPorts()
    {
        // The iteration is over the static port mapping's keys, so it yields the single
        // RetailerPort QName.
        return _portMapping.keySet().iterator();
    }

    public void setProxyMode(boolean value)
    {
        _proxy = value;
    }

    public boolean getProxyMode()
    {
        return _proxy;
    }

    public URL getWSDLDocumentLocation()
    {
        try
        {
            // A fixed local file URL is returned; MalformedURLException is mapped to a null
            // result.
            return new URL("file:/export/home/devuser/Novell_WSI_SampleApp_1.0/build/wsdl/Retailer.wsdl");
        }
        catch(MalformedURLException e)
        {
            return null;
        }
    }

    public Remote getPort(Class serviceEndpointInterface)
                   throws ServiceException
    {
        // Both getPort entry points that take an interface reject null and any class that is not
        // assignable to java.rmi.Remote, with ServiceException.
        if(serviceEndpointInterface == null)
            throw new ServiceException("No Service class specified.");
        if((remoteClass == null? remoteClass = loadClass("java.rmi.Remote"): remoteClass).isAssignableFrom(serviceEndpointInterface) == false)
            throw new ServiceException("Class is not a valid Interface.");
        String stubclassname    = (String)_intfMapping.get(serviceEndpointInterface);
        Binding binding         = (Binding)_intfBinding.get(serviceEndpointInterface);
        // With no registered stub name, the base class builds the port dynamically from _classInfo
        // with no port name; otherwise the named stub class is used with its binding, which may be
        // null.
        if(stubclassname == null)
            return this.getPort(serviceEndpointInterface, binding, _classInfo, _typeMappingRegistry, (QName)null);
        return this.getPort(stubclassname, binding, _typeMappingRegistry);
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface)
                   throws ServiceException
    {
        return this.getPort(portName, serviceEndpointInterface, this.getProxyMode());
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface, boolean isProxy)
                   throws ServiceException
    {
        // Because && binds tighter than ||, this branch runs when proxy mode is on with a non-null
        // interface, or whenever portName is null; for example, null port and null interface ends
        // in "No Service class specified."
        if(isProxy && serviceEndpointInterface != null || portName == null)
        {
            if(serviceEndpointInterface == null)
                throw new ServiceException("No Service class specified.");
            if((remoteClass == null? remoteClass = loadClass("java.rmi.Remote"): remoteClass).isAssignableFrom(serviceEndpointInterface) == false)
                throw new ServiceException("Class is not a valid Interface.");
            return this.getPort(serviceEndpointInterface, (Binding)_intfBinding.get(serviceEndpointInterface), _classInfo, _typeMappingRegistry, portName);
        }
        // The port-name route looks up a stub by QName; for RetailerPort it finds the stub class
        // and ignores the interface argument.
        String stubclassname    = (String)_portMapping.get(portName);
        Binding binding         = (Binding)_portBinding.get(portName);
        // An unknown port name or a stub creation failure restarts as getPort(null, interface),
        // which lands in the interface branch above and so needs a non-null interface.
        if(stubclassname == null)
            return this.getPort((QName)null, serviceEndpointInterface);
        try
        {
            return this.getPort(stubclassname, binding, portName, _typeMappingRegistry);
        }
        catch(Exception e)
        {
            return this.getPort((QName)null, serviceEndpointInterface);
        }
    }

    public Call[] getCalls(QName ptName)
                    throws ServiceException
    {
        // A null name and a name without calls both raise ServiceException; only RetailerPort has
        // calls after initialize().
        if(ptName == null)
            throw new ServiceException("PortName not specified");
        if(!_calls.containsKey(ptName))
            throw new ServiceException("Invalid PortName");
        ArrayList clist = (ArrayList)_calls.get(ptName);
        if(clist == null)
            return null;
        // toArray fills a new array, so callers can alter the returned array without changing the
        // stored list; for RetailerPort it has length 2, getCatalog then submitOrder.
        return (Call[])clist.toArray(new Call[clist.size()]);
    }

    private void addCall(QName ptName, Call c)
    {
        // The list for a port is created on its first call and reused after, so calls keep the
        // order in which createCalls adds them.
        ArrayList clist = (ArrayList)_calls.get(ptName);
        if(clist == null)
        {
            clist = new ArrayList();
            _calls.put(ptName, clist);
        }
        clist.add(c);
    }

    public com.novell.wsi.scm.retailer.RetailerPortType getRetailerPort()
                                                         throws ServiceException
    {
        try
        {
            // With isProxy false and a non-null port name, this goes straight to the RetailerPort
            // stub lookup; the null interface means its internal fallback can only throw, which
            // this catch absorbs.
            return (RetailerPortType)this.getPort(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), null, false);
        }
        catch(Exception ex)
        {
            // fall back to the interface-based lookup below
        }

        // The interface route finds the stub class name in _intfMapping and builds the stub with a
        // binding, if any, from _intfBinding.
        return (RetailerPortType)this.getPort(retailerPortTypeClass == null? retailerPortTypeClass = loadClass("com.novell.wsi.scm.retailer.RetailerPortType"): retailerPortTypeClass);
    }

    private void createCalls()
        throws ServiceException
    {
        // Both calls are created for the same RetailerPort QName, and every property set here is
        // repeated per call, because each Call carries its own configuration.
        Call c = null;
        // <operation name=getCatalog, style=rpc, uses=literal, soapAction=>
        c = createCall(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "getCatalog"));
        // getCatalog takes no parameters and returns a CatalogType under the unqualified element
        // name "return".
        c.setReturnType(new QName("", "return"), catalogTypeClass == null? catalogTypeClass = loadClass("com.novell.wsi.scm.retailer.CatalogType"): catalogTypeClass);
        // Each call is configured with rpc operation style, a literal encoding-style value and a
        // soap action URI property.
        c.setProperty("javax.xml.rpc.soap.operation.style", "rpc");
        c.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", "literal");
        c.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), c);
        // </operation>
        // <operation name=submitOrder, style=rpc, uses=literal, soapAction=>
        c = createCall(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "submitOrder"));
        // PartsOrder and CustomerDetails use unqualified element names, while ConfigurationHeader
        // is sent as element Configuration in the Configuration schema namespace; all three are
        // input only.
        c.addParameter("PartsOrder", new QName("", "PartsOrder"), partsOrderTypeClass == null? partsOrderTypeClass = loadClass("com.novell.wsi.scm.retailer.PartsOrderType"): partsOrderTypeClass, ParameterMode.IN);
        c.addParameter("CustomerDetails", new QName("", "CustomerDetails"), customerDetailsTypeClass == null? customerDetailsTypeClass = loadClass("com.novell.wsi.scm.retailer.CustomerDetailsType"): customerDetailsTypeClass, ParameterMode.IN);
        c.addParameter("ConfigurationHeader", new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration"), configurationTypeClass == null? configurationTypeClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationType"): configurationTypeClass, ParameterMode.IN);
        // submitOrder's result is a PartsOrderResponseType, again under the unqualified name
        // "return".
        c.setReturnType(new QName("", "return"), partsOrderResponseTypeClass == null? partsOrderResponseTypeClass = loadClass("com.novell.wsi.scm.retailer.PartsOrderResponseType"): partsOrderResponseTypeClass);
        c.setProperty("javax.xml.rpc.soap.operation.style", "rpc");
        c.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", "literal");
        c.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl", "RetailerPort"), c);
        // </operation>
    }
    private void readObject(ObjectInputStream in)
        throws Exception
    {
        // Deserialisation calls initialize() so that the transient _calls map and the handler
        // chains exist again for the restored object.
        this.initialize();
    }

    static Class loadClass(String className)
    {
        try
        {
            // Class.forName uses the caller's class loader; a missing class becomes
            // NoClassDefFoundError, an Error, so callers need not declare a checked exception.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
