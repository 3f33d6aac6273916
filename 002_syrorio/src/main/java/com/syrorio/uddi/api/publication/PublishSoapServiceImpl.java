/*
 * Builds a JAX-RPC service object for a UDDI publication SOAP endpoint on top of the library's
 * ServiceImpl base class. A static block fills tables that all instances share. They map the
 * interface and the port name to a stub class name, give per-operation parameter settings for a
 * dynamic proxy, and pair each UDDI Java type with its marshaler. Each constructor call imports
 * those type mappings into the inherited registry, builds one configured Call per publication
 * operation, and gives every port an empty handler chain. Clients then get a typed port either as
 * a stub class found by name or as a proxy driven by the per-operation table, with fallbacks
 * between the two paths.
 */
package com.syrorio.uddi.api.publication;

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
 * Only _calls belongs to an instance; every other field is static, so it is shared by all
 * instances in the same class loader. That includes the proxy flag that setProxyMode writes.
 */
public class PublishSoapServiceImpl extends ServiceImpl implements com.syrorio.uddi.api.publication.PublishSoapService {
    /**
     * Default for the proxy argument when getPort(QName, Class) is called: true sends any request
     * that names an interface down the proxy path. Because the field is static and not final, the
     * latest value written through any instance applies to all of them.
     */
    static boolean _proxy = true;
    /**
     * Keys are interface Class objects and values are stub class names. In getPort(Class), a hit
     * loads the stub by name and a miss falls back to building a proxy from _classInfo.
     */
    static final HashMap _intfMapping = new HashMap();
    /**
     * Read by both interface-based getPort paths; when no entry exists the lookup yields null and
     * that null is passed on as the Binding argument.
     */
    static final HashMap _intfBinding = new HashMap();
    /**
     * Port-name counterpart of _intfBinding, read only on the non-proxy path of getPort(QName,
     * Class, boolean); a missing entry passes a null Binding.
     */
    static final HashMap _portBinding = new HashMap();
    /**
     * Keys are port QNames and values are stub class names. Its key set is also what getPorts
     * returns, so a port added here gets a handler chain in the constructor and becomes reachable
     * by name.
     */
    static final HashMap _portMapping = new HashMap();
    /**
     * Keyed by the fully qualified interface name, not by the Class object. Each value maps an
     * operation name to that operation's settings, and the whole map is passed to the base class
     * when a proxy is built.
     */
    static final HashMap _classInfo = new HashMap();
    /**
     * Each value is a line of space-separated tokens consumed by importTypeMappings in the
     * constructor. A repeated key would silently replace the earlier entry because put overwrites.
     */
    static final Properties _tmprops = new Properties();
    /**
     * Per-instance map from port QName to an ArrayList of Call objects in creation order; only
     * addCall writes to it, and it is fully populated before the constructor returns.
     */
    private final HashMap _calls = new HashMap();
    /**
     * Cached Class handles start as null. Each use site tests for null and otherwise calls
     * classForName and stores the result, so the same ternary both reads and fills the cache; this
     * and the fields below follow the same pattern.
     */
    static Class remoteClass;
    static Class publishSoapClass;
    static Class saveTModelClass;
    static Class tModelDetailClass;
    static Class saveServiceClass;
    static Class serviceDetailClass;
    static Class deleteServiceClass;
    static Class dispositionReportTypeClass;
    static Class validateCategorizationClass;
    static Class deleteBusinessClass;
    static Class deleteBindingClass;
    static Class saveBindingClass;
    static Class bindingDetailClass;
    static Class deleteTModelClass;
    static Class discardAuthTokenClass;
    static Class getAuthTokenClass;
    static Class authTokenClass;
    static Class getRegisteredInfoClass;
    static Class registeredInfoClass;
    static Class saveBusinessClass;
    static Class businessDetailClass;

