/*
 * Serves the nine operations of the SOAP port InquireSoap in namespace urn:uddi-org:inquiry as an
 * abstract servlet skeleton: a subclass supplies the nine query methods, and this class handles
 * everything between the wire and them. The constructor builds a type mapping registry from the
 * static _tmprops table so that request and result objects can be turned into and out of XML. Each
 * call to _invoke turns the request's action or method name into an operation number, reads one
 * literal request object, passes it to the matching abstract method, and writes either the result
 * or a fault as the reply. The lookup tables, the mapping properties and the lazily cached Class
 * objects are static and shared by every instance.
 */
package com.syrorio.uddi.api.inquiry;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ResponseHandler;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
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

import java.rmi.RemoteException;

/**
 * A concrete subclass must supply the nine abstract query methods declared near the end; _invoke
 * calls them by number and turns both their results and their two declared exception types into
 * replies.
 */
public abstract class InquireSoap_ServiceSkeleton extends com.syrorio.jbroker.web.portable.ServletSkeleton
  implements InquireSoap {
    private static final java.lang.String portNs = "urn:uddi-org:inquiry";
    private static final java.lang.String portName = "InquireSoap";
    /**
     * Built from portNs and portName and handed to the superclass constructor, so changing either
     * string changes the port identity this skeleton is created with.
     */
    private static final com.syrorio.jbroker.web.QName _portType = new com.syrorio.jbroker.web.QName(portNs, portName);
    /**
     * Maps a SOAPAction value to an operation number and is checked first by _invoke, both with
     * the action as sent and with the action wrapped in double quotes. Any value stored here must
     * be one of the case numbers 0 to 8 in the switch, since another number matches no case.
     */
    private static java.util.Map _atable = new java.util.HashMap();
    /**
     * Maps an operation name to the case number used by the switch in _invoke, and is used when
     * the action lookup finds nothing. Each name is also the element the matching case reads its
     * request from, so a new name needs a case with the same number and a readObject for that
     * element; renumbering an entry without its case sends requests to the wrong method.
     */
    private static java.util.Map _mtable = new java.util.HashMap();
    static {
        // The numbers must stay unique: two names sharing a number would reach the same case and
        // be read as the same request type.
        _mtable.put("find_binding", new java.lang.Integer(0));
        _mtable.put("get_businessDetail", new java.lang.Integer(1));
        _mtable.put("get_tModelDetail", new java.lang.Integer(2));
        _mtable.put("get_bindingDetail", new java.lang.Integer(3));
        _mtable.put("get_businessDetailExt", new java.lang.Integer(4));
        _mtable.put("get_serviceDetail", new java.lang.Integer(5));
        _mtable.put("find_tModel", new java.lang.Integer(6));
        _mtable.put("find_business", new java.lang.Integer(7));
        _mtable.put("find_service", new java.lang.Integer(8));
    }
    /* standard types */
    static final java.util.Properties _tmprops = new java.util.Properties();
    static {
        // Each key only has to be distinct within the table, and insertion order has no effect
        // because Properties is a hash table. The value is a space-separated list that
        // importTypeMappings parses in the constructor: the Java class, two marshaler class names
        // (the same class in every entry here), the schema namespace urn:uddi-org:api, the XML
        // type name and a final token. Keys run from tm0 to tm69.
        _tmprops.put("tm29", "com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none");
        _tmprops.put("tm28", "com.syrorio.uddi.api.ErrInfo com.syrorio.uddi.api.ErrInfoMarshaler com.syrorio.uddi.api.ErrInfoMarshaler urn:uddi-org:api ErrInfo none");
        _tmprops.put("tm59", "com.syrorio.uddi.api.TModelBag com.syrorio.uddi.api.TModelBagMarshaler com.syrorio.uddi.api.TModelBagMarshaler urn:uddi-org:api TModelBag none");
        _tmprops.put("tm27", "com.syrorio.uddi.api.Email com.syrorio.uddi.api.EmailMarshaler com.syrorio.uddi.api.EmailMarshaler urn:uddi-org:api Email none");
        _tmprops.put("tm58", "com.syrorio.uddi.api.TModel com.syrorio.uddi.api.TModelMarshaler com.syrorio.uddi.api.TModelMarshaler urn:uddi-org:api TModel none");
        // DispositionReport_Type is bound to the XML type name DispositionReport here, and tm69
        // binds the same name to the exception class.
        _tmprops.put("tm26", "com.syrorio.uddi.api.DispositionReport_Type com.syrorio.uddi.api.DispositionReport_TypeMarshaler com.syrorio.uddi.api.DispositionReport_TypeMarshaler urn:uddi-org:api DispositionReport none");
        _tmprops.put("tm57", "com.syrorio.uddi.api.ServiceList com.syrorio.uddi.api.ServiceListMarshaler com.syrorio.uddi.api.ServiceListMarshaler urn:uddi-org:api ServiceList none");
        _tmprops.put("tm25", "com.syrorio.uddi.api.DiscoveryUrl com.syrorio.uddi.api.DiscoveryUrlMarshaler com.syrorio.uddi.api.DiscoveryUrlMarshaler urn:uddi-org:api DiscoveryUrl none");
        _tmprops.put("tm56", "com.syrorio.uddi.api.ServiceInfos com.syrorio.uddi.api.ServiceInfosMarshaler com.syrorio.uddi.api.ServiceInfosMarshaler urn:uddi-org:api ServiceInfos none");
        _tmprops.put("tm24", "com.syrorio.uddi.api.DiscoveryURLs com.syrorio.uddi.api.DiscoveryURLsMarshaler com.syrorio.uddi.api.DiscoveryURLsMarshaler urn:uddi-org:api DiscoveryURLs none");
        _tmprops.put("tm55", "com.syrorio.uddi.api.ServiceInfo com.syrorio.uddi.api.ServiceInfoMarshaler com.syrorio.uddi.api.ServiceInfoMarshaler urn:uddi-org:api ServiceInfo none");
        // Entries such as this one, SaveTModel and DeleteService cover types that none of the nine
        // cases in _invoke reads or writes; they go into the registry along with the inquiry
        // request and result types.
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
        // Second binding for the type name DispositionReport, this time to the exception class
        // whose faults _invoke writes under the element dispositionReport.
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
    /* end of standard types */

    public InquireSoap_ServiceSkeleton() {
        // Java requires the superclass call first; the shared port QName is passed on, and then
        // two string properties are stored, the schema URI naming the standard XML Schema
        // namespace.
        super(_portType);
        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
        _setProperty("version", "1.1");
        try {
            // Each instance gets its own registry filled from the same static _tmprops entries,
            // installed with _setTypeMappingRegistry before any request can be served.
            TypeMappingRegistry tmreg = new DefaultTypeMappingRegistry();
            tmreg.importTypeMappings(_tmprops);
            _setTypeMappingRegistry(tmreg);
        } catch (Exception ex) {
            // Any exception while building or importing the registry aborts construction, so no
            // instance exists without its type mappings; only the cause's message is carried into
            // the ServiceException.
            throw new ServiceException("failed to populate default type mapping registry: " + ex.getMessage());
        }
    }

    /**
     * Empty override of the no-argument servlet init hook; if a superclass defines its own init(),
     * that version is not called from here.
     */
    public void init() throws javax.servlet.ServletException {
    }

    /**
     * Resolves the request to one operation, runs it and returns the reply to send. Failures in
     * dispatch, decoding, the operation or result writing are all turned into fault replies by the
     * catches below; only an IOException raised while a fault reply is being built can leave this
     * method.
     */
    public ServerResponse _invoke(ServerRequest _request) throws java.io.IOException {
        ServerResponse _response = null;
        String _encstyle  = "soap";
        // Set as the request's encoding style before the read in every case, so each request body
        // is decoded as literal XML.
        String _soapstyle = "literal";

        try {
            Integer _key;
            // Lookup order is the action as sent, then the same action in double quotes, so an
            // entry stored with its quotes still matches a bare header value.
            String _action = _request.getAction();
            _key = _action != null ? (Integer)_atable.get(_action) : null;

            if (_key == null) {
                _key = (Integer)_atable.get(("\"" + _action + "\""));
            }

            if (_key == null) {
                // Falls back to the operation name, which _mtable keys by element name. For
                // example, an operation named find_tModel maps to 6, and case 6 reads a FindTModel
                // from element find_tModel, calls findTModel and replies with element tModelList
                // of type TModelList.
                String _operationName = _request.getMethod();
                if (_operationName == null)
                    _operationName = "___void";
                _key = (Integer)_mtable.get(_operationName);
            }

            if (_key == null)
 {
            // Thrown inside the outer try, so it is caught below and sent as a generic fault
            // instead of leaving _invoke.
            throw new ServiceException("unable to dispatch SOAP request");
 }

            // Every value in _mtable has a case, but there is no default branch, so a key outside
            // 0 to 8 leaves _response null and _invoke returns null.
            switch (_key.intValue()) {
                case 0: {
                    // Every case follows one pattern: set literal style, read the request object
                    // from its element in urn:uddi-org:api, call the abstract method, then create
                    // the reply and write the result under its element and type. Only
                    // DispositionReport_Exception and RemoteException are caught here; anything
                    // else reaches the outer catch.
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        FindBinding in0 = null;
                        try {
                            // The Class is loaded once through classForName and kept in
                            // findBindingClass for later requests; the read is typed by that
                            // class, mapped by tm29, and the element find_binding.
                            in0 = (FindBinding)((InputStream)_request).readObject((findBindingClass == null ? (findBindingClass = classForName("com.syrorio.uddi.api.FindBinding")) : findBindingClass), "urn:uddi-org:api", "find_binding");
                        } catch (java.io.EOFException ex_) {
                            // A body that ends before any object is read is not treated as an
                            // error: findBinding then receives null, so implementations must
                            // accept a null argument.
                            in0 = null;
                        }
                        // The normal reply is created only after findBinding returns, so an
                        // exception from the call leaves no normal reply behind, only the
                        // exception reply made below.
                        BindingDetail _ret = findBinding(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "bindingDetail", "urn:uddi-org:api", "BindingDetail");
                    } catch(DispositionReport_Exception _ex) {
                        // A fresh exception reply is created and the disposition report is written
                        // under element dispositionReport in urn:uddi-org:api, the element the
                        // tm69 mapping is bound to.
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        // Written under the element name RemoteException in the same namespace,
                        // which keeps it apart from a disposition report on the client side.
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    // Without the break, control would run on into the next case and read a second
                    // request.
                    break;
                }

                case 1: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        GetBusinessDetail in0 = null;
                        try {
                            // Same lazy Class cache and null-on-empty rule as case 0, here for
                            // GetBusinessDetail (tm36) read from element get_businessDetail.
                            in0 = (GetBusinessDetail)((InputStream)_request).readObject((getBusinessDetailClass == null ? (getBusinessDetailClass = classForName("com.syrorio.uddi.api.GetBusinessDetail")) : getBusinessDetailClass), "urn:uddi-org:api", "get_businessDetail");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The result is written as element businessDetail with type
                        // BusinessDetail, which tm6 maps.
                        BusinessDetail _ret = getBusinessDetail(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "businessDetail", "urn:uddi-org:api", "BusinessDetail");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 2: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        GetTModelDetail in0 = null;
                        try {
                            // GetTModelDetail, mapped by tm40, is read from element
                            // get_tModelDetail and cached in getTModelDetailClass.
                            in0 = (GetTModelDetail)((InputStream)_request).readObject((getTModelDetailClass == null ? (getTModelDetailClass = classForName("com.syrorio.uddi.api.GetTModelDetail")) : getTModelDetailClass), "urn:uddi-org:api", "get_tModelDetail");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The TModelDetail result goes out as element tModelDetail through the
                        // tm60 mapping.
                        TModelDetail _ret = getTModelDetail(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "tModelDetail", "urn:uddi-org:api", "TModelDetail");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 3: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        GetBindingDetail in0 = null;
                        try {
                            // GetBindingDetail, mapped by tm35, is read from element
                            // get_bindingDetail and cached in getBindingDetailClass.
                            in0 = (GetBindingDetail)((InputStream)_request).readObject((getBindingDetailClass == null ? (getBindingDetailClass = classForName("com.syrorio.uddi.api.GetBindingDetail")) : getBindingDetailClass), "urn:uddi-org:api", "get_bindingDetail");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // Returns the same BindingDetail type and element as find_binding in case
                        // 0, so both operations produce replies of identical shape.
                        BindingDetail _ret = getBindingDetail(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "bindingDetail", "urn:uddi-org:api", "BindingDetail");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 4: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        GetBusinessDetailExt in0 = null;
                        try {
                            // GetBusinessDetailExt, mapped by tm37, is read from element
                            // get_businessDetailExt and cached in getBusinessDetailExtClass.
                            in0 = (GetBusinessDetailExt)((InputStream)_request).readObject((getBusinessDetailExtClass == null ? (getBusinessDetailExtClass = classForName("com.syrorio.uddi.api.GetBusinessDetailExt")) : getBusinessDetailExtClass), "urn:uddi-org:api", "get_businessDetailExt");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The result goes out as element businessDetailExt of type
                        // BusinessDetailExt, mapped by tm7, not the plain BusinessDetail of case
                        // 1.
                        BusinessDetailExt _ret = getBusinessDetailExt(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "businessDetailExt", "urn:uddi-org:api", "BusinessDetailExt");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 5: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        GetServiceDetail in0 = null;
                        try {
                            // GetServiceDetail, mapped by tm39, is read from element
                            // get_serviceDetail and cached in getServiceDetailClass.
                            in0 = (GetServiceDetail)((InputStream)_request).readObject((getServiceDetailClass == null ? (getServiceDetailClass = classForName("com.syrorio.uddi.api.GetServiceDetail")) : getServiceDetailClass), "urn:uddi-org:api", "get_serviceDetail");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The ServiceDetail result goes out as element serviceDetail through the
                        // tm54 mapping.
                        ServiceDetail _ret = getServiceDetail(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "serviceDetail", "urn:uddi-org:api", "ServiceDetail");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 6: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        FindTModel in0 = null;
                        try {
                            // FindTModel, mapped by tm33, is read from element find_tModel and
                            // cached in findTModelClass.
                            in0 = (FindTModel)((InputStream)_request).readObject((findTModelClass == null ? (findTModelClass = classForName("com.syrorio.uddi.api.FindTModel")) : findTModelClass), "urn:uddi-org:api", "find_tModel");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The TModelList result goes out as element tModelList through the tm65
                        // mapping.
                        TModelList _ret = findTModel(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "tModelList", "urn:uddi-org:api", "TModelList");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 7: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        FindBusiness in0 = null;
                        try {
                            // FindBusiness, mapped by tm30, is read from element find_business and
                            // cached in findBusinessClass.
                            in0 = (FindBusiness)((InputStream)_request).readObject((findBusinessClass == null ? (findBusinessClass = classForName("com.syrorio.uddi.api.FindBusiness")) : findBusinessClass), "urn:uddi-org:api", "find_business");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The BusinessList result goes out as element businessList through the
                        // tm12 mapping.
                        BusinessList _ret = findBusiness(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "businessList", "urn:uddi-org:api", "BusinessList");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }

                case 8: {
                    try {
                        ((InputStream)_request).setEncodingStyleURI(_soapstyle);
                        FindService in0 = null;
                        try {
                            // FindService, mapped by tm32, is read from element find_service and
                            // cached in findServiceClass.
                            in0 = (FindService)((InputStream)_request).readObject((findServiceClass == null ? (findServiceClass = classForName("com.syrorio.uddi.api.FindService")) : findServiceClass), "urn:uddi-org:api", "find_service");
                        } catch (java.io.EOFException ex_) {
                            in0 = null;
                        }
                        // The ServiceList result goes out as element serviceList through the tm57
                        // mapping.
                        ServiceList _ret = findService(in0);
                        _response = ((ResponseHandler)_request).createReply();
                        ((OutputStream)_response).writeObject(_ret, "urn:uddi-org:api", "serviceList", "urn:uddi-org:api", "ServiceList");
                    } catch(DispositionReport_Exception _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "dispositionReport");
                    } catch(RemoteException _ex) {
                        _response = ((ResponseHandler)_request).createExceptionReply();
                        _response.writeException(_ex, null, "urn:uddi-org:api", "RemoteException");
                    }
                    break;
                }
            }
        } catch (Throwable _ex) {
            // Setting the SOAP_DEBUG system property to any value, even an empty one, prints the
            // stack trace to standard error; otherwise the cause shows only in the fault.
            if (System.getProperty("SOAP_DEBUG") != null)
                _ex.printStackTrace();
            // Replaces any reply a case had already created, for example when writing the result
            // failed after createReply, so the client gets one fault. Unresolved dispatch, runtime
            // exceptions from the abstract methods and NoClassDefFoundError from classForName all
            // end here and are written under the generic name exception.
            _response = ((ResponseHandler)_request).createExceptionReply();
            _response.writeException(_ex, null, "exception");
        }

        // Null only on the no-matching-case path noted at the switch; otherwise a normal or
        // exception reply.
        return _response;
    }

    /**
     * Each abstract method receives the decoded request, or null when the body was empty, and its
     * return value becomes the reply body; throwing DispositionReport_Exception yields a
     * dispositionReport fault and RemoteException a RemoteException fault.
     */
    public abstract BindingDetail findBinding(FindBinding in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    public abstract BusinessDetail getBusinessDetail(GetBusinessDetail in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    public abstract TModelDetail getTModelDetail(GetTModelDetail in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Shares its BindingDetail return type with findBinding, so an implementation may build both
     * results the same way.
     */
    public abstract BindingDetail getBindingDetail(GetBindingDetail in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * Must return the Ext variant, since case 4 writes the result with the BusinessDetailExt type.
     */
    public abstract BusinessDetailExt getBusinessDetailExt(GetBusinessDetailExt in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    public abstract ServiceDetail getServiceDetail(GetServiceDetail in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    public abstract TModelList findTModel(FindTModel in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    public abstract BusinessList findBusiness(FindBusiness in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;
    /**
     * The last of the nine abstract methods, reached through case 8; a new operation needs a
     * method here as well as a table entry and a case.
     */
    public abstract ServiceList findService(FindService in0) throws com.syrorio.uddi.api.DispositionReport_Exception, java.rmi.RemoteException;

    /**
     * Answers true for every name, including names with no entry in _mtable, so no operation is
     * singled out by callers of this check.
     */
    public boolean isDocument(String operationName) {
        return true;
    }

    /**
     * Filled on first use by the matching case in _invoke and reused after that; they are static,
     * so all instances share them, and unsynchronized, so concurrent first requests may each call
     * classForName and store the same Class.
     */
    private static Class findBindingClass = null;
    private static Class getBusinessDetailClass = null;
    private static Class getTModelDetailClass = null;
    private static Class getBindingDetailClass = null;
    private static Class getBusinessDetailExtClass = null;
    private static Class getServiceDetailClass = null;
    private static Class findTModelClass = null;
    private static Class findBusinessClass = null;
    private static Class findServiceClass = null;

    /**
     * Loads through Class.forName with the class loader of this class and turns
     * ClassNotFoundException into NoClassDefFoundError, an Error that the outer Throwable catch in
     * _invoke sends back as a generic fault.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
}
