/*
 * Builds the client-side JAX-RPC service object for the UDDI version 2 publication port, and hands
 * out typed ports and prepared Call objects for that port. A static initializer fills shared
 * tables once per class load: an interface mapping and a port-name mapping to a generated stub
 * class name, per-operation metadata keyed by interface name, and a set of type-mapping
 * properties. Each constructor call imports those type mappings into the inherited registry,
 * builds sixteen document-style Calls into the per-instance _calls table, and then attaches an
 * empty handler chain to every known port. The getPort overloads choose between a named stub and a
 * generic interface-driven port, and the shared _proxy flag steers that choice.
 */
package com.syrorio.uddi.api_v2.publication;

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
 * The QName given to the superclass pairs the publication namespace with the local name
 * PublishService. Every lookup table except _calls is static, so all instances see the same
 * mappings. A change made through one instance, such as setProxyMode, reaches all of them.
 */
public class PublishServiceImpl extends ServiceImpl implements PublishService {

    /**
     * _proxy is static, not per instance. The static initializer sets it to true, and setProxyMode
     * rewrites it for every PublishServiceImpl in the class loader. The two-argument
     * getPort(QName, Class) reads it through getProxyMode, so with the default of true a non-null
     * interface takes the interface path.
     */
    static boolean _proxy;
    /**
     * _intfMapping maps a Java interface Class to the fully qualified name of its stub class. Only
     * the Publish interface is entered, by the static initializer. getPort(Class) takes the stub
     * path on a hit and falls back to the generic port on a miss.
     */
    static final HashMap _intfMapping;
    /**
     * _intfBinding and _portBinding are looked up by interface and by port name respectively, but
     * nothing in this class puts entries into them. Here those lookups yield null Binding values,
     * which are passed on as they are.
     */
    static final HashMap _intfBinding;
    static final HashMap _portBinding;
    /**
     * _portMapping maps a port QName to a stub class name. Its key set is what getPorts returns,
     * so it also decides which ports the constructor gives a handler chain; with the one entry
     * added in the static initializer, that is just PublishPort.
     */
    static final HashMap _portMapping;
    /**
     * _classInfo maps an interface name, held as a String rather than a Class, to a map from
     * operation name to that operation's metadata map. It is handed whole to the generic getPort
     * path.
     */
    static final HashMap _classInfo;
    /**
     * _tmprops holds the type-mapping entries, keyed tm0, tm1 and so on. The constructor feeds the
     * whole set to the inherited registry, so an entry added here reaches every new instance.
     */
    static final Properties _tmprops;
    /**
     * _calls is the only per-instance table: it maps a port QName to an ArrayList of Call objects.
     * createCalls fills it through addCall during construction.
     */
    private final HashMap _calls;
    /**
     * The Class fields from here down are lazy caches. Each use site reads the field; while it is
     * still null, the site loads the class by name through loadClass and stores it, so later uses
     * skip the lookup. A field such as dispositionReportTypeClass is shared by several calls and
     * is loaded only on its first use.
     */
    static Class remoteClass;
    static Class publishClass;
    static Class saveTModelClass;
    static Class tModelDetailClass;
    static Class saveServiceClass;
    static Class serviceDetailClass;
    static Class deleteServiceClass;
    static Class dispositionReportTypeClass;
    static Class deleteBusinessClass;
    static Class saveBindingClass;
    static Class bindingDetailClass;
    static Class deleteBindingClass;
    static Class deleteTModelClass;
    static Class discardAuthTokenClass;
    static Class getAuthTokenClass;
    static Class authTokenClass;
    static Class getRegisteredInfoClass;
    static Class registeredInfoClass;
    static Class setPublisherAssertionsClass;
    static Class publisherAssertionsClass;
    static Class saveBusinessClass;
    static Class businessDetailClass;
    static Class deletePublisherAssertionsClass;
    static Class getAssertionStatusReportClass;
    static Class assertionStatusReportClass;
    static Class getPublisherAssertionsClass;
    static Class addPublisherAssertionsClass;

