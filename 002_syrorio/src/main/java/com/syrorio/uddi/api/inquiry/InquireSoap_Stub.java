/*
 * Client-side proxy for the UDDI inquiry port: each of the nine operation methods sends one
 * request object as a literal SOAP body element in the urn:uddi-org:api namespace and decodes one
 * reply element into the matching result class. Construction first installs a type mapping
 * registry, either the caller's own or a default one loaded from the static typeMappingProps
 * table, so the marshaler classes named there can be found when requests are written and replies
 * read. Every call follows the same order: name the operation on the shared delegate, create the
 * request, set soapAction and content type, hand the delegate's properties to the request, write,
 * invoke, read, then close the reply stream. Server faults whose detail element is
 * dispositionReport come back as DispositionReport_Exception, while other faults and transport
 * errors are reported through RemoteException or ServiceException. Result and fault classes are
 * resolved lazily and cached in static fields shared by all instances.
 */
package com.syrorio.uddi.api.inquiry;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.BusinessDetailExt;
import com.syrorio.uddi.api.BusinessList;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.FindBinding;
import com.syrorio.uddi.api.FindBusiness;
import com.syrorio.uddi.api.FindService;
import com.syrorio.uddi.api.FindTModel;
import com.syrorio.uddi.api.GetBindingDetail;
import com.syrorio.uddi.api.GetBusinessDetail;
import com.syrorio.uddi.api.GetBusinessDetailExt;
import com.syrorio.uddi.api.GetServiceDetail;
import com.syrorio.uddi.api.GetTModelDetail;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.ServiceList;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.TModelList;

import java.io.EOFException;
import java.io.IOException;

import javax.xml.rpc.JAXRPCException;

/**
 * Inherits request creation, invocation and delegate access from Stub and implements each
 * InquireSoap operation on top of them; all per-call settings go through _getDelegate(), and
 * nothing in this class resets them between calls, so values written by one call are still on the
 * delegate when the next one starts.
 */
public class InquireSoap_Stub extends Stub implements InquireSoap
{
    /**
     * Namespace of the port type only; the request and reply elements of every operation use
     * urn:uddi-org:api, a different namespace.
     */
    private static final java.lang.String portNs = "urn:uddi-org:inquiry";
    
    private static final java.lang.String portName = "InquireSoap";
    
    /**
     * Qualified name built from portNs and portName, handed to the Stub constructor to identify
     * the port this stub serves.
     */
    private static final QName portType = new QName(portNs, portName);

    /**
     * Empty array passed to the Stub superclass together with portType; this class declares no
     * bindings of its own.
     */
    private static final Binding[] bindings = new Binding[] {
    };

