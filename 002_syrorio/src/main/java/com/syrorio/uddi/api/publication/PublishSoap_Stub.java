/*
 * Acts as the client proxy for the UDDI publication SOAP port. Each operation method writes one
 * request document, invokes the service and decodes the reply into a typed object. The constructor
 * first installs a type-mapping registry, either the caller's or a new default one loaded from the
 * static _tmprops table, and the request and reply streams use it to turn objects into XML and
 * back. Every operation takes the same path: set delegate properties, build and fill a request,
 * invoke, read one reply element, map faults to DispositionReport_Exception or RemoteException,
 * and close the reply stream.
 */
package com.syrorio.uddi.api.publication;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.uddi.api.AuthToken;
import com.syrorio.uddi.api.BindingDetail;
import com.syrorio.uddi.api.BusinessDetail;
import com.syrorio.uddi.api.DeleteBinding;
import com.syrorio.uddi.api.DeleteBusiness;
import com.syrorio.uddi.api.DeleteService;
import com.syrorio.uddi.api.DeleteTModel;
import com.syrorio.uddi.api.DiscardAuthToken;
import com.syrorio.uddi.api.DispositionReport_Exception;
import com.syrorio.uddi.api.DispositionReport_Type;
import com.syrorio.uddi.api.GetAuthToken;
import com.syrorio.uddi.api.GetRegisteredInfo;
import com.syrorio.uddi.api.RegisteredInfo;
import com.syrorio.uddi.api.SaveBinding;
import com.syrorio.uddi.api.SaveBusiness;
import com.syrorio.uddi.api.SaveService;
import com.syrorio.uddi.api.SaveTModel;
import com.syrorio.uddi.api.ServiceDetail;
import com.syrorio.uddi.api.TModelDetail;
import com.syrorio.uddi.api.ValidateCategorization;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.xml.rpc.JAXRPCException;

public class PublishSoap_Stub extends Stub implements PublishSoap {

	/**
	 * Namespace and local name of the port. _portType repeats the same pair as a QName, and the
	 * constructor passes that QName, not these strings, to the superclass.
	 */
	private static final String portNs = "urn:uddi-org:publication";
	private static final String portName = "PublishSoap";
	/**
	 * Port type handed to the Stub constructor together with _bindings; it is fixed for every
	 * instance because it is a static final built once at class load.
	 */
	private static final QName _portType = new QName("urn:uddi-org:publication", "PublishSoap");
	/**
	 * Zero-length array passed to the Stub constructor alongside _portType; no entries are ever
	 * added, since the array is final and nothing in this class writes into it.
	 */
	private static final Binding _bindings[] = new Binding[0];
	/**
	 * Static table shared by every instance and filled once by the static block before any
	 * constructor can run. Each value is six fields joined by single spaces: Java class, marshaler
	 * class, the same marshaler class again, XML namespace, XML local name, and the word none. The
	 * keys tm0 through tm69 tell the seventy entries apart. Only a registry the constructor
	 * creates itself receives this table.
	 */
	static final Properties _tmprops = new Properties();
	/**
	 * Each class$ field caches the Class for one reply or fault type. It starts null, is filled
	 * through loadClass the first time an operation reads that type, and is reused by later calls
	 * on any instance because the fields are static.
	 */
	static Class class$com$sssw$uddi$api$TModelDetail;
	/**
	 * Read by the fault branch of all twelve operations, so whichever operation first receives a
	 * dispositionReport fault loads the class for the rest.
	 */
	static Class class$com$sssw$uddi$api$DispositionReport_Exception;
	static Class class$com$sssw$uddi$api$ServiceDetail;
	/**
	 * Shared by the six operations whose successful reply is a dispositionReport element:
	 * deleteService, validateCategorization, deleteBusiness, deleteBinding, deleteTModel and
	 * discardAuthToken.
	 */
	static Class class$com$sssw$uddi$api$DispositionReport_Type;
	static Class class$com$sssw$uddi$api$BindingDetail;
	/**
	 * Used only by getAuthToken to read its authToken reply element.
	 */
	static Class class$com$sssw$uddi$api$AuthToken;
	static Class class$com$sssw$uddi$api$RegisteredInfo;
	static Class class$com$sssw$uddi$api$BusinessDetail;