    /**
     * Construction runs in a fixed order. The static initializer has already completed, then type
     * mappings are imported, then Calls are created, then handler chains are set. Checked failures
     * in the middle two steps are rethrown as the unchecked JAXRPCException, so the constructor
     * declares no exceptions. A NoClassDefFoundError from loadClass inside createCalls is an
     * Error, so it passes through unwrapped.
     */
    public PublishServiceImpl() {
        super(new QName("urn:uddi-org:publication_v2", "PublishService"));
        // _calls has to exist before createCalls runs, since every addCall reads and writes it.
        _calls = new HashMap();
        try {
            // Loads every _tmprops entry into the inherited registry before any Call is built. A
            // failure of any kind during the import is caught here.
            _typeMappingRegistry.importTypeMappings(PublishServiceImpl._tmprops);
        } catch(Exception exception) {
            // Only getMessage of the cause goes into the new exception; the original exception
            // type and stack trace are dropped.
            throw new JAXRPCException("failed to populate default type mapping registry: " + exception.getMessage());
        }
        try {
            // A ServiceException from any one of the sixteen createCall steps stops the remaining
            // ones and fails the whole constructor.
            PublishServiceImpl.this.createCalls();
        } catch(ServiceException serviceexception) {
            // This uses the same wrapping as above: the ServiceException's message is kept, but
            // the exception itself is not chained.
            throw new JAXRPCException("failed to create the call objects: " + serviceexception.getMessage());
        }
        // A single empty ArrayList is created once, and the same instance is passed to
        // setHandlerChain for every port, so each port starts with no handlers.
        ArrayList arraylist = new ArrayList();
        // The loop goes through getPorts rather than reading _portMapping directly, so an override
        // of getPorts would change which ports get a chain. With the static table as filled, the
        // loop runs once, for PublishPort.
        Iterator iterator = PublishServiceImpl.this.getPorts();
        while(iterator.hasNext())  {
            getHandlerRegistry().setHandlerChain((QName)iterator.next(), arraylist);
        }
    }

    /**
     * Each call returns a new iterator over the key set of the shared static _portMapping, and
     * that key set is backed by the map itself.
     */
    public Iterator getPorts() {
        return _portMapping.keySet().iterator();
    }

    /**
     * Writes the static flag, so the mode changes for every instance, not just this one, and stays
     * in effect until it is set again.
     */
    public void setProxyMode(boolean flag) {
        _proxy = flag;
    }

    public boolean getProxyMode() {
        return _proxy;
    }

    /**
     * Builds a new URL from a fixed file path on each call. The MalformedURLException branch
     * returns null instead of throwing, so callers should allow for a null result.
     */
    public URL getWSDLDocumentLocation() {
        try {
            return new URL("file:/export/home/builder/work/web/examples/uddi/publish_v2.xml");
        } catch(MalformedURLException _ex) {
            return null;
        }
    }

    /**
     * The argument must be non-null and assignable to java.rmi.Remote, or a ServiceException is
     * thrown. For the Publish interface, _intfMapping yields the stub class name and the
     * named-stub getPort is used. For any other Remote interface the name is null, and the generic
     * port is built from _classInfo with no port name.
     */
    public Remote getPort(Class serviceInterface) throws ServiceException {
        if(serviceInterface == null)
            throw new ServiceException("No Service class specified.");
        // The check is isAssignableFrom against Remote: a Remote subinterface passes, while for
        // example String.class fails with the message Class is not a valid Interface.
        if(!(remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceInterface))
            throw new ServiceException("Class is not a valid Interface.");
        // The binding is fetched before the branch below, whichever branch then uses it; with
        // _intfBinding empty here, it is null.
        String stubName = (String)_intfMapping.get(serviceInterface);
        Binding binding = (Binding)_intfBinding.get(serviceInterface);
        // The branch depends only on whether a stub name exists, not on the proxy flag, unlike the
        // QName overloads.
        if(stubName == null)
            return getPort(serviceInterface, binding, _classInfo, _typeMappingRegistry, null);
        else
            return getPort(stubName, binding, _typeMappingRegistry);
    }

    /**
     * Delegates with the shared proxy flag. Since that flag starts true, getPort(portName,
     * SomeInterface.class) takes the interface path unless setProxyMode(false) was called.
     * getPort(portName, null) takes the port-name path whatever the flag.
     */
    public Remote getPort(QName portName, Class serviceInterface) throws ServiceException {
        return getPort(portName, serviceInterface, getProxyMode());
    }

