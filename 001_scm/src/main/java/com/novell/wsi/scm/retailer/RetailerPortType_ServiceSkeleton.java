/*
 * Serves SOAP calls for the retailer port. The constructor builds a type mapping registry from the
 * static table of marshaler entries. `_invoke` then picks an operation index from the request's
 * action or method name, reads any arguments, calls the abstract `getCatalog` or `submitOrder`,
 * and writes the result or a fault into the reply. The two lookup tables and the property set are
 * static, so every instance shares them, and they are filled once at class load, before any
 * constructor runs. Subclasses must supply the two operations; the tie subclass does so by
 * forwarding to a target object.
 */
package com.novell.wsi.scm.retailer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class RetailerPortType_ServiceSkeleton extends ServletSkeleton
    implements RetailerPortType
{
    private static final String portNs =
        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl";
    private static final String portName = "RetailerPortType";
    private static final QName _portType = new QName(portNs, portName);
    /**
     * Maps SOAP action strings to operation indexes; `_invoke` looks here first, with the action
     * both as received and wrapped in double quotes.
     */
    private static Map _atable = new HashMap();
    /**
     * Maps method names to operation indexes; this is the last lookup `_invoke` tries before
     * giving up.
     */
    private static Map _mtable = new HashMap();

    /**
     * Sets the schema URI and version properties, then imports the `_tmprops` entries into a new
     * registry. Any exception during the import is rethrown as `ServiceException` carrying only
     * the original message, so construction fails rather than leaving the skeleton without
     * mappings.
     */
    public RetailerPortType_ServiceSkeleton() {
	super(_portType);
	_setProperty("xmlrpc.schema.uri",
	    "http://www.w3.org/2001/XMLSchema");
	_setProperty("version", "1.1");
	try {
	    DefaultTypeMappingRegistry dtmreg = new DefaultTypeMappingRegistry();
	    TypeMappingRegistry tmreg = dtmreg;
	    tmreg.importTypeMappings(_tmprops);
	    _setTypeMappingRegistry(dtmreg);
	} catch (Exception ex) {
	    throw new ServiceException(
		"failed to populate default type mapping registry: "
		+ ex.getMessage());
	}
    }

    static {
	// These indexes must stay in step with the case labels in `_invoke`: 0 runs `getCatalog` and 1
	// runs `submitOrder`.
	_mtable.put("getCatalog", new Integer(0));
	_mtable.put("submitOrder", new Integer(1));
    }

    /**
     * Each entry holds, space separated: a Java class, a marshaler class named twice, an XML
     * namespace, a local name and the word none. The keys `tm0` to `tm25` only need to be
     * distinct. Although this is declared after the constructor, the field and its static block
     * are set up at class load, so they are ready before the constructor reads them.
     */
    static final Properties _tmprops = new Properties();
    static {
	_tmprops.put("tm19", "com.novell.wsi.scm.retailer.PartsOrderResponseItem com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseItem none");
	_tmprops.put("tm18", "com.novell.wsi.scm.retailer.PartsOrderItem com.novell.wsi.scm.retailer.PartsOrderItemMarshaler com.novell.wsi.scm.retailer.PartsOrderItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderItem none");
	_tmprops.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
	_tmprops.put("tm17", "com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType_Reason none");
	_tmprops.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
	_tmprops.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
	_tmprops.put("tm16", "com.novell.wsi.scm.retailer.InvalidProductCodeType_Type com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
	_tmprops.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
	_tmprops.put("tm15", "com.novell.wsi.scm.retailer.CustomerReferenceType com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerReferenceType none");
	_tmprops.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
	_tmprops.put("tm14", "com.novell.wsi.scm.retailer.CustomerDetailsType com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerDetailsType none");
	_tmprops.put("tm13", "com.novell.wsi.scm.retailer.ProductNumber com.novell.wsi.scm.retailer.ProductNumberMarshaler com.novell.wsi.scm.retailer.ProductNumberMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd productNumber none");
	_tmprops.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
	_tmprops.put("tm12", "com.novell.wsi.scm.retailer.CatalogType com.novell.wsi.scm.retailer.CatalogTypeMarshaler com.novell.wsi.scm.retailer.CatalogTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogType none");
	_tmprops.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
	_tmprops.put("tm11", "com.novell.wsi.scm.retailer.CatalogItem com.novell.wsi.scm.retailer.CatalogItemMarshaler com.novell.wsi.scm.retailer.CatalogItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogItem none");
	_tmprops.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
	_tmprops.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
	_tmprops.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
	_tmprops.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
	_tmprops.put("tm25", "com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
	_tmprops.put("tm24", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
	_tmprops.put("tm23", "com.novell.wsi.scm.retailer.BadOrderFault com.novell.wsi.scm.retailer.BadOrderFaultMarshaler com.novell.wsi.scm.retailer.BadOrderFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl BadOrderFault none");
	_tmprops.put("tm22", "com.novell.wsi.scm.retailer.ProductNumber1 com.novell.wsi.scm.retailer.ProductNumber1Marshaler com.novell.wsi.scm.retailer.ProductNumber1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd productNumber none");
	_tmprops.put("tm21", "com.novell.wsi.scm.retailer.PartsOrderType com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderType none");
	_tmprops.put("tm20", "com.novell.wsi.scm.retailer.PartsOrderResponseType com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseType none");
    }

    /**
     * Resolves an operation index in up to three lookups and runs that operation. Declared faults
     * become typed exception replies inside each case. Anything else thrown, including a failed
     * dispatch, is caught at the end, so a reply object is returned rather than an exception.
     */
    public ServerResponse _invoke(ServerRequest req) throws IOException {
	ServerResponse resp = null;
	String enc = "soap", style = "literal";
	try {
	    Integer i = null;
	    String action = req.getAction();
	    if (action != null) {
		i = (Integer)_atable.get(action);
	    }
	    // Retries with the action in double quotes, so an action sent as `getCatalog` also matches
	    // a key stored as `"getCatalog"`. If the action was null, the key tried here is the word
	    // null in quotes.
	    if (i == null) {
		action = new StringBuffer().append("\"")
			.append(action).append("\"").toString();
		i = (Integer)_atable.get(action);
	    }
	    if (i == null) {
		String method = req.getMethod();
		// A request with no method name looks up `___void`, which has no entry in `_mtable`, so it
		// ends in the dispatch failure below.
		if (method == null) {
		    method = "___void";
		}
		i = (Integer)_mtable.get(method);
	    }
	    if (i == null) {
		// This is thrown inside the outer try, so it comes back to the caller as the generic
		// exception reply rather than escaping `_invoke`.
		throw new ServiceException("unable to dispatch SOAP request");
	    }
	    switch (i.intValue()) {
	    // RetailerPortType.getCatalog
	    case 0:
		try {
		    // Both operations set literal encoding before reading arguments or creating the reply.
		    req.setEncodingStyleURI("literal");

		    CatalogType catalog = getCatalog();
		    // output marshaling
		    resp = req.createReply();
			String retName$size = null;
			String retNs$size = "";
			// The catalog is written as an element named `return` with an empty element namespace,
			// typed as `CatalogType` in the catalog schema namespace.
			resp.writeObject(catalog, retNs$size, "return",
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
	    			"CatalogType");
		} catch (RemoteException ex) {
		    // Only `RemoteException` is mapped here; any other exception from `getCatalog` falls
		    // through to the outer catch.
		    resp = req.createExceptionReply();
		    resp.writeException(ex, null,
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl",
			    "RemoteException");
		}
		break;
	    // RetailerPortType.submitOrder
	    case 1:
		try {
		    req.setEncodingStyleURI("literal");
		    // input unmarshaling
		    req.seek(1);
		    QName cursor = null;
		    Object configuration = null;
		    cursor = req.peek();
		    // The loop ends only when `peek` returns null. A matching element is read as
		    // `ConfigurationType`; any other element is passed over with `seek(2)` before peeking
		    // again. If several `Configuration` elements appear, the last one read wins.
		    while (cursor != null) {
			if (cursor.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") &&
			    cursor.getLocalPart().equals("Configuration")) {
			    try {
				configuration = (ConfigurationType)req.readObject(
				    ConfigurationType.class,
				    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd",
	    			    "Configuration");
		    		cursor = req.peek();
			    } catch (EOFException ex) {
				configuration = null;
				cursor = req.peek();
			    }
			} else {
			    req.seek(2);
    		    	    cursor = req.peek();
			}
		    }
		    // Repositions to seek position 0 before the order and customer parts are read by
		    // element name, in that order.
		    req.seek(0);
		    Object partsOrder = null;
		    try {
			partsOrder = (PartsOrderType)req.readObject(
			    PartsOrderType.class, "PartsOrder");
		    } catch (EOFException ex) {
			partsOrder = null;
		    }
		    Object customer = null;
		    try {
			customer = (CustomerDetailsType)req.readObject(
			    CustomerDetailsType.class, "CustomerDetails");
		    } catch (EOFException ex) {
			customer = null;
		    }

		    PartsOrderResponseType orderResponse = submitOrder(
			(PartsOrderType)partsOrder,
			(CustomerDetailsType)customer,
			(ConfigurationType)configuration);
		    // output marshaling
		    resp = req.createReply();
			String retName$size = null;
			String retNs$size = "";
			resp.writeObject(orderResponse, retNs$size, "return",
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
	    			"PartsOrderResponseType");
		} catch (ConfigurationFaultType_Exception ex) {
		    // Each declared fault is written with its own namespace and fault name; for example,
		    // `InvalidProductCodeType_Exception` goes out as `InvalidProductCode` in the order
		    // schema namespace.
		    resp = req.createExceptionReply();
		    resp.writeException(ex, null,
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd",
			    "ConfigurationFault");
		} catch (InvalidProductCodeType_Exception ex) {
		    resp = req.createExceptionReply();
		    resp.writeException(ex, null,
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
			    "InvalidProductCode");
		} catch (BadOrderFault ex) {
		    resp = req.createExceptionReply();
		    String bofname$size = null;
		    // `BadOrderFault` is the only fault that sends detail: its reason is written with the
		    // fault, while the other faults pass null.
		    resp.writeException(ex, ex.getReason(),
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
			    "BadOrderReason");
		} catch (RemoteException ex) {
		    resp = req.createExceptionReply();
		    resp.writeException(ex, null,
			    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl",
			    "RemoteException");
		}
		break;
	    }
	} catch (Throwable t) {
	    // Stack traces are printed only when the `SOAP_DEBUG` system property is set, to any
	    // value.
	    if (System.getProperty("SOAP_DEBUG") != null) {
		t.printStackTrace();
	    }
	    resp = req.createExceptionReply();
	    // The reply carries the throwable under the generic name exception, with no namespace
	    // argument.
	    resp.writeException(t, null, "exception");
	}
	return resp;
    }

    /**
     * Returns false for every action, whatever its value.
     */
    public boolean isDocument(String action) {
	return false;
    }
}