	// type mappings imported into the default registry when none is supplied
	static {
		// Each value is built by concatenating literals, and every piece before the last ends in a
		// space. Adding an entry without that trailing space would run two fields together. This
		// one yields "com.syrorio.uddi.api.FindBinding com.syrorio.uddi.api.FindBindingMarshaler
		// com.syrorio.uddi.api.FindBindingMarshaler urn:uddi-org:api FindBinding none". Every
		// request class written and every reply or fault class read by the operations below has an
		// entry in this table.
		_tmprops.put("tm29", "com.syrorio.uddi.api.FindBinding " + "com.syrorio.uddi.api.FindBindingMarshaler " + "com.syrorio.uddi.api.FindBindingMarshaler " + "urn:uddi-org:api " + "FindBinding " + "none");
		_tmprops.put("tm28", "com.syrorio.uddi.api.ErrInfo " + "com.syrorio.uddi.api.ErrInfoMarshaler " + "com.syrorio.uddi.api.ErrInfoMarshaler " + "urn:uddi-org:api " + "ErrInfo " + "none");
		_tmprops.put("tm59", "com.syrorio.uddi.api.TModelBag " + "com.syrorio.uddi.api.TModelBagMarshaler " + "com.syrorio.uddi.api.TModelBagMarshaler " + "urn:uddi-org:api " + "TModelBag " + "none");
		_tmprops.put("tm27", "com.syrorio.uddi.api.Email " + "com.syrorio.uddi.api.EmailMarshaler " + "com.syrorio.uddi.api.EmailMarshaler " + "urn:uddi-org:api " + "Email " + "none");
		_tmprops.put("tm58", "com.syrorio.uddi.api.TModel " + "com.syrorio.uddi.api.TModelMarshaler " + "com.syrorio.uddi.api.TModelMarshaler " + "urn:uddi-org:api " + "TModel " + "none");
		// Maps DispositionReport_Type under the local name DispositionReport. The tm69 entry
		// further down maps DispositionReport_Exception under that same local name, so two Java
		// classes share one XML name in this table.
		_tmprops.put("tm26", "com.syrorio.uddi.api.DispositionReport_Type " + "com.syrorio.uddi.api.DispositionReport_TypeMarshaler " + "com.syrorio.uddi.api.DispositionReport_TypeMarshaler " + "urn:uddi-org:api " + "DispositionReport " + "none");
		_tmprops.put("tm57", "com.syrorio.uddi.api.ServiceList " + "com.syrorio.uddi.api.ServiceListMarshaler " + "com.syrorio.uddi.api.ServiceListMarshaler " + "urn:uddi-org:api " + "ServiceList " + "none");
		_tmprops.put("tm25", "com.syrorio.uddi.api.DiscoveryUrl " + "com.syrorio.uddi.api.DiscoveryUrlMarshaler " + "com.syrorio.uddi.api.DiscoveryUrlMarshaler " + "urn:uddi-org:api " + "DiscoveryUrl " + "none");
		_tmprops.put("tm56", "com.syrorio.uddi.api.ServiceInfos " + "com.syrorio.uddi.api.ServiceInfosMarshaler " + "com.syrorio.uddi.api.ServiceInfosMarshaler " + "urn:uddi-org:api " + "ServiceInfos " + "none");
		_tmprops.put("tm24", "com.syrorio.uddi.api.DiscoveryURLs " + "com.syrorio.uddi.api.DiscoveryURLsMarshaler " + "com.syrorio.uddi.api.DiscoveryURLsMarshaler " + "urn:uddi-org:api " + "DiscoveryURLs " + "none");
		_tmprops.put("tm55", "com.syrorio.uddi.api.ServiceInfo " + "com.syrorio.uddi.api.ServiceInfoMarshaler " + "com.syrorio.uddi.api.ServiceInfoMarshaler " + "urn:uddi-org:api " + "ServiceInfo " + "none");
		_tmprops.put("tm23", "com.syrorio.uddi.api.DiscardAuthToken " + "com.syrorio.uddi.api.DiscardAuthTokenMarshaler " + "com.syrorio.uddi.api.DiscardAuthTokenMarshaler " + "urn:uddi-org:api " + "DiscardAuthToken " + "none");
		_tmprops.put("tm54", "com.syrorio.uddi.api.ServiceDetail " + "com.syrorio.uddi.api.ServiceDetailMarshaler " + "com.syrorio.uddi.api.ServiceDetailMarshaler " + "urn:uddi-org:api " + "ServiceDetail " + "none");
		_tmprops.put("tm22", "com.syrorio.uddi.api.Description " + "com.syrorio.uddi.api.DescriptionMarshaler " + "com.syrorio.uddi.api.DescriptionMarshaler " + "urn:uddi-org:api " + "Description " + "none");
		// Request type written by saveTModel; its reply type TModelDetail is the tm60 entry.
		_tmprops.put("tm53", "com.syrorio.uddi.api.SaveTModel " + "com.syrorio.uddi.api.SaveTModelMarshaler " + "com.syrorio.uddi.api.SaveTModelMarshaler " + "urn:uddi-org:api " + "SaveTModel " + "none");
		_tmprops.put("tm21", "com.syrorio.uddi.api.DeleteTModel " + "com.syrorio.uddi.api.DeleteTModelMarshaler " + "com.syrorio.uddi.api.DeleteTModelMarshaler " + "urn:uddi-org:api " + "DeleteTModel " + "none");
		_tmprops.put("tm52", "com.syrorio.uddi.api.SaveService " + "com.syrorio.uddi.api.SaveServiceMarshaler " + "com.syrorio.uddi.api.SaveServiceMarshaler " + "urn:uddi-org:api " + "SaveService " + "none");
		_tmprops.put("tm20", "com.syrorio.uddi.api.DeleteService " + "com.syrorio.uddi.api.DeleteServiceMarshaler " + "com.syrorio.uddi.api.DeleteServiceMarshaler " + "urn:uddi-org:api " + "DeleteService " + "none");
		_tmprops.put("tm51", "com.syrorio.uddi.api.SaveBusiness " + "com.syrorio.uddi.api.SaveBusinessMarshaler " + "com.syrorio.uddi.api.SaveBusinessMarshaler " + "urn:uddi-org:api " + "SaveBusiness " + "none");
		_tmprops.put("tm50", "com.syrorio.uddi.api.SaveBinding " + "com.syrorio.uddi.api.SaveBindingMarshaler " + "com.syrorio.uddi.api.SaveBindingMarshaler " + "urn:uddi-org:api " + "SaveBinding " + "none");
		_tmprops.put("tm9", "com.syrorio.uddi.api.BusinessEntityExt " + "com.syrorio.uddi.api.BusinessEntityExtMarshaler " + "com.syrorio.uddi.api.BusinessEntityExtMarshaler " + "urn:uddi-org:api " + "BusinessEntityExt " + "none");
		_tmprops.put("tm8", "com.syrorio.uddi.api.BusinessEntity " + "com.syrorio.uddi.api.BusinessEntityMarshaler " + "com.syrorio.uddi.api.BusinessEntityMarshaler " + "urn:uddi-org:api " + "BusinessEntity " + "none");
		_tmprops.put("tm19", "com.syrorio.uddi.api.DeleteBusiness " + "com.syrorio.uddi.api.DeleteBusinessMarshaler " + "com.syrorio.uddi.api.DeleteBusinessMarshaler " + "urn:uddi-org:api " + "DeleteBusiness " + "none");
		_tmprops.put("tm7", "com.syrorio.uddi.api.BusinessDetailExt " + "com.syrorio.uddi.api.BusinessDetailExtMarshaler " + "com.syrorio.uddi.api.BusinessDetailExtMarshaler " + "urn:uddi-org:api " + "BusinessDetailExt " + "none");
		_tmprops.put("tm18", "com.syrorio.uddi.api.DeleteBinding " + "com.syrorio.uddi.api.DeleteBindingMarshaler " + "com.syrorio.uddi.api.DeleteBindingMarshaler " + "urn:uddi-org:api " + "DeleteBinding " + "none");
		_tmprops.put("tm49", "com.syrorio.uddi.api.Result " + "com.syrorio.uddi.api.ResultMarshaler " + "com.syrorio.uddi.api.ResultMarshaler " + "urn:uddi-org:api " + "Result " + "none");
		_tmprops.put("tm6", "com.syrorio.uddi.api.BusinessDetail " + "com.syrorio.uddi.api.BusinessDetailMarshaler " + "com.syrorio.uddi.api.BusinessDetailMarshaler " + "urn:uddi-org:api " + "BusinessDetail " + "none");
		_tmprops.put("tm17", "com.syrorio.uddi.api.Contacts " + "com.syrorio.uddi.api.ContactsMarshaler " + "com.syrorio.uddi.api.ContactsMarshaler " + "urn:uddi-org:api " + "Contacts " + "none");
		_tmprops.put("tm48", "com.syrorio.uddi.api.RegisteredInfo " + "com.syrorio.uddi.api.RegisteredInfoMarshaler " + "com.syrorio.uddi.api.RegisteredInfoMarshaler " + "urn:uddi-org:api " + "RegisteredInfo " + "none");
		_tmprops.put("tm5", "com.syrorio.uddi.api.BindingTemplates " + "com.syrorio.uddi.api.BindingTemplatesMarshaler " + "com.syrorio.uddi.api.BindingTemplatesMarshaler " + "urn:uddi-org:api " + "BindingTemplates " + "none");
		_tmprops.put("tm16", "com.syrorio.uddi.api.Contact " + "com.syrorio.uddi.api.ContactMarshaler " + "com.syrorio.uddi.api.ContactMarshaler " + "urn:uddi-org:api " + "Contact " + "none");
		_tmprops.put("tm47", "com.syrorio.uddi.api.Phone " + "com.syrorio.uddi.api.PhoneMarshaler " + "com.syrorio.uddi.api.PhoneMarshaler " + "urn:uddi-org:api " + "Phone " + "none");
		_tmprops.put("tm4", "com.syrorio.uddi.api.BindingTemplate " + "com.syrorio.uddi.api.BindingTemplateMarshaler " + "com.syrorio.uddi.api.BindingTemplateMarshaler " + "urn:uddi-org:api " + "BindingTemplate " + "none");
		_tmprops.put("tm15", "com.syrorio.uddi.api.CategoryBag " + "com.syrorio.uddi.api.CategoryBagMarshaler " + "com.syrorio.uddi.api.CategoryBagMarshaler " + "urn:uddi-org:api " + "CategoryBag " + "none");
		_tmprops.put("tm46", "com.syrorio.uddi.api.OverviewDoc " + "com.syrorio.uddi.api.OverviewDocMarshaler " + "com.syrorio.uddi.api.OverviewDocMarshaler " + "urn:uddi-org:api " + "OverviewDoc " + "none");
		_tmprops.put("tm3", "com.syrorio.uddi.api.BindingDetail " + "com.syrorio.uddi.api.BindingDetailMarshaler " + "com.syrorio.uddi.api.BindingDetailMarshaler " + "urn:uddi-org:api " + "BindingDetail " + "none");
		_tmprops.put("tm14", "com.syrorio.uddi.api.BusinessServices " + "com.syrorio.uddi.api.BusinessServicesMarshaler " + "com.syrorio.uddi.api.BusinessServicesMarshaler " + "urn:uddi-org:api " + "BusinessServices " + "none");
		_tmprops.put("tm45", "com.syrorio.uddi.api.KeyedReference " + "com.syrorio.uddi.api.KeyedReferenceMarshaler " + "com.syrorio.uddi.api.KeyedReferenceMarshaler " + "urn:uddi-org:api " + "KeyedReference " + "none");
		// Reply type read by getAuthToken; the matching request type GetAuthToken is entry tm34.
		_tmprops.put("tm2", "com.syrorio.uddi.api.AuthToken " + "com.syrorio.uddi.api.AuthTokenMarshaler " + "com.syrorio.uddi.api.AuthTokenMarshaler " + "urn:uddi-org:api " + "AuthToken " + "none");
		_tmprops.put("tm13", "com.syrorio.uddi.api.BusinessService " + "com.syrorio.uddi.api.BusinessServiceMarshaler " + "com.syrorio.uddi.api.BusinessServiceMarshaler " + "urn:uddi-org:api " + "BusinessService " + "none");
		_tmprops.put("tm44", "com.syrorio.uddi.api.KeyType " + "com.syrorio.uddi.api.KeyTypeMarshaler " + "com.syrorio.uddi.api.KeyTypeMarshaler " + "urn:uddi-org:api " + "KeyType " + "none");
		_tmprops.put("tm1", "com.syrorio.uddi.api.Address " + "com.syrorio.uddi.api.AddressMarshaler " + "com.syrorio.uddi.api.AddressMarshaler " + "urn:uddi-org:api " + "Address " + "none");
		_tmprops.put("tm12", "com.syrorio.uddi.api.BusinessList " + "com.syrorio.uddi.api.BusinessListMarshaler " + "com.syrorio.uddi.api.BusinessListMarshaler " + "urn:uddi-org:api " + "BusinessList " + "none");
		_tmprops.put("tm43", "com.syrorio.uddi.api.InstanceDetails " + "com.syrorio.uddi.api.InstanceDetailsMarshaler " + "com.syrorio.uddi.api.InstanceDetailsMarshaler " + "urn:uddi-org:api " + "InstanceDetails " + "none");
		_tmprops.put("tm0", "com.syrorio.uddi.api.AccessPoint " + "com.syrorio.uddi.api.AccessPointMarshaler " + "com.syrorio.uddi.api.AccessPointMarshaler " + "urn:uddi-org:api " + "AccessPoint " + "none");
		_tmprops.put("tm11", "com.syrorio.uddi.api.BusinessInfos " + "com.syrorio.uddi.api.BusinessInfosMarshaler " + "com.syrorio.uddi.api.BusinessInfosMarshaler " + "urn:uddi-org:api " + "BusinessInfos " + "none");
		_tmprops.put("tm42", "com.syrorio.uddi.api.IdentifierBag " + "com.syrorio.uddi.api.IdentifierBagMarshaler " + "com.syrorio.uddi.api.IdentifierBagMarshaler " + "urn:uddi-org:api " + "IdentifierBag " + "none");
		_tmprops.put("tm10", "com.syrorio.uddi.api.BusinessInfo " + "com.syrorio.uddi.api.BusinessInfoMarshaler " + "com.syrorio.uddi.api.BusinessInfoMarshaler " + "urn:uddi-org:api " + "BusinessInfo " + "none");
		_tmprops.put("tm41", "com.syrorio.uddi.api.HostingRedirector " + "com.syrorio.uddi.api.HostingRedirectorMarshaler " + "com.syrorio.uddi.api.HostingRedirectorMarshaler " + "urn:uddi-org:api " + "HostingRedirector " + "none");
		_tmprops.put("tm40", "com.syrorio.uddi.api.GetTModelDetail " + "com.syrorio.uddi.api.GetTModelDetailMarshaler " + "com.syrorio.uddi.api.GetTModelDetailMarshaler " + "urn:uddi-org:api " + "GetTModelDetail " + "none");
		_tmprops.put("tm39", "com.syrorio.uddi.api.GetServiceDetail " + "com.syrorio.uddi.api.GetServiceDetailMarshaler " + "com.syrorio.uddi.api.GetServiceDetailMarshaler " + "urn:uddi-org:api " + "GetServiceDetail " + "none");
		_tmprops.put("tm38", "com.syrorio.uddi.api.GetRegisteredInfo " + "com.syrorio.uddi.api.GetRegisteredInfoMarshaler " + "com.syrorio.uddi.api.GetRegisteredInfoMarshaler " + "urn:uddi-org:api " + "GetRegisteredInfo " + "none");
		// Fault type decoded in every operation's dispositionReport branch; it shares the XML
		// local name DispositionReport with the tm26 entry for DispositionReport_Type.
		_tmprops.put("tm69", "com.syrorio.uddi.api.DispositionReport_Exception " + "com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler " + "com.syrorio.uddi.api.DispositionReport_ExceptionMarshaler " + "urn:uddi-org:api " + "DispositionReport " + "none");
		_tmprops.put("tm37", "com.syrorio.uddi.api.GetBusinessDetailExt " + "com.syrorio.uddi.api.GetBusinessDetailExtMarshaler " + "com.syrorio.uddi.api.GetBusinessDetailExtMarshaler " + "urn:uddi-org:api " + "GetBusinessDetailExt " + "none");
		// Request type written by validateCategorization, whose successful reply is read as
		// DispositionReport_Type.
		_tmprops.put("tm68", "com.syrorio.uddi.api.ValidateCategorization " + "com.syrorio.uddi.api.ValidateCategorizationMarshaler " + "com.syrorio.uddi.api.ValidateCategorizationMarshaler " + "urn:uddi-org:api " + "ValidateCategorization " + "none");
		_tmprops.put("tm36", "com.syrorio.uddi.api.GetBusinessDetail " + "com.syrorio.uddi.api.GetBusinessDetailMarshaler " + "com.syrorio.uddi.api.GetBusinessDetailMarshaler " + "urn:uddi-org:api " + "GetBusinessDetail " + "none");
		_tmprops.put("tm67", "com.syrorio.uddi.api.URLType " + "com.syrorio.uddi.api.URLTypeMarshaler " + "com.syrorio.uddi.api.URLTypeMarshaler " + "urn:uddi-org:api " + "URLType " + "none");
		_tmprops.put("tm35", "com.syrorio.uddi.api.GetBindingDetail " + "com.syrorio.uddi.api.GetBindingDetailMarshaler " + "com.syrorio.uddi.api.GetBindingDetailMarshaler " + "urn:uddi-org:api " + "GetBindingDetail " + "none");
		_tmprops.put("tm66", "com.syrorio.uddi.api.Truncated " + "com.syrorio.uddi.api.TruncatedMarshaler " + "com.syrorio.uddi.api.TruncatedMarshaler " + "urn:uddi-org:api " + "Truncated " + "none");
		_tmprops.put("tm34", "com.syrorio.uddi.api.GetAuthToken " + "com.syrorio.uddi.api.GetAuthTokenMarshaler " + "com.syrorio.uddi.api.GetAuthTokenMarshaler " + "urn:uddi-org:api " + "GetAuthToken " + "none");
		_tmprops.put("tm65", "com.syrorio.uddi.api.TModelList " + "com.syrorio.uddi.api.TModelListMarshaler " + "com.syrorio.uddi.api.TModelListMarshaler " + "urn:uddi-org:api " + "TModelList " + "none");
		_tmprops.put("tm33", "com.syrorio.uddi.api.FindTModel " + "com.syrorio.uddi.api.FindTModelMarshaler " + "com.syrorio.uddi.api.FindTModelMarshaler " + "urn:uddi-org:api " + "FindTModel " + "none");
		_tmprops.put("tm64", "com.syrorio.uddi.api.TModelInstanceInfo " + "com.syrorio.uddi.api.TModelInstanceInfoMarshaler " + "com.syrorio.uddi.api.TModelInstanceInfoMarshaler " + "urn:uddi-org:api " + "TModelInstanceInfo " + "none");
		_tmprops.put("tm32", "com.syrorio.uddi.api.FindService " + "com.syrorio.uddi.api.FindServiceMarshaler " + "com.syrorio.uddi.api.FindServiceMarshaler " + "urn:uddi-org:api " + "FindService " + "none");
		_tmprops.put("tm63", "com.syrorio.uddi.api.TModelInstanceDetails " + "com.syrorio.uddi.api.TModelInstanceDetailsMarshaler " + "com.syrorio.uddi.api.TModelInstanceDetailsMarshaler " + "urn:uddi-org:api " + "TModelInstanceDetails " + "none");
		_tmprops.put("tm31", "com.syrorio.uddi.api.FindQualifiers " + "com.syrorio.uddi.api.FindQualifiersMarshaler " + "com.syrorio.uddi.api.FindQualifiersMarshaler " + "urn:uddi-org:api " + "FindQualifiers " + "none");
		_tmprops.put("tm62", "com.syrorio.uddi.api.TModelInfos " + "com.syrorio.uddi.api.TModelInfosMarshaler " + "com.syrorio.uddi.api.TModelInfosMarshaler " + "urn:uddi-org:api " + "TModelInfos " + "none");
		_tmprops.put("tm30", "com.syrorio.uddi.api.FindBusiness " + "com.syrorio.uddi.api.FindBusinessMarshaler " + "com.syrorio.uddi.api.FindBusinessMarshaler " + "urn:uddi-org:api " + "FindBusiness " + "none");
		_tmprops.put("tm61", "com.syrorio.uddi.api.TModelInfo " + "com.syrorio.uddi.api.TModelInfoMarshaler " + "com.syrorio.uddi.api.TModelInfoMarshaler " + "urn:uddi-org:api " + "TModelInfo " + "none");
		_tmprops.put("tm60", "com.syrorio.uddi.api.TModelDetail " + "com.syrorio.uddi.api.TModelDetailMarshaler " + "com.syrorio.uddi.api.TModelDetailMarshaler " + "urn:uddi-org:api " + "TModelDetail " + "none");
	}

