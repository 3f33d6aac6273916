/*
 * Builds a JAX-RPC service object for the UDDI inquiry endpoint on top of the jbroker ServiceImpl
 * base class. A static initializer fills lookup tables shared by every instance before any
 * instance exists: interface-to-stub and port-to-stub names, per-operation metadata for the
 * InquireSoap interface, and seventy type-mapping entries. The constructor loads those type
 * mappings into the inherited registry, prebuilds nine document-style Call objects for
 * InquireSoapPort, and installs an empty handler chain on each registered port. Callers then get a
 * port in one of two ways. One builds a generated stub class looked up by port name or interface.
 * The other hands the operation metadata and interface class to the base class, and the proxy flag
 * chooses between them.
 */
package com.syrorio.uddi.api.inquiry;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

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

/**
 * Holds two kinds of state: static tables that every instance shares, the proxy flag among them,
 * and the per-instance _calls map, which only the constructor fills.
 */
public class InquireSoapServiceImpl extends ServiceImpl implements InquireSoapService {
    
    /**
     * Static, so setProxyMode on any instance changes the default that getPort(QName, Class) uses
     * everywhere. It starts true, so by default a supplied interface class is served by the
     * by-class route.
     */
    static boolean _proxy = true;
    /**
     * Maps an interface Class to a fully qualified stub class name. The static initializer
     * registers InquireSoap against InquireSoap_Stub, and getPort(Class) uses a hit here to choose
     * the stub route over the metadata route.
     */
    static final HashMap _intfMapping = new HashMap();
    /**
     * Binding per interface class, fetched by both by-class routes and passed straight to the base
     * class.
     */
    static final HashMap _intfBinding = new HashMap();
    /**
     * Binding per port QName, fetched on the by-name stub route and passed to the base class with
     * the stub name.
     */
    static final HashMap _portBinding = new HashMap();
    /**
     * Maps a port QName to a stub class name. Its keys are also what getPorts returns, so this map
     * decides which ports the constructor gives a handler chain.
     */
    static final HashMap _portMapping = new HashMap();
    /**
     * Keyed by fully qualified interface name. Each value maps an operation name to an inner map
     * with Properties, Param0 and Result entries, and the whole map goes to the base class
     * whenever a port is built from an interface class instead of a stub name.
     */
    static final HashMap _classInfo = new HashMap();
    /**
     * Type-mapping lines under keys tm0 through tm69, which the constructor imports into the
     * inherited registry. The static initializer fills it before any constructor can run.
     */
    static final Properties _tmprops = new Properties();
    /**
     * Per instance, maps a port QName to an ArrayList of Call objects, appended by addCall in
     * creation order and read back by getCalls.
     */
    private final HashMap _calls = new HashMap();
    /**
     * These Class fields are lazy caches filled by the pattern field == null ? (field =
     * classForName(name)) : field, so each class is resolved once and then reused. For example,
     * bindingDetailClass is resolved for find_binding and reused for get_bindingDetail.
     */
    static Class remoteClass;
    static Class inquireSoapClass;
    static Class findBindingClass;
    static Class bindingDetailClass;
    static Class getBusinessDetailClass;
    static Class businessDetailClass;
    static Class getTModelDetailClass;
    static Class tModelDetailClass;
    static Class getBindingDetailClass;
    static Class getBusinessDetailExtClass;
    static Class businessDetailExtClass;
    static Class getServiceDetailClass;
    static Class serviceDetailClass;
    static Class findTModelClass;
    static Class tModelListClass;
    static Class findBusinessClass;
    static Class businessListClass;
    static Class findServiceClass;
    static Class serviceListClass;
    
    public InquireSoapServiceImpl()
    {
        // The service QName uses the same urn:uddi-org:inquiry namespace as the InquireSoapPort
        // name used throughout the class.
        super(new QName("urn:uddi-org:inquiry",
        "InquireSoapService"));
        try
        {
            // Type mappings are imported before createCalls runs, so the registry already holds
            // the marshaler entries for the request and response classes when the Calls are
            // declared.
            super._typeMappingRegistry.importTypeMappings(_tmprops);
        }
        catch(Exception exception)
        {
            // Any failure is rethrown as the unchecked JAXRPCException with the original message
            // but not the cause, so construction fails instead of producing a service with an
            // unpopulated registry.
            throw new JAXRPCException("failed to populate default type mapping registry: " + exception.getMessage());
        }
        try
        {
            // A ServiceException from any of the nine Call setups aborts construction through the
            // JAXRPCException below.
            createCalls();
        }
        catch(ServiceException serviceexception)
        {
            throw new JAXRPCException("failed to create the call objects: " + serviceexception.getMessage());
        }
        ArrayList arraylist = new ArrayList();
        // The loop does all its work in the update clause and has an empty body. Each port in
        // _portMapping, here only InquireSoapPort, gets the same empty ArrayList as its handler
        // chain.
        for(Iterator iterator = getPorts(); iterator.hasNext(); getHandlerRegistry().setHandlerChain((QName)iterator.next(), arraylist));
    }
    
    public Iterator getPorts()
    {
        // Iterates the keys of the static port map, so the result is the same whichever instance
        // is asked.
        return _portMapping.keySet().iterator();
    }
    
    public void setProxyMode(boolean flag)
    {
        // Writes the static field, so instances created earlier also see the new value.
        _proxy = flag;
    }
    
    public boolean getProxyMode()
    {
        return _proxy;
    }
    
