/*
 * Server side of the configurator: it builds its list of supply-chain participants by querying a
 * UDDI registry and serves that list from a static cache. init fills the cache once when the
 * servlet starts, and getConfigurationOptions returns the cache, first rebuilding it when asked to
 * refresh. refresh walks the businesses related to a fixed business key and fetches each one's
 * services. For each service it takes a role from the tModel or, failing that, from the category
 * bag, and records the name, locale and access point of every service whose role is recognized.
 */
package com.novell.wsi.scm.configurator;

import com.novell.wsi.scm.configuration.ConfigurationEndpointRole;
import com.novell.wsi.scm.configuration.ConfigurationEndpointType;
import com.syrorio.uddi.api_v2.BusinessEntity;
import com.syrorio.uddi.api_v2.BusinessKey;
import com.syrorio.uddi.api_v2.BusinessService;
import com.syrorio.uddi.api_v2.FindRelatedBusinesses;
import com.syrorio.uddi.api_v2.GetBusinessDetail;
import com.syrorio.uddi.api_v2.KeyedReference;
import com.syrorio.uddi.api_v2.RelatedBusinessInfo;
import com.syrorio.uddi.api_v2.RelatedBusinessesList;
import com.syrorio.uddi.api_v2.TModelInstanceInfo;
import com.syrorio.uddi.api_v2.inquiry.Inquire;
import com.syrorio.uddi.api_v2.inquiry.InquireService;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class ConfiguratorImpl extends ConfiguratorPortType_ServiceSkeleton {

	// Well known UDDI keys
	static String _wsi_bus_key = "EE7A7A30-F67C-11D6-B618-000629DC0A53";
	static String _ret_tm_key  = "UUID:44599540-CC06-11D6-9D4F-000629DC0A53";
	static String _wh_tm_key   = "UUID:79CF57F0-CC06-11D6-9D4F-000629DC0A53";
	static String _mfr_tm_key  = "UUID:AD04EEA0-CC06-11D6-9D4F-000629DC0A53";
	static String _log_tm_key  = "UUID:FE462140-CC05-11D6-9D4F-000629DC0A53";
	static String _confgr_tm_key = "UUID:C5FE2BC0-CC05-11D6-9D4F-000629DC0A53";
	/**
	 * Shared by all instances; replaced whole on each successful refresh and returned as it is by
	 * getConfigurationOptions.
	 */
	private static ConfigOptionsType _configOptions = null;

	/**
	 * A failed first load is printed and rethrown as a ServletException, so the servlet is not put
	 * into service without options.
	 */
	public void init() throws ServletException {

		super.init();

		_setProperty("xmlrpc.wsdl", "Configurator.wsdl");

		try {
			ConfigOptionType[] configOptions = refresh();
			_configOptions = new ConfigOptionsType(configOptions);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new ServletException(e.getMessage());
		}

	}

	/**
	 * Return the configuration options: the participants found in UDDI
	 * together with their endpoints.
	 *
	 * @param refresh whether to discard the cached options and reload
	 * them from UDDI.
	 */
	public ConfigOptionsType getConfigurationOptions(boolean refresh)
	throws ConfiguratorFailedFault, RemoteException {

		// A failed reload leaves the previous cache in place and reports the error as a
		// ConfiguratorFailedFault.
		if (refresh) {
			try {
				ConfigOptionType[] configOptions = refresh();
				_configOptions = new ConfigOptionsType(configOptions);
			}
			catch (Exception e) {
				throw new ConfiguratorFailedFault(e.getMessage());
			}
		}

    	return(_configOptions);
	}

	/**
	 * Returns null when the related-businesses inquiry fails or yields no list, and a zero-length
	 * array when no service qualifies. Each service adds at most one option, built from its first
	 * name, its first binding template and its first tModel instance or keyed reference.
	 */
	private static ConfigOptionType[] refresh() throws Exception {

		RelatedBusinessesList rel_list = null;
		ArrayList list = new ArrayList();

		String name = null;
		// Every option gets this fixed locale.
		String role_locale = "OS=Windows";
		String role = null;

		Inquire inquire = null;

		// UDDI inquiry endpoint: the stand-in registry on this machine unless uddi.inquire names another.
		inquire = getUDDIStub(System.getProperty("uddi.inquire", "http://127.0.0.1:9090/uddi-registry/uddi/inquire"));

		// get list of related businesses
		FindRelatedBusinesses frb = new FindRelatedBusinesses();
		// Both inquiries use the UDDI version 2 generic.
		frb.setGeneric("2.0");
		frb.setBusinessKey(new BusinessKey(_wsi_bus_key));

		// A failed inquiry is printed and leaves rel_list null, which the check below turns into a
		// null result.
		try {
			rel_list = inquire.findRelatedBusinesses(frb);
		}
		catch (Throwable th) {
			th.printStackTrace();
		}
		if (rel_list == null) {
			return(null);
		}

		RelatedBusinessInfo [] rel_info = rel_list.getRelatedBusinessInfos().getRelatedBusinessInfo();
		if (rel_info == null) {
			return(null);
		}

		for (int i =0 ;i < rel_info.length; i++) {

			BusinessKey bk = rel_info[i].getBusinessKey();
			GetBusinessDetail gbd = new GetBusinessDetail();
			gbd.setGeneric("2.0");
			gbd.setBusinessKey(new BusinessKey[]{ bk });

			// get business for each business info
			BusinessEntity[] businessEntity = inquire.getBusinessDetail(gbd).getBusinessEntity();

			for (int k = 0 ; k < businessEntity.length; k++) {

				// get all services offered by business
				BusinessEntity entity = businessEntity[k];
				BusinessService [] bs = entity.getBusinessServices().getBusinessService();

				for (int l = 0; l < bs.length; l++) {

					BusinessService b = bs[l];
					name = b.getName()[0].toString();
					b.getServiceKey().toString();

					// get role
					TModelInstanceInfo [] info = b.getBindingTemplates().getBindingTemplate()[0]
						.getTModelInstanceDetails().getTModelInstanceInfo();
					// role is reassigned for every service, so a value never carries over from the
					// service before.
					role = getRole(info[0]);

					// get access point
					String accessPoint = b.getBindingTemplates().getBindingTemplate()[0]
						.getChoice0().getAccessPoint().getValue();

					ConfigurationEndpointType endpoint = new ConfigurationEndpointType(accessPoint);
					if (role == null) {
						// no role from the tModel, fall back to the
						// service's category bag; skip services without one
						KeyedReference ref = null;
						try {
							KeyedReference [] kr = b.getCategoryBag().getKeyedReference();
							ref = kr[0];
						}
						catch (Throwable th) {
							// A service with no category bag, or with an empty one, is skipped
							// entirely, even though its endpoint was already built.
							continue;
						}
						role = getRole(ref);
					}
					if (role != null) {
						try {
							// fromString rejects role strings it does not know by throwing
							// IllegalArgumentException, and such services are dropped.
							ConfigurationEndpointRole cer = ConfigurationEndpointRole.fromString(role);
							endpoint.setRole(cer);
							ConfigOptionType cot = new ConfigOptionType(name, role_locale, endpoint);
							list.add(cot);
						}
						catch (IllegalArgumentException ex) {
							// ignore unknown role
						}
					}
				}
			}
		}

		return((ConfigOptionType[])list.toArray(new ConfigOptionType[list.size()]));
	}

	/**
	 * Looks up the UDDI inquiry service through JNDI on each call and points its port at the given
	 * endpoint, in the same way as ConfiguratorClient.getStub.
	 */
	private static Inquire getUDDIStub(String endpoint)
		throws NamingException, ServiceException {

		InquireService target = null;

		// create a config context and look up our service
		InitialContext ic = new InitialContext();
		target = (InquireService)ic.lookup("xmlrpc:soap:com.syrorio.uddi.api_v2.inquiry.InquireService");

		// get the inquire port and point it at the endpoint
		Inquire proxy = target.getInquirePort();
		Stub stub = (Stub)proxy;
		stub._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);

		return(proxy);
	}

	/**
	 *  Role from a keyed reference in the service's categoryBag.
	 */
	private static String getRole(KeyedReference ref) {

		// Throws NullPointerException if the key value is null.
		if ("ws-i:sampleRole:logger".equals(ref.getKeyName())) {
			return("LoggingFacility");
		}
		// Key names are checked for logger and retailer first, then key values for three regions
		// and three brands, and the configurator key name last. For example, key value Asia gives
		// WarehouseC, and a reference that matches nothing gives null.
		if ("ws-i:sampleRole:retailer".equals(ref.getKeyName())) {
			return("Retailer");
		}
		if (ref.getKeyValue().equals("NorthAmerica")) {
			return("WarehouseA");
		}
		if (ref.getKeyValue().equals("Europe")) {
			return("WarehouseB");
		}
		if (ref.getKeyValue().equals("Asia")) {
			return("WarehouseC");
		}
		if (ref.getKeyValue().equals("BrandA")) {
			return("ManufacturerA");
		}
		if (ref.getKeyValue().equals("BrandB")) {
			return("ManufacturerB");
		}
		if (ref.getKeyValue().equals("BrandC")) {
			return("ManufacturerC");
		}
		if ("ws-i:sampleRole:configurator".equals(ref.getKeyName())) {
			return("Configurator");
		}

		return(null);
 	}

	/**
	 *  Role from the t-model instance info of a bindingTemplate.
	 */
 	private static String getRole(TModelInstanceInfo info) {

	 	// A null info gives null, which sends refresh to the category-bag fallback.
	 	if (info == null) {
			return(null);
		}

 		// Keys are compared without regard to case. Only the logging, retailer and configurator
 		// tModel keys are matched here; any other tModel gives null, so warehouse and manufacturer
 		// services get their role from the category bag.
 		if (info.getTModelKey().toString().equalsIgnoreCase(_log_tm_key)) {
 	 		return("LoggingFacility");
 		}
 		if (info.getTModelKey().toString().equalsIgnoreCase(_ret_tm_key)) {
 			return("Retailer");
 		}
 		if (info.getTModelKey().toString().equalsIgnoreCase(_confgr_tm_key)) {
 			return("Configurator");
 		}

 		return(null);
 	}

}