	/**
	 * Passing null makes the main constructor build a new DefaultTypeMappingRegistry and import
	 * the static table, so this form gets every mapping listed above.
	 */
	public PublishSoap_Stub() {
		this(null);
	}

	/**
	 * A non-null registry is used exactly as given, without the static table imported into it. The
	 * caller's registry therefore needs its own mappings for the request, reply and fault classes
	 * the operations use.
	 */
	public PublishSoap_Stub(DefaultTypeMappingRegistry _reg) {
		// Java requires the superclass call first, so the port type and empty bindings are fixed
		// before any property or registry is set.
		super(_portType, _bindings);
		// Sets the XML Schema namespace as a stub property. intern returns the canonical String
		// instance for that text.
		_setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
		// Version string stored as a stub property alongside the schema URI; nothing else in this
		// class reads it back.
		_setProperty("version", "1.1");
		String s = null;
		try {
			Object obj;
			// A supplied registry wins outright; only the else branch creates a registry and fills
			// it from _tmprops.
			if (_reg != null) {
				obj = _reg;
			} else {
				obj = new DefaultTypeMappingRegistry();
				// The static block has already put seventy entries into _tmprops before any
				// instance exists, so this test is true as long as the table is left as loaded.
				if (_tmprops.size() > 0)
					((TypeMappingRegistry) (obj)).importTypeMappings(_tmprops);
			}
			// Installs the chosen registry for the stub; the request and reply streams of every
			// later operation depend on it for marshaling.
			_setTypeMappingRegistry(((TypeMappingRegistry) (obj)));
		} catch (Exception exception) {
			// Any failure while creating, filling or installing the registry ends construction
			// with JAXRPCException. Only the original message text is carried, not the exception
			// itself. A failure whose message is null yields "failed to initialize type mapping
			// registry: null".
			throw new JAXRPCException((new StringBuffer()).append("failed to initialize type mapping registry: ").append(exception.getMessage()).toString());
		}
	}