    static {
        // Registers the PublishSoap interface with its stub class name. The ternary fills the
        // publishSoapClass cache in passing, so the interface is loaded during class
        // initialization and a missing class surfaces right away as NoClassDefFoundError.
        _intfMapping.put((publishSoapClass != null) ? publishSoapClass: (publishSoapClass = classForName("com.syrorio.uddi.api.publication.PublishSoap")), "com.syrorio.uddi.api.publication.PublishSoap_Stub");
        // The only port registered; its QName, namespace plus local part, must exactly match the
        // port name used in createCalls and getPublishSoapPort for the stub lookups to hit.
        _portMapping.put(new QName("urn:uddi-org:publication", "PublishSoapPort"), "com.syrorio.uddi.api.publication.PublishSoap_Stub");
        // m0 collects per-operation settings for the PublishSoap interface. Each of the twelve
        // operations gets its own map with three entries: Properties holding the SOAP action,
        // Param0 describing the single input, and Result describing the output. All twelve share
        // this shape, so a new operation should repeat the block under its own key in m0.
        HashMap m0 = new HashMap();
        HashMap m0_0 = new HashMap();
        Properties p0 = new Properties();
        // The SOAP action literal is a pair of double-quote characters, the same value each Call
        // receives through its soapaction property in createCalls.
        p0.setProperty("jbroker.web.soap.action", "\"\"");
        m0_0.put("Properties", p0);
        Properties p0_0 = new Properties();
        // Parameter and result are both named body and differ only in the inout setting: 1 for
        // Param0 and 2 for Result.
        p0_0.setProperty("jbroker.web.parameter.name", "body");
        p0_0.setProperty("jbroker.web.parameter.inout", "1");
        m0_0.put("Param0", p0_0);
        Properties p0_1 = new Properties();
        p0_1.setProperty("jbroker.web.parameter.name", "body");
        p0_1.setProperty("jbroker.web.parameter.inout", "2");
        m0_0.put("Result", p0_1);
        // The key matches the local part of the operation QName that call1 uses in createCalls.
        // Keeping the two in step keeps the proxy path and the prebuilt Calls describing the same
        // set of operations.
        m0.put("save_tModel", m0_0);
        HashMap m0_1 = new HashMap();
        Properties p0_2 = new Properties();
        p0_2.setProperty("jbroker.web.soap.action", "\"\"");
        m0_1.put("Properties", p0_2);
        Properties p0_3 = new Properties();
        p0_3.setProperty("jbroker.web.parameter.name", "body");
        p0_3.setProperty("jbroker.web.parameter.inout", "1");
        m0_1.put("Param0", p0_3);
        Properties p0_4 = new Properties();
        p0_4.setProperty("jbroker.web.parameter.name", "body");
        p0_4.setProperty("jbroker.web.parameter.inout", "2");
        m0_1.put("Result", p0_4);
        m0.put("save_service", m0_1);
        HashMap m0_2 = new HashMap();
        Properties p0_5 = new Properties();
        p0_5.setProperty("jbroker.web.soap.action", "\"\"");
        m0_2.put("Properties", p0_5);
        Properties p0_6 = new Properties();
        p0_6.setProperty("jbroker.web.parameter.name", "body");
        p0_6.setProperty("jbroker.web.parameter.inout", "1");
        m0_2.put("Param0", p0_6);
        Properties p0_7 = new Properties();
        p0_7.setProperty("jbroker.web.parameter.name", "body");
        p0_7.setProperty("jbroker.web.parameter.inout", "2");
        m0_2.put("Result", p0_7);
        m0.put("delete_service", m0_2);
        HashMap m0_3 = new HashMap();
        Properties p0_8 = new Properties();
        p0_8.setProperty("jbroker.web.soap.action", "\"\"");
        m0_3.put("Properties", p0_8);
        Properties p0_9 = new Properties();
        p0_9.setProperty("jbroker.web.parameter.name", "body");
        p0_9.setProperty("jbroker.web.parameter.inout", "1");
        m0_3.put("Param0", p0_9);
        Properties p0_10 = new Properties();
        p0_10.setProperty("jbroker.web.parameter.name", "body");
        p0_10.setProperty("jbroker.web.parameter.inout", "2");
        m0_3.put("Result", p0_10);
        // Like the delete operations, validate_categorization has a DispositionReport_Type return
        // type in createCalls; the proxy settings here are identical to the others.
        m0.put("validate_categorization", m0_3);
        HashMap m0_4 = new HashMap();
        Properties p0_11 = new Properties();
        p0_11.setProperty("jbroker.web.soap.action", "\"\"");
        m0_4.put("Properties", p0_11);
        Properties p0_12 = new Properties();
        p0_12.setProperty("jbroker.web.parameter.name", "body");
        p0_12.setProperty("jbroker.web.parameter.inout", "1");
        m0_4.put("Param0", p0_12);
        Properties p0_13 = new Properties();
        p0_13.setProperty("jbroker.web.parameter.name", "body");
        p0_13.setProperty("jbroker.web.parameter.inout", "2");
        m0_4.put("Result", p0_13);
        m0.put("delete_business", m0_4);
        HashMap m0_5 = new HashMap();
        Properties p0_14 = new Properties();
        p0_14.setProperty("jbroker.web.soap.action", "\"\"");
        m0_5.put("Properties", p0_14);
        Properties p0_15 = new Properties();
        p0_15.setProperty("jbroker.web.parameter.name", "body");
        p0_15.setProperty("jbroker.web.parameter.inout", "1");
        m0_5.put("Param0", p0_15);
        Properties p0_16 = new Properties();
        p0_16.setProperty("jbroker.web.parameter.name", "body");
        p0_16.setProperty("jbroker.web.parameter.inout", "2");
        m0_5.put("Result", p0_16);
        m0.put("delete_binding", m0_5);
        HashMap m0_6 = new HashMap();
        Properties p0_17 = new Properties();
        p0_17.setProperty("jbroker.web.soap.action", "\"\"");
        m0_6.put("Properties", p0_17);
        Properties p0_18 = new Properties();
        p0_18.setProperty("jbroker.web.parameter.name", "body");
        p0_18.setProperty("jbroker.web.parameter.inout", "1");
        m0_6.put("Param0", p0_18);
        Properties p0_19 = new Properties();
        p0_19.setProperty("jbroker.web.parameter.name", "body");
        p0_19.setProperty("jbroker.web.parameter.inout", "2");
        m0_6.put("Result", p0_19);
        m0.put("save_binding", m0_6);
        HashMap m0_7 = new HashMap();
        Properties p0_20 = new Properties();
        p0_20.setProperty("jbroker.web.soap.action", "\"\"");
        m0_7.put("Properties", p0_20);
        Properties p0_21 = new Properties();
        p0_21.setProperty("jbroker.web.parameter.name", "body");
        p0_21.setProperty("jbroker.web.parameter.inout", "1");
        m0_7.put("Param0", p0_21);
        Properties p0_22 = new Properties();
        p0_22.setProperty("jbroker.web.parameter.name", "body");
        p0_22.setProperty("jbroker.web.parameter.inout", "2");
        m0_7.put("Result", p0_22);
        m0.put("delete_tModel", m0_7);
        HashMap m0_8 = new HashMap();
        Properties p0_23 = new Properties();
        p0_23.setProperty("jbroker.web.soap.action", "\"\"");
        m0_8.put("Properties", p0_23);
        Properties p0_24 = new Properties();
        p0_24.setProperty("jbroker.web.parameter.name", "body");
        p0_24.setProperty("jbroker.web.parameter.inout", "1");
        m0_8.put("Param0", p0_24);
        Properties p0_25 = new Properties();
        p0_25.setProperty("jbroker.web.parameter.name", "body");
        p0_25.setProperty("jbroker.web.parameter.inout", "2");
        m0_8.put("Result", p0_25);
        m0.put("discard_authToken", m0_8);
        HashMap m0_9 = new HashMap();
        Properties p0_26 = new Properties();
        p0_26.setProperty("jbroker.web.soap.action", "\"\"");
        m0_9.put("Properties", p0_26);
        Properties p0_27 = new Properties();
        p0_27.setProperty("jbroker.web.parameter.name", "body");
        p0_27.setProperty("jbroker.web.parameter.inout", "1");
        m0_9.put("Param0", p0_27);
        Properties p0_28 = new Properties();
        p0_28.setProperty("jbroker.web.parameter.name", "body");
        p0_28.setProperty("jbroker.web.parameter.inout", "2");
        m0_9.put("Result", p0_28);
        // get_authToken follows the same body/inout pattern; createCalls pairs it with an
        // AuthToken return type.
        m0.put("get_authToken", m0_9);
        HashMap m0_10 = new HashMap();
        Properties p0_29 = new Properties();
        p0_29.setProperty("jbroker.web.soap.action", "\"\"");
        m0_10.put("Properties", p0_29);
        Properties p0_30 = new Properties();
        p0_30.setProperty("jbroker.web.parameter.name", "body");
        p0_30.setProperty("jbroker.web.parameter.inout", "1");
        m0_10.put("Param0", p0_30);
        Properties p0_31 = new Properties();
        p0_31.setProperty("jbroker.web.parameter.name", "body");
        p0_31.setProperty("jbroker.web.parameter.inout", "2");
        m0_10.put("Result", p0_31);
        m0.put("get_registeredInfo", m0_10);
        HashMap m0_11 = new HashMap();
        Properties p0_32 = new Properties();
        p0_32.setProperty("jbroker.web.soap.action", "\"\"");
        m0_11.put("Properties", p0_32);
        Properties p0_33 = new Properties();
        p0_33.setProperty("jbroker.web.parameter.name", "body");
        p0_33.setProperty("jbroker.web.parameter.inout", "1");
        m0_11.put("Param0", p0_33);
        Properties p0_34 = new Properties();
        p0_34.setProperty("jbroker.web.parameter.name", "body");
        p0_34.setProperty("jbroker.web.parameter.inout", "2");
        m0_11.put("Result", p0_34);
        m0.put("save_business", m0_11);
        // Stored under the interface's name string, so renaming or moving the PublishSoap
        // interface requires changing this key as well as the class names used elsewhere.
        _classInfo.put("com.syrorio.uddi.api.publication.PublishSoap", m0);
        // Each value holds six tokens: the Java class, the same marshaler class named twice, the
        // namespace urn:uddi-org:api, the XML local name, and none. The order of the put calls
        // does not matter because Properties is a hash table.
        _tmprops.put("tm29", 
                     "com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none");
        _tmprops.put("tm28", 
                     "com.syrorio.uddi.api.ErrInfo com.syrorio.uddi.api.ErrInfoMarshaler com.syrorio.uddi.api.ErrInfoMarshaler urn:uddi-org:api ErrInfo none");
        _tmprops.put("tm27", 
                     "com.syrorio.uddi.api.Email com.syrorio.uddi.api.EmailMarshaler com.syrorio.uddi.api.EmailMarshaler urn:uddi-org:api Email none");
        _tmprops.put("tm59", 
                     "com.syrorio.uddi.api.TModelBag com.syrorio.uddi.api.TModelBagMarshaler com.syrorio.uddi.api.TModelBagMarshaler urn:uddi-org:api TModelBag none");
        // DispositionReport_Type is bound to the local name DispositionReport; tm69 binds
        // DispositionReport_Exception to the same name, so one XML name has two Java classes.
        // createCalls uses the _Type class as a return type.
        _tmprops.put("tm26", 
                     "com.syrorio.uddi.api.DispositionReport_Type com.syrorio.uddi.api.DispositionReport_TypeMarshaler com.syrorio.uddi.api.DispositionReport_TypeMarshaler urn:uddi-org:api DispositionReport none");
        _tmprops.put("tm58", 
                     "com.syrorio.uddi.api.TModel com.syrorio.uddi.api.TModelMarshaler com.syrorio.uddi.api.TModelMarshaler urn:uddi-org:api TModel none");
        _tmprops.put("tm25", 
                     "com.syrorio.uddi.api.DiscoveryUrl com.syrorio.uddi.api.DiscoveryUrlMarshaler com.syrorio.uddi.api.DiscoveryUrlMarshaler urn:uddi-org:api DiscoveryUrl none");
        _tmprops.put("tm57", 
                     "com.syrorio.uddi.api.ServiceList com.syrorio.uddi.api.ServiceListMarshaler com.syrorio.uddi.api.ServiceListMarshaler urn:uddi-org:api ServiceList none");
        _tmprops.put("tm24", 
                     "com.syrorio.uddi.api.DiscoveryURLs com.syrorio.uddi.api.DiscoveryURLsMarshaler com.syrorio.uddi.api.DiscoveryURLsMarshaler urn:uddi-org:api DiscoveryURLs none");
        _tmprops.put("tm56", 
                     "com.syrorio.uddi.api.ServiceInfos com.syrorio.uddi.api.ServiceInfosMarshaler com.syrorio.uddi.api.ServiceInfosMarshaler urn:uddi-org:api ServiceInfos none");
        _tmprops.put("tm23", 
                     "com.syrorio.uddi.api.DiscardAuthToken com.syrorio.uddi.api.DiscardAuthTokenMarshaler com.syrorio.uddi.api.DiscardAuthTokenMarshaler urn:uddi-org:api DiscardAuthToken none");
        _tmprops.put("tm55", 
                     "com.syrorio.uddi.api.ServiceInfo com.syrorio.uddi.api.ServiceInfoMarshaler com.syrorio.uddi.api.ServiceInfoMarshaler urn:uddi-org:api ServiceInfo none");
        _tmprops.put("tm22", 
                     "com.syrorio.uddi.api.Description com.syrorio.uddi.api.DescriptionMarshaler com.syrorio.uddi.api.DescriptionMarshaler urn:uddi-org:api Description none");
        _tmprops.put("tm54", 
                     "com.syrorio.uddi.api.ServiceDetail com.syrorio.uddi.api.ServiceDetailMarshaler com.syrorio.uddi.api.ServiceDetailMarshaler urn:uddi-org:api ServiceDetail none");
        _tmprops.put("tm21", 
                     "com.syrorio.uddi.api.DeleteTModel com.syrorio.uddi.api.DeleteTModelMarshaler com.syrorio.uddi.api.DeleteTModelMarshaler urn:uddi-org:api DeleteTModel none");
        _tmprops.put("tm53", 
                     "com.syrorio.uddi.api.SaveTModel com.syrorio.uddi.api.SaveTModelMarshaler com.syrorio.uddi.api.SaveTModelMarshaler urn:uddi-org:api SaveTModel none");
        _tmprops.put("tm20", 
                     "com.syrorio.uddi.api.DeleteService com.syrorio.uddi.api.DeleteServiceMarshaler com.syrorio.uddi.api.DeleteServiceMarshaler urn:uddi-org:api DeleteService none");
        _tmprops.put("tm52", 
                     "com.syrorio.uddi.api.SaveService com.syrorio.uddi.api.SaveServiceMarshaler com.syrorio.uddi.api.SaveServiceMarshaler urn:uddi-org:api SaveService none");
        // BusinessEntityExt and the other Ext classes get their own local names, separate from the
        // plain BusinessEntity entry under tm8.
        _tmprops.put("tm9", 
                     "com.syrorio.uddi.api.BusinessEntityExt com.syrorio.uddi.api.BusinessEntityExtMarshaler com.syrorio.uddi.api.BusinessEntityExtMarshaler urn:uddi-org:api BusinessEntityExt none");
        _tmprops.put("tm51", 
                     "com.syrorio.uddi.api.SaveBusiness com.syrorio.uddi.api.SaveBusinessMarshaler com.syrorio.uddi.api.SaveBusinessMarshaler urn:uddi-org:api SaveBusiness none");
        _tmprops.put("tm8", 
                     "com.syrorio.uddi.api.BusinessEntity com.syrorio.uddi.api.BusinessEntityMarshaler com.syrorio.uddi.api.BusinessEntityMarshaler urn:uddi-org:api BusinessEntity none");
        _tmprops.put("tm50", 
                     "com.syrorio.uddi.api.SaveBinding com.syrorio.uddi.api.SaveBindingMarshaler com.syrorio.uddi.api.SaveBindingMarshaler urn:uddi-org:api SaveBinding none");
        _tmprops.put("tm7", 
                     "com.syrorio.uddi.api.BusinessDetailExt com.syrorio.uddi.api.BusinessDetailExtMarshaler com.syrorio.uddi.api.BusinessDetailExtMarshaler urn:uddi-org:api BusinessDetailExt none");
        _tmprops.put("tm19", 
                     "com.syrorio.uddi.api.DeleteBusiness com.syrorio.uddi.api.DeleteBusinessMarshaler com.syrorio.uddi.api.DeleteBusinessMarshaler urn:uddi-org:api DeleteBusiness none");
        _tmprops.put("tm6", 
                     "com.syrorio.uddi.api.BusinessDetail com.syrorio.uddi.api.BusinessDetailMarshaler com.syrorio.uddi.api.BusinessDetailMarshaler urn:uddi-org:api BusinessDetail none");
        _tmprops.put("tm18", 
                     "com.syrorio.uddi.api.DeleteBinding com.syrorio.uddi.api.DeleteBindingMarshaler com.syrorio.uddi.api.DeleteBindingMarshaler urn:uddi-org:api DeleteBinding none");
        _tmprops.put("tm5", 
                     "com.syrorio.uddi.api.BindingTemplates com.syrorio.uddi.api.BindingTemplatesMarshaler com.syrorio.uddi.api.BindingTemplatesMarshaler urn:uddi-org:api BindingTemplates none");
        _tmprops.put("tm17", 
                     "com.syrorio.uddi.api.Contacts com.syrorio.uddi.api.ContactsMarshaler com.syrorio.uddi.api.ContactsMarshaler urn:uddi-org:api Contacts none");
        _tmprops.put("tm4", 
                     "com.syrorio.uddi.api.BindingTemplate com.syrorio.uddi.api.BindingTemplateMarshaler com.syrorio.uddi.api.BindingTemplateMarshaler urn:uddi-org:api BindingTemplate none");
        _tmprops.put("tm16", 
                     "com.syrorio.uddi.api.Contact com.syrorio.uddi.api.ContactMarshaler com.syrorio.uddi.api.ContactMarshaler urn:uddi-org:api Contact none");
        _tmprops.put("tm3", 
                     "com.syrorio.uddi.api.BindingDetail com.syrorio.uddi.api.BindingDetailMarshaler com.syrorio.uddi.api.BindingDetailMarshaler urn:uddi-org:api BindingDetail none");
        _tmprops.put("tm15", 
                     "com.syrorio.uddi.api.CategoryBag com.syrorio.uddi.api.CategoryBagMarshaler com.syrorio.uddi.api.CategoryBagMarshaler urn:uddi-org:api CategoryBag none");
        _tmprops.put("tm2", 
                     "com.syrorio.uddi.api.AuthToken com.syrorio.uddi.api.AuthTokenMarshaler com.syrorio.uddi.api.AuthTokenMarshaler urn:uddi-org:api AuthToken none");
        _tmprops.put("tm14", 
                     "com.syrorio.uddi.api.BusinessServices com.syrorio.uddi.api.BusinessServicesMarshaler com.syrorio.uddi.api.BusinessServicesMarshaler urn:uddi-org:api BusinessServices none");
        _tmprops.put("tm1", 
                     "com.syrorio.uddi.api.Address com.syrorio.uddi.api.AddressMarshaler com.syrorio.uddi.api.AddressMarshaler urn:uddi-org:api Address none");
        _tmprops.put("tm13", 
                     "com.syrorio.uddi.api.BusinessService com.syrorio.uddi.api.BusinessServiceMarshaler com.syrorio.uddi.api.BusinessServiceMarshaler urn:uddi-org:api BusinessService none");
        _tmprops.put("tm0", 
                     "com.syrorio.uddi.api.AccessPoint com.syrorio.uddi.api.AccessPointMarshaler com.syrorio.uddi.api.AccessPointMarshaler urn:uddi-org:api AccessPoint none");
        _tmprops.put("tm12", 
                     "com.syrorio.uddi.api.BusinessList com.syrorio.uddi.api.BusinessListMarshaler com.syrorio.uddi.api.BusinessListMarshaler urn:uddi-org:api BusinessList none");
        _tmprops.put("tm11", 
                     "com.syrorio.uddi.api.BusinessInfos com.syrorio.uddi.api.BusinessInfosMarshaler com.syrorio.uddi.api.BusinessInfosMarshaler urn:uddi-org:api BusinessInfos none");
        _tmprops.put("tm10", 
                     "com.syrorio.uddi.api.BusinessInfo com.syrorio.uddi.api.BusinessInfoMarshaler com.syrorio.uddi.api.BusinessInfoMarshaler urn:uddi-org:api BusinessInfo none");
        _tmprops.put("tm49", 
                     "com.syrorio.uddi.api.Result com.syrorio.uddi.api.ResultMarshaler com.syrorio.uddi.api.ResultMarshaler urn:uddi-org:api Result none");
        _tmprops.put("tm48", 
                     "com.syrorio.uddi.api.RegisteredInfo com.syrorio.uddi.api.RegisteredInfoMarshaler com.syrorio.uddi.api.RegisteredInfoMarshaler urn:uddi-org:api RegisteredInfo none");
        _tmprops.put("tm47", 
                     "com.syrorio.uddi.api.Phone com.syrorio.uddi.api.PhoneMarshaler com.syrorio.uddi.api.PhoneMarshaler urn:uddi-org:api Phone none");
        _tmprops.put("tm46", 
                     "com.syrorio.uddi.api.OverviewDoc com.syrorio.uddi.api.OverviewDocMarshaler com.syrorio.uddi.api.OverviewDocMarshaler urn:uddi-org:api OverviewDoc none");
        _tmprops.put("tm45", 
                     "com.syrorio.uddi.api.KeyedReference com.syrorio.uddi.api.KeyedReferenceMarshaler com.syrorio.uddi.api.KeyedReferenceMarshaler urn:uddi-org:api KeyedReference none");
        _tmprops.put("tm44", 
                     "com.syrorio.uddi.api.KeyType com.syrorio.uddi.api.KeyTypeMarshaler com.syrorio.uddi.api.KeyTypeMarshaler urn:uddi-org:api KeyType none");
        _tmprops.put("tm43", 
                     "com.syrorio.uddi.api.InstanceDetails com.syrorio.uddi.api.InstanceDetailsMarshaler com.syrorio.uddi.api.InstanceDetailsMarshaler urn:uddi-org:api InstanceDetails none");
        _tmprops.put("tm42", 
                     "com.syrorio.uddi.api.IdentifierBag com.syrorio.uddi.api.IdentifierBagMarshaler com.syrorio.uddi.api.IdentifierBagMarshaler urn:uddi-org:api IdentifierBag none");
        _tmprops.put("tm41", 
                     "com.syrorio.uddi.api.HostingRedirector com.syrorio.uddi.api.HostingRedirectorMarshaler com.syrorio.uddi.api.HostingRedirectorMarshaler urn:uddi-org:api HostingRedirector none");
        _tmprops.put("tm40", 
                     "com.syrorio.uddi.api.GetTModelDetail com.syrorio.uddi.api.GetTModelDetailMarshaler com.syrorio.uddi.api.GetTModelDetailMarshaler urn:uddi-org:api GetTModelDetail none");
        _tmprops.put("tm39", 
                     "com.syrorio.uddi.api.GetServiceDetail com.syrorio.uddi.api.GetServiceDetailMarshaler com.syrorio.uddi.api.GetServiceDetailMarshaler urn:uddi-org:api GetServiceDetail none");
        _tmprops.put("tm38", 
                     "com.syrorio.uddi.api.GetRegisteredInfo com.syrorio.uddi.api.GetRegisteredInfoMarshaler com.syrorio.uddi.api.GetRegisteredInfoMarshaler urn:uddi-org:api GetRegisteredInfo none");
        _tmprops.put("tm37", 
                     "com.syrorio.uddi.api.GetBusinessDetailExt com.syrorio.uddi.api.GetBusinessDetailExtMarshaler com.syrorio.uddi.api.GetBusinessDetailExtMarshaler urn:uddi-org:api GetBusinessDetailExt none");
        // Second Java class for the DispositionReport local name; see tm26 for the other.
        _tmprops.put("tm69", 
                     "com.syrorio.uddi.api.DispositionReport_Exception com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler urn:uddi-org:api DispositionReport none");
        _tmprops.put("tm36", 
                     "com.syrorio.uddi.api.GetBusinessDetail com.syrorio.uddi.api.GetBusinessDetailMarshaler com.syrorio.uddi.api.GetBusinessDetailMarshaler urn:uddi-org:api GetBusinessDetail none");
        _tmprops.put("tm68", 
                     "com.syrorio.uddi.api.ValidateCategorization com.syrorio.uddi.api.ValidateCategorizationMarshaler com.syrorio.uddi.api.ValidateCategorizationMarshaler urn:uddi-org:api ValidateCategorization none");
        _tmprops.put("tm35", 
                     "com.syrorio.uddi.api.GetBindingDetail com.syrorio.uddi.api.GetBindingDetailMarshaler com.syrorio.uddi.api.GetBindingDetailMarshaler urn:uddi-org:api GetBindingDetail none");
        _tmprops.put("tm67", 
                     "com.syrorio.uddi.api.URLType com.syrorio.uddi.api.URLTypeMarshaler com.syrorio.uddi.api.URLTypeMarshaler urn:uddi-org:api URLType none");
        _tmprops.put("tm34", 
                     "com.syrorio.uddi.api.GetAuthToken com.syrorio.uddi.api.GetAuthTokenMarshaler com.syrorio.uddi.api.GetAuthTokenMarshaler urn:uddi-org:api GetAuthToken none");
        _tmprops.put("tm66", 
                     "com.syrorio.uddi.api.Truncated com.syrorio.uddi.api.TruncatedMarshaler com.syrorio.uddi.api.TruncatedMarshaler urn:uddi-org:api Truncated none");
        _tmprops.put("tm33", 
                     "com.syrorio.uddi.api.FindTModel com.syrorio.uddi.api.FindTModelMarshaler com.syrorio.uddi.api.FindTModelMarshaler urn:uddi-org:api FindTModel none");
        _tmprops.put("tm65", 
                     "com.syrorio.uddi.api.TModelList com.syrorio.uddi.api.TModelListMarshaler com.syrorio.uddi.api.TModelListMarshaler urn:uddi-org:api TModelList none");
        _tmprops.put("tm32", 
                     "com.syrorio.uddi.api.FindService com.syrorio.uddi.api.FindServiceMarshaler com.syrorio.uddi.api.FindServiceMarshaler urn:uddi-org:api FindService none");
        _tmprops.put("tm64", 
                     "com.syrorio.uddi.api.TModelInstanceInfo com.syrorio.uddi.api.TModelInstanceInfoMarshaler com.syrorio.uddi.api.TModelInstanceInfoMarshaler urn:uddi-org:api TModelInstanceInfo none");
        _tmprops.put("tm31", 
                     "com.syrorio.uddi.api.FindQualifiers com.syrorio.uddi.api.FindQualifiersMarshaler com.syrorio.uddi.api.FindQualifiersMarshaler urn:uddi-org:api FindQualifiers none");
        _tmprops.put("tm63", 
                     "com.syrorio.uddi.api.TModelInstanceDetails com.syrorio.uddi.api.TModelInstanceDetailsMarshaler com.syrorio.uddi.api.TModelInstanceDetailsMarshaler urn:uddi-org:api TModelInstanceDetails none");
        _tmprops.put("tm30", 
                     "com.syrorio.uddi.api.FindBusiness com.syrorio.uddi.api.FindBusinessMarshaler com.syrorio.uddi.api.FindBusinessMarshaler urn:uddi-org:api FindBusiness none");
        _tmprops.put("tm62", 
                     "com.syrorio.uddi.api.TModelInfos com.syrorio.uddi.api.TModelInfosMarshaler com.syrorio.uddi.api.TModelInfosMarshaler urn:uddi-org:api TModelInfos none");
        _tmprops.put("tm61", 
                     "com.syrorio.uddi.api.TModelInfo com.syrorio.uddi.api.TModelInfoMarshaler com.syrorio.uddi.api.TModelInfoMarshaler urn:uddi-org:api TModelInfo none");
        _tmprops.put("tm60", 
                     "com.syrorio.uddi.api.TModelDetail com.syrorio.uddi.api.TModelDetailMarshaler com.syrorio.uddi.api.TModelDetailMarshaler urn:uddi-org:api TModelDetail none");
    }

