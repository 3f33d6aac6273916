/*
 * Acts as the client-side proxy for the retailer port: each public method builds a SOAP request,
 * sends it through the base class's invoke machinery and turns the reply or fault into a Java
 * value or exception. The constructor installs a type mapping registry, by default one filled from
 * the static _tmprops table, which lets the marshalers read and write the catalog, order,
 * configuration and fault types. Both operations follow the same order: set the operation name,
 * SOAP action and content type on the delegate, copy the delegate's properties into the request,
 * write any arguments, invoke, then read the "return" value and close the response. Fault details
 * are matched by qualified name to typed exceptions, and any other failure is mapped to a
 * RemoteException.
 */
package com.novell.wsi.scm.retailer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.TypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.Stub;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.xml.rpc.JAXRPCException;

/**
 * Implements the two retailer operations on top of the Stub base class, which supplies _request,
 * _invoke, _getDelegate and the property and registry setters used below.
 */
public class RetailerSoapBinding_Stub extends Stub implements
        com.novell.wsi.scm.retailer.RetailerPortType {
    private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl";
    private static final String portName = "RetailerPortType";
    /**
     * Port type name passed to the base constructor, built from the same namespace and local name
     * as portNs and portName.
     */
    private static final QName _portType = new QName(
            "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl",
            "RetailerPortType");
    /**
     * Empty binding array handed to the base constructor together with the port type.
     */
    private static final Binding[] _bindings = new Binding[0];
    /**
     * Assigned once in the static block at the end of the class, which runs before any
     * constructor, so it is already filled when the constructor checks its size.
     */
    static final Properties _tmprops;
    // Classes resolved lazily on first use when reading responses and faults.
    static Class catalogTypeClass;
    static Class partsOrderResponseTypeClass;
    static Class configurationFaultTypeExceptionClass;
    static Class invalidProductCodeTypeExceptionClass;
    /**
     * Used only to read the text of a BadOrderReason fault detail in submitOrder.
     */
    static Class stringClass;

    /**
     * Builds the default registry from _tmprops by delegating with a null registry.
     */
    public RetailerSoapBinding_Stub() {
        this(null);
    }

    /**
     * A null registry selects a fresh default registry loaded with the static mappings; a non-null
     * one is installed unchanged and receives none of the _tmprops entries.
     */
    public RetailerSoapBinding_Stub(DefaultTypeMappingRegistry registry) {
        super(RetailerSoapBinding_Stub._portType, RetailerSoapBinding_Stub._bindings);
        // Schema URI and version are set on the stub before any call, so every later request built
        // from the delegate's properties carries them.
        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema"
                .intern());
        _setProperty("version", "1.1");
        try {
            DefaultTypeMappingRegistry tmr = null;
            if (registry != null) {
                tmr = registry;
            } else {
                tmr = new DefaultTypeMappingRegistry();
                // The import is skipped when the table is empty; after the static block it holds
                // 26 entries, tm0 through tm25.
                if (RetailerSoapBinding_Stub._tmprops.size() > 0) {
                    ((TypeMappingRegistry) tmr)
                            .importTypeMappings(RetailerSoapBinding_Stub._tmprops);
                }
            }
            // The registry must be installed before any readObject or writeObject call, because
            // those calls look up marshalers for the CatalogType, order and fault classes through
            // it.
            _setTypeMappingRegistry(tmr);
        } catch (Exception e) {
            // Any failure while building or importing the registry is rethrown as an unchecked
            // JAXRPCException, so a stub is never returned with no registry; the message keeps the
            // original text.
            throw new JAXRPCException("failed to initialize type mapping registry: "
                    + e.getMessage());
        }
    }

    /**
     * Sends a body-less getCatalog request and returns the decoded CatalogType, or null if the
     * response ends before a return value can be read.
     */
    public CatalogType getCatalog() throws RemoteException {
        ClientResponse res = null;
        try {
            // The operation name is stored on the shared delegate, so it must be set again on
            // every call; submitOrder overwrites it with its own name.
            _getDelegate()
                    .setProperty(
                            "xmlrpc.soap.operation.name",
                            new QName(
                                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl",
                                    "getCatalog"));
            // Uses literal style with the SOAP 1.1 envelope namespace; the final flag is false
            // here, and the header writing seen in submitOrder is absent.
            ClientRequest req = _request("getCatalog", true, "literal", false,
                    "\"\"", "http://schemas.xmlsoap.org/soap/envelope/",
                    false);
            // The SOAP action property repeats the quoted value given to _request.
            _getDelegate().setProperty("soapAction", "\"\"");
            String _ctenc;
            // Builds the HTTP content type from the delegate's jbroker.web.charset property; for
            // example an unset charset gives "text/xml; charset=utf-8", while a charset of
            // iso-8859-1 gives "text/xml; charset=iso-8859-1".
            StringBuffer _ctbuf = new StringBuffer("text/xml; charset=");
            if ((_ctenc = (String) _getDelegate().getProperty(
                    "jbroker.web.charset")) == null) {
                _ctenc = "utf-8";
            }
            _ctbuf.append(_ctenc);
            _getDelegate().setProperty("http.content.type",
                    _ctbuf.toString());
            // This runs after the operation name, SOAP action and content type are set on the
            // delegate, so the request receives all three along with any properties set earlier.
            req._setProperties(_getDelegate().getProperties());
            // The response is kept in res so the finally block can close it on every path,
            // including faults and mapping errors.
            res = _invoke(req);
            CatalogType service;
            try {
                // The CatalogType class is resolved through loadClass only the first time and then
                // cached in the static field; the element read is named "return".
                service = (CatalogType) res.readObject(
                        ((RetailerSoapBinding_Stub.catalogTypeClass == null) ? (RetailerSoapBinding_Stub.catalogTypeClass = loadClass("com.novell.wsi.scm.retailer.CatalogType"))
                                : RetailerSoapBinding_Stub.catalogTypeClass),
                        "return");
            } catch (EOFException e) {
                // An EOFException means the reply held no return element, and it is reported as a
                // null catalog, not as an error.
                service = null;
            }
            return service;
        } catch (ApplicationException e2) {
            // getCatalog declares no typed faults, so any server fault ends in a RemoteException
            // carrying the SOAP fault string, with the ApplicationException as its cause.
            try {
                e2.getDetail();
                throw new RemoteException("unknown exception at server "
                        + e2.getFaultString(), e2);
            } catch (IOException e3) {
                // An IOException while reading the fault detail is converted to a remote exception
                // by the library's mapping helper.
                throw ServiceException.mapToRemote(e3);
            }
        } catch (Throwable x) {
            // A ServiceException that wraps another throwable is unwrapped first, so mapToRemote
            // works from the underlying cause and not from the wrapper.
            if (x instanceof ServiceException
                    && ((ServiceException) x).getTargetException() != null) {
                x = ((ServiceException) x).getTargetException();
            }
            throw ServiceException.mapToRemote(x);
        } finally {
            // res is null when the failure happened before _invoke returned, in which case there
            // is nothing to close.
            if (res != null) {
                try {
                    res.close();
                } catch (IOException e4) {
                    throw ServiceException.mapToRemote(e4);
                }
            }
        }
    }

    /**
     * Sends a configuration header plus the parts order and customer details, and returns the
     * decoded order response; a server fault becomes ConfigurationFaultType_Exception,
     * InvalidProductCodeType_Exception, BadOrderFault or a RemoteException, chosen by the fault
     * detail's qualified name.
     */
    public PartsOrderResponseType submitOrder(PartsOrderType order1,
            CustomerDetailsType order2, ConfigurationType config)
            throws ConfigurationFaultType_Exception,
            InvalidProductCodeType_Exception, BadOrderFault, RemoteException {
        ClientResponse res = null;
        try {
            _getDelegate()
                    .setProperty(
                            "xmlrpc.soap.operation.name",
                            new QName(
                                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl",
                                    "submitOrder"));
            // Same literal style and envelope as getCatalog, but with the final flag set to true;
            // this is the operation that writes a header before its body elements.
            ClientRequest req = _request("submitOrder", true, "literal",
                    false, "\"\"",
                    "http://schemas.xmlsoap.org/soap/envelope/", true);
            _getDelegate().setProperty("soapAction", "\"\"");
            String _ctenc;
            StringBuffer _ctbuf = new StringBuffer("text/xml; charset=");
            if ((_ctenc = (String) _getDelegate().getProperty(
                    "jbroker.web.charset")) == null) {
                _ctenc = "utf-8";
            }
            _ctbuf.append(_ctenc);
            _getDelegate().setProperty("http.content.type",
                    _ctbuf.toString());
            req._setProperties(_getDelegate().getProperties());
            // The configuration object is written first and becomes the header entry, because
            // endHeader follows it directly; it is named Configuration in the Configuration.xsd
            // namespace and typed as ConfigurationType.
            req.writeObject(
                    config,
                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd",
                    "Configuration",
                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd",
                    "ConfigurationType");
            // Closes the header section; everything written after this becomes body content, so
            // the header write must stay in front of this call.
            req.endHeader();
            // Body parts are written with an empty element namespace and typed against the
            // RetailOrder.xsd schema: PartsOrder first, then CustomerDetails, which is the order
            // the two writes produce on the wire.
            req.writeObject(
                    order1,
                    "",
                    "PartsOrder",
                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                    "PartsOrderType");
            req.writeObject(
                    order2,
                    "",
                    "CustomerDetails",
                    "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                    "CustomerDetailsType");
            // The request is sent only after the header and both body parts are complete.
            res = _invoke(req);
            PartsOrderResponseType service;
            try {
                service = (PartsOrderResponseType) res
                        .readObject(
                                ((RetailerSoapBinding_Stub.partsOrderResponseTypeClass == null) ? (RetailerSoapBinding_Stub.partsOrderResponseTypeClass = loadClass("com.novell.wsi.scm.retailer.PartsOrderResponseType"))
                                        : RetailerSoapBinding_Stub.partsOrderResponseTypeClass),
                                "return");
            } catch (EOFException e) {
                // As in getCatalog, a reply that ends before its return element is read yields
                // null rather than an exception.
                service = null;
            }
            return service;
        } catch (ApplicationException e2) {
            try {
                // The detail's qualified name picks which typed exception is read from the detail
                // stream below.
                QName detailType = e2.getQName();
                InputStream detail = e2.getInputStream();
                // A fault with no detail element cannot be matched to a declared fault, so it is
                // reported as an unknown server exception carrying the fault string.
                if (detailType == null) {
                    e2.getDetail();
                    throw new RemoteException("unknown exception at server "
                            + e2.getFaultString(), e2);
                }
                // ConfigurationFault in the Configuration.xsd namespace is decoded into
                // ConfigurationFaultType_Exception and thrown to the caller as that declared
                // exception.
                if (detailType
                        .getNamespaceURI()
                        .equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd")
                        && detailType.getLocalPart().equals(
                                "ConfigurationFault")) {
                    try {
                        throw ((ConfigurationFaultType_Exception) detail
                                .readObject(
                                        ((RetailerSoapBinding_Stub.configurationFaultTypeExceptionClass == null) ? (RetailerSoapBinding_Stub.configurationFaultTypeExceptionClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception"))
                                                : RetailerSoapBinding_Stub.configurationFaultTypeExceptionClass),
                                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd",
                                        "ConfigurationFault"));
                    } catch (EOFException e3) {
                        // If the detail stream ends before the exception can be decoded, the fault
                        // is reported as a ServiceException with a fixed message.
                        throw new ServiceException(
                                "unable to read exception information from stream");
                    }
                } else if (detailType
                        .getNamespaceURI()
                        .equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd")
                        && detailType.getLocalPart().equals(
                                "InvalidProductCode")) {
                    // InvalidProductCode in the RetailOrder.xsd namespace is decoded into
                    // InvalidProductCodeType_Exception in the same way as the configuration fault.
                    try {
                        throw ((InvalidProductCodeType_Exception) detail
                                .readObject(
                                        ((RetailerSoapBinding_Stub.invalidProductCodeTypeExceptionClass == null) ? (RetailerSoapBinding_Stub.invalidProductCodeTypeExceptionClass = loadClass("com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception"))
                                                : RetailerSoapBinding_Stub.invalidProductCodeTypeExceptionClass),
                                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                                        "InvalidProductCode"));
                    } catch (EOFException e3) {
                        throw new ServiceException(
                                "unable to read exception information from stream");
                    }
                } else {
                    // Anything other than BadOrderReason in the RetailOrder.xsd namespace has no
                    // matching declared fault; for example, a detail named InvalidProductCode in
                    // the Configuration.xsd namespace falls through to here and becomes an unknown
                    // server exception.
                    if (!detailType
                            .getNamespaceURI()
                            .equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd")
                            || !detailType.getLocalPart().equals(
                                    "BadOrderReason")) {
                        e2.getDetail();
                        throw new RemoteException(
                                "unknown exception at server "
                                        + e2.getFaultString(), e2);
                    }
                    // The BadOrderReason detail is read as a plain String, which becomes the
                    // argument of a new BadOrderFault.
                    try {
                        throw new BadOrderFault(
                                (String) detail.readObject(
                                        ((RetailerSoapBinding_Stub.stringClass == null) ? (RetailerSoapBinding_Stub.stringClass = loadClass("java.lang.String"))
                                                : RetailerSoapBinding_Stub.stringClass),
                                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                                        "BadOrderReason"));
                    } catch (EOFException e4) {
                        throw new ServiceException(
                                "unable to read exception information from stream");
                    }
                }
            } catch (IOException e3) {
                // IOExceptions raised while reading any of the fault details are mapped to remote
                // exceptions; the typed faults thrown above leave this catch block directly.
                throw ServiceException.mapToRemote(e3);
            }
        } catch (Throwable x) {
            // Failures from building, sending or decoding the request, for example inside _invoke
            // or readObject, reach this block and are unwrapped and mapped as in getCatalog.
            if (x instanceof ServiceException
                    && ((ServiceException) x).getTargetException() != null) {
                x = ((ServiceException) x).getTargetException();
            }
            throw ServiceException.mapToRemote(x);
        } finally {
            // Closing happens after success and after every fault path; an IOException from close
            // is mapped and thrown from the finally block.
            if (res != null) {
                try {
                    res.close();
                } catch (IOException e5) {
                    throw ServiceException.mapToRemote(e5);
                }
            }
        }
    }

    /**
     * Resolves a class by name with Class.forName, which is used by the lazy static class fields
     * in both operations.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into NoClassDefFoundError, an unchecked Error, so the
            // conditional expressions that call this need no checked exception handling; the
            // message keeps the class-lookup text.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Fills the mapping table that a default-constructed stub imports into its registry.
        _tmprops = new Properties();
        // Each value lists a class, its marshaler class twice, an XML namespace, a local name and
        // the word none, which links that Java type to its element or type name for the registry
        // import.
        RetailerSoapBinding_Stub._tmprops
                .put("tm19",
                        "com.novell.wsi.scm.retailer.PartsOrderResponseItem com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseItem none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm18",
                        "com.novell.wsi.scm.retailer.PartsOrderItem com.novell.wsi.scm.retailer.PartsOrderItemMarshaler com.novell.wsi.scm.retailer.PartsOrderItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderItem none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm9",
                        "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm17",
                        "com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType_Reason none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm8",
                        "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm7",
                        "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm16",
                        "com.novell.wsi.scm.retailer.InvalidProductCodeType_Type com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm6",
                        "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm15",
                        "com.novell.wsi.scm.retailer.CustomerReferenceType com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.retailer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerReferenceType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm5",
                        "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm14",
                        "com.novell.wsi.scm.retailer.CustomerDetailsType com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler com.novell.wsi.scm.retailer.CustomerDetailsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd CustomerDetailsType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm13",
                        "com.novell.wsi.scm.retailer.ProductNumber com.novell.wsi.scm.retailer.ProductNumberMarshaler com.novell.wsi.scm.retailer.ProductNumberMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd productNumber none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm4",
                        "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm12",
                        "com.novell.wsi.scm.retailer.CatalogType com.novell.wsi.scm.retailer.CatalogTypeMarshaler com.novell.wsi.scm.retailer.CatalogTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm3",
                        "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm11",
                        "com.novell.wsi.scm.retailer.CatalogItem com.novell.wsi.scm.retailer.CatalogItemMarshaler com.novell.wsi.scm.retailer.CatalogItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd CatalogItem none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm2",
                        "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm10",
                        "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm1",
                        "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
        // Keys run from tm0 to tm25 with no gaps, but they are inserted in no numeric order; a
        // Properties table is a hash table, so insertion order has no effect on lookup.
        RetailerSoapBinding_Stub._tmprops
                .put("tm0",
                        "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm25",
                        "com.novell.wsi.scm.retailer.InvalidProductCodeType_Exception com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler com.novell.wsi.scm.retailer.InvalidProductCodeType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd InvalidProductCodeType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm24",
                        "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm23",
                        "com.novell.wsi.scm.retailer.BadOrderFault com.novell.wsi.scm.retailer.BadOrderFaultMarshaler com.novell.wsi.scm.retailer.BadOrderFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Retailer.wsdl BadOrderFault none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm22",
                        "com.novell.wsi.scm.retailer.ProductNumber1 com.novell.wsi.scm.retailer.ProductNumber1Marshaler com.novell.wsi.scm.retailer.ProductNumber1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd productNumber none");
        RetailerSoapBinding_Stub._tmprops
                .put("tm21",
                        "com.novell.wsi.scm.retailer.PartsOrderType com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderType none");
        // The last entry maps PartsOrderResponseType, the class that submitOrder reads from its
        // "return" element, so removing it from the table would leave a default registry unable to
        // decode order responses.
        RetailerSoapBinding_Stub._tmprops
                .put("tm20",
                        "com.novell.wsi.scm.retailer.PartsOrderResponseType com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler com.novell.wsi.scm.retailer.PartsOrderResponseTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd PartsOrderResponseType none");
    }
}