	/**
	 * Sends a save_tModel request and returns the decoded TModelDetail. It returns null if reading
	 * the reply element hits end of stream, so callers must allow for a null result. A
	 * dispositionReport fault is thrown as DispositionReport_Exception; every other failure
	 * reaches the caller as a RemoteException produced by ServiceException.mapToRemote.
	 */
	public TModelDetail saveTModel(SaveTModel body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			// Names the operation {urn:uddi-org:api}save_tModel on the delegate before the request
			// is built. Each operation method sets this same property key to its own name at the
			// same point.
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "save_tModel"));
			// Builds the request from the operation name, the string literal, the empty quoted
			// SOAP action and the SOAP 1.1 envelope namespace. The two true flags are identical in
			// all twelve operations.
			ClientRequest clientrequest = _request("save_tModel", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			// The SOAP action value is two quote characters, an empty quoted string, matching the
			// action given to _request.
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			// The charset is read from the delegate on every call, so changing jbroker.web.charset
			// affects the next request without rebuilding the stub.
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			// With no charset set this yields "text/xml; charset=utf-8". With the property set to
			// ISO-8859-1 it yields "text/xml; charset=ISO-8859-1".
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			// Runs after the operation name, soapAction and content type have been set, so the
			// properties handed to the request already contain this call's values.
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element save_tModel with type SaveTModel, both in urn:uddi-org:api;
			// the static table maps SaveTModel to SaveTModelMarshaler.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "save_tModel", "urn:uddi-org:api", "SaveTModel");
			// inputstream is assigned only when _invoke returns. If it throws, inputstream stays
			// null and the finally block skips the close.
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// The ternary loads TModelDetail on first use and caches it in its static field,
				// then reads the reply element tModelDetail as that class.
				obj = (TModelDetail) inputstream.readObject(class$com$sssw$uddi$api$TModelDetail != null ? class$com$sssw$uddi$api$TModelDetail : (class$com$sssw$uddi$api$TModelDetail = loadClass("com.syrorio.uddi.api.TModelDetail")), "urn:uddi-org:api", "tModelDetail");
			} catch (EOFException _eofexception) {
				// Running out of input while reading the reply is not treated as an error; the
				// method returns null instead of throwing.
				obj = null;
			}
			return ((TModelDetail) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				// The fault's qualified name decides the exception type; a null name goes straight
				// to the generic RemoteException branch.
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					// Only a fault named exactly {urn:uddi-org:api}dispositionReport is decoded
					// into a typed exception. Any other name, even in the same namespace, falls to
					// the generic branch.
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							// Decodes the fault detail from the fault's own stream, not from
							// inputstream, which is still null when _invoke failed.
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							// A dispositionReport fault with no readable detail ends as a
							// ServiceException rather than a DispositionReport_Exception.
							throw new ServiceException("unable to read exception information from stream");
						}
						// Thrown from inside the catch block, so the sibling Throwable handler
						// below does not catch it. It reaches the caller as the declared
						// DispositionReport_Exception after the finally block runs.
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						// The message is the fixed prefix followed by the fault string, and the
						// ApplicationException is kept as the cause. A fault string of "Server
						// busy" gives "unknown exception at server Server busy".
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					// Faults with no qualified name get the same generic RemoteException as faults
					// with an unrecognised name.
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				// RemoteException extends IOException, so a RemoteException thrown in either
				// branch above also lands here. It passes through mapToRemote along with any read
				// failure on the fault stream.
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			// A ServiceException that wraps a target exception is unwrapped first, so mapToRemote
			// sees the underlying cause rather than the wrapper. A ServiceException without a
			// target is mapped as it is.
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			// Handles every failure from the try body that is not an ApplicationException,
			// including errors from building, writing, invoking and reading the reply.
			throw ServiceException.mapToRemote(throwable);
		} finally {
			// The reply stream is closed on every exit path once _invoke has returned, whether the
			// method returns a result or throws.
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					// An exception thrown from the finally block replaces whatever was in flight,
					// so a failed close turns even a successful result or a
					// DispositionReport_Exception into this mapped exception.
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a save_service request and returns the decoded ServiceDetail, or null when the reply
	 * read hits end of stream. Fault handling and stream closing work exactly as in saveTModel.
	 */
	public ServiceDetail saveService(SaveService body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			// Operation name {urn:uddi-org:api}save_service; the same name is passed to _request
			// and used as the element name written below.
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "save_service"));
			ClientRequest clientrequest = _request("save_service", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// The body goes out as element save_service with type SaveService, mapped in the
			// static table by SaveServiceMarshaler.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "save_service", "urn:uddi-org:api", "SaveService");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// The reply element is serviceDetail, read as ServiceDetail through its cached
				// class field.
				obj = (ServiceDetail) inputstream.readObject(class$com$sssw$uddi$api$ServiceDetail != null ? class$com$sssw$uddi$api$ServiceDetail : (class$com$sssw$uddi$api$ServiceDetail = loadClass("com.syrorio.uddi.api.ServiceDetail")), "urn:uddi-org:api", "serviceDetail");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((ServiceDetail) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a delete_service request. The successful reply is a dispositionReport element read as
	 * DispositionReport_Type and returned, or null on end of stream. A dispositionReport fault is
	 * instead thrown as DispositionReport_Exception.
	 */
	public DispositionReport_Type deleteService(DeleteService body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "delete_service"));
			ClientRequest clientrequest = _request("delete_service", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element delete_service of type DeleteService in urn:uddi-org:api.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "delete_service", "urn:uddi-org:api", "DeleteService");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// A successful delete reply and a fault share the element name dispositionReport.
				// The code tells them apart by path: here the normal reply is read as
				// DispositionReport_Type, while the fault branch reads the fault detail as
				// DispositionReport_Exception.
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					// Namespace and local name are compared separately, so a dispositionReport
					// fault in a different namespace becomes a generic RemoteException.
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a validate_categorization request and returns the reply as DispositionReport_Type, or
	 * null on end of stream. The outcome is carried in that returned object unless the server
	 * answers with a fault.
	 */
	public DispositionReport_Type validateCategorization(ValidateCategorization body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "validate_categorization"));
			ClientRequest clientrequest = _request("validate_categorization", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element validate_categorization of type ValidateCategorization,
			// mapped by ValidateCategorizationMarshaler in the static table.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "validate_categorization", "urn:uddi-org:api", "ValidateCategorization");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// Reads the dispositionReport reply element with the same cached class field used
				// by the delete operations.
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a delete_business request and returns the dispositionReport reply as
	 * DispositionReport_Type, or null on end of stream. Faults map the same way as in every other
	 * operation.
	 */
	public DispositionReport_Type deleteBusiness(DeleteBusiness body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "delete_business"));
			ClientRequest clientrequest = _request("delete_business", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element delete_business of type DeleteBusiness; the element name
			// matches the operation name set on the delegate above.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "delete_business", "urn:uddi-org:api", "DeleteBusiness");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// A reply that ends before a full dispositionReport is read produces null here
				// rather than an exception.
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a delete_binding request and returns the dispositionReport reply as
	 * DispositionReport_Type, or null when the reply read hits end of stream.
	 */
	public DispositionReport_Type deleteBinding(DeleteBinding body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "delete_binding"));
			ClientRequest clientrequest = _request("delete_binding", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element delete_binding of type DeleteBinding in urn:uddi-org:api.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "delete_binding", "urn:uddi-org:api", "DeleteBinding");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							// The fault class may already be cached by an earlier fault in any
							// operation; otherwise it is loaded here on first use.
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a save_binding request and returns the decoded BindingDetail, or null on end of
	 * stream. A dispositionReport fault is thrown as DispositionReport_Exception.
	 */
	public BindingDetail saveBinding(SaveBinding body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "save_binding"));
			ClientRequest clientrequest = _request("save_binding", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element save_binding of type SaveBinding, mapped by
			// SaveBindingMarshaler.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "save_binding", "urn:uddi-org:api", "SaveBinding");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// The reply element is bindingDetail, read as BindingDetail via its lazily filled
				// class field.
				obj = (BindingDetail) inputstream.readObject(class$com$sssw$uddi$api$BindingDetail != null ? class$com$sssw$uddi$api$BindingDetail : (class$com$sssw$uddi$api$BindingDetail = loadClass("com.syrorio.uddi.api.BindingDetail")), "urn:uddi-org:api", "bindingDetail");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((BindingDetail) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a delete_tModel request and returns the dispositionReport reply as
	 * DispositionReport_Type, or null on end of stream.
	 */
	public DispositionReport_Type deleteTModel(DeleteTModel body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "delete_tModel"));
			ClientRequest clientrequest = _request("delete_tModel", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element delete_tModel of type DeleteTModel; note the lowercase t and
			// capital M, which match the operation name above.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "delete_tModel", "urn:uddi-org:api", "DeleteTModel");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a discard_authToken request and returns the dispositionReport reply as
	 * DispositionReport_Type, or null when the reply read hits end of stream.
	 */
	public DispositionReport_Type discardAuthToken(DiscardAuthToken body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "discard_authToken"));
			ClientRequest clientrequest = _request("discard_authToken", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element discard_authToken of type DiscardAuthToken, mapped by
			// DiscardAuthTokenMarshaler.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "discard_authToken", "urn:uddi-org:api", "DiscardAuthToken");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				obj = (DispositionReport_Type) inputstream.readObject(class$com$sssw$uddi$api$DispositionReport_Type != null ? class$com$sssw$uddi$api$DispositionReport_Type : (class$com$sssw$uddi$api$DispositionReport_Type = loadClass("com.syrorio.uddi.api.DispositionReport_Type")), "urn:uddi-org:api", "dispositionReport");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((DispositionReport_Type) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a get_authToken request and returns the decoded AuthToken. It returns null if the
	 * reply read hits end of stream, so a null result means no token was read rather than a
	 * failure.
	 */
	public AuthToken getAuthToken(GetAuthToken body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_authToken"));
			ClientRequest clientrequest = _request("get_authToken", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element get_authToken of type GetAuthToken in urn:uddi-org:api.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "get_authToken", "urn:uddi-org:api", "GetAuthToken");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// Reads the reply element authToken as AuthToken, loading and caching that class
				// on the first call.
				obj = (AuthToken) inputstream.readObject(class$com$sssw$uddi$api$AuthToken != null ? class$com$sssw$uddi$api$AuthToken : (class$com$sssw$uddi$api$AuthToken = loadClass("com.syrorio.uddi.api.AuthToken")), "urn:uddi-org:api", "authToken");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((AuthToken) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a get_registeredInfo request and returns the decoded RegisteredInfo, or null on end of
	 * stream. Errors follow the same fault mapping as every other operation.
	 */
	public RegisteredInfo getRegisteredInfo(GetRegisteredInfo body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "get_registeredInfo"));
			ClientRequest clientrequest = _request("get_registeredInfo", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element get_registeredInfo of type GetRegisteredInfo, mapped by
			// GetRegisteredInfoMarshaler.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "get_registeredInfo", "urn:uddi-org:api", "GetRegisteredInfo");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// The reply element is registeredInfo, read as RegisteredInfo through its cached
				// class field.
				obj = (RegisteredInfo) inputstream.readObject(class$com$sssw$uddi$api$RegisteredInfo != null ? class$com$sssw$uddi$api$RegisteredInfo : (class$com$sssw$uddi$api$RegisteredInfo = loadClass("com.syrorio.uddi.api.RegisteredInfo")), "urn:uddi-org:api", "registeredInfo");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((RegisteredInfo) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Sends a save_business request and returns the decoded BusinessDetail, or null if the reply
	 * read hits end of stream.
	 */
	public BusinessDetail saveBusiness(SaveBusiness body0)
			throws DispositionReport_Exception, RemoteException {
		String s = null;
		InputStream inputstream = null;
		try {
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("urn:uddi-org:api", "save_business"));
			ClientRequest clientrequest = _request("save_business", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/");
			_getDelegate().setProperty("soapAction", "\"\"");
			String cprop = "text/xml; charset=";
			String charp = (String) _getDelegate().getProperty("jbroker.web.charset");
			if (charp == null)
				charp = "utf-8";
			cprop = (new StringBuffer()).append(cprop).append(charp).toString();
			_getDelegate().setProperty("http.content.type", cprop);
			clientrequest._setProperties(_getDelegate().getProperties());
			s = null;
			// Writes body0 as element save_business of type SaveBusiness in urn:uddi-org:api.
			clientrequest.writeObject(body0, "urn:uddi-org:api", "save_business", "urn:uddi-org:api", "SaveBusiness");
			inputstream = _invoke(clientrequest);
			s = null;
			Object obj;
			try {
				// The reply element is businessDetail, read as BusinessDetail; the static table
				// maps that class through BusinessDetailMarshaler.
				obj = (BusinessDetail) inputstream.readObject(class$com$sssw$uddi$api$BusinessDetail != null ? class$com$sssw$uddi$api$BusinessDetail : (class$com$sssw$uddi$api$BusinessDetail = loadClass("com.syrorio.uddi.api.BusinessDetail")), "urn:uddi-org:api", "businessDetail");
			} catch (EOFException _eofexception) {
				obj = null;
			}
			return ((BusinessDetail) (obj));
		} catch (ApplicationException applicationexception) {
			try {
				QName qname = applicationexception.getQName();
				InputStream inputstream1 = applicationexception.getInputStream();
				if (qname != null) {
					if (qname.getNamespaceURI().equals("urn:uddi-org:api") && qname.getLocalPart().equals("dispositionReport")) {
						s = null;
						DispositionReport_Exception dispositionreport_exception;
						try {
							s = null;
							dispositionreport_exception = (DispositionReport_Exception) inputstream1.readObject(class$com$sssw$uddi$api$DispositionReport_Exception != null ? class$com$sssw$uddi$api$DispositionReport_Exception : (class$com$sssw$uddi$api$DispositionReport_Exception = loadClass("com.syrorio.uddi.api.DispositionReport_Exception")), "urn:uddi-org:api", "dispositionReport");
						} catch (EOFException _eofexception3) {
							throw new ServiceException("unable to read exception information from stream");
						}
						throw dispositionreport_exception;
					} else {
						applicationexception.getDetail();
						throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
					}
				} else {
					applicationexception.getDetail();
					throw new RemoteException((new StringBuffer()).append("unknown exception at server ").append(applicationexception.getFaultString()).toString(), applicationexception);
				}
			} catch (IOException ioexception) {
				throw ServiceException.mapToRemote(ioexception);
			}
		} catch (Throwable throwable) {
			if ((throwable instanceof ServiceException) && ((ServiceException) throwable).getTargetException() != null)
				throwable = ((ServiceException) throwable).getTargetException();
			throw ServiceException.mapToRemote(throwable);
		} finally {
			if (inputstream != null)
				try {
					inputstream.close();
				} catch (IOException ioexception1) {
					throw ServiceException.mapToRemote(ioexception1);
				}
		}
	}

	/**
	 * Resolves a class by name for the lazy class$ caches. A missing class becomes
	 * NoClassDefFoundError carrying the lookup's message, which is an Error. It therefore escapes
	 * the operations' Throwable handler only after being passed to mapToRemote like any other
	 * throwable.
	 */
	static Class loadClass(String s) {
		try {
			// Class.forName uses the class loader that loaded this stub and initialises the class
			// it finds.
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