    /**
     * Table of type mappings keyed tm0 to tm69, filled once by the static block below and imported
     * only into a registry this class builds itself; a registry handed to the constructor never
     * receives these entries.
     */
    static final java.util.Properties typeMappingProps = new java.util.Properties();
    /**
     * Runs once at class load, before any constructor can use the table. Properties is a hash
     * table with no ordering, so the order in which the keys are put has no effect.
     */
    static
    {
        // Each value is one space-separated record: the Java class, a marshaler class named twice,
        // the XML namespace and local name of the schema type, and a final token that reads none
        // in every record here. Keys are plain labels and must stay unique, since putting a key
        // again replaces the earlier record.
        typeMappingProps.put("tm29", "com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none");
        typeMappingProps.put("tm28", "com.syrorio.uddi.api.ErrInfo com.syrorio.uddi.api.ErrInfoMarshaler com.syrorio.uddi.api.ErrInfoMarshaler urn:uddi-org:api ErrInfo none");
        typeMappingProps.put("tm59", "com.syrorio.uddi.api.TModelBag com.syrorio.uddi.api.TModelBagMarshaler com.syrorio.uddi.api.TModelBagMarshaler urn:uddi-org:api TModelBag none");
        typeMappingProps.put("tm27", "com.syrorio.uddi.api.Email com.syrorio.uddi.api.EmailMarshaler com.syrorio.uddi.api.EmailMarshaler urn:uddi-org:api Email none");
        typeMappingProps.put("tm58", "com.syrorio.uddi.api.TModel com.syrorio.uddi.api.TModelMarshaler com.syrorio.uddi.api.TModelMarshaler urn:uddi-org:api TModel none");
        // Shares the XML name urn:uddi-org:api DispositionReport with the tm69 record for
        // DispositionReport_Exception; the fault handlers below ask for the
        // DispositionReport_Exception class explicitly when decoding a report.
        typeMappingProps.put("tm26", "com.syrorio.uddi.api.DispositionReport_Type com.syrorio.uddi.api.DispositionReport_TypeMarshaler com.syrorio.uddi.api.DispositionReport_TypeMarshaler urn:uddi-org:api DispositionReport none");
        typeMappingProps.put("tm57", "com.syrorio.uddi.api.ServiceList com.syrorio.uddi.api.ServiceListMarshaler com.syrorio.uddi.api.ServiceListMarshaler urn:uddi-org:api ServiceList none");
        typeMappingProps.put("tm25", "com.syrorio.uddi.api.DiscoveryUrl com.syrorio.uddi.api.DiscoveryUrlMarshaler com.syrorio.uddi.api.DiscoveryUrlMarshaler urn:uddi-org:api DiscoveryUrl none");
        typeMappingProps.put("tm56", "com.syrorio.uddi.api.ServiceInfos com.syrorio.uddi.api.ServiceInfosMarshaler com.syrorio.uddi.api.ServiceInfosMarshaler urn:uddi-org:api ServiceInfos none");
        typeMappingProps.put("tm24", "com.syrorio.uddi.api.DiscoveryURLs com.syrorio.uddi.api.DiscoveryURLsMarshaler com.syrorio.uddi.api.DiscoveryURLsMarshaler urn:uddi-org:api DiscoveryURLs none");
        typeMappingProps.put("tm55", "com.syrorio.uddi.api.ServiceInfo com.syrorio.uddi.api.ServiceInfoMarshaler com.syrorio.uddi.api.ServiceInfoMarshaler urn:uddi-org:api ServiceInfo none");
        typeMappingProps.put("tm23", "com.syrorio.uddi.api.DiscardAuthToken com.syrorio.uddi.api.DiscardAuthTokenMarshaler com.syrorio.uddi.api.DiscardAuthTokenMarshaler urn:uddi-org:api DiscardAuthToken none");
        typeMappingProps.put("tm54", "com.syrorio.uddi.api.ServiceDetail com.syrorio.uddi.api.ServiceDetailMarshaler com.syrorio.uddi.api.ServiceDetailMarshaler urn:uddi-org:api ServiceDetail none");
        typeMappingProps.put("tm22", "com.syrorio.uddi.api.Description com.syrorio.uddi.api.DescriptionMarshaler com.syrorio.uddi.api.DescriptionMarshaler urn:uddi-org:api Description none");
        typeMappingProps.put("tm53", "com.syrorio.uddi.api.SaveTModel com.syrorio.uddi.api.SaveTModelMarshaler com.syrorio.uddi.api.SaveTModelMarshaler urn:uddi-org:api SaveTModel none");
        typeMappingProps.put("tm21", "com.syrorio.uddi.api.DeleteTModel com.syrorio.uddi.api.DeleteTModelMarshaler com.syrorio.uddi.api.DeleteTModelMarshaler urn:uddi-org:api DeleteTModel none");
        typeMappingProps.put("tm52", "com.syrorio.uddi.api.SaveService com.syrorio.uddi.api.SaveServiceMarshaler com.syrorio.uddi.api.SaveServiceMarshaler urn:uddi-org:api SaveService none");
        typeMappingProps.put("tm20", "com.syrorio.uddi.api.DeleteService com.syrorio.uddi.api.DeleteServiceMarshaler com.syrorio.uddi.api.DeleteServiceMarshaler urn:uddi-org:api DeleteService none");
        typeMappingProps.put("tm51", "com.syrorio.uddi.api.SaveBusiness com.syrorio.uddi.api.SaveBusinessMarshaler com.syrorio.uddi.api.SaveBusinessMarshaler urn:uddi-org:api SaveBusiness none");
        typeMappingProps.put("tm50", "com.syrorio.uddi.api.SaveBinding com.syrorio.uddi.api.SaveBindingMarshaler com.syrorio.uddi.api.SaveBindingMarshaler urn:uddi-org:api SaveBinding none");
        typeMappingProps.put("tm9", "com.syrorio.uddi.api.BusinessEntityExt com.syrorio.uddi.api.BusinessEntityExtMarshaler com.syrorio.uddi.api.BusinessEntityExtMarshaler urn:uddi-org:api BusinessEntityExt none");
        typeMappingProps.put("tm8", "com.syrorio.uddi.api.BusinessEntity com.syrorio.uddi.api.BusinessEntityMarshaler com.syrorio.uddi.api.BusinessEntityMarshaler urn:uddi-org:api BusinessEntity none");
        typeMappingProps.put("tm19", "com.syrorio.uddi.api.DeleteBusiness com.syrorio.uddi.api.DeleteBusinessMarshaler com.syrorio.uddi.api.DeleteBusinessMarshaler urn:uddi-org:api DeleteBusiness none");
        typeMappingProps.put("tm7", "com.syrorio.uddi.api.BusinessDetailExt com.syrorio.uddi.api.BusinessDetailExtMarshaler com.syrorio.uddi.api.BusinessDetailExtMarshaler urn:uddi-org:api BusinessDetailExt none");
        typeMappingProps.put("tm18", "com.syrorio.uddi.api.DeleteBinding com.syrorio.uddi.api.DeleteBindingMarshaler com.syrorio.uddi.api.DeleteBindingMarshaler urn:uddi-org:api DeleteBinding none");
        typeMappingProps.put("tm49", "com.syrorio.uddi.api.Result com.syrorio.uddi.api.ResultMarshaler com.syrorio.uddi.api.ResultMarshaler urn:uddi-org:api Result none");
        typeMappingProps.put("tm6", "com.syrorio.uddi.api.BusinessDetail com.syrorio.uddi.api.BusinessDetailMarshaler com.syrorio.uddi.api.BusinessDetailMarshaler urn:uddi-org:api BusinessDetail none");
        typeMappingProps.put("tm17", "com.syrorio.uddi.api.Contacts com.syrorio.uddi.api.ContactsMarshaler com.syrorio.uddi.api.ContactsMarshaler urn:uddi-org:api Contacts none");
        typeMappingProps.put("tm48", "com.syrorio.uddi.api.RegisteredInfo com.syrorio.uddi.api.RegisteredInfoMarshaler com.syrorio.uddi.api.RegisteredInfoMarshaler urn:uddi-org:api RegisteredInfo none");
        typeMappingProps.put("tm5", "com.syrorio.uddi.api.BindingTemplates com.syrorio.uddi.api.BindingTemplatesMarshaler com.syrorio.uddi.api.BindingTemplatesMarshaler urn:uddi-org:api BindingTemplates none");
        typeMappingProps.put("tm16", "com.syrorio.uddi.api.Contact com.syrorio.uddi.api.ContactMarshaler com.syrorio.uddi.api.ContactMarshaler urn:uddi-org:api Contact none");
        typeMappingProps.put("tm47", "com.syrorio.uddi.api.Phone com.syrorio.uddi.api.PhoneMarshaler com.syrorio.uddi.api.PhoneMarshaler urn:uddi-org:api Phone none");
        typeMappingProps.put("tm4", "com.syrorio.uddi.api.BindingTemplate com.syrorio.uddi.api.BindingTemplateMarshaler com.syrorio.uddi.api.BindingTemplateMarshaler urn:uddi-org:api BindingTemplate none");
        typeMappingProps.put("tm15", "com.syrorio.uddi.api.CategoryBag com.syrorio.uddi.api.CategoryBagMarshaler com.syrorio.uddi.api.CategoryBagMarshaler urn:uddi-org:api CategoryBag none");
        typeMappingProps.put("tm46", "com.syrorio.uddi.api.OverviewDoc com.syrorio.uddi.api.OverviewDocMarshaler com.syrorio.uddi.api.OverviewDocMarshaler urn:uddi-org:api OverviewDoc none");
        typeMappingProps.put("tm3", "com.syrorio.uddi.api.BindingDetail com.syrorio.uddi.api.BindingDetailMarshaler com.syrorio.uddi.api.BindingDetailMarshaler urn:uddi-org:api BindingDetail none");
        typeMappingProps.put("tm14", "com.syrorio.uddi.api.BusinessServices com.syrorio.uddi.api.BusinessServicesMarshaler com.syrorio.uddi.api.BusinessServicesMarshaler urn:uddi-org:api BusinessServices none");
        typeMappingProps.put("tm45", "com.syrorio.uddi.api.KeyedReference com.syrorio.uddi.api.KeyedReferenceMarshaler com.syrorio.uddi.api.KeyedReferenceMarshaler urn:uddi-org:api KeyedReference none");
        typeMappingProps.put("tm2", "com.syrorio.uddi.api.AuthToken com.syrorio.uddi.api.AuthTokenMarshaler com.syrorio.uddi.api.AuthTokenMarshaler urn:uddi-org:api AuthToken none");
        typeMappingProps.put("tm13", "com.syrorio.uddi.api.BusinessService com.syrorio.uddi.api.BusinessServiceMarshaler com.syrorio.uddi.api.BusinessServiceMarshaler urn:uddi-org:api BusinessService none");
        typeMappingProps.put("tm44", "com.syrorio.uddi.api.KeyType com.syrorio.uddi.api.KeyTypeMarshaler com.syrorio.uddi.api.KeyTypeMarshaler urn:uddi-org:api KeyType none");
        typeMappingProps.put("tm1", "com.syrorio.uddi.api.Address com.syrorio.uddi.api.AddressMarshaler com.syrorio.uddi.api.AddressMarshaler urn:uddi-org:api Address none");
        typeMappingProps.put("tm12", "com.syrorio.uddi.api.BusinessList com.syrorio.uddi.api.BusinessListMarshaler com.syrorio.uddi.api.BusinessListMarshaler urn:uddi-org:api BusinessList none");
        typeMappingProps.put("tm43", "com.syrorio.uddi.api.InstanceDetails com.syrorio.uddi.api.InstanceDetailsMarshaler com.syrorio.uddi.api.InstanceDetailsMarshaler urn:uddi-org:api InstanceDetails none");
        typeMappingProps.put("tm0", "com.syrorio.uddi.api.AccessPoint com.syrorio.uddi.api.AccessPointMarshaler com.syrorio.uddi.api.AccessPointMarshaler urn:uddi-org:api AccessPoint none");
        typeMappingProps.put("tm11", "com.syrorio.uddi.api.BusinessInfos com.syrorio.uddi.api.BusinessInfosMarshaler com.syrorio.uddi.api.BusinessInfosMarshaler urn:uddi-org:api BusinessInfos none");
        typeMappingProps.put("tm42", "com.syrorio.uddi.api.IdentifierBag com.syrorio.uddi.api.IdentifierBagMarshaler com.syrorio.uddi.api.IdentifierBagMarshaler urn:uddi-org:api IdentifierBag none");
        typeMappingProps.put("tm10", "com.syrorio.uddi.api.BusinessInfo com.syrorio.uddi.api.BusinessInfoMarshaler com.syrorio.uddi.api.BusinessInfoMarshaler urn:uddi-org:api BusinessInfo none");
        typeMappingProps.put("tm41", "com.syrorio.uddi.api.HostingRedirector com.syrorio.uddi.api.HostingRedirectorMarshaler com.syrorio.uddi.api.HostingRedirectorMarshaler urn:uddi-org:api HostingRedirector none");
        typeMappingProps.put("tm40", "com.syrorio.uddi.api.GetTModelDetail com.syrorio.uddi.api.GetTModelDetailMarshaler com.syrorio.uddi.api.GetTModelDetailMarshaler urn:uddi-org:api GetTModelDetail none");
        typeMappingProps.put("tm39", "com.syrorio.uddi.api.GetServiceDetail com.syrorio.uddi.api.GetServiceDetailMarshaler com.syrorio.uddi.api.GetServiceDetailMarshaler urn:uddi-org:api GetServiceDetail none");
        typeMappingProps.put("tm38", "com.syrorio.uddi.api.GetRegisteredInfo com.syrorio.uddi.api.GetRegisteredInfoMarshaler com.syrorio.uddi.api.GetRegisteredInfoMarshaler urn:uddi-org:api GetRegisteredInfo none");
        // The class each fault handler requests when a dispositionReport detail arrives, resolved
        // through dispositionReportExceptionClass.
        typeMappingProps.put("tm69", "com.syrorio.uddi.api.DispositionReport_Exception com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler urn:uddi-org:api DispositionReport none");
        typeMappingProps.put("tm37", "com.syrorio.uddi.api.GetBusinessDetailExt com.syrorio.uddi.api.GetBusinessDetailExtMarshaler com.syrorio.uddi.api.GetBusinessDetailExtMarshaler urn:uddi-org:api GetBusinessDetailExt none");
        typeMappingProps.put("tm68", "com.syrorio.uddi.api.ValidateCategorization com.syrorio.uddi.api.ValidateCategorizationMarshaler com.syrorio.uddi.api.ValidateCategorizationMarshaler urn:uddi-org:api ValidateCategorization none");
        typeMappingProps.put("tm36", "com.syrorio.uddi.api.GetBusinessDetail com.syrorio.uddi.api.GetBusinessDetailMarshaler com.syrorio.uddi.api.GetBusinessDetailMarshaler urn:uddi-org:api GetBusinessDetail none");
        typeMappingProps.put("tm67", "com.syrorio.uddi.api.URLType com.syrorio.uddi.api.URLTypeMarshaler com.syrorio.uddi.api.URLTypeMarshaler urn:uddi-org:api URLType none");
        typeMappingProps.put("tm35", "com.syrorio.uddi.api.GetBindingDetail com.syrorio.uddi.api.GetBindingDetailMarshaler com.syrorio.uddi.api.GetBindingDetailMarshaler urn:uddi-org:api GetBindingDetail none");
        typeMappingProps.put("tm66", "com.syrorio.uddi.api.Truncated com.syrorio.uddi.api.TruncatedMarshaler com.syrorio.uddi.api.TruncatedMarshaler urn:uddi-org:api Truncated none");
        typeMappingProps.put("tm34", "com.syrorio.uddi.api.GetAuthToken com.syrorio.uddi.api.GetAuthTokenMarshaler com.syrorio.uddi.api.GetAuthTokenMarshaler urn:uddi-org:api GetAuthToken none");
        typeMappingProps.put("tm65", "com.syrorio.uddi.api.TModelList com.syrorio.uddi.api.TModelListMarshaler com.syrorio.uddi.api.TModelListMarshaler urn:uddi-org:api TModelList none");
        typeMappingProps.put("tm33", "com.syrorio.uddi.api.FindTModel com.syrorio.uddi.api.FindTModelMarshaler com.syrorio.uddi.api.FindTModelMarshaler urn:uddi-org:api FindTModel none");
        typeMappingProps.put("tm64", "com.syrorio.uddi.api.TModelInstanceInfo com.syrorio.uddi.api.TModelInstanceInfoMarshaler com.syrorio.uddi.api.TModelInstanceInfoMarshaler urn:uddi-org:api TModelInstanceInfo none");
        typeMappingProps.put("tm32", "com.syrorio.uddi.api.FindService com.syrorio.uddi.api.FindServiceMarshaler com.syrorio.uddi.api.FindServiceMarshaler urn:uddi-org:api FindService none");
        typeMappingProps.put("tm63", "com.syrorio.uddi.api.TModelInstanceDetails com.syrorio.uddi.api.TModelInstanceDetailsMarshaler com.syrorio.uddi.api.TModelInstanceDetailsMarshaler urn:uddi-org:api TModelInstanceDetails none");
        typeMappingProps.put("tm31", "com.syrorio.uddi.api.FindQualifiers com.syrorio.uddi.api.FindQualifiersMarshaler com.syrorio.uddi.api.FindQualifiersMarshaler urn:uddi-org:api FindQualifiers none");
        typeMappingProps.put("tm62", "com.syrorio.uddi.api.TModelInfos com.syrorio.uddi.api.TModelInfosMarshaler com.syrorio.uddi.api.TModelInfosMarshaler urn:uddi-org:api TModelInfos none");
        typeMappingProps.put("tm30", "com.syrorio.uddi.api.FindBusiness com.syrorio.uddi.api.FindBusinessMarshaler com.syrorio.uddi.api.FindBusinessMarshaler urn:uddi-org:api FindBusiness none");
        typeMappingProps.put("tm61", "com.syrorio.uddi.api.TModelInfo com.syrorio.uddi.api.TModelInfoMarshaler com.syrorio.uddi.api.TModelInfoMarshaler urn:uddi-org:api TModelInfo none");
        typeMappingProps.put("tm60", "com.syrorio.uddi.api.TModelDetail com.syrorio.uddi.api.TModelDetailMarshaler com.syrorio.uddi.api.TModelDetailMarshaler urn:uddi-org:api TModelDetail none");
    }

