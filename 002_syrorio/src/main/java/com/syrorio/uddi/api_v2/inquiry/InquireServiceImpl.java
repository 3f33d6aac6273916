/*
 * Sets up a JAX-RPC client service for the UDDI v2 inquiry namespace on top of ServiceImpl, with a
 * single port named InquirePort. A static initializer fills shared lookup tables: interface and
 * port to a class name, per-operation parameter metadata, and type mappings that pair each api_v2
 * class with a marshaler and an XML element name. Each constructed instance imports those mappings
 * into its registry, builds one preconfigured Call per inquiry operation on InquirePort, and
 * installs an empty handler chain on each port. Callers then get an Inquire port through
 * getInquirePort or the getPort overloads, or fetch the prepared Calls through getCalls.
 */
package com.syrorio.uddi.api_v2.inquiry;

import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

/**
 * Instances share every static table and the proxy flag; only the Call lists held in _calls belong
 * to a single instance.
 */
public class InquireServiceImpl
    extends ServiceImpl
    implements InquireService
{
    /**
     * Proxy flag read by the two-argument getPort(QName, Class). It is static, so setProxyMode on
     * any instance changes the choice for all of them. With the default true and a non-null
     * interface, that overload skips the port-to-class-name lookup and goes straight to the
     * interface path.
     */
    static boolean _proxy = true;
    /**
     * Maps an interface Class object to a class name. The static initializer puts Inquire here, so
     * getPort(Class) takes the class-name branch for Inquire and the _classInfo branch for any
     * other Remote interface.
     */
    static final HashMap _intfMapping = new HashMap();
    /**
     * Interface Class to Binding, read by both interface-based getPort paths; a missing key yields
     * a null binding, which is passed on as is.
     */
    static final HashMap _intfBinding = new HashMap();
    /**
     * Port QName to Binding, read only on the port-name branch of the three-argument getPort.
     */
    static final HashMap _portBinding = new HashMap();
    /**
     * Port QName to class name. Its key set is what getPorts returns and what the constructor
     * walks to install handler chains, and the port-name branch of getPort reads the class name
     * from it.
     */
    static final HashMap _portMapping = new HashMap();
    /**
     * Keyed by the interface's fully qualified name as a String, not by its Class object as in
     * _intfMapping; each value maps an operation name to that operation's properties, parameter
     * and result metadata.
     */
    static final HashMap _classInfo = new HashMap();
    /**
     * Type-mapping records keyed tmN, filled once in the static initializer and imported into each
     * new instance's registry by the constructor.
     */
    static final Properties _tmprops = new Properties();

    /**
     * Per-instance map from port QName to the ArrayList of Calls built by createCalls; addCall is
     * its only writer and getCalls its only reader.
     */
    private final HashMap _calls = new HashMap();


/**
 * Steps run in a fixed order. The static tables already exist because class initialization
 * finishes before any constructor runs, then the type mappings are imported, then the Calls are
 * built, then the handler chains are set. A failure in either of the first two steps surfaces as
 * an unchecked JAXRPCException that carries only the original message text.
 */
public InquireServiceImpl()
{
    // The service QName pairs the inquiry_v2 namespace with the local name InquireService.
    super(new QName("urn:uddi-org:inquiry_v2","InquireService"));
        try {
            // Loads every tmN record from the shared Properties into this instance's registry.
            // This runs before createCalls, so the registry already holds the api_v2 class
            // mappings by the time the Calls are configured.
            super._typeMappingRegistry.importTypeMappings(_tmprops);
        }
        catch(Exception e) {
            // Wrapping in the unchecked JAXRPCException lets this no-argument constructor fail
            // without declaring a checked exception.
            throw new JAXRPCException("failed to populate default type mapping registry: " + e.getMessage());
        }

        try {
            // Fills _calls for this instance. A ServiceException from createCall is caught below;
            // a missing api_v2 class instead raises NoClassDefFoundError from loadClass, which is
            // an Error and passes through this catch.
            createCalls();
        }
        catch(ServiceException e) {
            throw new JAXRPCException("failed to create the call objects: " + e.getMessage());
        }


        // One empty list is reused as the handler chain for every port, so each port starts with
        // no handlers.
        java.util.List handlers = new ArrayList();
        // Walks the keys of _portMapping; with the static initializer as it stands, that is only
        // InquirePort.
        Iterator ports = getPorts();
        QName portName;
        while (ports.hasNext()) {
            portName = (QName)ports.next();
            // Sets the handler chain registered for this port name to the empty list.
            super.getHandlerRegistry().setHandlerChain(portName,handlers);
        }

    
}
    /**
     * Returns an iterator directly over the static map's key set, so it reflects the shared table
     * rather than a per-instance snapshot.
     */
    public Iterator getPorts()
    {
            return _portMapping.keySet().iterator();
    }


    public void setProxyMode(boolean flag)
    {
            // Writes the static field, so the new mode applies to every instance and to all later
            // calls of getPort(QName, Class).
            _proxy = flag;
    }


    public boolean getProxyMode()
    {
            return _proxy;
    }


    /**
     * Builds a fixed file: URL for the WSDL document. The string is constant, so the null return
     * in the catch branch is reached only if URL parsing rejects that constant.
     */
    public java.net.URL getWSDLDocumentLocation()
    {
            try {
            return new java.net.URL("file:/export/home/builder/work/web/examples/uddi/inquire_v2.xml");
        } catch(java.net.MalformedURLException e) {
            return null;
        }
            }

    /**
     * Lazily loaded java.rmi.Remote class, shared by the interface checks in both getPort
     * overloads that validate an interface.
     */
    static Class remoteClass;
    /**
     * Resolves a port by interface alone. The interface must be non-null and assignable to
     * java.rmi.Remote, otherwise a ServiceException is thrown. For Inquire.class, _intfMapping
     * yields InquireSoap_Stub, so the superclass's class-name overload is used. For any other
     * Remote interface the name is null, and the request goes to the superclass overload that
     * takes _classInfo with a null port name.
     */
    public java.rmi.Remote getPort(Class serviceInterface)
    throws javax.xml.rpc.ServiceException {
            if(serviceInterface == null)
            throw new javax.xml.rpc.ServiceException("No Service class specified.");
            // The ternary loads java.rmi.Remote on first use and reuses the cached Class
            // afterwards. isAssignableFrom accepts Remote itself and any type that extends or
            // implements it.
            if(!(remoteClass==null?(remoteClass=loadClass("java.rmi.Remote")):remoteClass).isAssignableFrom(serviceInterface))
            throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
            String className =(String)_intfMapping.get(serviceInterface);
            // Looked up before the branch, so both branches receive the same binding, which is
            // null when the interface has no entry.
            com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding)_intfBinding.get(serviceInterface);
            if(className == null) {
                    return getPort(serviceInterface,binding,_classInfo, super._typeMappingRegistry,null);
        }
        else {
            return getPort(className,binding, super._typeMappingRegistry);
        }
    }


    /**
     * Delegates using the current static proxy flag. Example: for InquirePort and Inquire.class
     * with the flag true, the three-argument overload takes its interface branch; with the flag
     * false, it looks up the class name mapped for InquirePort instead.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName,java.lang.Class serviceInterface)  throws javax.xml.rpc.ServiceException
    {
            return getPort(portName,serviceInterface,getProxyMode());
    }

    /**
     * Chooses between the port-name path and the interface path. The port-name path runs when a
     * port name is given and either the flag is false or no interface is given. Otherwise the
     * interface must be non-null and a Remote subtype, and it goes to the superclass together with
     * _classInfo and the port name.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName,java.lang.Class serviceInterface,boolean flag)  throws javax.xml.rpc.ServiceException
    {
            // Example: getInquirePort passes InquirePort, null and false, so this branch runs and
            // finds InquireSoap_Stub in _portMapping.
            if((flag == false || serviceInterface == null)&& portName !=null) {
            String className =(String)_portMapping.get(portName);
            com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding)_portBinding.get(portName);
            // An unknown port name falls back to a lookup with a null port name. That call
            // re-enters through the two-argument overload and lands in the interface branch, which
            // throws a ServiceException when serviceInterface is null.
            if(className == null)
                return getPort((QName)null,serviceInterface);
            else {
                try {
                // Any exception from the class-name overload is caught below and turned into the
                // same null-port fallback. The caller therefore sees either a port from the
                // interface path or that path's ServiceException, never the original error.
                return getPort(className,binding,portName, super._typeMappingRegistry);
                }
                catch(Exception e)
                {
                    return getPort((QName)null,serviceInterface);
                }
            }
        }
        else {
            // Reached when proxy mode is on and an interface is given, or when portName is null;
            // both checks mirror those in getPort(Class).
            if(serviceInterface == null)
                throw new javax.xml.rpc.ServiceException("No Service class specified.");
            if(!(remoteClass==null?(remoteClass=loadClass("java.rmi.Remote")):remoteClass).isAssignableFrom(serviceInterface))
                throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
            com.syrorio.jbroker.web.Binding binding = (com.syrorio.jbroker.web.Binding)_intfBinding.get(serviceInterface);
            // Unlike getPort(Class), this path never consults _intfMapping. Even Inquire.class
            // goes to the _classInfo overload here, with the given port name passed along.
            return getPort(serviceInterface,binding,_classInfo, super._typeMappingRegistry,portName);
        }
    }


    /**
     * Returns the Calls prepared for a port, in the order createCalls added them. A null port name
     * and a port with no entry in _calls each raise a ServiceException, with different messages.
     */
    public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException 
    {
            if(portName == null)
            throw new javax.xml.rpc.ServiceException("PortName not specified");
            // The key is checked first so that an unknown port becomes an error rather than a null
            // result.
            if(!_calls.containsKey(portName))    
            throw new javax.xml.rpc.ServiceException("Invalid PortName");
            ArrayList calls = (ArrayList)_calls.get(portName);
            if(calls == null)
            return null;
        // Copies the list into a new array on every call; the Call objects in it are the ones held
        // in _calls. Example: getCalls(InquirePort) returns ten Calls, with find_binding first and
        // find_service last.
        return(javax.xml.rpc.Call[])calls.toArray(new javax.xml.rpc.Call[calls.size()]); 
    }


    /**
     * Appends a Call to the port's list, creating the list the first time a port is seen. Adding
     * the same operation twice leaves two entries.
     */
    private void addCall(javax.xml.namespace.QName portName,javax.xml.rpc.Call call)
    {
            ArrayList calls = (ArrayList)_calls.get(portName);
            if(calls == null) {
                    calls = new ArrayList();
                    // The new list is stored before the add, so later calls for this port append
                    // to the same list.
                    _calls.put(portName,calls);
        }
        calls.add(call);

    }


    /**
     * Cached Inquire interface class, set by the static initializer and reused by the fallback in
     * getInquirePort.
     */
    static Class inquireClass;
    /**
     * Tries the port-name path first with proxy mode forced off, then falls back to the interface
     * path if anything goes wrong.
     */
    public Inquire getInquirePort() throws javax.xml.rpc.ServiceException
    {
        try {
            // With the flag false and a null interface, the three-argument getPort takes the
            // port-name branch for InquirePort, whatever the static proxy setting is.
            return (Inquire)getPort(new QName("urn:uddi-org:inquiry_v2","InquirePort"),null,false);
        }
        catch(Exception nex) {
            // Any exception from the first attempt leads here, including a ServiceException.
            // getPort(Class) then finds InquireSoap_Stub for Inquire in _intfMapping. A failure on
            // this second attempt propagates to the caller.
            return(Inquire)getPort(inquireClass==null?(inquireClass=loadClass("com.syrorio.uddi.api_v2.inquiry.Inquire")):inquireClass);
        }
    }


    /**
     * Class caches for the request and response types of the ten operations, each loaded on first
     * use inside createCalls. A field used by two operations, such as bindingDetailClass, is
     * loaded only once.
     */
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
    static Class findRelatedBusinessesClass;
    static Class relatedBusinessesListClass;
    static Class findServiceClass;
    static Class serviceListClass;
    /**
     * Builds one Call on InquirePort for each of ten operations: find_binding, get_businessDetail,
     * get_tModelDetail, get_bindingDetail, get_businessDetailExt, get_serviceDetail, find_tModel,
     * find_business, find_relatedBusinesses and find_service. Every block follows the same six
     * steps, and the order of the addCall calls is the order getCalls returns. A ServiceException
     * from createCall stops the method part way, with the earlier Calls already stored in _calls.
     */
    private void createCalls()throws javax.xml.rpc.ServiceException{
        javax.xml.rpc.Call _call=null;
        // The operation QName uses the api_v2 namespace, while the port QName uses the inquiry_v2
        // namespace.
        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","find_binding"));
        // The single IN parameter is named with the {namespace}local string form of the element
        // QName. It uses that same QName as its XML type and is bound to the matching request
        // class, loaded on first use.
        _call.addParameter("{urn:uddi-org:api_v2}find_binding",new QName("urn:uddi-org:api_v2","find_binding"), findBindingClass==null?(findBindingClass=loadClass("com.syrorio.uddi.api_v2.FindBinding")):findBindingClass, ParameterMode.IN);
        // The response element bindingDetail maps to BindingDetail. get_bindingDetail below
        // returns the same element and reuses this cached class.
        _call.setReturnType(new QName("urn:uddi-org:api_v2","bindingDetail"),bindingDetailClass==null?(bindingDetailClass=loadClass("com.syrorio.uddi.api_v2.BindingDetail")):bindingDetailClass);
        // These three keys are the standard JAX-RPC Call properties for operation style,
        // encoding-style URI and SOAPAction URI. Every operation gets the same style and encoding
        // values and differs only in its action.
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        // No encoding-style URI is given for this document-style call; the value is null for every
        // operation.
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        // The action keeps its double quotes, so the value set is "find_binding" quotes included.
        // It matches the jbroker.web.soap.action string stored for this operation in the static
        // initializer, and the two must be changed together.
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"find_binding\"");
        // Every Call is registered under the same InquirePort QName, so all ten share one list in
        // _calls.
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // get_businessDetail: request class GetBusinessDetail, response element
                        // businessDetail mapped to BusinessDetail.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","get_businessDetail"));
        _call.addParameter("{urn:uddi-org:api_v2}get_businessDetail",new QName("urn:uddi-org:api_v2","get_businessDetail"), getBusinessDetailClass==null?(getBusinessDetailClass=loadClass("com.syrorio.uddi.api_v2.GetBusinessDetail")):getBusinessDetailClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","businessDetail"),businessDetailClass==null?(businessDetailClass=loadClass("com.syrorio.uddi.api_v2.BusinessDetail")):businessDetailClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"get_businessDetail\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // get_tModelDetail: request GetTModelDetail, response element tModelDetail
                        // mapped to TModelDetail.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","get_tModelDetail"));
        _call.addParameter("{urn:uddi-org:api_v2}get_tModelDetail",new QName("urn:uddi-org:api_v2","get_tModelDetail"), getTModelDetailClass==null?(getTModelDetailClass=loadClass("com.syrorio.uddi.api_v2.GetTModelDetail")):getTModelDetailClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","tModelDetail"),tModelDetailClass==null?(tModelDetailClass=loadClass("com.syrorio.uddi.api_v2.TModelDetail")):tModelDetailClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"get_tModelDetail\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // get_bindingDetail: the second operation that returns bindingDetail. On
                        // the return-type line, bindingDetailClass is already set from
                        // find_binding, so no class is loaded there.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","get_bindingDetail"));
        _call.addParameter("{urn:uddi-org:api_v2}get_bindingDetail",new QName("urn:uddi-org:api_v2","get_bindingDetail"), getBindingDetailClass==null?(getBindingDetailClass=loadClass("com.syrorio.uddi.api_v2.GetBindingDetail")):getBindingDetailClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","bindingDetail"),bindingDetailClass==null?(bindingDetailClass=loadClass("com.syrorio.uddi.api_v2.BindingDetail")):bindingDetailClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"get_bindingDetail\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // get_businessDetailExt: request GetBusinessDetailExt, response element
                        // businessDetailExt mapped to BusinessDetailExt.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","get_businessDetailExt"));
        _call.addParameter("{urn:uddi-org:api_v2}get_businessDetailExt",new QName("urn:uddi-org:api_v2","get_businessDetailExt"), getBusinessDetailExtClass==null?(getBusinessDetailExtClass=loadClass("com.syrorio.uddi.api_v2.GetBusinessDetailExt")):getBusinessDetailExtClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","businessDetailExt"),businessDetailExtClass==null?(businessDetailExtClass=loadClass("com.syrorio.uddi.api_v2.BusinessDetailExt")):businessDetailExtClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"get_businessDetailExt\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // get_serviceDetail: request GetServiceDetail, response element
                        // serviceDetail mapped to ServiceDetail.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","get_serviceDetail"));
        _call.addParameter("{urn:uddi-org:api_v2}get_serviceDetail",new QName("urn:uddi-org:api_v2","get_serviceDetail"), getServiceDetailClass==null?(getServiceDetailClass=loadClass("com.syrorio.uddi.api_v2.GetServiceDetail")):getServiceDetailClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","serviceDetail"),serviceDetailClass==null?(serviceDetailClass=loadClass("com.syrorio.uddi.api_v2.ServiceDetail")):serviceDetailClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"get_serviceDetail\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // find_tModel: request FindTModel, response element tModelList mapped to
                        // TModelList.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","find_tModel"));
        _call.addParameter("{urn:uddi-org:api_v2}find_tModel",new QName("urn:uddi-org:api_v2","find_tModel"), findTModelClass==null?(findTModelClass=loadClass("com.syrorio.uddi.api_v2.FindTModel")):findTModelClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","tModelList"),tModelListClass==null?(tModelListClass=loadClass("com.syrorio.uddi.api_v2.TModelList")):tModelListClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"find_tModel\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // find_business: request FindBusiness, response element businessList
                        // mapped to BusinessList.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","find_business"));
        _call.addParameter("{urn:uddi-org:api_v2}find_business",new QName("urn:uddi-org:api_v2","find_business"), findBusinessClass==null?(findBusinessClass=loadClass("com.syrorio.uddi.api_v2.FindBusiness")):findBusinessClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","businessList"),businessListClass==null?(businessListClass=loadClass("com.syrorio.uddi.api_v2.BusinessList")):businessListClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"find_business\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // find_relatedBusinesses: request FindRelatedBusinesses, response element
                        // relatedBusinessesList mapped to RelatedBusinessesList.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","find_relatedBusinesses"));
        _call.addParameter("{urn:uddi-org:api_v2}find_relatedBusinesses",new QName("urn:uddi-org:api_v2","find_relatedBusinesses"), findRelatedBusinessesClass==null?(findRelatedBusinessesClass=loadClass("com.syrorio.uddi.api_v2.FindRelatedBusinesses")):findRelatedBusinessesClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","relatedBusinessesList"),relatedBusinessesListClass==null?(relatedBusinessesListClass=loadClass("com.syrorio.uddi.api_v2.RelatedBusinessesList")):relatedBusinessesListClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"find_relatedBusinesses\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                        // find_service: request FindService, response element serviceList mapped
                        // to ServiceList; this is the last Call added, so it is last in the
                        // getCalls array.
                        _call =super.createCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),new QName("urn:uddi-org:api_v2","find_service"));
        _call.addParameter("{urn:uddi-org:api_v2}find_service",new QName("urn:uddi-org:api_v2","find_service"), findServiceClass==null?(findServiceClass=loadClass("com.syrorio.uddi.api_v2.FindService")):findServiceClass, ParameterMode.IN);
        _call.setReturnType(new QName("urn:uddi-org:api_v2","serviceList"),serviceListClass==null?(serviceListClass=loadClass("com.syrorio.uddi.api_v2.ServiceList")):serviceListClass);
        _call.setProperty("javax.xml.rpc.soap.operation.style","document");
        _call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri",null);
        _call.setProperty("javax.xml.rpc.soap.http.soapaction.uri","\"find_service\"");
        addCall(new QName("urn:uddi-org:inquiry_v2","InquirePort"),_call);
                            }
    /**
     * Resolves a class by name through Class.forName, which uses the defining loader of this
     * class. A missing class becomes NoClassDefFoundError, an Error, so the ternary call sites
     * need no try blocks. If this happens inside the static initializer, the JVM reports it as
     * ExceptionInInitializerError and the class cannot be used afterwards.
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }
        catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static{
        // Registers Inquire under its Class object and caches that Class in inquireClass for later
        // use by getInquirePort.
        _intfMapping.put(inquireClass==null?(inquireClass=loadClass("com.syrorio.uddi.api_v2.inquiry.Inquire")):inquireClass,"com.syrorio.uddi.api_v2.inquiry.InquireSoap_Stub");
        // The only port entry. The interface entry above names the same class, so the class-name
        // routes through getPort(Class) and the port-name branch end at the same class name.
        _portMapping.put(new QName("urn:uddi-org:inquiry_v2","InquirePort"),"com.syrorio.uddi.api_v2.inquiry.InquireSoap_Stub");
        // per-operation metadata for the Inquire interface, keyed by operation name
        HashMap classMap = new HashMap();
        // For each of the ten operations, the code below builds one inner map with three keys:
        // Properties holds the SOAPAction, Param0 describes the request parameter and Result
        // describes the return value.
        HashMap hm;
        hm = new HashMap();
        Properties props;
        Properties inout;
        props = new Properties();
        // This quoted action string must stay identical to the SOAPAction property set on the same
        // operation's Call in createCalls.
        props.setProperty("jbroker.web.soap.action","\"find_binding\"");
        hm.put("Properties",props);
        inout = new Properties();
        // The parameter and the result are both named body; the two records differ only in their
        // jbroker.web.parameter.inout value.
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        // Each operation's metadata is stored under its local name, the same name used in the
        // local part of that operation's Call QName in createCalls.
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("find_binding",hm);
        // A fresh inner map is created for each operation, so no Properties object is shared
        // between two operations.
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"get_businessDetail\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("get_businessDetail",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"get_tModelDetail\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("get_tModelDetail",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"get_bindingDetail\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("get_bindingDetail",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"get_businessDetailExt\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("get_businessDetailExt",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"get_serviceDetail\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("get_serviceDetail",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"find_tModel\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("find_tModel",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"find_business\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("find_business",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"find_relatedBusinesses\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("find_relatedBusinesses",hm);
        hm = new HashMap();
        props = new Properties();
        props.setProperty("jbroker.web.soap.action","\"find_service\"");
        hm.put("Properties",props);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","1");        hm.put("Param0",inout);
        inout = new Properties();
        inout.setProperty("jbroker.web.parameter.name","body");
        inout.setProperty("jbroker.web.parameter.inout","2");hm.put("Result",inout);        classMap.put("find_service",hm);
        // The key is the interface name string, so lookups into _classInfo go by that string and
        // not by the Class object used as the key in _intfMapping.
        _classInfo.put("com.syrorio.uddi.api_v2.inquiry.Inquire",classMap);
        // Each value is a space-separated record: the Java class, the same marshaler class named
        // twice, the api_v2 namespace, the XML element local name, and a trailing none. The
        // constructor imports the whole table into each instance's type mapping registry.
        _tmprops.put("tm39","com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
                // Keys are not inserted in numeric order. Properties is a hash table, so the order
                // of these put calls has no effect on its contents.
                _tmprops.put("tm38","com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
                _tmprops.put("tm37","com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
                _tmprops.put("tm36","com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
                // tm35 and tm91 both use the element name dispositionReport, one for
                // DispositionReport_Type and the other for DispositionReport_Exception.
                _tmprops.put("tm35","com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
                _tmprops.put("tm34","com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
                _tmprops.put("tm33","com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
                _tmprops.put("tm32","com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
                _tmprops.put("tm31","com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
                _tmprops.put("tm30","com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
                _tmprops.put("tm91","com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
                _tmprops.put("tm90","com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
                // The table also covers publish-side request types such as DeleteTModel and
                // SaveBusiness, beyond the request and response types of the ten inquiry
                // operations.
                _tmprops.put("tm29","com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
                _tmprops.put("tm28","com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
                _tmprops.put("tm27","com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
                _tmprops.put("tm26","com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
                _tmprops.put("tm25","com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
                _tmprops.put("tm89","com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
                _tmprops.put("tm24","com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
                _tmprops.put("tm88","com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
                _tmprops.put("tm23","com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
                _tmprops.put("tm87","com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
                _tmprops.put("tm22","com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
                _tmprops.put("tm86","com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
                _tmprops.put("tm21","com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
                _tmprops.put("tm85","com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
                _tmprops.put("tm20","com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
                _tmprops.put("tm84","com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
                _tmprops.put("tm83","com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
                _tmprops.put("tm82","com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
                _tmprops.put("tm81","com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
                _tmprops.put("tm80","com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
                _tmprops.put("tm19","com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
                _tmprops.put("tm18","com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
                _tmprops.put("tm9","com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
                _tmprops.put("tm17","com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
                // tm8 maps BindingDetail, the response class for both find_binding and
                // get_bindingDetail.
                _tmprops.put("tm8","com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
                _tmprops.put("tm16","com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
                _tmprops.put("tm7","com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
                _tmprops.put("tm15","com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
                _tmprops.put("tm6","com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
                _tmprops.put("tm79","com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
                _tmprops.put("tm14","com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
                _tmprops.put("tm5","com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
                _tmprops.put("tm78","com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
                _tmprops.put("tm13","com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
                _tmprops.put("tm4","com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
                _tmprops.put("tm77","com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
                _tmprops.put("tm12","com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
                _tmprops.put("tm3","com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
                _tmprops.put("tm76","com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
                _tmprops.put("tm11","com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
                _tmprops.put("tm2","com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
                _tmprops.put("tm75","com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
                _tmprops.put("tm10","com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
                _tmprops.put("tm1","com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
                _tmprops.put("tm74","com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
                _tmprops.put("tm0","com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
                _tmprops.put("tm73","com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
                _tmprops.put("tm72","com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
                _tmprops.put("tm71","com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
                _tmprops.put("tm70","com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
                _tmprops.put("tm69","com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
                _tmprops.put("tm68","com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
                _tmprops.put("tm67","com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
                _tmprops.put("tm66","com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
                _tmprops.put("tm65","com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
                _tmprops.put("tm64","com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
                _tmprops.put("tm63","com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
                _tmprops.put("tm62","com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
                _tmprops.put("tm61","com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
                _tmprops.put("tm60","com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
                _tmprops.put("tm59","com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
                _tmprops.put("tm58","com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
                _tmprops.put("tm57","com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
                _tmprops.put("tm56","com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
                _tmprops.put("tm55","com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
                _tmprops.put("tm54","com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
                _tmprops.put("tm53","com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
                // The request classes used by createCalls appear here with element names that
                // match each operation's local name; for example, tm52 pairs GetTModelDetail with
                // get_tModelDetail.
                _tmprops.put("tm52","com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
                _tmprops.put("tm51","com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
                _tmprops.put("tm50","com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
                _tmprops.put("tm49","com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
                _tmprops.put("tm48","com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
                _tmprops.put("tm47","com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
                _tmprops.put("tm46","com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
                _tmprops.put("tm45","com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
                _tmprops.put("tm44","com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
                _tmprops.put("tm43","com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
                _tmprops.put("tm42","com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
                _tmprops.put("tm41","com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
                // Last record in the table. A new type needs an unused tmN key with the same
                // six-field layout; putting a record under a key that is already used replaces the
                // earlier one.
                _tmprops.put("tm40","com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
            }
}