    /**
     * When proxy is false, or no interface is given, the port name selects a generated stub.
     * Otherwise the interface drives a generic port, and portName is passed along to it.
     */
    public Remote getPort(QName portName, Class serviceInterface, boolean proxy) throws ServiceException {

        // With proxy true and a non-null class, this branch is skipped even if the port name is
        // known.
        if((!proxy || serviceInterface == null) && portName != null) {
            // Example: portName PublishPort with proxy false gives the stub name PublishSoap_Stub,
            // so the stub is built. Any other QName gives null and goes to the retry.
            String stubName = (String)_portMapping.get(portName);
            // The binding is looked up before it is known whether a stub exists. With _portBinding
            // empty here, it is null in both outcomes.
            Binding binding = (Binding)_portBinding.get(portName);
            // If the stub cannot be built, or the name is unknown, the call is retried with a null
            // name. That retry takes the else branch below, so it throws if serviceInterface is
            // also null.
            if(stubName != null)
                try {
                    // This overload takes the port name as well as the stub name. Any Exception
                    // from building the stub, checked or unchecked, is swallowed here and replaced
                    // by the outcome of the retry, so the original cause is not reported.
                    return getPort(stubName, binding, portName, _typeMappingRegistry);
                } catch(Exception exception) {
                    return getPort(null, serviceInterface);
                }
            else
                return getPort(null, serviceInterface);
        } else {
            // Reached either with proxy true and a non-null interface, or with a null port name.
            // The same two checks as in getPort(Class) follow, so a null interface fails here
            // rather than in the generic builder.
            if(serviceInterface == null)
                throw new ServiceException("No Service class specified.");
            if(!(remoteClass == null ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass).isAssignableFrom(serviceInterface))
                throw new ServiceException("Class is not a valid Interface.");
            // Unlike getPort(Class), this path never consults _intfMapping, so even Publish is
            // served by the generic port, not the stub. portName is forwarded as given, and it is
            // null when this is reached through a retry.
            return getPort(serviceInterface, (Binding)_intfBinding.get(serviceInterface), _classInfo, _typeMappingRegistry, portName);
        }
    }

    /**
     * Returns the Calls created for a port as a new array in creation order. For PublishPort that
     * is sixteen entries, starting with save_tModel and ending with add_publisherAssertions.
     * Reordering the returned array leaves _calls untouched, but the Call objects in it are the
     * ones this instance holds.
     */
    public Call[] getCalls(QName qname) throws ServiceException {
        if(qname == null)
            throw new ServiceException("PortName not specified");
        // containsKey is checked separately from get, so an unknown port raises Invalid PortName
        // instead of falling through to the null check below.
        if(!_calls.containsKey(qname))
            throw new ServiceException("Invalid PortName");
        ArrayList arraylist = (ArrayList)_calls.get(qname);
        if(arraylist == null)
            return null;
        else
            return (Call[])arraylist.toArray(new Call[arraylist.size()]);
    }

    /**
     * Appends call to the list for qname, creating and storing the list the first time that port
     * is seen. A Call added twice appears twice, and the order of addition is the order getCalls
     * reports.
     */
    private void addCall(QName qname, Call call) {
        ArrayList arraylist = (ArrayList)_calls.get(qname);
        if(arraylist == null) {
            arraylist = new ArrayList();
            _calls.put(qname, arraylist);
        }
        arraylist.add(call);
    }

    /**
     * Tries the stub first by port name, with proxy forced to false and no interface, which
     * reaches the stub for PublishPort. If that throws, the catch falls back to getPort(Class)
     * with the Publish interface, which finds the same stub name through _intfMapping. That
     * includes the ServiceException raised when a failed stub build retries with both arguments
     * null.
     */
    public Publish getPublishPort() throws ServiceException {
        try  {
            // Either the false proxy argument or the null interface alone would keep this call on
            // the port-name branch.
            return (Publish)PublishServiceImpl.this.getPort(new QName("urn:uddi-org:publication_v2", "PublishPort"), null, false);
        } catch(Exception exception) {
            // Exceptions from this fallback are not caught, so a ServiceException here leaves the
            // method. The cast to Publish throws ClassCastException if the returned port does not
            // implement it.
            return (Publish)PublishServiceImpl.this.getPort(publishClass == null ? (publishClass = loadClass("com.syrorio.uddi.api_v2.publication.Publish")) : publishClass);
        }
    }

