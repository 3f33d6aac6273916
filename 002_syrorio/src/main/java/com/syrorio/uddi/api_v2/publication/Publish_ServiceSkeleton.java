/*
 * Receives UDDI version 2 publication SOAP requests, picks one of sixteen operations, decodes the
 * request body into that operation's request object, calls the matching abstract method that a
 * concrete subclass supplies, and encodes the returned object as the reply. _invoke finds the
 * operation in two steps. It looks up the SOAPAction header in _atable first, and falls back to
 * the method name in _mtable. Both tables map to the same integer, which selects a case in the
 * switch. The constructor loads the static _tmprops type mappings into a registry before any
 * request can arrive. The lazily filled static Class fields keep the request classes across calls.
 * Faults thrown by the subclass become dispositionReport or RemoteException fault replies, and
 * anything else becomes a generic exception reply.
 */
package com.syrorio.uddi.api_v2.publication;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ResponseHandler;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;
import com.syrorio.uddi.api_v2.AddPublisherAssertions;
import com.syrorio.uddi.api_v2.AssertionStatusReport;
import com.syrorio.uddi.api_v2.AuthToken;
import com.syrorio.uddi.api_v2.BindingDetail;
import com.syrorio.uddi.api_v2.BusinessDetail;
import com.syrorio.uddi.api_v2.DeleteBinding;
import com.syrorio.uddi.api_v2.DeleteBusiness;
import com.syrorio.uddi.api_v2.DeletePublisherAssertions;
import com.syrorio.uddi.api_v2.DeleteService;
import com.syrorio.uddi.api_v2.DeleteTModel;
import com.syrorio.uddi.api_v2.DiscardAuthToken;
import com.syrorio.uddi.api_v2.DispositionReport_Exception;
import com.syrorio.uddi.api_v2.DispositionReport_Type;
import com.syrorio.uddi.api_v2.GetAssertionStatusReport;
import com.syrorio.uddi.api_v2.GetAuthToken;
import com.syrorio.uddi.api_v2.GetPublisherAssertions;
import com.syrorio.uddi.api_v2.GetRegisteredInfo;
import com.syrorio.uddi.api_v2.PublisherAssertions;
import com.syrorio.uddi.api_v2.RegisteredInfo;
import com.syrorio.uddi.api_v2.SaveBinding;
import com.syrorio.uddi.api_v2.SaveBusiness;
import com.syrorio.uddi.api_v2.SaveService;
import com.syrorio.uddi.api_v2.SaveTModel;
import com.syrorio.uddi.api_v2.ServiceDetail;
import com.syrorio.uddi.api_v2.SetPublisherAssertions;
import com.syrorio.uddi.api_v2.TModelDetail;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Subclasses implement the sixteen abstract operations and need no stream handling of their own,
 * because decoding, reply creation and fault mapping all happen in _invoke. The port type passed
 * to ServletSkeleton is Publish in the urn:uddi-org:publication_v2 namespace.
 */