    public URL getWSDLDocumentLocation()
    {
        try
        {
            // Returns a fixed file: URL for the WSDL document. The file scheme has a built-in
            // handler, so this literal parses.
            return new URL("file:/export/home/jdoe/work/web/examples/uddi/inquire_v1.wsdl");
        }
        catch(MalformedURLException malformedurlexception)
        {
            // Reached only if the literal stops being a parsable URL; callers then receive null
            // rather than an exception.
            return null;
        }
    }
    
    /**
     * Resolves a port by interface alone. After rejecting null and any class that is not a
     * java.rmi.Remote type, it prefers a registered stub: for InquireSoap.class, _intfMapping
     * yields InquireSoap_Stub and the base class builds that stub. An unregistered Remote
     * interface goes to the base class together with _classInfo and no port name.
     */
    public Remote getPort(Class serviceInterface)
    throws ServiceException
    {
        if(serviceInterface == null)
            throw new ServiceException("No Service class specified.");
        // Caches the Class for java.rmi.Remote on first use. isAssignableFrom is true when
        // serviceInterface is Remote or extends it, so a class such as String.class is rejected
        // with a ServiceException.
        if(!(remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceInterface))
            throw new ServiceException("Class is not a valid Interface.");
        String stubName = (String)_intfMapping.get(serviceInterface);
        Binding binding = (Binding)_intfBinding.get(serviceInterface);
        // No stub is registered for this interface, so the base class receives the operation
        // metadata instead, with a null port name.
        if(stubName == null)
            return super.getPort(serviceInterface, binding, _classInfo, super._typeMappingRegistry, null);
        return super.getPort(stubName, binding, super._typeMappingRegistry);
    }
    
    public Remote getPort(QName portName, Class serviceInterface)
    throws ServiceException
    {
        // Applies the static proxy flag. With the default true and a non-null class, the result
        // comes from the by-class route even when portName names a registered port.
        return getPort(portName, serviceInterface, getProxyMode());
    }
    