    /**
     * Steps run in a fixed order. The base constructor records the service name, type mappings are
     * imported before any Call is built, and handler chains are set last, once the port set is
     * known. Any failure aborts construction with an unchecked JAXRPCException.
     */
    public PublishSoapServiceImpl() {
        // The service QName shares the urn:uddi-org:publication namespace with the single port
        // name in _portMapping.
        super(new QName("urn:uddi-org:publication", "PublishSoapService"));
        try {
            // Copies every _tmprops entry into the inherited registry. Since _tmprops is static,
            // each new instance imports the same entries again.
            super._typeMappingRegistry.importTypeMappings(_tmprops);
        } catch(Exception e) {
            // Any exception, checked or not, is rethrown as a JAXRPCException that carries only
            // the cause's message text. The original exception is not chained, so its stack trace
            // is lost.
            throw new JAXRPCException("failed to populate default type mapping registry: "+ e.getMessage());
        }
        try {
            // Builds twelve Calls into _calls. If any createCall or configuration step throws
            // ServiceException, construction fails and no partly built service escapes.
            this.createCalls();
        } catch(ServiceException e) {
            throw new JAXRPCException("failed to create the call objects: "+ e.getMessage());
        }
        // A single empty list object is passed for every port, so all ports share one list
        // instance; with one entry in _portMapping it is set once.
        ArrayList v0 = new ArrayList();
        // Goes through the overridable getPorts, so a subclass that overrides it changes which
        // QNames receive a chain here, even though the subclass's own fields are not yet
        // initialized.
        for(Iterator i0 = this.getPorts(); i0.hasNext();) {
            this.getHandlerRegistry().setHandlerChain((QName) i0.next(), v0);
        }
    }