public abstract class Publish_ServiceSkeleton extends ServletSkeleton implements
		Publish {
	/**
	 * Namespace of the publication port type. _portType repeats this literal instead of reading
	 * the field, so a change must be made in both places.
	 */
	private static final String portNs = "urn:uddi-org:publication_v2";
	/**
	 * Local part of the port type name; _portType reads it.
	 */
	private static final String portName = "Publish";
	/**
	 * Qualified port type name handed to ServletSkeleton by the constructor. It is built once
	 * during class initialisation and shared by every instance.
	 */
	private static final QName _portType = new com.syrorio.jbroker.web.QName(
			"urn:uddi-org:publication_v2", portName);
	// TABLES TO MAP METHOD TO ITS INTEGER INDEX.  The _atable is keyed by the quoted SOAP action
	// and the _mtable by the method name (used when the action does not match).
	private static java.util.Map _atable = new java.util.HashMap();
	static {
		// These keys carry literal double quotes because SOAP 1.1 sends the SOAPAction header as a
		// quoted string, and _invoke first looks the header up exactly as received. Each integer
		// is a case number in _invoke's switch, so an operation must have the same index here, in
		// _mtable and in the case that decodes its request type. For example, a header of
		// "save_tModel" with quotes gives 0, and case 0 reads SaveTModel and calls saveTModel.
		_atable.put("\"save_tModel\"", new Integer(0));
		// Index 1 leads to case 1, which decodes save_service into SaveService and replies with
		// serviceDetail.
		_atable.put("\"save_service\"", new Integer(1));
		_atable.put("\"delete_service\"", new Integer(2));
		_atable.put("\"delete_business\"", new Integer(3));
		_atable.put("\"save_binding\"", new Integer(4));
		_atable.put("\"delete_binding\"", new Integer(5));
		_atable.put("\"delete_tModel\"", new Integer(6));
		// discard_authToken and get_authToken (index 8) are dispatched through the same switch as
		// the data operations, with no special path.
		_atable.put("\"discard_authToken\"", new Integer(7));
		_atable.put("\"get_authToken\"", new Integer(8));
		_atable.put("\"get_registeredInfo\"", new Integer(9));
		_atable.put("\"set_publisherAssertions\"", new Integer(10));
		_atable.put("\"save_business\"", new Integer(11));
		_atable.put("\"delete_publisherAssertions\"", new Integer(12));
		_atable.put("\"get_assertionStatusReport\"", new Integer(13));
		_atable.put("\"get_publisherAssertions\"", new Integer(14));
		// The indices run from 0 to 15 with no gaps or repeats, one for each switch case. A new
		// operation needs the next free index here, in _mtable and in the switch.
		_atable.put("\"add_publisherAssertions\"", new Integer(15));
	}
	/**
	 * Fallback table keyed by the unquoted operation name that the request reports through
	 * getMethod. _invoke uses it only when neither the raw nor the quoted form of the SOAPAction
	 * header matches. It holds the same names and indices as _atable, without the quotes.
	 */
	private static java.util.Map _mtable = new java.util.HashMap();
	static {
		// save_tModel maps to 0 here as it does in _atable, so a request without a usable action
		// header that reports method save_tModel still reaches case 0.
		_mtable.put("save_tModel", new Integer(0));
		_mtable.put("save_service", new Integer(1));
		_mtable.put("delete_service", new Integer(2));
		_mtable.put("delete_business", new Integer(3));
		_mtable.put("save_binding", new Integer(4));
		_mtable.put("delete_binding", new Integer(5));
		_mtable.put("delete_tModel", new Integer(6));
		_mtable.put("discard_authToken", new Integer(7));
		_mtable.put("get_authToken", new Integer(8));
		_mtable.put("get_registeredInfo", new Integer(9));
		_mtable.put("set_publisherAssertions", new Integer(10));
		_mtable.put("save_business", new Integer(11));
		_mtable.put("delete_publisherAssertions", new Integer(12));
		_mtable.put("get_assertionStatusReport", new Integer(13));
		_mtable.put("get_publisherAssertions", new Integer(14));
		// Each entry must agree with its _atable counterpart. Otherwise the same operation would
		// reach different cases depending on whether the header matched.
		_mtable.put("add_publisherAssertions", new Integer(15));
	}
	// TABLE TO MAP NAMES TO TYPE MAPPINGS
	static final Properties _tmprops = new Properties();
	static {
		// Each value is a space-separated string: the Java class, a marshaler class name given
		// twice (every entry repeats the same marshaler), the XML namespace, the element's local
		// name, and finally the word none. The constructor passes the whole table to
		// importTypeMappings in one call, and any exception from that call aborts construction
		// with a ServiceException. This entry binds FindBinding to find_binding.
		_tmprops
				.put(
						"tm39",
						"com.syrorio.uddi.api_v2.FindBinding com.syrorio.uddi.api_v2.FindBindingMarshaler com.syrorio.uddi.api_v2.FindBindingMarshaler urn:uddi-org:api_v2 find_binding none");
		// The tm keys only need to be distinct. Properties is a Hashtable, so a repeated key would
		// silently replace the earlier mapping, and the order of entries here does not matter.
		_tmprops
				.put(
						"tm38",
						"com.syrorio.uddi.api_v2.FindQualifiers com.syrorio.uddi.api_v2.FindQualifiersMarshaler com.syrorio.uddi.api_v2.FindQualifiersMarshaler urn:uddi-org:api_v2 findQualifiers none");
		_tmprops
				.put(
						"tm37",
						"com.syrorio.uddi.api_v2.ErrInfo com.syrorio.uddi.api_v2.ErrInfoMarshaler com.syrorio.uddi.api_v2.ErrInfoMarshaler urn:uddi-org:api_v2 errInfo none");
		_tmprops
				.put(
						"tm36",
						"com.syrorio.uddi.api_v2.Email com.syrorio.uddi.api_v2.EmailMarshaler com.syrorio.uddi.api_v2.EmailMarshaler urn:uddi-org:api_v2 email none");
		// DispositionReport_Type is the normal result of cases 2, 3, 5, 6, 7, 12 and 15. Those
		// cases write it under the dispositionReport element in this namespace.
		_tmprops
				.put(
						"tm35",
						"com.syrorio.uddi.api_v2.DispositionReport_Type com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler com.syrorio.uddi.api_v2.DispositionReport_TypeMarshaler urn:uddi-org:api_v2 dispositionReport none");
		_tmprops
				.put(
						"tm34",
						"com.syrorio.uddi.api_v2.DiscoveryURLs com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler com.syrorio.uddi.api_v2.DiscoveryURLsMarshaler urn:uddi-org:api_v2 discoveryURLs none");
		_tmprops
				.put(
						"tm33",
						"com.syrorio.uddi.api_v2.DiscoveryURL com.syrorio.uddi.api_v2.DiscoveryURLMarshaler com.syrorio.uddi.api_v2.DiscoveryURLMarshaler urn:uddi-org:api_v2 discoveryURL none");
		// DiscardAuthToken is the request object that case 7 reads from the discard_authToken
		// element.
		_tmprops
				.put(
						"tm32",
						"com.syrorio.uddi.api_v2.DiscardAuthToken com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler com.syrorio.uddi.api_v2.DiscardAuthTokenMarshaler urn:uddi-org:api_v2 discard_authToken none");
		_tmprops
				.put(
						"tm31",
						"com.syrorio.uddi.api_v2.Direction com.syrorio.uddi.api_v2.DirectionMarshaler com.syrorio.uddi.api_v2.DirectionMarshaler urn:uddi-org:api_v2 direction none");
		_tmprops
				.put(
						"tm30",
						"com.syrorio.uddi.api_v2.Description com.syrorio.uddi.api_v2.DescriptionMarshaler com.syrorio.uddi.api_v2.DescriptionMarshaler urn:uddi-org:api_v2 description none");
		// DispositionReport_Exception shares the dispositionReport element with tm35, so one
		// element name is registered for two Java classes. The fault handlers in _invoke write
		// DispositionReport_Exception under this name, while tm35 covers the normal result.
		_tmprops
				.put(
						"tm91",
						"com.syrorio.uddi.api_v2.DispositionReport_Exception com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler com.syrorio.uddi.api_v2.DispositionReport_ExceptionMarshaler urn:uddi-org:api_v2 dispositionReport none");
		_tmprops
				.put(
						"tm90",
						"com.syrorio.uddi.api_v2.ValidateValues com.syrorio.uddi.api_v2.ValidateValuesMarshaler com.syrorio.uddi.api_v2.ValidateValuesMarshaler urn:uddi-org:api_v2 validate_values none");
		// DeleteTModel is the request object that case 6 reads.
		_tmprops
				.put(
						"tm29",
						"com.syrorio.uddi.api_v2.DeleteTModel com.syrorio.uddi.api_v2.DeleteTModelMarshaler com.syrorio.uddi.api_v2.DeleteTModelMarshaler urn:uddi-org:api_v2 delete_tModel none");
		// DeleteService is the request object that case 2 reads.
		_tmprops
				.put(
						"tm28",
						"com.syrorio.uddi.api_v2.DeleteService com.syrorio.uddi.api_v2.DeleteServiceMarshaler com.syrorio.uddi.api_v2.DeleteServiceMarshaler urn:uddi-org:api_v2 delete_service none");
		// DeletePublisherAssertions is the request object that case 12 reads.
		_tmprops
				.put(
						"tm27",
						"com.syrorio.uddi.api_v2.DeletePublisherAssertions com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler com.syrorio.uddi.api_v2.DeletePublisherAssertionsMarshaler urn:uddi-org:api_v2 delete_publisherAssertions none");
		// DeleteBusiness is the request object that case 3 reads.
		_tmprops
				.put(
						"tm26",
						"com.syrorio.uddi.api_v2.DeleteBusiness com.syrorio.uddi.api_v2.DeleteBusinessMarshaler com.syrorio.uddi.api_v2.DeleteBusinessMarshaler urn:uddi-org:api_v2 delete_business none");
		// DeleteBinding is the request object that case 5 reads.
		_tmprops
				.put(
						"tm25",
						"com.syrorio.uddi.api_v2.DeleteBinding com.syrorio.uddi.api_v2.DeleteBindingMarshaler com.syrorio.uddi.api_v2.DeleteBindingMarshaler urn:uddi-org:api_v2 delete_binding none");
		_tmprops
				.put(
						"tm89",
						"com.syrorio.uddi.api_v2.Truncated com.syrorio.uddi.api_v2.TruncatedMarshaler com.syrorio.uddi.api_v2.TruncatedMarshaler urn:uddi-org:api_v2 truncated none");
		_tmprops
				.put(
						"tm24",
						"com.syrorio.uddi.api_v2.Contacts com.syrorio.uddi.api_v2.ContactsMarshaler com.syrorio.uddi.api_v2.ContactsMarshaler urn:uddi-org:api_v2 contacts none");
		_tmprops
				.put(
						"tm88",
						"com.syrorio.uddi.api_v2.TModelList com.syrorio.uddi.api_v2.TModelListMarshaler com.syrorio.uddi.api_v2.TModelListMarshaler urn:uddi-org:api_v2 tModelList none");
		_tmprops
				.put(
						"tm23",
						"com.syrorio.uddi.api_v2.Contact com.syrorio.uddi.api_v2.ContactMarshaler com.syrorio.uddi.api_v2.ContactMarshaler urn:uddi-org:api_v2 contact none");
		_tmprops
				.put(
						"tm87",
						"com.syrorio.uddi.api_v2.TModelKey com.syrorio.uddi.api_v2.TModelKeyMarshaler com.syrorio.uddi.api_v2.TModelKeyMarshaler urn:uddi-org:api_v2 tModelKey none");
		_tmprops
				.put(
						"tm22",
						"com.syrorio.uddi.api_v2.CategoryBag com.syrorio.uddi.api_v2.CategoryBagMarshaler com.syrorio.uddi.api_v2.CategoryBagMarshaler urn:uddi-org:api_v2 categoryBag none");
		_tmprops
				.put(
						"tm86",
						"com.syrorio.uddi.api_v2.TModelInstanceInfo com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler com.syrorio.uddi.api_v2.TModelInstanceInfoMarshaler urn:uddi-org:api_v2 tModelInstanceInfo none");
		_tmprops
				.put(
						"tm21",
						"com.syrorio.uddi.api_v2.BusinessServices com.syrorio.uddi.api_v2.BusinessServicesMarshaler com.syrorio.uddi.api_v2.BusinessServicesMarshaler urn:uddi-org:api_v2 businessServices none");
		_tmprops
				.put(
						"tm85",
						"com.syrorio.uddi.api_v2.TModelInstanceDetails com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler com.syrorio.uddi.api_v2.TModelInstanceDetailsMarshaler urn:uddi-org:api_v2 tModelInstanceDetails none");
		_tmprops
				.put(
						"tm20",
						"com.syrorio.uddi.api_v2.BusinessService com.syrorio.uddi.api_v2.BusinessServiceMarshaler com.syrorio.uddi.api_v2.BusinessServiceMarshaler urn:uddi-org:api_v2 businessService none");
		_tmprops
				.put(
						"tm84",
						"com.syrorio.uddi.api_v2.TModelInfos com.syrorio.uddi.api_v2.TModelInfosMarshaler com.syrorio.uddi.api_v2.TModelInfosMarshaler urn:uddi-org:api_v2 tModelInfos none");
		_tmprops
				.put(
						"tm83",
						"com.syrorio.uddi.api_v2.TModelInfo com.syrorio.uddi.api_v2.TModelInfoMarshaler com.syrorio.uddi.api_v2.TModelInfoMarshaler urn:uddi-org:api_v2 tModelInfo none");
		// TModelDetail is the reply that case 0 writes under tModelDetail.
		_tmprops
				.put(
						"tm82",
						"com.syrorio.uddi.api_v2.TModelDetail com.syrorio.uddi.api_v2.TModelDetailMarshaler com.syrorio.uddi.api_v2.TModelDetailMarshaler urn:uddi-org:api_v2 tModelDetail none");
		_tmprops
				.put(
						"tm81",
						"com.syrorio.uddi.api_v2.TModelBag com.syrorio.uddi.api_v2.TModelBagMarshaler com.syrorio.uddi.api_v2.TModelBagMarshaler urn:uddi-org:api_v2 tModelBag none");
		_tmprops
				.put(
						"tm80",
						"com.syrorio.uddi.api_v2.TModel com.syrorio.uddi.api_v2.TModelMarshaler com.syrorio.uddi.api_v2.TModelMarshaler urn:uddi-org:api_v2 tModel none");
		_tmprops
				.put(
						"tm19",
						"com.syrorio.uddi.api_v2.BusinessList com.syrorio.uddi.api_v2.BusinessListMarshaler com.syrorio.uddi.api_v2.BusinessListMarshaler urn:uddi-org:api_v2 businessList none");
		_tmprops
				.put(
						"tm18",
						"com.syrorio.uddi.api_v2.BusinessKey com.syrorio.uddi.api_v2.BusinessKeyMarshaler com.syrorio.uddi.api_v2.BusinessKeyMarshaler urn:uddi-org:api_v2 businessKey none");
		_tmprops
				.put(
						"tm9",
						"com.syrorio.uddi.api_v2.BindingKey com.syrorio.uddi.api_v2.BindingKeyMarshaler com.syrorio.uddi.api_v2.BindingKeyMarshaler urn:uddi-org:api_v2 bindingKey none");
		_tmprops
				.put(
						"tm17",
						"com.syrorio.uddi.api_v2.BusinessInfos com.syrorio.uddi.api_v2.BusinessInfosMarshaler com.syrorio.uddi.api_v2.BusinessInfosMarshaler urn:uddi-org:api_v2 businessInfos none");
		// BindingDetail is the reply that case 4 writes under bindingDetail.
		_tmprops
				.put(
						"tm8",
						"com.syrorio.uddi.api_v2.BindingDetail com.syrorio.uddi.api_v2.BindingDetailMarshaler com.syrorio.uddi.api_v2.BindingDetailMarshaler urn:uddi-org:api_v2 bindingDetail none");
		_tmprops
				.put(
						"tm16",
						"com.syrorio.uddi.api_v2.BusinessInfo com.syrorio.uddi.api_v2.BusinessInfoMarshaler com.syrorio.uddi.api_v2.BusinessInfoMarshaler urn:uddi-org:api_v2 businessInfo none");
		// AuthToken is the reply that case 8 writes under authToken.
		_tmprops
				.put(
						"tm7",
						"com.syrorio.uddi.api_v2.AuthToken com.syrorio.uddi.api_v2.AuthTokenMarshaler com.syrorio.uddi.api_v2.AuthTokenMarshaler urn:uddi-org:api_v2 authToken none");
		_tmprops
				.put(
						"tm15",
						"com.syrorio.uddi.api_v2.BusinessEntityExt com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler com.syrorio.uddi.api_v2.BusinessEntityExtMarshaler urn:uddi-org:api_v2 businessEntityExt none");
		// AssertionStatusReport is the reply that case 13 writes.
		_tmprops
				.put(
						"tm6",
						"com.syrorio.uddi.api_v2.AssertionStatusReport com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler com.syrorio.uddi.api_v2.AssertionStatusReportMarshaler urn:uddi-org:api_v2 assertionStatusReport none");
		_tmprops
				.put(
						"tm79",
						"com.syrorio.uddi.api_v2.SharedRelationships com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler com.syrorio.uddi.api_v2.SharedRelationshipsMarshaler urn:uddi-org:api_v2 sharedRelationships none");
		_tmprops
				.put(
						"tm14",
						"com.syrorio.uddi.api_v2.BusinessEntity com.syrorio.uddi.api_v2.BusinessEntityMarshaler com.syrorio.uddi.api_v2.BusinessEntityMarshaler urn:uddi-org:api_v2 businessEntity none");
		_tmprops
				.put(
						"tm5",
						"com.syrorio.uddi.api_v2.AssertionStatusItem com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler com.syrorio.uddi.api_v2.AssertionStatusItemMarshaler urn:uddi-org:api_v2 assertionStatusItem none");
		// SetPublisherAssertions is the request object that case 10 reads.
		_tmprops
				.put(
						"tm78",
						"com.syrorio.uddi.api_v2.SetPublisherAssertions com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.SetPublisherAssertionsMarshaler urn:uddi-org:api_v2 set_publisherAssertions none");
		_tmprops
				.put(
						"tm13",
						"com.syrorio.uddi.api_v2.BusinessDetailExt com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler com.syrorio.uddi.api_v2.BusinessDetailExtMarshaler urn:uddi-org:api_v2 businessDetailExt none");
		_tmprops
				.put(
						"tm4",
						"com.syrorio.uddi.api_v2.AddressLine com.syrorio.uddi.api_v2.AddressLineMarshaler com.syrorio.uddi.api_v2.AddressLineMarshaler urn:uddi-org:api_v2 addressLine none");
		_tmprops
				.put(
						"tm77",
						"com.syrorio.uddi.api_v2.ServiceList com.syrorio.uddi.api_v2.ServiceListMarshaler com.syrorio.uddi.api_v2.ServiceListMarshaler urn:uddi-org:api_v2 serviceList none");
		// BusinessDetail is the reply that case 11 writes under businessDetail.
		_tmprops
				.put(
						"tm12",
						"com.syrorio.uddi.api_v2.BusinessDetail com.syrorio.uddi.api_v2.BusinessDetailMarshaler com.syrorio.uddi.api_v2.BusinessDetailMarshaler urn:uddi-org:api_v2 businessDetail none");
		_tmprops
				.put(
						"tm3",
						"com.syrorio.uddi.api_v2.Address com.syrorio.uddi.api_v2.AddressMarshaler com.syrorio.uddi.api_v2.AddressMarshaler urn:uddi-org:api_v2 address none");
		_tmprops
				.put(
						"tm76",
						"com.syrorio.uddi.api_v2.ServiceKey com.syrorio.uddi.api_v2.ServiceKeyMarshaler com.syrorio.uddi.api_v2.ServiceKeyMarshaler urn:uddi-org:api_v2 serviceKey none");
		_tmprops
				.put(
						"tm11",
						"com.syrorio.uddi.api_v2.BindingTemplates com.syrorio.uddi.api_v2.BindingTemplatesMarshaler com.syrorio.uddi.api_v2.BindingTemplatesMarshaler urn:uddi-org:api_v2 bindingTemplates none");
		// AddPublisherAssertions is the request object that case 15 reads.
		_tmprops
				.put(
						"tm2",
						"com.syrorio.uddi.api_v2.AddPublisherAssertions com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.AddPublisherAssertionsMarshaler urn:uddi-org:api_v2 add_publisherAssertions none");
		_tmprops
				.put(
						"tm75",
						"com.syrorio.uddi.api_v2.ServiceInfos com.syrorio.uddi.api_v2.ServiceInfosMarshaler com.syrorio.uddi.api_v2.ServiceInfosMarshaler urn:uddi-org:api_v2 serviceInfos none");
		_tmprops
				.put(
						"tm10",
						"com.syrorio.uddi.api_v2.BindingTemplate com.syrorio.uddi.api_v2.BindingTemplateMarshaler com.syrorio.uddi.api_v2.BindingTemplateMarshaler urn:uddi-org:api_v2 bindingTemplate none");
		_tmprops
				.put(
						"tm1",
						"com.syrorio.uddi.api_v2.AccessPoint com.syrorio.uddi.api_v2.AccessPointMarshaler com.syrorio.uddi.api_v2.AccessPointMarshaler urn:uddi-org:api_v2 accessPoint none");
		_tmprops
				.put(
						"tm74",
						"com.syrorio.uddi.api_v2.ServiceInfo com.syrorio.uddi.api_v2.ServiceInfoMarshaler com.syrorio.uddi.api_v2.ServiceInfoMarshaler urn:uddi-org:api_v2 serviceInfo none");
		_tmprops
				.put(
						"tm0",
						"com.syrorio.uddi.api_v2.URLType com.syrorio.uddi.api_v2.URLTypeMarshaler com.syrorio.uddi.api_v2.URLTypeMarshaler urn:uddi-org:api_v2 URLType none");
		// ServiceDetail is the reply that case 1 writes under serviceDetail.
		_tmprops
				.put(
						"tm73",
						"com.syrorio.uddi.api_v2.ServiceDetail com.syrorio.uddi.api_v2.ServiceDetailMarshaler com.syrorio.uddi.api_v2.ServiceDetailMarshaler urn:uddi-org:api_v2 serviceDetail none");
		// SaveTModel is the request object that case 0 reads from save_tModel.
		_tmprops
				.put(
						"tm72",
						"com.syrorio.uddi.api_v2.SaveTModel com.syrorio.uddi.api_v2.SaveTModelMarshaler com.syrorio.uddi.api_v2.SaveTModelMarshaler urn:uddi-org:api_v2 save_tModel none");
		// SaveService is the request object that case 1 reads.
		_tmprops
				.put(
						"tm71",
						"com.syrorio.uddi.api_v2.SaveService com.syrorio.uddi.api_v2.SaveServiceMarshaler com.syrorio.uddi.api_v2.SaveServiceMarshaler urn:uddi-org:api_v2 save_service none");
		// SaveBusiness is the request object that case 11 reads.
		_tmprops
				.put(
						"tm70",
						"com.syrorio.uddi.api_v2.SaveBusiness com.syrorio.uddi.api_v2.SaveBusinessMarshaler com.syrorio.uddi.api_v2.SaveBusinessMarshaler urn:uddi-org:api_v2 save_business none");
		// SaveBinding is the request object that case 4 reads.
		_tmprops
				.put(
						"tm69",
						"com.syrorio.uddi.api_v2.SaveBinding com.syrorio.uddi.api_v2.SaveBindingMarshaler com.syrorio.uddi.api_v2.SaveBindingMarshaler urn:uddi-org:api_v2 save_binding none");
		_tmprops
				.put(
						"tm68",
						"com.syrorio.uddi.api_v2.Result com.syrorio.uddi.api_v2.ResultMarshaler com.syrorio.uddi.api_v2.ResultMarshaler urn:uddi-org:api_v2 result none");
		_tmprops
				.put(
						"tm67",
						"com.syrorio.uddi.api_v2.RelatedBusinessesList com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler com.syrorio.uddi.api_v2.RelatedBusinessesListMarshaler urn:uddi-org:api_v2 relatedBusinessesList none");
		_tmprops
				.put(
						"tm66",
						"com.syrorio.uddi.api_v2.RelatedBusinessInfos com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfosMarshaler urn:uddi-org:api_v2 relatedBusinessInfos none");
		_tmprops
				.put(
						"tm65",
						"com.syrorio.uddi.api_v2.RelatedBusinessInfo com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler com.syrorio.uddi.api_v2.RelatedBusinessInfoMarshaler urn:uddi-org:api_v2 relatedBusinessInfo none");
		// RegisteredInfo is the reply that case 9 writes.
		_tmprops
				.put(
						"tm64",
						"com.syrorio.uddi.api_v2.RegisteredInfo com.syrorio.uddi.api_v2.RegisteredInfoMarshaler com.syrorio.uddi.api_v2.RegisteredInfoMarshaler urn:uddi-org:api_v2 registeredInfo none");
		// PublisherAssertions is the reply of both case 10 and case 14, written under
		// publisherAssertions.
		_tmprops
				.put(
						"tm63",
						"com.syrorio.uddi.api_v2.PublisherAssertions com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler com.syrorio.uddi.api_v2.PublisherAssertionsMarshaler urn:uddi-org:api_v2 publisherAssertions none");
		_tmprops
				.put(
						"tm62",
						"com.syrorio.uddi.api_v2.PublisherAssertion com.syrorio.uddi.api_v2.PublisherAssertionMarshaler com.syrorio.uddi.api_v2.PublisherAssertionMarshaler urn:uddi-org:api_v2 publisherAssertion none");
		_tmprops
				.put(
						"tm61",
						"com.syrorio.uddi.api_v2.Phone com.syrorio.uddi.api_v2.PhoneMarshaler com.syrorio.uddi.api_v2.PhoneMarshaler urn:uddi-org:api_v2 phone none");
		_tmprops
				.put(
						"tm60",
						"com.syrorio.uddi.api_v2.OverviewDoc com.syrorio.uddi.api_v2.OverviewDocMarshaler com.syrorio.uddi.api_v2.OverviewDocMarshaler urn:uddi-org:api_v2 overviewDoc none");
		_tmprops
				.put(
						"tm59",
						"com.syrorio.uddi.api_v2.Name com.syrorio.uddi.api_v2.NameMarshaler com.syrorio.uddi.api_v2.NameMarshaler urn:uddi-org:api_v2 name none");
		_tmprops
				.put(
						"tm58",
						"com.syrorio.uddi.api_v2.KeysOwned com.syrorio.uddi.api_v2.KeysOwnedMarshaler com.syrorio.uddi.api_v2.KeysOwnedMarshaler urn:uddi-org:api_v2 keysOwned none");
		_tmprops
				.put(
						"tm57",
						"com.syrorio.uddi.api_v2.KeyedReference com.syrorio.uddi.api_v2.KeyedReferenceMarshaler com.syrorio.uddi.api_v2.KeyedReferenceMarshaler urn:uddi-org:api_v2 keyedReference none");
		_tmprops
				.put(
						"tm56",
						"com.syrorio.uddi.api_v2.KeyType com.syrorio.uddi.api_v2.KeyTypeMarshaler com.syrorio.uddi.api_v2.KeyTypeMarshaler urn:uddi-org:api_v2 keyType none");
		_tmprops
				.put(
						"tm55",
						"com.syrorio.uddi.api_v2.InstanceDetails com.syrorio.uddi.api_v2.InstanceDetailsMarshaler com.syrorio.uddi.api_v2.InstanceDetailsMarshaler urn:uddi-org:api_v2 instanceDetails none");
		_tmprops
				.put(
						"tm54",
						"com.syrorio.uddi.api_v2.IdentifierBag com.syrorio.uddi.api_v2.IdentifierBagMarshaler com.syrorio.uddi.api_v2.IdentifierBagMarshaler urn:uddi-org:api_v2 identifierBag none");
		_tmprops
				.put(
						"tm53",
						"com.syrorio.uddi.api_v2.HostingRedirector com.syrorio.uddi.api_v2.HostingRedirectorMarshaler com.syrorio.uddi.api_v2.HostingRedirectorMarshaler urn:uddi-org:api_v2 hostingRedirector none");
		_tmprops
				.put(
						"tm52",
						"com.syrorio.uddi.api_v2.GetTModelDetail com.syrorio.uddi.api_v2.GetTModelDetailMarshaler com.syrorio.uddi.api_v2.GetTModelDetailMarshaler urn:uddi-org:api_v2 get_tModelDetail none");
		_tmprops
				.put(
						"tm51",
						"com.syrorio.uddi.api_v2.GetServiceDetail com.syrorio.uddi.api_v2.GetServiceDetailMarshaler com.syrorio.uddi.api_v2.GetServiceDetailMarshaler urn:uddi-org:api_v2 get_serviceDetail none");
		// GetRegisteredInfo is the request object that case 9 reads.
		_tmprops
				.put(
						"tm50",
						"com.syrorio.uddi.api_v2.GetRegisteredInfo com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler com.syrorio.uddi.api_v2.GetRegisteredInfoMarshaler urn:uddi-org:api_v2 get_registeredInfo none");
		// GetPublisherAssertions is the request object that case 14 reads.
		_tmprops
				.put(
						"tm49",
						"com.syrorio.uddi.api_v2.GetPublisherAssertions com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler com.syrorio.uddi.api_v2.GetPublisherAssertionsMarshaler urn:uddi-org:api_v2 get_publisherAssertions none");
		_tmprops
				.put(
						"tm48",
						"com.syrorio.uddi.api_v2.GetBusinessDetailExt com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailExtMarshaler urn:uddi-org:api_v2 get_businessDetailExt none");
		_tmprops
				.put(
						"tm47",
						"com.syrorio.uddi.api_v2.GetBusinessDetail com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler com.syrorio.uddi.api_v2.GetBusinessDetailMarshaler urn:uddi-org:api_v2 get_businessDetail none");
		_tmprops
				.put(
						"tm46",
						"com.syrorio.uddi.api_v2.GetBindingDetail com.syrorio.uddi.api_v2.GetBindingDetailMarshaler com.syrorio.uddi.api_v2.GetBindingDetailMarshaler urn:uddi-org:api_v2 get_bindingDetail none");
		// GetAuthToken is the request object that case 8 reads.
		_tmprops
				.put(
						"tm45",
						"com.syrorio.uddi.api_v2.GetAuthToken com.syrorio.uddi.api_v2.GetAuthTokenMarshaler com.syrorio.uddi.api_v2.GetAuthTokenMarshaler urn:uddi-org:api_v2 get_authToken none");
		// GetAssertionStatusReport is the request object that case 13 reads.
		_tmprops
				.put(
						"tm44",
						"com.syrorio.uddi.api_v2.GetAssertionStatusReport com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler com.syrorio.uddi.api_v2.GetAssertionStatusReportMarshaler urn:uddi-org:api_v2 get_assertionStatusReport none");
		_tmprops
				.put(
						"tm43",
						"com.syrorio.uddi.api_v2.FindTModel com.syrorio.uddi.api_v2.FindTModelMarshaler com.syrorio.uddi.api_v2.FindTModelMarshaler urn:uddi-org:api_v2 find_tModel none");
		_tmprops
				.put(
						"tm42",
						"com.syrorio.uddi.api_v2.FindService com.syrorio.uddi.api_v2.FindServiceMarshaler com.syrorio.uddi.api_v2.FindServiceMarshaler urn:uddi-org:api_v2 find_service none");
		_tmprops
				.put(
						"tm41",
						"com.syrorio.uddi.api_v2.FindRelatedBusinesses com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler com.syrorio.uddi.api_v2.FindRelatedBusinessesMarshaler urn:uddi-org:api_v2 find_relatedBusinesses none");
		// The find_ and get_ detail request types are registered here like the others, although no
		// case in _invoke dispatches them.
		_tmprops
				.put(
						"tm40",
						"com.syrorio.uddi.api_v2.FindBusiness com.syrorio.uddi.api_v2.FindBusinessMarshaler com.syrorio.uddi.api_v2.FindBusinessMarshaler urn:uddi-org:api_v2 find_business none");
	}
	/**
	 * Request classes are resolved on first use by the matching switch case and kept for later
	 * requests. Each field stays null until its operation is first called; after that, the ternary
	 * in the case reuses the stored Class.
	 */
	static Class saveTModelClass;
	static Class saveServiceClass;
	static Class deleteServiceClass;
	static Class deleteBusinessClass;
	static Class saveBindingClass;
	static Class deleteBindingClass;
	static Class deleteTModelClass;
	static Class discardAuthTokenClass;
	static Class getAuthTokenClass;
	static Class getRegisteredInfoClass;
	static Class setPublisherAssertionsClass;
	static Class saveBusinessClass;
	static Class deletePublisherAssertionsClass;
	static Class getAssertionStatusReportClass;
	static Class getPublisherAssertionsClass;
	/**
	 * Read and filled only by case 15.
	 */
	static Class addPublisherAssertionsClass;

	/**
	 * Turns a ClassNotFoundException into NoClassDefFoundError, which is unchecked. That lets the
	 * lookup sit inside the conditional expressions in _invoke without a checked-exception clause.
	 * The Throwable handler at the end of _invoke then turns the error into an exception reply.
	 */
	static Class classForName(String clsName) {
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException cnfe) {
			// Only the message of the original exception is kept; the exception itself is not
			// attached as a cause.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Produces a fully configured skeleton. The port type, the schema properties and the type
	 * mappings are all in place before the constructor returns, and so before any call to _invoke.
	 */
	public Publish_ServiceSkeleton() {
		// Must be the first statement; it gives ServletSkeleton the Publish port type.
		super(_portType);
		// Names the 2001 XML Schema namespace as a skeleton property.
		_setProperty("xmlrpc.schema.uri",
				"http://www.w3.org/2001/XMLSchema");
		_setProperty("version", "1.1");
		// setup type mapping for WSDL mapped types.
		try {
			// Each instance gets a new registry filled from the shared static _tmprops. Instances
			// share the source table but not the registry object.
			TypeMappingRegistry tmr = new DefaultTypeMappingRegistry();
			tmr.importTypeMappings(_tmprops);
			// The registry is installed only after the import succeeds. On failure nothing is
			// installed and the constructor throws.
			_setTypeMappingRegistry(tmr);
		} catch (Exception e) {
			// ServiceException must be unchecked, because the constructor declares no throws
			// clause. The cause is reduced to its message, so its stack trace is not carried
			// along.
			throw new com.syrorio.jbroker.web.ServiceException(
					"failed to populate default type mapping registry: "
							+ e.getMessage());
		}
	}

	/**
	 * Empty override of the servlet init hook. All configuration happens in the constructor, so
	 * start-up adds nothing here.
	 */
	public void init() throws javax.servlet.ServletException {
	}

	/**
	 * Handles one request and returns one of three things: a normal reply, a typed fault reply for
	 * a servant exception, or a generic exception reply. IOException is declared because a failure
	 * while building the exception reply in the final catch is not caught again.
	 */
	public ServerResponse _invoke(ServerRequest sreq) throws IOException {
		ServerResponse sres = null;
		String enc = "soap";
		// Set as the encoding style on the request stream in every case. This matches isDocument
		// returning true for every method.
		String style = "literal";
		// CALL THE SERVANT BASED ON SOAPACTION HEADER FIELD OR METHOD NAME.
		try {
			// mid stays null until a lookup matches; three lookups are tried in order.
			Integer mid = null;
			// The action may arrive with quotes, without them, or not at all.
			String sa = sreq.getAction();
			if (sa != null)
				mid = (Integer) _atable.get(sa);
			// Second attempt: wrap the header in quotes. For get_authToken sent without quotes,
			// the first lookup misses and this one finds the quoted key, giving 8. When sa is
			// null, string concatenation builds the text null inside quotes, which matches no key,
			// so control moves on to the method name.
			if (mid == null)
				mid = (Integer) _atable.get('"' + sa + '"');
			// The method name is consulted only when both header forms fail. An action header
			// naming one operation therefore wins over a different name reported by getMethod.
			if (mid == null) {
				String method = sreq.getMethod();
				// A null method name is replaced by ___void, which is not a key of _mtable. mid
				// then stays null and the request ends in the dispatch error below.
				if (method == null)
					method = "___void";
				mid = (Integer) _mtable.get(method);
			}
			// This throw happens inside the try, so the Throwable handler catches it and returns
			// it to the client as an exception reply. It does not leave _invoke.
			if (mid == null)
				throw new ServiceException("unable to dispatch SOAP request");
			ServerResponse __sres__;
			// Every value in _atable and _mtable lies between 0 and 15 and has a case below. The
			// switch has no default, so an index added to a table without a matching case would
			// make _invoke return a null reply.
			int __mid__ = mid.intValue();
			switch (__mid__) {
				// save_tModel: reads SaveTModel and replies with TModelDetail under the
				// tModelDetail element. This case shows the steps every case follows: set the
				// stream style, decode the argument, call the servant, create and fill a normal
				// reply, and map servant exceptions to fault replies.
				case 0 :
					try {

						// The request object also serves as the input stream. Its encoding style
						// is set to literal before the argument is decoded from it.
						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						SaveTModel arg0 = null;
						try {
							// The class argument is the cached saveTModelClass, resolved through
							// classForName on the first save_tModel call. The namespace and local
							// name given here are the same pair that tm72 registers for
							// SaveTModel.
							arg0 = (com.syrorio.uddi.api_v2.SaveTModel) ((InputStream) sreq)
									.readObject(
											saveTModelClass == null
													? saveTModelClass = classForName("com.syrorio.uddi.api_v2.SaveTModel")
													: saveTModelClass,
											"urn:uddi-org:api_v2", "save_tModel");
						} catch (java.io.EOFException eof) {
							// An EOFException from the decoder yields a null argument instead of a
							// fault, so saveTModel implementations must accept null.
							// RemoteException extends IOException, so a RemoteException thrown
							// while decoding reaches this case's RemoteException catch. Any other
							// IOException goes to the outer Throwable handler.
							arg0 = null;
						}
						// Runs the subclass implementation. Its DispositionReport_Exception or
						// RemoteException is handled by this case's catches; anything else goes to
						// the outer handler.
						TModelDetail result = saveTModel(arg0);
						// The normal reply is created only after the servant returns. If writing
						// the result then fails, the outer handler replaces sres with an exception
						// reply.
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"tModelDetail",
								"urn:uddi-org:api_v2",
								"tModelDetail");
						// Leaves the switch with sres holding the filled reply.
						break;
					} catch (DispositionReport_Exception ex) {
						// A servant fault produces a fault reply, which is also created from the
						// request.
						sres = ((ResponseHandler) sreq).createExceptionReply();
						// The fault is written under dispositionReport in the UDDI v2 namespace,
						// the element tm91 maps to DispositionReport_Exception.
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						// Every catch ends with break, so no case falls through into the next one.
						break;
					} catch (java.rmi.RemoteException ex) {
						// This catch comes after DispositionReport_Exception. Java rejects a catch
						// placed after one for its superclass, so if the two types are related the
						// order must stay. The fault goes out under the name RemoteException.
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// save_service: reads SaveService (tm71) and replies with ServiceDetail (tm73)
				// under serviceDetail. The steps and fault mapping are the same as in case 0.
				case 1 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						SaveService arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.SaveService) ((InputStream) sreq)
									.readObject(
											saveServiceClass == null
													? saveServiceClass = classForName("com.syrorio.uddi.api_v2.SaveService")
													: saveServiceClass,
											"urn:uddi-org:api_v2",
											"save_service");
						} catch (java.io.EOFException eof) {
							// As in case 0, EOF produces a null argument, and saveService must
							// accept it.
							arg0 = null;
						}
						// The result goes to writeObject as returned; no null check is made here.
						ServiceDetail result = saveService(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"serviceDetail",
								"urn:uddi-org:api_v2",
								"serviceDetail");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// delete_service reads DeleteService. The normal reply is a DispositionReport_Type
				// under dispositionReport, the same element name a DispositionReport_Exception
				// fault uses. Success and failure therefore differ in the kind of reply
				// (createReply versus createExceptionReply), not in the element name.
				case 2 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DeleteService arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DeleteService) ((InputStream) sreq)
									.readObject(
											deleteServiceClass == null
													? deleteServiceClass = classForName("com.syrorio.uddi.api_v2.DeleteService")
													: deleteServiceClass,
											"urn:uddi-org:api_v2",
											"delete_service");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						// deleteService reports success by returning a DispositionReport_Type, not
						// by returning nothing.
						DispositionReport_Type result = deleteService(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// delete_business: reads DeleteBusiness (tm26) and replies with
				// DispositionReport_Type; it has the same shape as case 2.
				case 3 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DeleteBusiness arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DeleteBusiness) ((InputStream) sreq)
									.readObject(
											deleteBusinessClass == null
													? deleteBusinessClass = classForName("com.syrorio.uddi.api_v2.DeleteBusiness")
													: deleteBusinessClass,
											"urn:uddi-org:api_v2",
											"delete_business");
						} catch (java.io.EOFException eof) {
							// EOF produces a null argument, and deleteBusiness must cope with it.
							arg0 = null;
						}
						DispositionReport_Type result = deleteBusiness(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// save_binding: reads SaveBinding (tm69) and replies with BindingDetail (tm8)
				// under bindingDetail.
				case 4 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						SaveBinding arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.SaveBinding) ((InputStream) sreq)
									.readObject(
											saveBindingClass == null
													? saveBindingClass = classForName("com.syrorio.uddi.api_v2.SaveBinding")
													: saveBindingClass,
											"urn:uddi-org:api_v2",
											"save_binding");
						} catch (java.io.EOFException eof) {
							// EOF produces a null argument, and saveBinding must cope with it.
							arg0 = null;
						}
						BindingDetail result = saveBinding(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"bindingDetail",
								"urn:uddi-org:api_v2",
								"bindingDetail");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// delete_binding: reads DeleteBinding (tm25) and replies with
				// DispositionReport_Type under dispositionReport.
				case 5 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DeleteBinding arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DeleteBinding) ((InputStream) sreq)
									.readObject(
											deleteBindingClass == null
													? deleteBindingClass = classForName("com.syrorio.uddi.api_v2.DeleteBinding")
													: deleteBindingClass,
											"urn:uddi-org:api_v2",
											"delete_binding");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						DispositionReport_Type result = deleteBinding(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// delete_tModel: reads DeleteTModel (tm29) and replies with
				// DispositionReport_Type.
				case 6 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DeleteTModel arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DeleteTModel) ((InputStream) sreq)
									.readObject(
											deleteTModelClass == null
													? deleteTModelClass = classForName("com.syrorio.uddi.api_v2.DeleteTModel")
													: deleteTModelClass,
											"urn:uddi-org:api_v2",
											"delete_tModel");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						DispositionReport_Type result = deleteTModel(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// discard_authToken: reads DiscardAuthToken (tm32) and replies with
				// DispositionReport_Type, the same reply form as the delete operations.
				case 7 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DiscardAuthToken arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DiscardAuthToken) ((InputStream) sreq)
									.readObject(
											discardAuthTokenClass == null
													? discardAuthTokenClass = classForName("com.syrorio.uddi.api_v2.DiscardAuthToken")
													: discardAuthTokenClass,
											"urn:uddi-org:api_v2",
											"discard_authToken");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						DispositionReport_Type result = discardAuthToken(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// get_authToken: reads GetAuthToken (tm45) and replies with the AuthToken returned
				// by getAuthToken, under authToken.
				case 8 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						GetAuthToken arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.GetAuthToken) ((InputStream) sreq)
									.readObject(
											getAuthTokenClass == null
													? getAuthTokenClass = classForName("com.syrorio.uddi.api_v2.GetAuthToken")
													: getAuthTokenClass,
											"urn:uddi-org:api_v2",
											"get_authToken");
						} catch (java.io.EOFException eof) {
							// EOF produces a null argument, and getAuthToken must cope with it.
							arg0 = null;
						}
						AuthToken result = getAuthToken(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"authToken",
								"urn:uddi-org:api_v2",
								"authToken");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// get_registeredInfo: reads GetRegisteredInfo (tm50) and replies with
				// RegisteredInfo (tm64) under registeredInfo.
				case 9 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						GetRegisteredInfo arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.GetRegisteredInfo) ((InputStream) sreq)
									.readObject(
											getRegisteredInfoClass == null
													? getRegisteredInfoClass = classForName("com.syrorio.uddi.api_v2.GetRegisteredInfo")
													: getRegisteredInfoClass,
											"urn:uddi-org:api_v2",
											"get_registeredInfo");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						RegisteredInfo result = getRegisteredInfo(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"registeredInfo",
								"urn:uddi-org:api_v2",
								"registeredInfo");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// set_publisherAssertions: reads SetPublisherAssertions (tm78). Unlike adding and
				// deleting assertions, it replies with PublisherAssertions under
				// publisherAssertions, the same result form as case 14.
				case 10 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						SetPublisherAssertions arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.SetPublisherAssertions) ((InputStream) sreq)
									.readObject(
											setPublisherAssertionsClass == null
													? setPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.SetPublisherAssertions")
													: setPublisherAssertionsClass,
											"urn:uddi-org:api_v2",
											"set_publisherAssertions");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						PublisherAssertions result = setPublisherAssertions(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"publisherAssertions",
								"urn:uddi-org:api_v2",
								"publisherAssertions");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// save_business: reads SaveBusiness (tm70) and replies with BusinessDetail (tm12)
				// under businessDetail.
				case 11 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						SaveBusiness arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.SaveBusiness) ((InputStream) sreq)
									.readObject(
											saveBusinessClass == null
													? saveBusinessClass = classForName("com.syrorio.uddi.api_v2.SaveBusiness")
													: saveBusinessClass,
											"urn:uddi-org:api_v2",
											"save_business");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						BusinessDetail result = saveBusiness(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"businessDetail",
								"urn:uddi-org:api_v2",
								"businessDetail");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// delete_publisherAssertions: reads DeletePublisherAssertions (tm27) and replies
				// with DispositionReport_Type.
				case 12 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						DeletePublisherAssertions arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.DeletePublisherAssertions) ((InputStream) sreq)
									.readObject(
											deletePublisherAssertionsClass == null
													? deletePublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.DeletePublisherAssertions")
													: deletePublisherAssertionsClass,
											"urn:uddi-org:api_v2",
											"delete_publisherAssertions");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						DispositionReport_Type result = deletePublisherAssertions(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// get_assertionStatusReport: reads GetAssertionStatusReport (tm44) and replies
				// with AssertionStatusReport (tm6).
				case 13 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						GetAssertionStatusReport arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.GetAssertionStatusReport) ((InputStream) sreq)
									.readObject(
											getAssertionStatusReportClass == null
													? getAssertionStatusReportClass = classForName("com.syrorio.uddi.api_v2.GetAssertionStatusReport")
													: getAssertionStatusReportClass,
											"urn:uddi-org:api_v2",
											"get_assertionStatusReport");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						AssertionStatusReport result = getAssertionStatusReport(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"assertionStatusReport",
								"urn:uddi-org:api_v2",
								"assertionStatusReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// get_publisherAssertions: reads GetPublisherAssertions (tm49) and replies with
				// PublisherAssertions (tm63), written exactly as in case 10.
				case 14 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						GetPublisherAssertions arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.GetPublisherAssertions) ((InputStream) sreq)
									.readObject(
											getPublisherAssertionsClass == null
													? getPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.GetPublisherAssertions")
													: getPublisherAssertionsClass,
											"urn:uddi-org:api_v2",
											"get_publisherAssertions");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						PublisherAssertions result = getPublisherAssertions(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"publisherAssertions",
								"urn:uddi-org:api_v2",
								"publisherAssertions");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
				// add_publisherAssertions: reads AddPublisherAssertions (tm2) and replies with
				// DispositionReport_Type. It is the last case and matches the highest index, 15,
				// in both tables.
				case 15 :
					try {

						__sres__ = null;
						((InputStream) sreq).setEncodingStyleURI(style);
						AddPublisherAssertions arg0 = null;
						try {
							arg0 = (com.syrorio.uddi.api_v2.AddPublisherAssertions) ((InputStream) sreq)
									.readObject(
											addPublisherAssertionsClass == null
													? addPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.AddPublisherAssertions")
													: addPublisherAssertionsClass,
											"urn:uddi-org:api_v2",
											"add_publisherAssertions");
						} catch (java.io.EOFException eof) {
							arg0 = null;
						}
						DispositionReport_Type result = addPublisherAssertions(arg0);
						sres = ((ResponseHandler) sreq).createReply();
						__sres__ = null;
						((OutputStream) sres).writeObject(
								result,
								"urn:uddi-org:api_v2",
								"dispositionReport",
								"urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (DispositionReport_Exception ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"dispositionReport");
						break;
					} catch (java.rmi.RemoteException ex) {
						sres = ((ResponseHandler) sreq).createExceptionReply();
						sres.writeException(ex, null, "urn:uddi-org:api_v2",
								"RemoteException");
						break;
					}
			}
		} catch (Throwable t) {
			// Anything not handled inside a case lands here. That includes the dispatch
			// ServiceException, NoClassDefFoundError from classForName, decoding failures, runtime
			// exceptions from the servant and failures while writing a reply. The stack trace is
			// printed whenever the SOAP_DEBUG system property is set, whatever its value.
			if (System.getProperty("SOAP_DEBUG") != null)
				t.printStackTrace();
			// A new exception reply replaces whatever sres held, including a normal reply that
			// failed part way through writing.
			sres = ((ResponseHandler) sreq).createExceptionReply();
			// Unlike the per-case handlers, this call gives no namespace; the three-argument
			// writeException is passed the name exception.
			sres.writeException(t, null, "exception");
		}
		// sres is the normal reply, a typed fault reply or the generic exception reply. If
		// creating the exception reply above throws, that exception leaves _invoke instead.
		return sres;
	}

	/**
	 * Reports document style for every method name, which matches the literal style each case of
	 * _invoke sets on the request stream.
	 */
	public boolean isDocument(String methodName) {
		return true;
	}

	/**
	 * Called by case 15; arg0 is null when decoding hit EOF. A normal return becomes a
	 * dispositionReport reply, and a DispositionReport_Exception becomes a dispositionReport
	 * fault.
	 */
	public abstract DispositionReport_Type addPublisherAssertions(
			AddPublisherAssertions arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 14. The returned PublisherAssertions is written under publisherAssertions;
	 * arg0 may be null after EOF.
	 */
	public abstract PublisherAssertions getPublisherAssertions(
			GetPublisherAssertions arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 13. The result is written under assertionStatusReport; arg0 may be null after
	 * EOF.
	 */
	public abstract AssertionStatusReport getAssertionStatusReport(
			GetAssertionStatusReport arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 12. A returned DispositionReport_Type is the success reply; a thrown
	 * DispositionReport_Exception becomes a fault under the same element name.
	 */
	public abstract DispositionReport_Type deletePublisherAssertions(
			DeletePublisherAssertions arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 11. The result is written under businessDetail; arg0 may be null after EOF.
	 */
	public abstract BusinessDetail saveBusiness(SaveBusiness arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 10. It returns PublisherAssertions, unlike the add and delete assertion
	 * operations, which return a DispositionReport_Type.
	 */
	public abstract PublisherAssertions setPublisherAssertions(
			SetPublisherAssertions arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 9. The result is written under registeredInfo; arg0 may be null after EOF.
	 */
	public abstract RegisteredInfo getRegisteredInfo(GetRegisteredInfo arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 8. The returned token is written under authToken without any check in
	 * _invoke.
	 */
	public abstract AuthToken getAuthToken(GetAuthToken arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 7. A normal return produces a dispositionReport reply.
	 */
	public abstract DispositionReport_Type discardAuthToken(
			DiscardAuthToken arg0) throws DispositionReport_Exception,
			RemoteException;

	/**
	 * Called by case 6. A normal return produces a dispositionReport reply; arg0 may be null after
	 * EOF.
	 */
	public abstract DispositionReport_Type deleteTModel(DeleteTModel arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 5. A normal return produces a dispositionReport reply.
	 */
	public abstract DispositionReport_Type deleteBinding(DeleteBinding arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 4. The result is written under bindingDetail; arg0 may be null after EOF.
	 */
	public abstract BindingDetail saveBinding(SaveBinding arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 3. A normal return produces a dispositionReport reply.
	 */
	public abstract DispositionReport_Type deleteBusiness(DeleteBusiness arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 2. A normal return produces a dispositionReport reply; arg0 may be null after
	 * EOF.
	 */
	public abstract DispositionReport_Type deleteService(DeleteService arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 1. The result is written under serviceDetail.
	 */
	public abstract ServiceDetail saveService(SaveService arg0)
			throws DispositionReport_Exception, RemoteException;

	/**
	 * Called by case 0. The result is written under tModelDetail; arg0 may be null after EOF.
	 */
	public abstract TModelDetail saveTModel(SaveTModel arg0)
			throws DispositionReport_Exception, RemoteException;

}