    /**
     * When proxy is true and serviceInterface is non-null, the by-class route is used even though
     * a port name is given.
     */
    public Remote getPort(QName portName, Class serviceInterface, boolean proxy)
    throws ServiceException
    {
        // Proxy mode is bypassed when proxy is false or no class is given, provided a port name
        // exists; the port is then built from the stub class registered for that name. With proxy
        // mode on and a class present, this block is skipped even for a known port name.
        if((!proxy || serviceInterface == null) && portName != null)
        {
            // A registered port name yields its stub class name; InquireSoapPort maps to
            // InquireSoap_Stub.
            String stubName = (String)_portMapping.get(portName);
            Binding binding = (Binding)_portBinding.get(portName);
            // For an unknown port name, the by-class lookup is used instead. That lookup throws a
            // ServiceException if serviceInterface is null.
            if(stubName == null)
                return getPort(null, serviceInterface);
            try
            {
                // Builds the stub by name with the port's Binding and QName. Any exception from
                // the base class, checked or unchecked, is swallowed and replaced by the by-class
                // attempt below.
                return super.getPort(stubName, binding, portName, super._typeMappingRegistry);
            }
            catch(Exception exception)
            {
                // This retry enters getPort(QName, Class) with a null port name, which skips the
                // name block and reaches the class checks. With a null serviceInterface it
                // therefore ends in a ServiceException instead of returning null.
                return getPort(null, serviceInterface);
            }
        }
        // Reached when proxy is on and a class was given, or when no port name was given.
        if(serviceInterface == null)
            throw new ServiceException("No Service class specified.");
        if(!(remoteClass == null ? (remoteClass = classForName("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceInterface))
            throw new ServiceException("Class is not a valid Interface.");
        else
            return super.getPort(serviceInterface, (Binding)_intfBinding.get(serviceInterface), _classInfo, super._typeMappingRegistry, portName);
    }
    
    /**
     * Returns a new array copy of the Calls prebuilt for a port, in the order createCalls added
     * them. For InquireSoapPort that is nine Calls, from find_binding to find_service. Changing
     * the array leaves the stored list intact, but the Call objects inside are the same instances.
     */
    public Call[] getCalls(QName qname)
    throws ServiceException
    {
        if(qname == null)
            throw new ServiceException("PortName not specified");
        // A null name and a name with no prebuilt Calls are both rejected, and the two cases are
        // told apart only by the message.
        if(!_calls.containsKey(qname))
            throw new ServiceException("Invalid PortName");
        ArrayList arraylist = (ArrayList)_calls.get(qname);
        if(arraylist == null)
            return null;
        else
            return (Call[])arraylist.toArray(new Call[arraylist.size()]);
    }
    
    /**
     * Appends to the port's list and creates the list on first use. Calls for one port therefore
     * keep insertion order, and adding the same Call twice stores it twice.
     */
    private void addCall(QName qname, Call call)
    {
        ArrayList arraylist = (ArrayList)_calls.get(qname);
        if(arraylist == null)
        {
            arraylist = new ArrayList();
            _calls.put(qname, arraylist);
        }
        arraylist.add(call);
    }
    
    /**
     * First tries the stub-by-name route with proxy forced off, whatever the static flag says. If
     * the stub cannot be built, the inner fallback calls getPort(null, null), which throws a
     * ServiceException. That exception, or any other, is caught here, and the by-class route is
     * tried with InquireSoap through its InquireSoap_Stub mapping.
     */
    public InquireSoap getInquireSoapPort()
    throws ServiceException
    {
        try
        {
            return (InquireSoap)getPort(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), null, false);
        }
        catch(Exception exception)
        {
            // Exceptions from this second attempt reach the caller, and so would a
            // ClassCastException if the returned Remote were not an InquireSoap.
            return (InquireSoap)getPort(inquireSoapClass == null ? (inquireSoapClass = classForName("com.syrorio.uddi.api.inquiry.InquireSoap")) : inquireSoapClass);
        }
    }
    
    /**
     * Creates one Call per inquiry operation on InquireSoapPort, nine in all, each with one IN
     * parameter and a return type. The parameter is named by the full {urn:uddi-org:api}element
     * string and typed by the request element QName and Java class, and the return type pairs the
     * response element QName with its class. Every Call is set to document style, a null
     * encoding-style namespace and a SOAPAction of two double-quote characters, then appended
     * through addCall, which fixes the order that getCalls returns.
     */
    private void createCalls()
    throws ServiceException
    {
        Call call = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "find_binding"));
        call.addParameter("{urn:uddi-org:api}find_binding", new QName("urn:uddi-org:api", "find_binding"), findBindingClass == null ? (findBindingClass = classForName("com.syrorio.uddi.api.FindBinding")) : findBindingClass, ParameterMode.IN);
        // bindingDetailClass is resolved here first and reused by the get_bindingDetail Call,
        // which has the same return type.
        call.setReturnType(new QName("urn:uddi-org:api", "bindingDetail"), bindingDetailClass == null ? (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")) : bindingDetailClass);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        // The value is two double-quote characters, the same value the static operation metadata
        // stores under jbroker.web.soap.action.
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call);
        Call call1 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "get_businessDetail"));
        call1.addParameter("{urn:uddi-org:api}get_businessDetail", new QName("urn:uddi-org:api", "get_businessDetail"), getBusinessDetailClass == null ? (getBusinessDetailClass = classForName("com.syrorio.uddi.api.GetBusinessDetail")) : getBusinessDetailClass, ParameterMode.IN);
        call1.setReturnType(new QName("urn:uddi-org:api", "businessDetail"), businessDetailClass == null ? (businessDetailClass = classForName("com.syrorio.uddi.api.BusinessDetail")) : businessDetailClass);
        call1.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call1.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call1.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call1);
        Call call2 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "get_tModelDetail"));
        call2.addParameter("{urn:uddi-org:api}get_tModelDetail", new QName("urn:uddi-org:api", "get_tModelDetail"), getTModelDetailClass == null ? (getTModelDetailClass = classForName("com.syrorio.uddi.api.GetTModelDetail")) : getTModelDetailClass, ParameterMode.IN);
        call2.setReturnType(new QName("urn:uddi-org:api", "tModelDetail"), tModelDetailClass == null ? (tModelDetailClass = classForName("com.syrorio.uddi.api.TModelDetail")) : tModelDetailClass);
        call2.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call2.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call2.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call2);
        // get_bindingDetail returns the same bindingDetail element and class as find_binding, so
        // its setReturnType call finds bindingDetailClass already cached.
        Call call3 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "get_bindingDetail"));
        call3.addParameter("{urn:uddi-org:api}get_bindingDetail", new QName("urn:uddi-org:api", "get_bindingDetail"), getBindingDetailClass == null ? (getBindingDetailClass = classForName("com.syrorio.uddi.api.GetBindingDetail")) : getBindingDetailClass, ParameterMode.IN);
        call3.setReturnType(new QName("urn:uddi-org:api", "bindingDetail"), bindingDetailClass == null ? (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")) : bindingDetailClass);
        call3.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call3.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call3.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call3);
        // Extended business detail: the request class GetBusinessDetailExt and the response class
        // BusinessDetailExt are both present in _tmprops, as tm37 and tm7.
        Call call4 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "get_businessDetailExt"));
        call4.addParameter("{urn:uddi-org:api}get_businessDetailExt", new QName("urn:uddi-org:api", "get_businessDetailExt"), getBusinessDetailExtClass == null ? (getBusinessDetailExtClass = classForName("com.syrorio.uddi.api.GetBusinessDetailExt")) : getBusinessDetailExtClass, ParameterMode.IN);
        call4.setReturnType(new QName("urn:uddi-org:api", "businessDetailExt"), businessDetailExtClass == null ? (businessDetailExtClass = classForName("com.syrorio.uddi.api.BusinessDetailExt")) : businessDetailExtClass);
        call4.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call4.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call4.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call4);
        Call call5 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "get_serviceDetail"));
        call5.addParameter("{urn:uddi-org:api}get_serviceDetail", new QName("urn:uddi-org:api", "get_serviceDetail"), getServiceDetailClass == null ? (getServiceDetailClass = classForName("com.syrorio.uddi.api.GetServiceDetail")) : getServiceDetailClass, ParameterMode.IN);
        call5.setReturnType(new QName("urn:uddi-org:api", "serviceDetail"), serviceDetailClass == null ? (serviceDetailClass = classForName("com.syrorio.uddi.api.ServiceDetail")) : serviceDetailClass);
        call5.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call5.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call5.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call5);
        // The three find operations return list types (TModelList here, then BusinessList and
        // ServiceList), while the get operations return detail types.
        Call call6 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "find_tModel"));
        call6.addParameter("{urn:uddi-org:api}find_tModel", new QName("urn:uddi-org:api", "find_tModel"), findTModelClass == null ? (findTModelClass = classForName("com.syrorio.uddi.api.FindTModel")) : findTModelClass, ParameterMode.IN);
        call6.setReturnType(new QName("urn:uddi-org:api", "tModelList"), tModelListClass == null ? (tModelListClass = classForName("com.syrorio.uddi.api.TModelList")) : tModelListClass);
        call6.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call6.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call6.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call6);
        Call call7 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "find_business"));
        call7.addParameter("{urn:uddi-org:api}find_business", new QName("urn:uddi-org:api", "find_business"), findBusinessClass == null ? (findBusinessClass = classForName("com.syrorio.uddi.api.FindBusiness")) : findBusinessClass, ParameterMode.IN);
        call7.setReturnType(new QName("urn:uddi-org:api", "businessList"), businessListClass == null ? (businessListClass = classForName("com.syrorio.uddi.api.BusinessList")) : businessListClass);
        call7.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call7.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call7.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call7);
        Call call8 = super.createCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), new QName("urn:uddi-org:api", "find_service"));
        call8.addParameter("{urn:uddi-org:api}find_service", new QName("urn:uddi-org:api", "find_service"), findServiceClass == null ? (findServiceClass = classForName("com.syrorio.uddi.api.FindService")) : findServiceClass, ParameterMode.IN);
        call8.setReturnType(new QName("urn:uddi-org:api", "serviceList"), serviceListClass == null ? (serviceListClass = classForName("com.syrorio.uddi.api.ServiceList")) : serviceListClass);
        call8.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call8.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call8.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        addCall(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), call8);
    }
    
    /**
     * Runs once during class initialization. The static maps and _tmprops above are already
     * created because their initializers appear earlier in the source, and this block completes
     * before any constructor, which reads what it fills.
     */
    static
    {
        // If InquireSoap cannot be loaded, classForName's NoClassDefFoundError escapes class
        // initialization and this class fails to initialize.
        _intfMapping.put(inquireSoapClass == null ? (inquireSoapClass = classForName("com.syrorio.uddi.api.inquiry.InquireSoap")) : inquireSoapClass, "com.syrorio.uddi.api.inquiry.InquireSoap_Stub");
        // The port entry names the same stub class as the interface entry, so the by-name and
        // by-interface stub routes build the same stub type.
        _portMapping.put(new QName("urn:uddi-org:inquiry", "InquireSoapPort"), "com.syrorio.uddi.api.inquiry.InquireSoap_Stub");
        // hashmap collects one entry per operation name, nine in all. Each value is an inner map
        // with three keys: Properties holds the SOAP action, Param0 describes the request
        // parameter named body with inout 1, and Result describes the response named body with
        // inout 2.
        HashMap hashmap = new HashMap();
        HashMap hashmap1 = new HashMap();
        Properties properties = new Properties();
        properties.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap1.put("Properties", properties);
        Properties properties1 = new Properties();
        properties1.setProperty("jbroker.web.parameter.name", "body");
        properties1.setProperty("jbroker.web.parameter.inout", "1");
        hashmap1.put("Param0", properties1);
        Properties properties2 = new Properties();
        properties2.setProperty("jbroker.web.parameter.name", "body");
        properties2.setProperty("jbroker.web.parameter.inout", "2");
        hashmap1.put("Result", properties2);
        // The next eight blocks repeat this shape for the other operations with new Properties
        // objects, so no operation shares a Properties instance with another.
        hashmap.put("find_binding", hashmap1);
        HashMap hashmap2 = new HashMap();
        Properties properties3 = new Properties();
        properties3.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap2.put("Properties", properties3);
        Properties properties4 = new Properties();
        properties4.setProperty("jbroker.web.parameter.name", "body");
        properties4.setProperty("jbroker.web.parameter.inout", "1");
        hashmap2.put("Param0", properties4);
        Properties properties5 = new Properties();
        properties5.setProperty("jbroker.web.parameter.name", "body");
        properties5.setProperty("jbroker.web.parameter.inout", "2");
        hashmap2.put("Result", properties5);
        hashmap.put("get_businessDetail", hashmap2);
        HashMap hashmap3 = new HashMap();
        Properties properties6 = new Properties();
        properties6.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap3.put("Properties", properties6);
        Properties properties7 = new Properties();
        properties7.setProperty("jbroker.web.parameter.name", "body");
        properties7.setProperty("jbroker.web.parameter.inout", "1");
        hashmap3.put("Param0", properties7);
        Properties properties8 = new Properties();
        properties8.setProperty("jbroker.web.parameter.name", "body");
        properties8.setProperty("jbroker.web.parameter.inout", "2");
        hashmap3.put("Result", properties8);
        hashmap.put("get_tModelDetail", hashmap3);
        HashMap hashmap4 = new HashMap();
        Properties properties9 = new Properties();
        properties9.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap4.put("Properties", properties9);
        Properties properties10 = new Properties();
        properties10.setProperty("jbroker.web.parameter.name", "body");
        properties10.setProperty("jbroker.web.parameter.inout", "1");
        hashmap4.put("Param0", properties10);
        Properties properties11 = new Properties();
        properties11.setProperty("jbroker.web.parameter.name", "body");
        properties11.setProperty("jbroker.web.parameter.inout", "2");
        hashmap4.put("Result", properties11);
        hashmap.put("get_bindingDetail", hashmap4);
        HashMap hashmap5 = new HashMap();
        Properties properties12 = new Properties();
        properties12.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap5.put("Properties", properties12);
        Properties properties13 = new Properties();
        properties13.setProperty("jbroker.web.parameter.name", "body");
        properties13.setProperty("jbroker.web.parameter.inout", "1");
        hashmap5.put("Param0", properties13);
        Properties properties14 = new Properties();
        properties14.setProperty("jbroker.web.parameter.name", "body");
        properties14.setProperty("jbroker.web.parameter.inout", "2");
        hashmap5.put("Result", properties14);
        hashmap.put("get_businessDetailExt", hashmap5);
        HashMap hashmap6 = new HashMap();
        Properties properties15 = new Properties();
        properties15.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap6.put("Properties", properties15);
        Properties properties16 = new Properties();
        properties16.setProperty("jbroker.web.parameter.name", "body");
        properties16.setProperty("jbroker.web.parameter.inout", "1");
        hashmap6.put("Param0", properties16);
        Properties properties17 = new Properties();
        properties17.setProperty("jbroker.web.parameter.name", "body");
        properties17.setProperty("jbroker.web.parameter.inout", "2");
        hashmap6.put("Result", properties17);
        hashmap.put("get_serviceDetail", hashmap6);
        HashMap hashmap7 = new HashMap();
        Properties properties18 = new Properties();
        properties18.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap7.put("Properties", properties18);
        Properties properties19 = new Properties();
        properties19.setProperty("jbroker.web.parameter.name", "body");
        properties19.setProperty("jbroker.web.parameter.inout", "1");
        hashmap7.put("Param0", properties19);
        Properties properties20 = new Properties();
        properties20.setProperty("jbroker.web.parameter.name", "body");
        properties20.setProperty("jbroker.web.parameter.inout", "2");
        hashmap7.put("Result", properties20);
        hashmap.put("find_tModel", hashmap7);
        HashMap hashmap8 = new HashMap();
        Properties properties21 = new Properties();
        properties21.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap8.put("Properties", properties21);
        Properties properties22 = new Properties();
        properties22.setProperty("jbroker.web.parameter.name", "body");
        properties22.setProperty("jbroker.web.parameter.inout", "1");
        hashmap8.put("Param0", properties22);
        Properties properties23 = new Properties();
        properties23.setProperty("jbroker.web.parameter.name", "body");
        properties23.setProperty("jbroker.web.parameter.inout", "2");
        hashmap8.put("Result", properties23);
        hashmap.put("find_business", hashmap8);
        HashMap hashmap9 = new HashMap();
        Properties properties24 = new Properties();
        properties24.setProperty("jbroker.web.soap.action", "\"\"");
        hashmap9.put("Properties", properties24);
        Properties properties25 = new Properties();
        properties25.setProperty("jbroker.web.parameter.name", "body");
        properties25.setProperty("jbroker.web.parameter.inout", "1");
        hashmap9.put("Param0", properties25);
        Properties properties26 = new Properties();
        properties26.setProperty("jbroker.web.parameter.name", "body");
        properties26.setProperty("jbroker.web.parameter.inout", "2");
        hashmap9.put("Result", properties26);
        hashmap.put("find_service", hashmap9);
        // Stored under the interface's fully qualified name, the key form that _classInfo uses
        // when it is passed to the base class.
        _classInfo.put("com.syrorio.uddi.api.inquiry.InquireSoap", hashmap);
        // Each value has seven space-separated tokens: the Java class, the marshaler class twice,
        // the namespace urn:uddi-org:api, the XML local name, and a final none. Keys cover tm0 to
        // tm69 with no gaps; insertion order is not numeric, which does not matter because
        // Properties keeps no order.
        _tmprops.put("tm29", "com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none");
        _tmprops.put("tm28", "com.syrorio.uddi.api.ErrInfo com.syrorio.uddi.api.ErrInfoMarshaler com.syrorio.uddi.api.ErrInfoMarshaler urn:uddi-org:api ErrInfo none");
        _tmprops.put("tm59", "com.syrorio.uddi.api.TModelBag com.syrorio.uddi.api.TModelBagMarshaler com.syrorio.uddi.api.TModelBagMarshaler urn:uddi-org:api TModelBag none");
        _tmprops.put("tm27", "com.syrorio.uddi.api.Email com.syrorio.uddi.api.EmailMarshaler com.syrorio.uddi.api.EmailMarshaler urn:uddi-org:api Email none");
        _tmprops.put("tm58", "com.syrorio.uddi.api.TModel com.syrorio.uddi.api.TModelMarshaler com.syrorio.uddi.api.TModelMarshaler urn:uddi-org:api TModel none");
        // tm26 and tm69 share the local name DispositionReport in the same namespace but map
        // different Java classes, DispositionReport_Type here and DispositionReport_Exception
        // later.
        _tmprops.put("tm26", "com.syrorio.uddi.api.DispositionReport_Type com.syrorio.uddi.api.DispositionReport_TypeMarshaler com.syrorio.uddi.api.DispositionReport_TypeMarshaler urn:uddi-org:api DispositionReport none");
        _tmprops.put("tm57", "com.syrorio.uddi.api.ServiceList com.syrorio.uddi.api.ServiceListMarshaler com.syrorio.uddi.api.ServiceListMarshaler urn:uddi-org:api ServiceList none");
        _tmprops.put("tm25", "com.syrorio.uddi.api.DiscoveryUrl com.syrorio.uddi.api.DiscoveryUrlMarshaler com.syrorio.uddi.api.DiscoveryUrlMarshaler urn:uddi-org:api DiscoveryUrl none");
        _tmprops.put("tm56", "com.syrorio.uddi.api.ServiceInfos com.syrorio.uddi.api.ServiceInfosMarshaler com.syrorio.uddi.api.ServiceInfosMarshaler urn:uddi-org:api ServiceInfos none");
        _tmprops.put("tm24", "com.syrorio.uddi.api.DiscoveryURLs com.syrorio.uddi.api.DiscoveryURLsMarshaler com.syrorio.uddi.api.DiscoveryURLsMarshaler urn:uddi-org:api DiscoveryURLs none");
        _tmprops.put("tm55", "com.syrorio.uddi.api.ServiceInfo com.syrorio.uddi.api.ServiceInfoMarshaler com.syrorio.uddi.api.ServiceInfoMarshaler urn:uddi-org:api ServiceInfo none");
        _tmprops.put("tm23", "com.syrorio.uddi.api.DiscardAuthToken com.syrorio.uddi.api.DiscardAuthTokenMarshaler com.syrorio.uddi.api.DiscardAuthTokenMarshaler urn:uddi-org:api DiscardAuthToken none");
        _tmprops.put("tm54", "com.syrorio.uddi.api.ServiceDetail com.syrorio.uddi.api.ServiceDetailMarshaler com.syrorio.uddi.api.ServiceDetailMarshaler urn:uddi-org:api ServiceDetail none");
        _tmprops.put("tm22", "com.syrorio.uddi.api.Description com.syrorio.uddi.api.DescriptionMarshaler com.syrorio.uddi.api.DescriptionMarshaler urn:uddi-org:api Description none");
        _tmprops.put("tm53", "com.syrorio.uddi.api.SaveTModel com.syrorio.uddi.api.SaveTModelMarshaler com.syrorio.uddi.api.SaveTModelMarshaler urn:uddi-org:api SaveTModel none");
        _tmprops.put("tm21", "com.syrorio.uddi.api.DeleteTModel com.syrorio.uddi.api.DeleteTModelMarshaler com.syrorio.uddi.api.DeleteTModelMarshaler urn:uddi-org:api DeleteTModel none");
        _tmprops.put("tm52", "com.syrorio.uddi.api.SaveService com.syrorio.uddi.api.SaveServiceMarshaler com.syrorio.uddi.api.SaveServiceMarshaler urn:uddi-org:api SaveService none");
        _tmprops.put("tm20", "com.syrorio.uddi.api.DeleteService com.syrorio.uddi.api.DeleteServiceMarshaler com.syrorio.uddi.api.DeleteServiceMarshaler urn:uddi-org:api DeleteService none");
        _tmprops.put("tm51", "com.syrorio.uddi.api.SaveBusiness com.syrorio.uddi.api.SaveBusinessMarshaler com.syrorio.uddi.api.SaveBusinessMarshaler urn:uddi-org:api SaveBusiness none");
        _tmprops.put("tm50", "com.syrorio.uddi.api.SaveBinding com.syrorio.uddi.api.SaveBindingMarshaler com.syrorio.uddi.api.SaveBindingMarshaler urn:uddi-org:api SaveBinding none");
        _tmprops.put("tm9", "com.syrorio.uddi.api.BusinessEntityExt com.syrorio.uddi.api.BusinessEntityExtMarshaler com.syrorio.uddi.api.BusinessEntityExtMarshaler urn:uddi-org:api BusinessEntityExt none");
        _tmprops.put("tm8", "com.syrorio.uddi.api.BusinessEntity com.syrorio.uddi.api.BusinessEntityMarshaler com.syrorio.uddi.api.BusinessEntityMarshaler urn:uddi-org:api BusinessEntity none");
        _tmprops.put("tm19", "com.syrorio.uddi.api.DeleteBusiness com.syrorio.uddi.api.DeleteBusinessMarshaler com.syrorio.uddi.api.DeleteBusinessMarshaler urn:uddi-org:api DeleteBusiness none");
        _tmprops.put("tm7", "com.syrorio.uddi.api.BusinessDetailExt com.syrorio.uddi.api.BusinessDetailExtMarshaler com.syrorio.uddi.api.BusinessDetailExtMarshaler urn:uddi-org:api BusinessDetailExt none");
        _tmprops.put("tm18", "com.syrorio.uddi.api.DeleteBinding com.syrorio.uddi.api.DeleteBindingMarshaler com.syrorio.uddi.api.DeleteBindingMarshaler urn:uddi-org:api DeleteBinding none");
        _tmprops.put("tm49", "com.syrorio.uddi.api.Result com.syrorio.uddi.api.ResultMarshaler com.syrorio.uddi.api.ResultMarshaler urn:uddi-org:api Result none");
        _tmprops.put("tm6", "com.syrorio.uddi.api.BusinessDetail com.syrorio.uddi.api.BusinessDetailMarshaler com.syrorio.uddi.api.BusinessDetailMarshaler urn:uddi-org:api BusinessDetail none");
        _tmprops.put("tm17", "com.syrorio.uddi.api.Contacts com.syrorio.uddi.api.ContactsMarshaler com.syrorio.uddi.api.ContactsMarshaler urn:uddi-org:api Contacts none");
        _tmprops.put("tm48", "com.syrorio.uddi.api.RegisteredInfo com.syrorio.uddi.api.RegisteredInfoMarshaler com.syrorio.uddi.api.RegisteredInfoMarshaler urn:uddi-org:api RegisteredInfo none");
        _tmprops.put("tm5", "com.syrorio.uddi.api.BindingTemplates com.syrorio.uddi.api.BindingTemplatesMarshaler com.syrorio.uddi.api.BindingTemplatesMarshaler urn:uddi-org:api BindingTemplates none");
        _tmprops.put("tm16", "com.syrorio.uddi.api.Contact com.syrorio.uddi.api.ContactMarshaler com.syrorio.uddi.api.ContactMarshaler urn:uddi-org:api Contact none");
        _tmprops.put("tm47", "com.syrorio.uddi.api.Phone com.syrorio.uddi.api.PhoneMarshaler com.syrorio.uddi.api.PhoneMarshaler urn:uddi-org:api Phone none");
        _tmprops.put("tm4", "com.syrorio.uddi.api.BindingTemplate com.syrorio.uddi.api.BindingTemplateMarshaler com.syrorio.uddi.api.BindingTemplateMarshaler urn:uddi-org:api BindingTemplate none");
        _tmprops.put("tm15", "com.syrorio.uddi.api.CategoryBag com.syrorio.uddi.api.CategoryBagMarshaler com.syrorio.uddi.api.CategoryBagMarshaler urn:uddi-org:api CategoryBag none");
        _tmprops.put("tm46", "com.syrorio.uddi.api.OverviewDoc com.syrorio.uddi.api.OverviewDocMarshaler com.syrorio.uddi.api.OverviewDocMarshaler urn:uddi-org:api OverviewDoc none");
        _tmprops.put("tm3", "com.syrorio.uddi.api.BindingDetail com.syrorio.uddi.api.BindingDetailMarshaler com.syrorio.uddi.api.BindingDetailMarshaler urn:uddi-org:api BindingDetail none");
        _tmprops.put("tm14", "com.syrorio.uddi.api.BusinessServices com.syrorio.uddi.api.BusinessServicesMarshaler com.syrorio.uddi.api.BusinessServicesMarshaler urn:uddi-org:api BusinessServices none");
        _tmprops.put("tm45", "com.syrorio.uddi.api.KeyedReference com.syrorio.uddi.api.KeyedReferenceMarshaler com.syrorio.uddi.api.KeyedReferenceMarshaler urn:uddi-org:api KeyedReference none");
        _tmprops.put("tm2", "com.syrorio.uddi.api.AuthToken com.syrorio.uddi.api.AuthTokenMarshaler com.syrorio.uddi.api.AuthTokenMarshaler urn:uddi-org:api AuthToken none");
        _tmprops.put("tm13", "com.syrorio.uddi.api.BusinessService com.syrorio.uddi.api.BusinessServiceMarshaler com.syrorio.uddi.api.BusinessServiceMarshaler urn:uddi-org:api BusinessService none");
        _tmprops.put("tm44", "com.syrorio.uddi.api.KeyType com.syrorio.uddi.api.KeyTypeMarshaler com.syrorio.uddi.api.KeyTypeMarshaler urn:uddi-org:api KeyType none");
        _tmprops.put("tm1", "com.syrorio.uddi.api.Address com.syrorio.uddi.api.AddressMarshaler com.syrorio.uddi.api.AddressMarshaler urn:uddi-org:api Address none");
        _tmprops.put("tm12", "com.syrorio.uddi.api.BusinessList com.syrorio.uddi.api.BusinessListMarshaler com.syrorio.uddi.api.BusinessListMarshaler urn:uddi-org:api BusinessList none");
        _tmprops.put("tm43", "com.syrorio.uddi.api.InstanceDetails com.syrorio.uddi.api.InstanceDetailsMarshaler com.syrorio.uddi.api.InstanceDetailsMarshaler urn:uddi-org:api InstanceDetails none");
        _tmprops.put("tm0", "com.syrorio.uddi.api.AccessPoint com.syrorio.uddi.api.AccessPointMarshaler com.syrorio.uddi.api.AccessPointMarshaler urn:uddi-org:api AccessPoint none");
        _tmprops.put("tm11", "com.syrorio.uddi.api.BusinessInfos com.syrorio.uddi.api.BusinessInfosMarshaler com.syrorio.uddi.api.BusinessInfosMarshaler urn:uddi-org:api BusinessInfos none");
        _tmprops.put("tm42", "com.syrorio.uddi.api.IdentifierBag com.syrorio.uddi.api.IdentifierBagMarshaler com.syrorio.uddi.api.IdentifierBagMarshaler urn:uddi-org:api IdentifierBag none");
        _tmprops.put("tm10", "com.syrorio.uddi.api.BusinessInfo com.syrorio.uddi.api.BusinessInfoMarshaler com.syrorio.uddi.api.BusinessInfoMarshaler urn:uddi-org:api BusinessInfo none");
        _tmprops.put("tm41", "com.syrorio.uddi.api.HostingRedirector com.syrorio.uddi.api.HostingRedirectorMarshaler com.syrorio.uddi.api.HostingRedirectorMarshaler urn:uddi-org:api HostingRedirector none");
        _tmprops.put("tm40", "com.syrorio.uddi.api.GetTModelDetail com.syrorio.uddi.api.GetTModelDetailMarshaler com.syrorio.uddi.api.GetTModelDetailMarshaler urn:uddi-org:api GetTModelDetail none");
        _tmprops.put("tm39", "com.syrorio.uddi.api.GetServiceDetail com.syrorio.uddi.api.GetServiceDetailMarshaler com.syrorio.uddi.api.GetServiceDetailMarshaler urn:uddi-org:api GetServiceDetail none");
        _tmprops.put("tm38", "com.syrorio.uddi.api.GetRegisteredInfo com.syrorio.uddi.api.GetRegisteredInfoMarshaler com.syrorio.uddi.api.GetRegisteredInfoMarshaler urn:uddi-org:api GetRegisteredInfo none");
        _tmprops.put("tm69", "com.syrorio.uddi.api.DispositionReport_Exception com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler urn:uddi-org:api DispositionReport none");
        _tmprops.put("tm37", "com.syrorio.uddi.api.GetBusinessDetailExt com.syrorio.uddi.api.GetBusinessDetailExtMarshaler com.syrorio.uddi.api.GetBusinessDetailExtMarshaler urn:uddi-org:api GetBusinessDetailExt none");
        _tmprops.put("tm68", "com.syrorio.uddi.api.ValidateCategorization com.syrorio.uddi.api.ValidateCategorizationMarshaler com.syrorio.uddi.api.ValidateCategorizationMarshaler urn:uddi-org:api ValidateCategorization none");
        _tmprops.put("tm36", "com.syrorio.uddi.api.GetBusinessDetail com.syrorio.uddi.api.GetBusinessDetailMarshaler com.syrorio.uddi.api.GetBusinessDetailMarshaler urn:uddi-org:api GetBusinessDetail none");
        _tmprops.put("tm67", "com.syrorio.uddi.api.URLType com.syrorio.uddi.api.URLTypeMarshaler com.syrorio.uddi.api.URLTypeMarshaler urn:uddi-org:api URLType none");
        _tmprops.put("tm35", "com.syrorio.uddi.api.GetBindingDetail com.syrorio.uddi.api.GetBindingDetailMarshaler com.syrorio.uddi.api.GetBindingDetailMarshaler urn:uddi-org:api GetBindingDetail none");
        _tmprops.put("tm66", "com.syrorio.uddi.api.Truncated com.syrorio.uddi.api.TruncatedMarshaler com.syrorio.uddi.api.TruncatedMarshaler urn:uddi-org:api Truncated none");
        _tmprops.put("tm34", "com.syrorio.uddi.api.GetAuthToken com.syrorio.uddi.api.GetAuthTokenMarshaler com.syrorio.uddi.api.GetAuthTokenMarshaler urn:uddi-org:api GetAuthToken none");
        _tmprops.put("tm65", "com.syrorio.uddi.api.TModelList com.syrorio.uddi.api.TModelListMarshaler com.syrorio.uddi.api.TModelListMarshaler urn:uddi-org:api TModelList none");
        _tmprops.put("tm33", "com.syrorio.uddi.api.FindTModel com.syrorio.uddi.api.FindTModelMarshaler com.syrorio.uddi.api.FindTModelMarshaler urn:uddi-org:api FindTModel none");
        _tmprops.put("tm64", "com.syrorio.uddi.api.TModelInstanceInfo com.syrorio.uddi.api.TModelInstanceInfoMarshaler com.syrorio.uddi.api.TModelInstanceInfoMarshaler urn:uddi-org:api TModelInstanceInfo none");
        _tmprops.put("tm32", "com.syrorio.uddi.api.FindService com.syrorio.uddi.api.FindServiceMarshaler com.syrorio.uddi.api.FindServiceMarshaler urn:uddi-org:api FindService none");
        _tmprops.put("tm63", "com.syrorio.uddi.api.TModelInstanceDetails com.syrorio.uddi.api.TModelInstanceDetailsMarshaler com.syrorio.uddi.api.TModelInstanceDetailsMarshaler urn:uddi-org:api TModelInstanceDetails none");
        _tmprops.put("tm31", "com.syrorio.uddi.api.FindQualifiers com.syrorio.uddi.api.FindQualifiersMarshaler com.syrorio.uddi.api.FindQualifiersMarshaler urn:uddi-org:api FindQualifiers none");
        _tmprops.put("tm62", "com.syrorio.uddi.api.TModelInfos com.syrorio.uddi.api.TModelInfosMarshaler com.syrorio.uddi.api.TModelInfosMarshaler urn:uddi-org:api TModelInfos none");
        _tmprops.put("tm30", "com.syrorio.uddi.api.FindBusiness com.syrorio.uddi.api.FindBusinessMarshaler com.syrorio.uddi.api.FindBusinessMarshaler urn:uddi-org:api FindBusiness none");
        _tmprops.put("tm61", "com.syrorio.uddi.api.TModelInfo com.syrorio.uddi.api.TModelInfoMarshaler com.syrorio.uddi.api.TModelInfoMarshaler urn:uddi-org:api TModelInfo none");
        _tmprops.put("tm60", "com.syrorio.uddi.api.TModelDetail com.syrorio.uddi.api.TModelDetailMarshaler com.syrorio.uddi.api.TModelDetailMarshaler urn:uddi-org:api TModelDetail none");
    }
    
    /**
     * Loads a class through Class.forName and turns the checked ClassNotFoundException into the
     * unchecked NoClassDefFoundError, keeping only the message. That lets the lazy class caches be
     * filled inside expressions and the static initializer without try blocks.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