    /**
     * Returns an iterator over the live static key set, not a copy. Calling remove on it would
     * delete the port from _portMapping for every instance.
     */
    public Iterator getPorts() {
        return PublishSoapServiceImpl._portMapping.keySet().iterator();
    }

    /**
     * Writes the shared static flag, so the new mode applies to all instances. Only the
     * two-argument getPort(QName, Class) reads it.
     */
    public void setProxyMode(boolean proxy) {
        PublishSoapServiceImpl._proxy = proxy;
    }

    public boolean getProxyMode() {
        return PublishSoapServiceImpl._proxy;
    }

    /**
     * Builds a fixed file URL each time it is called. Null is returned only if the URL constructor
     * throws MalformedURLException.
     */
    public URL getWSDLDocumentLocation() {
        try {
            return new URL("file:/export/home/builder/work/web/examples/uddi/publish_v1.wsdl");
        } catch(MalformedURLException e) {
            return null;
        }
    }

    /**
     * Resolves a port by interface alone. A null interface, or one that is not a subtype of
     * java.rmi.Remote, fails with ServiceException before any lookup. Otherwise the result is
     * either a stub loaded by class name or a proxy built from _classInfo.
     */
    public Remote getPort(Class serviceInterface) throws ServiceException {
        if (serviceInterface == null) 
            throw new ServiceException("No Service class specified.");
        else if (!((remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))).isAssignableFrom(serviceInterface)) 
            throw new ServiceException("Class is not a valid Interface.");
        // Example: PublishSoap.class hits _intfMapping, so the stub is loaded by name. Any other
        // Remote interface misses and takes the proxy branch with a null port name.
        String stubName = (String) PublishSoapServiceImpl._intfMapping.get(serviceInterface);
        Binding b = (Binding) PublishSoapServiceImpl._intfBinding.get(serviceInterface);
        if (stubName == null) {
            // Proxy branch: the base class gets the interface, the possibly null Binding, the
            // per-operation table, and the registry; the final argument is the port name, which is
            // null here.
            return super.getPort(serviceInterface, b, PublishSoapServiceImpl._classInfo, super._typeMappingRegistry, null);
        } else {
            return super.getPort(stubName, b, super._typeMappingRegistry);
        }
    }

    /**
     * Delegates with the current static proxy flag, so the same arguments can take different paths
     * depending on the last setProxyMode call.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceInterface) throws ServiceException {
        return getPort(portName, serviceInterface, getProxyMode());
    }

    /**
     * Chooses between the proxy path and the stub-by-port path, then falls back from a failed or
     * unknown port to the interface-only route.
     */
    public Remote getPort(QName portName, Class serviceInterface, boolean proxy) throws ServiceException {
        // Since && binds tighter, the test reads (proxy && serviceInterface != null) || portName
        // == null. Trace: proxy true with PublishSoap.class goes to the proxy branch; proxy false
        // with the PublishSoapPort name goes to the stub branch; a null port name always enters
        // this branch, whatever the proxy flag.
        if (proxy && serviceInterface != null || portName==null) {
            if (serviceInterface == null) 
                throw new ServiceException("No Service class specified.");
            else if (!((remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))).isAssignableFrom(serviceInterface)) 
                throw new ServiceException("Class is not a valid Interface.");
                // Reached only after both checks pass. The port name goes to the proxy builder as
                // is and may be null here.
                Binding b = (Binding) PublishSoapServiceImpl._intfBinding.get(serviceInterface);
                return super.getPort(serviceInterface, b, PublishSoapServiceImpl._classInfo, super._typeMappingRegistry, portName);
        }else{
            // Non-proxy path: the port name picks the stub class name and any Binding registered
            // for that port.
            String stubName = (String) PublishSoapServiceImpl._portMapping.get(portName);
            Binding b = (Binding) PublishSoapServiceImpl._portBinding.get(portName);
            if (stubName == null) {
                // Unknown port: retries by interface through getPort(null, serviceInterface),
                // which lands in the first branch because the port name is null. With a null
                // interface that ends in "No Service class specified."
                return getPort(null, serviceInterface);
            } else {
                try {
                    return super.getPort(stubName, b, portName, super._typeMappingRegistry);
                } catch(Exception e) {
                    // Any exception while loading the stub, runtime ones included, is dropped and
                    // the request is retried by interface only; the original cause is lost.
                    return getPort(null, serviceInterface);
                }
            }
        }
    }

    /**
     * Returns the prebuilt Calls for one port. A null name and a name never passed to addCall are
     * rejected with distinct ServiceException messages.
     */
    public Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) 
            throw new ServiceException("PortName not specified");
        if (!this._calls.containsKey(portName)) 
            throw new ServiceException("Invalid PortName");
        ArrayList callList = (ArrayList) this._calls.get(portName);
        // toArray into a presized array yields a new array on each call, so reordering it does not
        // affect _calls, though the Call objects themselves are shared. For PublishSoapPort the
        // twelve Calls come back in createCalls order.
        return (callList == null) ? null: (Call[]) callList.toArray(new Call[callList.size()]);
    }

    /**
     * Creates the list on the first call for a port and then appends. Duplicates are not checked,
     * so calling addCall twice with one Call stores it twice.
     */
    private void addCall(QName portName, Call call) {
        ArrayList callList = (ArrayList) this._calls.get(portName);
        if (callList == null) {
            callList = new ArrayList();
            this._calls.put(portName, callList);
        }
        callList.add(call);
    }

    /**
     * Returns the typed publication port, trying the stub by port name first and falling back to
     * lookup by interface.
     */
    public com.syrorio.uddi.api.publication.PublishSoap getPublishSoapPort() throws ServiceException {
        com.syrorio.uddi.api.publication.PublishSoapServiceImpl service = this;
        com.syrorio.uddi.api.publication.PublishSoap p;
        try {
            // Non-proxy lookup by port name with no interface. The known port normally yields the
            // stub. If loading the stub fails, the inner fallback calls getPort(null, null), which
            // throws ServiceException, and that exception is caught here.
            p = (com.syrorio.uddi.api.publication.PublishSoap) service.getPort(new QName("urn:uddi-org:publication", "PublishSoapPort"), null, false);
        } catch(Exception e) {
            // Second attempt by interface class through getPort(Class). It finds the stub name in
            // _intfMapping and tries it again; any exception from this attempt propagates to the
            // caller.
            p = (com.syrorio.uddi.api.publication.PublishSoap) this.getPort(publishSoapClass != null ? publishSoapClass: (publishSoapClass = classForName("com.syrorio.uddi.api.publication.PublishSoap")));
        }
        return p;
    }

    /**
     * Builds and registers one Call for each of the twelve publication operations on
     * PublishSoapPort. Each Call follows the same steps: create by port and operation QName, add
     * the single IN parameter, set the return type, set three SOAP properties, then register it
     * through addCall.
     */
    private void createCalls() throws ServiceException {
        com.syrorio.uddi.api.publication.PublishSoapServiceImpl service = this;
        QName qName = null;
        // The operation QName uses the urn:uddi-org:api namespace while the port uses
        // urn:uddi-org:publication; both must match the names the base class resolves.
        Call call1 = service.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "save_tModel"));
        // The parameter name is the operation element in {namespace}local form, its XML type is
        // the same QName, and its Java class is the matching request type. IN is the only mode
        // used.
        call1.addParameter("{urn:uddi-org:api}save_tModel", new QName("urn:uddi-org:api", "save_tModel"), (saveTModelClass != null) ? saveTModelClass: (saveTModelClass = classForName("com.syrorio.uddi.api.SaveTModel")), ParameterMode.IN);
        // save_tModel answers with a tModelDetail element mapped to TModelDetail, a type that is
        // also registered in _tmprops.
        call1.setReturnType(new QName("urn:uddi-org:api", "tModelDetail"), (tModelDetailClass != null) ? tModelDetailClass: (tModelDetailClass = classForName("com.syrorio.uddi.api.TModelDetail")));
        // Document style with a null encoding style URI means no SOAP encoding; the SOAPAction
        // value, a pair of double-quote characters, matches the Properties entry in _classInfo.
        call1.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call1.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call1.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        // Registration order decides the order in which getCalls returns the Calls.
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call1);
        Call call2 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "save_service"));
        call2.addParameter("{urn:uddi-org:api}save_service", new QName("urn:uddi-org:api", "save_service"), (saveServiceClass != null) ? saveServiceClass: (saveServiceClass = classForName("com.syrorio.uddi.api.SaveService")), ParameterMode.IN);
        call2.setReturnType(new QName("urn:uddi-org:api", "serviceDetail"), (serviceDetailClass != null) ? serviceDetailClass: (serviceDetailClass = classForName("com.syrorio.uddi.api.ServiceDetail")));
        call2.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call2.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call2.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call2);
        Call call3 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "delete_service"));
        call3.addParameter("{urn:uddi-org:api}delete_service", new QName("urn:uddi-org:api", "delete_service"), (deleteServiceClass != null) ? deleteServiceClass: (deleteServiceClass = classForName("com.syrorio.uddi.api.DeleteService")), ParameterMode.IN);
        // Six operations share the DispositionReport_Type return type: delete_service,
        // validate_categorization, delete_business, delete_binding, delete_tModel and
        // discard_authToken.
        call3.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call3.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call3.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call3.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call3);
        Call call4 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "validate_categorization"));
        call4.addParameter("{urn:uddi-org:api}validate_categorization", new QName("urn:uddi-org:api", "validate_categorization"), (validateCategorizationClass != null) ? validateCategorizationClass: (validateCategorizationClass = classForName("com.syrorio.uddi.api.ValidateCategorization")), ParameterMode.IN);
        call4.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call4.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call4.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call4.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call4);
        Call call5 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "delete_business"));
        call5.addParameter("{urn:uddi-org:api}delete_business", new QName("urn:uddi-org:api", "delete_business"), (deleteBusinessClass != null) ? deleteBusinessClass: (deleteBusinessClass = classForName("com.syrorio.uddi.api.DeleteBusiness")), ParameterMode.IN);
        call5.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call5.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call5.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call5.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call5);
        Call call6 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "delete_binding"));
        call6.addParameter("{urn:uddi-org:api}delete_binding", new QName("urn:uddi-org:api", "delete_binding"), (deleteBindingClass != null) ? deleteBindingClass: (deleteBindingClass = classForName("com.syrorio.uddi.api.DeleteBinding")), ParameterMode.IN);
        call6.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call6.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call6.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call6.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call6);
        Call call7 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "save_binding"));
        call7.addParameter("{urn:uddi-org:api}save_binding", new QName("urn:uddi-org:api", "save_binding"), (saveBindingClass != null) ? saveBindingClass: (saveBindingClass = classForName("com.syrorio.uddi.api.SaveBinding")), ParameterMode.IN);
        // save_binding returns a bindingDetail element mapped to BindingDetail, following the save
        // operations' pattern of returning the detail type of what was saved.
        call7.setReturnType(new QName("urn:uddi-org:api", "bindingDetail"), (bindingDetailClass != null) ? bindingDetailClass: (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")));
        call7.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call7.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call7.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call7);
        Call call8 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "delete_tModel"));
        call8.addParameter("{urn:uddi-org:api}delete_tModel", new QName("urn:uddi-org:api", "delete_tModel"), (deleteTModelClass != null) ? deleteTModelClass: (deleteTModelClass = classForName("com.syrorio.uddi.api.DeleteTModel")), ParameterMode.IN);
        call8.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call8.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call8.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call8.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call8);
        Call call9 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "discard_authToken"));
        call9.addParameter("{urn:uddi-org:api}discard_authToken", new QName("urn:uddi-org:api", "discard_authToken"), (discardAuthTokenClass != null) ? discardAuthTokenClass: (discardAuthTokenClass = classForName("com.syrorio.uddi.api.DiscardAuthToken")), ParameterMode.IN);
        call9.setReturnType(new QName("urn:uddi-org:api", "dispositionReport"), (dispositionReportTypeClass != null) ? dispositionReportTypeClass: (dispositionReportTypeClass = classForName("com.syrorio.uddi.api.DispositionReport_Type")));
        call9.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call9.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call9.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call9);
        Call call10 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "get_authToken"));
        call10.addParameter("{urn:uddi-org:api}get_authToken", new QName("urn:uddi-org:api", "get_authToken"), (getAuthTokenClass != null) ? getAuthTokenClass: (getAuthTokenClass = classForName("com.syrorio.uddi.api.GetAuthToken")), ParameterMode.IN);
        // get_authToken is the only Call whose return type is AuthToken; its request type
        // GetAuthToken is registered in _tmprops under tm34.
        call10.setReturnType(new QName("urn:uddi-org:api", "authToken"), (authTokenClass != null) ? authTokenClass: (authTokenClass = classForName("com.syrorio.uddi.api.AuthToken")));
        call10.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call10.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call10.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call10);
        Call call11 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "get_registeredInfo"));
        call11.addParameter("{urn:uddi-org:api}get_registeredInfo", new QName("urn:uddi-org:api", "get_registeredInfo"), (getRegisteredInfoClass != null) ? getRegisteredInfoClass: (getRegisteredInfoClass = classForName("com.syrorio.uddi.api.GetRegisteredInfo")), ParameterMode.IN);
        // get_registeredInfo returns a registeredInfo element mapped to RegisteredInfo, registered
        // in _tmprops under tm48.
        call11.setReturnType(new QName("urn:uddi-org:api", "registeredInfo"), (registeredInfoClass != null) ? registeredInfoClass: (registeredInfoClass = classForName("com.syrorio.uddi.api.RegisteredInfo")));
        call11.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call11.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call11.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call11);
        Call call12 = this.createCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), new QName("urn:uddi-org:api", "save_business"));
        call12.addParameter("{urn:uddi-org:api}save_business", new QName("urn:uddi-org:api", "save_business"), (saveBusinessClass != null) ? saveBusinessClass: (saveBusinessClass = classForName("com.syrorio.uddi.api.SaveBusiness")), ParameterMode.IN);
        // save_business returns a businessDetail element mapped to BusinessDetail; this is the
        // last Call added, so it is last in the getCalls array.
        call12.setReturnType(new QName("urn:uddi-org:api", "businessDetail"), (businessDetailClass != null) ? businessDetailClass: (businessDetailClass = classForName("com.syrorio.uddi.api.BusinessDetail")));
        call12.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call12.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call12.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");
        this.addCall(new QName("urn:uddi-org:publication", "PublishSoapPort"), call12);
    }

    /**
     * Loads a class by name through Class.forName, so the caller's class loader resolves it.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch(ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error, so the lazy ternaries and
            // the static block can call this without try blocks. Inside the static block the Error
            // propagates as is and fails class initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