    /**
     * Convenience constructor for callers that have no registry of their own.
     */
    public InquireSoap_Stub()
    {
        // Passing null selects the branch of the main constructor that builds a default registry
        // and loads typeMappingProps into it.
        this(null);
    }

    /**
     * Sets the schema URI and SOAP 1.1 version, then installs a type mapping registry. A non-null
     * registry is installed as given, without the entries of typeMappingProps, so it must already
     * map every request, result and fault class the operations write and read.
     */
    public InquireSoap_Stub(DefaultTypeMappingRegistry typeMappingRegistry)
    {
        // Initialize stub
        super(portType, bindings);

        // Set core property
        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());

        // Default to SOAP 1.1
        _setProperty("version", "1.1");

        // Set the type mapping
        TypeMappingRegistry tmReg = null;

        // Any failure while building, loading or installing the registry is raised as an unchecked
        // JAXRPCException, so the constructor does not complete with a partly configured stub.
        try
        {
            // The caller's registry takes priority; the static table is consulted only when none
            // is supplied.
            if (typeMappingRegistry != null) {
                // Use the one given
                tmReg = typeMappingRegistry;
            } else {
                // Set up default types
                tmReg = new com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry();
                // The guard skips an empty table; after the static block runs it holds 70 records,
                // so the import happens.
                if (typeMappingProps.size() > 0) {
                    // Loads every record of typeMappingProps into the new registry; whatever
                    // exception this raises is caught below and wrapped.
                    tmReg.importTypeMappings(typeMappingProps);
                }
            }
            // Reached with a non-null registry from either branch, and only after the default one
            // has been fully loaded.
            _setTypeMappingRegistry(tmReg);
        }
        catch (Exception ex)
        {
            // Only the message text of the caught exception is carried into the JAXRPCException.
            throw new JAXRPCException("failed to initialize type mapping registry: " + ex.getMessage());
        }
    }


    /**
     * Sends a FindBinding request as the find_binding operation and returns the bindingDetail
     * reply decoded as BindingDetail, or null when the reply holds no element to read. A
     * dispositionReport fault from the server is rethrown as DispositionReport_Exception; the
     * other operations below repeat this exact sequence with their own element names and result
     * classes.
     */
    public BindingDetail findBinding(FindBinding findBinding)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        // Declared outside the try so the finally block can close the reply stream; it stays null
        // if anything fails before _invoke returns, and then nothing is closed.
        InputStream in = null;

        try
        {
            // Set on the shared delegate before the request is created and before its properties
            // are handed over, so the find_binding name in urn:uddi-org:api is among them for this
            // call.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "find_binding"));

            // Creates the request for find_binding with the literal style, an empty quoted
            // SOAPAction value and the SOAP 1.1 envelope namespace, matching the version set by
            // the constructor.
            ClientRequest req = _request("find_binding", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            // The value is a pair of double quotes, the same string given to _request; SOAP 1.1
            // expects the SOAPAction header value to be quoted even when it names nothing.
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            // The charset comes from the delegate's jbroker.web.charset property, defaulting to
            // utf-8: unset, the header becomes text/xml; charset=utf-8, and set to iso-8859-1 it
            // becomes text/xml; charset=iso-8859-1. A non-String value there fails the cast with
            // ClassCastException, which the Throwable handler maps.
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // Ordered after the setProperty calls above so the operation name, soapAction and
            // content type are already in place when the request receives the delegate's
            // properties.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            // Writes the argument as the find_binding element in urn:uddi-org:api; the schema type
            // FindBinding is the one named by the tm29 record of typeMappingProps.
            req.writeObject(
                findBinding,
                "urn:uddi-org:api",
                "find_binding",
                "urn:uddi-org:api",
                "FindBinding");
            in = _invoke(req);
            // Once _invoke has returned, in is non-null and the finally block closes it on every
            // exit path that follows.
            obj = null;
            try
            {
                // Reads the bindingDetail element as BindingDetail. The class is resolved on first
                // use through classForName and cached in the static bindingDetailClass, which
                // getBindingDetail also uses; a missing class raises NoClassDefFoundError, which
                // the Throwable handler passes to mapToRemote.
                obj = in.readObject(bindingDetailClass != null ? bindingDetailClass : (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")), 
                    "urn:uddi-org:api", 
                    "bindingDetail");
            }
            catch (EOFException e)
            {
                // An empty reply body ends the stream before any element; the method then returns
                // null instead of failing, so callers must handle a null result.
                obj = null;
            }
            // A null value passes the cast; any other type returned by readObject would raise
            // ClassCastException, which the Throwable handler maps.
            return (BindingDetail)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                // The name of the fault's detail element selects the handling: none at all, the
                // UDDI dispositionReport element, or anything else.
                QName elemName = e.getQName();
                // Stream over the fault detail, read only by the dispositionReport branch below.
                InputStream is = e.getInputStream();
                // Without a detail element name there is nothing to decode, so only the fault
                // string is reported, with the ApplicationException attached as the cause.
                if (elemName == null)
                {
                    e.getDetail();
                    // java.rmi.RemoteException extends IOException, so this throw is caught by the
                    // IOException handler of this nested try and passed through
                    // ServiceException.mapToRemote rather than leaving unchanged.
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        // Decodes the detail into a DispositionReport_Exception, caching its class
                        // in dispositionReportExceptionClass, which the fault path of every
                        // operation shares.
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // Rethrows the decoded report as the checked exception this method
                        // declares. Exceptions raised inside a catch clause are never seen by the
                        // sibling catch (Throwable) below, so only the nested IOException handler
                        // could intercept it.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        // A dispositionReport element whose content ends before an object can be
                        // read becomes a ServiceException carrying only this fixed message.
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    // Faults in another namespace or with another element name are not decoded;
                    // like the unnamed case, a fault string of Server busy would yield the message
                    // unknown exception at server Server busy.
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // Catches whatever escapes the main try, including runtime exceptions and errors such
            // as NoClassDefFoundError from classForName, but not exceptions thrown by the
            // ApplicationException clause above.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                // When a ServiceException wraps another throwable, the wrapped target is what gets
                // mapped, so the caller sees the underlying cause rather than the wrapper.
                if (te != null) e = te;
            }

            // Single exit for transport and unexpected errors; the caller receives whatever
            // mapToRemote returns for the throwable.
            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            // in is null when _invoke itself threw, including server faults it reports, so only a
            // reply stream that was actually received is closed.
            if (in != null)
            {
                try
                {
                    // A close failure is thrown from finally and replaces whatever the method was
                    // returning or throwing, including a decoded result or a
                    // DispositionReport_Exception.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Runs the findBinding sequence for get_businessDetail: a GetBusinessDetail argument goes out
     * as element get_businessDetail and the businessDetail reply is read as BusinessDetail, with
     * null returned for an empty body.
     */
    public BusinessDetail getBusinessDetail(GetBusinessDetail getBusinessDetail)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // The operation QName, the name given to _request and the element written below all
            // read get_businessDetail and have to be changed together.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_businessDetail"));

            ClientRequest req = _request("get_businessDetail", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // As in every operation here, the delegate's properties reach the request only after
            // soapAction and the content type have been set.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            // GetBusinessDetail is the schema type named by the tm36 record.
            req.writeObject(
                getBusinessDetail,
                "urn:uddi-org:api",
                "get_businessDetail",
                "urn:uddi-org:api",
                "GetBusinessDetail");
            in = _invoke(req);
            obj = null;
            try
            {
                // businessDetailClass is used by this method alone; the first call on any instance
                // resolves it and later calls reuse the cached class.
                obj = in.readObject(businessDetailClass != null ? businessDetailClass : (businessDetailClass = classForName("com.syrorio.uddi.api.BusinessDetail")), 
                    "urn:uddi-org:api", 
                    "businessDetail");
            }
            catch (EOFException e)
            {
                // Returning null here means no businessDetail element was read at all.
                obj = null;
            }
            return (BusinessDetail)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // Fault handling matches findBinding: an unnamed or foreign fault is reported by
                // fault string through a RemoteException that the IOException handler hands to
                // mapToRemote.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // Callers catching DispositionReport_Exception receive the server's
                        // decoded report object itself.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // The target of a wrapping ServiceException is unwrapped before mapping, exactly as in
            // the other operations.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // This close also runs after a successful read; if it fails, its mapped
                    // exception replaces the BusinessDetail that was about to be returned.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Fetches tModel details: the GetTModelDetail argument is written as get_tModelDetail and the
     * tModelDetail element is read back as TModelDetail. Element names keep the lowercase t of
     * tModel while the Java and schema type names start with TModel, and both spellings must stay
     * as written.
     */
    public TModelDetail getTModelDetail(GetTModelDetail getTModelDetail)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // Written before _request so the delegate already names get_tModelDetail when the
            // request is built.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_tModelDetail"));

            ClientRequest req = _request("get_tModelDetail", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            // The charset property is reread on each call, so changing jbroker.web.charset on the
            // delegate affects the next request of any operation.
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            // The argument is written under the schema type GetTModelDetail, the tm40 record.
            req.writeObject(
                getTModelDetail,
                "urn:uddi-org:api",
                "get_tModelDetail",
                "urn:uddi-org:api",
                "GetTModelDetail");
            in = _invoke(req);
            obj = null;
            try
            {
                // tModelDetailClass is cached separately from tModelListClass of findTModel, since
                // the two replies decode into different classes.
                obj = in.readObject(tModelDetailClass != null ? tModelDetailClass : (tModelDetailClass = classForName("com.syrorio.uddi.api.TModelDetail")), 
                    "urn:uddi-org:api", 
                    "tModelDetail");
            }
            catch (EOFException e)
            {
                // A reply without a tModelDetail element yields null instead of an exception.
                obj = null;
            }
            return (TModelDetail)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // The three fault branches test the detail name in this order; a null name is
                // checked first so the namespace comparison below never runs on a null QName.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // The report object read from the fault stream is what the caller catches;
                        // nothing is added to it here.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            // Transport failures, ServiceException targets and unexpected runtime errors of this
            // operation all leave through this one mapping.
            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // Reached only when a reply stream was obtained, whether the method is
                    // returning a result or propagating an exception.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Fetches binding templates by key: the argument goes out as get_bindingDetail and the reply
     * is read as BindingDetail, the same result class findBinding returns.
     */
    public BindingDetail getBindingDetail(GetBindingDetail getBindingDetail)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_bindingDetail"));

            // The empty quoted SOAPAction given here matches the soapAction property set on the
            // next statement, as in every operation.
            ClientRequest req = _request("get_bindingDetail", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            // Unlike findBinding, whose request type is FindBinding, the body element here is
            // get_bindingDetail with schema type GetBindingDetail, the tm35 record.
            req.writeObject(
                getBindingDetail,
                "urn:uddi-org:api",
                "get_bindingDetail",
                "urn:uddi-org:api",
                "GetBindingDetail");
            in = _invoke(req);
            obj = null;
            try
            {
                // Shares bindingDetailClass with findBinding, so whichever runs first fills the
                // cache. Concurrent first calls may each run classForName; the field ends up
                // holding the class either way.
                obj = in.readObject(bindingDetailClass != null ? bindingDetailClass : (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")), 
                    "urn:uddi-org:api", 
                    "bindingDetail");
            }
            catch (EOFException e)
            {
                // Null is returned when the reply carries no bindingDetail element.
                obj = null;
            }
            return (BindingDetail)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // The ApplicationException clause is listed before catch (Throwable) because Java
                // rejects a catch of a subclass placed after its superclass.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // The cast relies on the registry decoding dispositionReport into
                        // DispositionReport_Exception, as requested through
                        // dispositionReportExceptionClass.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // A ServiceException with no target is mapped as it is.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // A failed close is mapped through ServiceException.mapToRemote like every
                    // other transport error.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Extended business lookup: a GetBusinessDetailExt argument goes out as get_businessDetailExt
     * and businessDetailExt comes back as BusinessDetailExt, distinct from getBusinessDetail in
     * both element names and cached class.
     */
    public BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt getBusinessDetailExt)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // The operation name is stored on the delegate, where it stays until another operation
            // overwrites it.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_businessDetailExt"));

            ClientRequest req = _request("get_businessDetailExt", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // The request receives the delegate's properties only after all three per-call values
            // have been set.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            req.writeObject(
                getBusinessDetailExt,
                "urn:uddi-org:api",
                "get_businessDetailExt",
                "urn:uddi-org:api",
                "GetBusinessDetailExt");
            in = _invoke(req);
            obj = null;
            try
            {
                // businessDetailExtClass is resolved once; a missing class here becomes an Error
                // mapped through mapToRemote, not a null result.
                obj = in.readObject(businessDetailExtClass != null ? businessDetailExtClass : (businessDetailExtClass = classForName("com.syrorio.uddi.api.BusinessDetailExt")), 
                    "urn:uddi-org:api", 
                    "businessDetailExt");
            }
            catch (EOFException e)
            {
                // An empty reply body yields null.
                obj = null;
            }
            return (BusinessDetailExt)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // Only the combination of namespace urn:uddi-org:api and local name
                // dispositionReport is decoded; the same local name in any other namespace falls
                // to the generic branch.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // The decoded report leaves the method as the declared checked exception.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // Throwables from writing, invoking, reading or casting the result all arrive here.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // Closing the reply stream is the last step of every call that got past
                    // _invoke.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Fetches service details: GetServiceDetail is written as get_serviceDetail, and the
     * serviceDetail element is decoded as ServiceDetail or returned as null when absent.
     */
    public ServiceDetail getServiceDetail(GetServiceDetail getServiceDetail)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // Must name get_serviceDetail before _request and before the delegate's properties are
            // handed to the request.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_serviceDetail"));

            ClientRequest req = _request("get_serviceDetail", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // This operation's soapAction and content type reach the request here.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            req.writeObject(
                getServiceDetail,
                "urn:uddi-org:api",
                "get_serviceDetail",
                "urn:uddi-org:api",
                "GetServiceDetail");
            in = _invoke(req);
            obj = null;
            try
            {
                // serviceDetailClass is used by this operation only and is filled on its first
                // call.
                obj = in.readObject(serviceDetailClass != null ? serviceDetailClass : (serviceDetailClass = classForName("com.syrorio.uddi.api.ServiceDetail")), 
                    "urn:uddi-org:api", 
                    "serviceDetail");
            }
            catch (EOFException e)
            {
                // No serviceDetail element in the reply means a null return.
                obj = null;
            }
            return (ServiceDetail)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // A fault lacking a detail element name becomes a RemoteException whose message is
                // the fixed prefix followed by the fault string.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // Decoded fault reports are rethrown unchanged to the caller.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // A wrapped target, when present, replaces the ServiceException before mapping.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // Close errors replace any pending return or exception of this call.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Searches tModels: a FindTModel argument goes out as find_tModel and the tModelList reply is
     * decoded as TModelList.
     */
    public TModelList findTModel(FindTModel findTModel)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // The find_ prefix and lowercase t of tModel must match the element written below.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "find_tModel"));

            ClientRequest req = _request("find_tModel", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // Hands over the delegate's properties after the content type has been built from the
            // charset property.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            req.writeObject(
                findTModel,
                "urn:uddi-org:api",
                "find_tModel",
                "urn:uddi-org:api",
                "FindTModel");
            in = _invoke(req);
            obj = null;
            try
            {
                // tModelListClass caches the result class for this operation alone.
                obj = in.readObject(tModelListClass != null ? tModelListClass : (tModelListClass = classForName("com.syrorio.uddi.api.TModelList")), 
                    "urn:uddi-org:api", 
                    "tModelList");
            }
            catch (EOFException e)
            {
                // Null here means no tModelList element arrived, which callers should not confuse
                // with a list reply that holds no entries.
                obj = null;
            }
            return (TModelList)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // The fault-name checks run in the same order as in every operation of this stub.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // The cast yields the report object that the registry decoded for the
                        // DispositionReport_Exception class.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // Errors from the request setup above, such as a failed cast of the charset property,
            // also end up here.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // The reply stream is closed whether the search returned a list or null.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Searches businesses: a FindBusiness argument goes out as find_business and businessList
     * comes back as BusinessList.
     */
    public BusinessList findBusiness(FindBusiness findBusiness)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // The operation QName written here must agree with the element name used by
            // writeObject below.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "find_business"));

            ClientRequest req = _request("find_business", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // The delegate's properties for this call, including the content type just built, are
            // handed to the request.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            req.writeObject(
                findBusiness,
                "urn:uddi-org:api",
                "find_business",
                "urn:uddi-org:api",
                "FindBusiness");
            in = _invoke(req);
            obj = null;
            try
            {
                // businessListClass is resolved and cached on this method's first use.
                obj = in.readObject(businessListClass != null ? businessListClass : (businessListClass = classForName("com.syrorio.uddi.api.BusinessList")), 
                    "urn:uddi-org:api", 
                    "businessList");
            }
            catch (EOFException e)
            {
                // A null BusinessList means nothing was read from the reply body.
                obj = null;
            }
            return (BusinessList)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // The fault detail stream is obtained before the branch, though only the
                // dispositionReport branch reads from it.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // Callers catching DispositionReport_Exception receive the report sent by
                        // the server.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // Every remaining throwable of this call is mapped after an optional unwrap of a
            // ServiceException target.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // The finally close runs after the result is read and before the value reaches
                    // the caller.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }


    /**
     * Searches services: a FindService argument goes out as find_service and serviceList is
     * decoded as ServiceList.
     */
    public ServiceList findService(FindService findService)
        throws DispositionReport_Exception, java.rmi.RemoteException
    {
        InputStream in = null;

        try
        {
            // The QName in urn:uddi-org:api names the find_service body element for the delegate.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "find_service"));

            ClientRequest req = _request("find_service", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
            _getDelegate().setProperty("soapAction", "\"\"");

            String cprop = "text/xml; charset=";
            String charp = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charp == null) charp = "utf-8";
            cprop += charp;
            _getDelegate().setProperty("http.content.type", cprop);
            // soapAction and the content type must already be on the delegate when the request
            // receives its properties.
            req._setProperties(_getDelegate().getProperties());

            Object obj = null;
            req.writeObject(
                findService,
                "urn:uddi-org:api",
                "find_service",
                "urn:uddi-org:api",
                "FindService");
            in = _invoke(req);
            obj = null;
            try
            {
                // serviceListClass is filled on the first findService call and reused afterwards
                // by all instances.
                obj = in.readObject(serviceListClass != null ? serviceListClass : (serviceListClass = classForName("com.syrorio.uddi.api.ServiceList")), 
                    "urn:uddi-org:api", 
                    "serviceList");
            }
            catch (EOFException e)
            {
                // Absence of a serviceList element produces null instead of an exception.
                obj = null;
            }
            return (ServiceList)obj;
        }
        catch (ApplicationException e)
        {
            try
            {
                QName elemName = e.getQName();
                InputStream is = e.getInputStream();
                // Generic faults keep the ApplicationException as the cause of the
                // RemoteException, so its details stay reachable to the caller.
                if (elemName == null)
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                else if (elemName.getNamespaceURI().equals("urn:uddi-org:api") && elemName.getLocalPart().equals("dispositionReport"))
                {
                    try {
                        Object obj = null;
                        obj = is.readObject(dispositionReportExceptionClass != null ? dispositionReportExceptionClass : (dispositionReportExceptionClass = classForName("com.syrorio.uddi.api.DispositionReport_Exception")),
                            "urn:uddi-org:api", 
                            "dispositionReport");
                        // Only a decoded dispositionReport leaves as DispositionReport_Exception.
                        throw (DispositionReport_Exception)obj;
                    }
                    catch (EOFException ie) {
                        throw new ServiceException("unable to read exception information from stream");
                    }
                }
                else
                {
                    e.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
            }
            catch (IOException ioe) { throw ServiceException.mapToRemote(ioe); }
        }
        catch (Throwable e)
        {
            // Unwrapping applies only to ServiceException; any other throwable goes to mapToRemote
            // unchanged.
            if (e instanceof ServiceException)
            {
                ServiceException ex = (ServiceException)e;
                Throwable te = ex.getTargetException();
                if (te != null) e = te;
            }

            throw ServiceException.mapToRemote(e);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    // The reply stream of the search is released here on every exit once _invoke
                    // has returned.
                    in.close();
                }
                catch (IOException e) { throw ServiceException.mapToRemote(e); }
            }
        }
    }

    // Stub infrastructure
    static Class bindingDetailClass;
    /**
     * Cache for the fault class shared by the dispositionReport branch of all nine operations;
     * null until the first such fault is decoded.
     */
    static Class dispositionReportExceptionClass;
    /**
     * Result class cache of getBusinessDetail, null until first use; each cache field is
     * package-visible and unsynchronized.
     */
    static Class businessDetailClass;
    /**
     * Result class cache of getTModelDetail.
     */
    static Class tModelDetailClass;
    /**
     * Result class cache of getBusinessDetailExt.
     */
    static Class businessDetailExtClass;
    /**
     * Result class cache of getServiceDetail.
     */
    static Class serviceDetailClass;
    /**
     * Result class cache of findTModel.
     */
    static Class tModelListClass;
    /**
     * Result class cache of findBusiness.
     */
    static Class businessListClass;
    /**
     * Result class cache of findService.
     */
    static Class serviceListClass;

    /**
     * Resolves a class by its fully qualified name for the lazy caches above, turning the checked
     * ClassNotFoundException into an unchecked error so the conditional expressions at each call
     * site need no handling of their own.
     */
    static Class classForName(String name)
    {
        try
        {
            // Class.forName uses the class loader of this stub class and initializes the class it
            // loads.
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            // NoClassDefFoundError is an Error, so in the normal path it reaches the catch
            // (Throwable) handler of the calling operation, while in a fault path it propagates
            // past those handlers unchanged; only the message of the original exception is kept.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