    /**
     * Builds one Call per publication operation on PublishPort, each with the same five steps.
     * Create the Call for the operation QName, add one IN parameter named by the operation in
     * {namespace}local form with that same QName as its XML type, set the return type QName and
     * Java class, set three properties, and register it with addCall. The request and result
     * classes used have matching _tmprops entries, for example SaveTModel under tm72 and
     * TModelDetail under tm82.
     */
    private void createCalls() throws ServiceException {
        // s is never reassigned, so every call's encoding-style property is set to null. Changing
        // s here would change that property for all sixteen calls at once.
        String s = null;
        // The QNames are built fresh for each operation. QName compares by namespace and local
        // part, so each new port QName passed to addCall finds the list created for the first
        // call.
        Call call = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "save_tModel"));
        // The Java class comes from its lazy cache field. If the class cannot be found, loadClass
        // throws NoClassDefFoundError here, after any earlier calls were already added to _calls.
        call.addParameter("{urn:uddi-org:api_v2}save_tModel", new QName("urn:uddi-org:api_v2", "save_tModel"), (saveTModelClass == null ? (saveTModelClass = loadClass("com.syrorio.uddi.api_v2.SaveTModel")) : saveTModelClass), ParameterMode.IN);
        call.setReturnType(new QName("urn:uddi-org:api_v2", "tModelDetail"), (tModelDetailClass == null ? (tModelDetailClass = loadClass("com.syrorio.uddi.api_v2.TModelDetail")) : tModelDetailClass));
        // Document style, the encoding style and the SOAPAction are the only properties this
        // method sets on each Call.
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        // The SOAPAction value carries literal double quotes inside the string, so for save_tModel
        // it is 13 characters long. It equals the soap.action value stored for the same operation
        // in _classInfo.
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"save_tModel\"");
        // Registration comes after all the settings, so a Call appears in _calls only once it is
        // fully configured.
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call);
        Call call1 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "save_service"));
        call1.addParameter("{urn:uddi-org:api_v2}save_service", new QName("urn:uddi-org:api_v2", "save_service"), (saveServiceClass == null ? (saveServiceClass = loadClass("com.syrorio.uddi.api_v2.SaveService")) : saveServiceClass), ParameterMode.IN);
        call1.setReturnType(new QName("urn:uddi-org:api_v2", "serviceDetail"), (serviceDetailClass == null ? (serviceDetailClass = loadClass("com.syrorio.uddi.api_v2.ServiceDetail")) : serviceDetailClass));
        call1.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call1.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call1.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"save_service\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call1);
        Call call2 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "delete_service"));
        call2.addParameter("{urn:uddi-org:api_v2}delete_service", new QName("urn:uddi-org:api_v2", "delete_service"), (deleteServiceClass == null ? (deleteServiceClass = loadClass("com.syrorio.uddi.api_v2.DeleteService")) : deleteServiceClass), ParameterMode.IN);
        // delete_service returns the dispositionReport element with class DispositionReport_Type.
        // Seven operations here share that return: the deletes of service, business, binding and
        // tModel, plus discard_authToken, delete_publisherAssertions and add_publisherAssertions.
        call2.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call2.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call2.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call2.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"delete_service\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call2);
        Call call3 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "delete_business"));
        call3.addParameter("{urn:uddi-org:api_v2}delete_business", new QName("urn:uddi-org:api_v2", "delete_business"), (deleteBusinessClass == null ? (deleteBusinessClass = loadClass("com.syrorio.uddi.api_v2.DeleteBusiness")) : deleteBusinessClass), ParameterMode.IN);
        // dispositionReportTypeClass was already loaded by the delete_service call, so this use
        // and later ones read the cached Class.
        call3.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call3.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call3.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call3.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"delete_business\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call3);
        Call call4 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "save_binding"));
        call4.addParameter("{urn:uddi-org:api_v2}save_binding", new QName("urn:uddi-org:api_v2", "save_binding"), (saveBindingClass == null ? (saveBindingClass = loadClass("com.syrorio.uddi.api_v2.SaveBinding")) : saveBindingClass), ParameterMode.IN);
        call4.setReturnType(new QName("urn:uddi-org:api_v2", "bindingDetail"), (bindingDetailClass == null ? (bindingDetailClass = loadClass("com.syrorio.uddi.api_v2.BindingDetail")) : bindingDetailClass));
        call4.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call4.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call4.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"save_binding\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call4);
        Call call5 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "delete_binding"));
        call5.addParameter("{urn:uddi-org:api_v2}delete_binding", new QName("urn:uddi-org:api_v2", "delete_binding"), (deleteBindingClass == null ? (deleteBindingClass = loadClass("com.syrorio.uddi.api_v2.DeleteBinding")) : deleteBindingClass), ParameterMode.IN);
        call5.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call5.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call5.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call5.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"delete_binding\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call5);
        Call call6 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "delete_tModel"));
        call6.addParameter("{urn:uddi-org:api_v2}delete_tModel", new QName("urn:uddi-org:api_v2", "delete_tModel"), (deleteTModelClass == null ? (deleteTModelClass = loadClass("com.syrorio.uddi.api_v2.DeleteTModel")) : deleteTModelClass), ParameterMode.IN);
        call6.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call6.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call6.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call6.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"delete_tModel\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call6);
        Call call7 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "discard_authToken"));
        call7.addParameter("{urn:uddi-org:api_v2}discard_authToken", new QName("urn:uddi-org:api_v2", "discard_authToken"), (discardAuthTokenClass == null ? (discardAuthTokenClass = loadClass("com.syrorio.uddi.api_v2.DiscardAuthToken")) : discardAuthTokenClass), ParameterMode.IN);
        call7.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call7.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call7.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call7.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"discard_authToken\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call7);
        Call call8 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "get_authToken"));
        call8.addParameter("{urn:uddi-org:api_v2}get_authToken", new QName("urn:uddi-org:api_v2", "get_authToken"), (getAuthTokenClass == null ? (getAuthTokenClass = loadClass("com.syrorio.uddi.api_v2.GetAuthToken")) : getAuthTokenClass), ParameterMode.IN);
        // get_authToken returns AuthToken, the class that tm7 maps to the element authToken.
        call8.setReturnType(new QName("urn:uddi-org:api_v2", "authToken"), (authTokenClass == null ? (authTokenClass = loadClass("com.syrorio.uddi.api_v2.AuthToken")) : authTokenClass));
        call8.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call8.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call8.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"get_authToken\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call8);
        Call call9 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "get_registeredInfo"));
        call9.addParameter("{urn:uddi-org:api_v2}get_registeredInfo", new QName("urn:uddi-org:api_v2", "get_registeredInfo"), (getRegisteredInfoClass == null ? (getRegisteredInfoClass = loadClass("com.syrorio.uddi.api_v2.GetRegisteredInfo")) : getRegisteredInfoClass), ParameterMode.IN);
        // get_registeredInfo takes GetRegisteredInfo, mapped by tm50, and returns RegisteredInfo,
        // mapped by tm64.
        call9.setReturnType(new QName("urn:uddi-org:api_v2", "registeredInfo"), (registeredInfoClass == null ? (registeredInfoClass = loadClass("com.syrorio.uddi.api_v2.RegisteredInfo")) : registeredInfoClass));
        call9.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call9.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call9.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"get_registeredInfo\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call9);
        Call call10 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "set_publisherAssertions"));
        call10.addParameter("{urn:uddi-org:api_v2}set_publisherAssertions", new QName("urn:uddi-org:api_v2", "set_publisherAssertions"), (setPublisherAssertionsClass == null ? (setPublisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.SetPublisherAssertions")) : setPublisherAssertionsClass), ParameterMode.IN);
        // set_publisherAssertions and get_publisherAssertions both return publisherAssertions, so
        // the second of them reads the cached publisherAssertionsClass.
        call10.setReturnType(new QName("urn:uddi-org:api_v2", "publisherAssertions"), (publisherAssertionsClass == null ? (publisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertions")) : publisherAssertionsClass));
        call10.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call10.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call10.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"set_publisherAssertions\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call10);
        Call call11 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "save_business"));
        call11.addParameter("{urn:uddi-org:api_v2}save_business", new QName("urn:uddi-org:api_v2", "save_business"), (saveBusinessClass == null ? (saveBusinessClass = loadClass("com.syrorio.uddi.api_v2.SaveBusiness")) : saveBusinessClass), ParameterMode.IN);
        // Each save operation returns the detail element for the kind it saves; for save_business
        // that is businessDetail, mapped by tm12.
        call11.setReturnType(new QName("urn:uddi-org:api_v2", "businessDetail"), (businessDetailClass == null ? (businessDetailClass = loadClass("com.syrorio.uddi.api_v2.BusinessDetail")) : businessDetailClass));
        call11.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call11.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call11.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"save_business\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call11);
        Call call12 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "delete_publisherAssertions"));
        call12.addParameter("{urn:uddi-org:api_v2}delete_publisherAssertions", new QName("urn:uddi-org:api_v2", "delete_publisherAssertions"), (deletePublisherAssertionsClass == null ? (deletePublisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.DeletePublisherAssertions")) : deletePublisherAssertionsClass), ParameterMode.IN);
        call12.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call12.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call12.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call12.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"delete_publisherAssertions\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call12);
        Call call13 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "get_assertionStatusReport"));
        call13.addParameter("{urn:uddi-org:api_v2}get_assertionStatusReport", new QName("urn:uddi-org:api_v2", "get_assertionStatusReport"), (getAssertionStatusReportClass == null ? (getAssertionStatusReportClass = loadClass("com.syrorio.uddi.api_v2.GetAssertionStatusReport")) : getAssertionStatusReportClass), ParameterMode.IN);
        // get_assertionStatusReport takes GetAssertionStatusReport and returns
        // AssertionStatusReport, mapped by tm44 and tm6 respectively.
        call13.setReturnType(new QName("urn:uddi-org:api_v2", "assertionStatusReport"), (assertionStatusReportClass == null ? (assertionStatusReportClass = loadClass("com.syrorio.uddi.api_v2.AssertionStatusReport")) : assertionStatusReportClass));
        call13.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call13.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call13.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"get_assertionStatusReport\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call13);
        Call call14 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "get_publisherAssertions"));
        call14.addParameter("{urn:uddi-org:api_v2}get_publisherAssertions", new QName("urn:uddi-org:api_v2", "get_publisherAssertions"), (getPublisherAssertionsClass == null ? (getPublisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.GetPublisherAssertions")) : getPublisherAssertionsClass), ParameterMode.IN);
        call14.setReturnType(new QName("urn:uddi-org:api_v2", "publisherAssertions"), (publisherAssertionsClass == null ? (publisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertions")) : publisherAssertionsClass));
        call14.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call14.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call14.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"get_publisherAssertions\"");
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call14);
        Call call15 = PublishServiceImpl.this.createCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), new QName("urn:uddi-org:api_v2", "add_publisherAssertions"));
        call15.addParameter("{urn:uddi-org:api_v2}add_publisherAssertions", new QName("urn:uddi-org:api_v2", "add_publisherAssertions"), (addPublisherAssertionsClass == null ? (addPublisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.AddPublisherAssertions")) : addPublisherAssertionsClass), ParameterMode.IN);
        call15.setReturnType(new QName("urn:uddi-org:api_v2", "dispositionReport"), (dispositionReportTypeClass == null ? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass));
        call15.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call15.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", s);
        call15.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"add_publisherAssertions\"");
        // This is the last addCall, so PublishPort ends with sixteen Calls in the same order as
        // the call0 to call15 numbering.
        addCall(new QName("urn:uddi-org:publication_v2", "PublishPort"), call15);
    }

    /**
     * Resolves a class by fully qualified name with Class.forName, which also initializes the
     * class. The checked ClassNotFoundException becomes the unchecked NoClassDefFoundError,
     * keeping only the message. This lets the lazy-cache expressions run inside the static
     * initializer and inside methods that declare only ServiceException.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            // Because NoClassDefFoundError is an Error, catch blocks for Exception, such as the
            // one in getPublishPort, do not intercept it.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static  {
        // Proxy mode starts on, which sends getPort(QName, Class) calls with a non-null interface
        // to the interface path.
        PublishServiceImpl._proxy = true;
        // The tables are assigned here rather than at their declarations, and they must be created
        // before the puts below. Each static final field is assigned exactly once, in this block.
        _intfMapping = new HashMap();
        _intfBinding = new HashMap();
        _portBinding = new HashMap();
        _portMapping = new HashMap();
        _classInfo = new HashMap();
        _tmprops = new Properties();
        // The Publish interface and the PublishPort name map to the same stub class name, which is
        // how getPort(Class) and the port-name path reach one stub.
        _intfMapping.put((publishClass == null ? (publishClass = loadClass("com.syrorio.uddi.api_v2.publication.Publish")) : publishClass), "com.syrorio.uddi.api_v2.publication.PublishSoap_Stub");
        _portMapping.put(new QName("urn:uddi-org:publication_v2", "PublishPort"), "com.syrorio.uddi.api_v2.publication.PublishSoap_Stub");
        // hashmap collects per-operation metadata for the Publish interface. Each operation gets a
        // fresh inner HashMap with three keys: Properties holding the SOAP action, Param0
        // describing the single parameter, and Result describing the result.
        HashMap hashmap = new HashMap();
        Properties methodNameProperties;
        HashMap methodNameMap;
        Properties opInputProperties;
        Properties body;
        // Every operation block allocates new objects before filling them. The outer map stores
        // references, so reusing the previous objects would make all operations alias the last
        // block's values.
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        // This SOAP action string matches the one createCalls sets on the Call for the same
        // operation, quotes included.
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"save_tModel\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        // Param0 and Result both use the parameter name body and differ only in the inout value: 1
        // for the parameter and 2 for the result.
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        // new String creates a distinct String object, but HashMap compares keys with equals, so a
        // lookup with the literal Param0 still finds it.
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        // The operation key is the bare local name without a namespace, the same local part that
        // createCalls uses for the operation QName.
        hashmap.put("save_tModel", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"save_service\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("save_service", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"delete_service\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("delete_service", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"delete_business\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("delete_business", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"save_binding\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("save_binding", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"delete_binding\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("delete_binding", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"delete_tModel\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("delete_tModel", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"discard_authToken\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("discard_authToken", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"get_authToken\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("get_authToken", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"get_registeredInfo\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("get_registeredInfo", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"set_publisherAssertions\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("set_publisherAssertions", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"save_business\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("save_business", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"delete_publisherAssertions\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("delete_publisherAssertions", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"get_assertionStatusReport\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("get_assertionStatusReport", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"get_publisherAssertions\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("get_publisherAssertions", methodNameMap);
        methodNameMap = new HashMap();
        methodNameProperties = new Properties();
        methodNameProperties.setProperty("jbroker.web.soap.action", "\"add_publisherAssertions\"");
        methodNameMap.put("Properties", methodNameProperties);
        opInputProperties = new Properties();
        opInputProperties.setProperty("jbroker.web.parameter.name", "body");
        opInputProperties.setProperty("jbroker.web.parameter.inout", "1");
        methodNameMap.put(new String("Param0"), opInputProperties);
        body = new Properties();
        body.setProperty("jbroker.web.parameter.name", "body");
        body.setProperty("jbroker.web.parameter.inout", "2");
        methodNameMap.put(new String("Result"), body);
        hashmap.put("add_publisherAssertions", methodNameMap);
        // The metadata is keyed by the interface's name as a String, and it is the only entry put
        // into _classInfo.
        _classInfo.put("com.syrorio.uddi.api_v2.publication.Publish", hashmap);
        // Each type-mapping value is six space-separated tokens: a Java class, a marshaler class
        // named twice, the namespace, an element local name, and none. Properties is a Hashtable,
        // so the order of these puts and the numbering of keys do not affect lookup. A key only
        // has to be unique, since a repeated key would overwrite the earlier entry.
        _tmprops.put("tm39", "com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
        _tmprops.put("tm38", "com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
        _tmprops.put("tm37", "com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
        _tmprops.put("tm36", "com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
        // tm35 and tm91 both give the element name dispositionReport, paired with
        // DispositionReport_Type and DispositionReport_Exception respectively. The Calls above use
        // DispositionReport_Type as their return class.
        _tmprops.put("tm35", "com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
        _tmprops.put("tm34", "com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
        _tmprops.put("tm33", "com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
        _tmprops.put("tm32", "com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
        _tmprops.put("tm31", "com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
        _tmprops.put("tm30", "com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
        _tmprops.put("tm91", "com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
        _tmprops.put("tm90", "com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
        _tmprops.put("tm29", "com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
        _tmprops.put("tm28", "com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
        _tmprops.put("tm27", "com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
        _tmprops.put("tm26", "com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
        _tmprops.put("tm25", "com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
        _tmprops.put("tm89", "com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
        _tmprops.put("tm24", "com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
        _tmprops.put("tm88", "com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
        _tmprops.put("tm23", "com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
        _tmprops.put("tm87", "com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
        _tmprops.put("tm22", "com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
        _tmprops.put("tm86", "com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
        _tmprops.put("tm21", "com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
        _tmprops.put("tm85", "com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
        _tmprops.put("tm20", "com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
        _tmprops.put("tm84", "com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
        _tmprops.put("tm83", "com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
        _tmprops.put("tm82", "com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
        _tmprops.put("tm81", "com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
        _tmprops.put("tm80", "com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
        _tmprops.put("tm19", "com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
        _tmprops.put("tm18", "com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
        _tmprops.put("tm9", "com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
        _tmprops.put("tm17", "com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
        _tmprops.put("tm8", "com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
        _tmprops.put("tm16", "com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
        _tmprops.put("tm7", "com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
        _tmprops.put("tm15", "com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
        _tmprops.put("tm6", "com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
        _tmprops.put("tm79", "com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
        _tmprops.put("tm14", "com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
        _tmprops.put("tm5", "com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
        _tmprops.put("tm78", "com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
        _tmprops.put("tm13", "com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
        _tmprops.put("tm4", "com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
        _tmprops.put("tm77", "com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
        _tmprops.put("tm12", "com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
        _tmprops.put("tm3", "com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
        _tmprops.put("tm76", "com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
        _tmprops.put("tm11", "com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
        _tmprops.put("tm2", "com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
        _tmprops.put("tm75", "com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
        _tmprops.put("tm10", "com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
        _tmprops.put("tm1", "com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
        _tmprops.put("tm74", "com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
        _tmprops.put("tm0", "com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
        _tmprops.put("tm73", "com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
        // Request classes loaded in createCalls appear here, for instance SaveTModel on tm72,
        // SaveService on tm71, SaveBusiness on tm70 and SaveBinding on tm69.
        _tmprops.put("tm72", "com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
        _tmprops.put("tm71", "com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
        _tmprops.put("tm70", "com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
        _tmprops.put("tm69", "com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
        _tmprops.put("tm68", "com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
        _tmprops.put("tm67", "com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
        _tmprops.put("tm66", "com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
        _tmprops.put("tm65", "com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
        _tmprops.put("tm64", "com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
        _tmprops.put("tm63", "com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
        _tmprops.put("tm62", "com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
        _tmprops.put("tm61", "com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
        _tmprops.put("tm60", "com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
        _tmprops.put("tm59", "com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
        _tmprops.put("tm58", "com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
        _tmprops.put("tm57", "com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
        _tmprops.put("tm56", "com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
        _tmprops.put("tm55", "com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
        _tmprops.put("tm54", "com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
        _tmprops.put("tm53", "com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
        _tmprops.put("tm52", "com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
        _tmprops.put("tm51", "com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
        _tmprops.put("tm50", "com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
        _tmprops.put("tm49", "com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
        _tmprops.put("tm48", "com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
        _tmprops.put("tm47", "com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
        _tmprops.put("tm46", "com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
        _tmprops.put("tm45", "com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
        _tmprops.put("tm44", "com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
        _tmprops.put("tm43", "com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
        _tmprops.put("tm42", "com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
        _tmprops.put("tm41", "com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
        // This is the last put of the static initializer, so every entry is in place before any
        // constructor calls importTypeMappings.
        _tmprops.put("tm40", "com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
    }
}
