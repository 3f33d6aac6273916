/*
 * Client-side proxy for a SOAP port with two operations: one sends a shipment notice and one sends
 * a purchase-order fault report, and each returns a boolean acknowledgement. The constructor gives
 * the inherited stub a type mapping registry, which is built from the static class-to-XML-name
 * table unless the caller supplies one. Each operation follows the same path: set the operation
 * name, SOAPAction and HTTP content type on the delegate, copy the delegate's properties onto a
 * new request, write the header parts, close the header, write the body parts, invoke, and read
 * one boolean element from the reply. SOAP faults arrive as an ApplicationException, and its
 * qualified name selects one of two checked exception types whose classes are loaded once and
 * cached in static fields. Other failures are turned into a remote exception, and the response is
 * closed whenever the invoke returned one.
 */
package com.novell.wsi.scm.manufacturer;

/**
 * Implements the callback port interface on top of the inherited Stub, which supplies _request,
 * _invoke, _getDelegate and the property and registry setters that the methods below rely on.
 */
public class WarehouseCallbackSoapBinding_Stub extends com.syrorio.jbroker.web.portable.Stub implements com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType{

    /**
     * Namespace of the service description. Both submitSN and errorPO reuse this same namespace
     * for the operation name they set on the delegate.
     */
    private final static String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl"; //NOI18N
    private final static String portName = "WarehouseCallbackPortType"; //NOI18N

    /**
     * Qualified name of the port type, passed together with the binding array to the base
     * constructor.
     */
    private final static com.syrorio.jbroker.web.QName _portType = new com.syrorio.jbroker.web.QName(portNs, portName);

    /**
     * Empty on purpose as far as this code goes: no binding entries are declared, and the empty
     * array is handed to the base constructor unchanged.
     */
    private final static com.syrorio.jbroker.web.Binding[] _bindings = {
    	
    };

    /**
     * Type mapping table imported into a freshly built registry. Each tmN value is one
     * space-separated line: the Java class, the marshaler class listed twice, the schema
     * namespace, the local XML name and a final token. Entry order and key numbering do not
     * matter. For example, tm16 maps Item to local name Item in the PO schema, and tm22 maps Item1
     * to the same local name Item in the SN schema, so only the namespace separates them.
     * Likewise, tm11 and tm29 bind the _Type and _Exception classes to the same qualified name
     * CallbackFaultType.
     */
    static final java.util.Properties _tmprops = new java.util.Properties();
    static { _tmprops.put("tm19", "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none"); }
    static { _tmprops.put("tm18", "com.novell.wsi.scm.manufacturer.PurchOrdType com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd PurchOrdType none"); }
    static { _tmprops.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none"); }
    static { _tmprops.put("tm17", "com.novell.wsi.scm.manufacturer.ItemList com.novell.wsi.scm.manufacturer.ItemListMarshaler com.novell.wsi.scm.manufacturer.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd ItemList none"); }
    static { _tmprops.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none"); }
    static { _tmprops.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none"); }
    static { _tmprops.put("tm16", "com.novell.wsi.scm.manufacturer.Item com.novell.wsi.scm.manufacturer.ItemMarshaler com.novell.wsi.scm.manufacturer.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd Item none"); }
    static { _tmprops.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none"); }
    static { _tmprops.put("tm15", "com.novell.wsi.scm.manufacturer.CustomerReferenceType com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd CustomerReferenceType none"); }
    static { _tmprops.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none"); }
    static { _tmprops.put("tm14", "com.novell.wsi.scm.manufacturer.StartHeaderType com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack StartHeaderType none"); }
    static { _tmprops.put("tm13", "com.novell.wsi.scm.manufacturer.CallbackHeaderType com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackHeaderType none"); }
    static { _tmprops.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none"); }
    static { _tmprops.put("tm12", "com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType_Reason none"); }
    static { _tmprops.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none"); }
    static { _tmprops.put("tm11", "com.novell.wsi.scm.manufacturer.CallbackFaultType_Type com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none"); }
    static { _tmprops.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none"); }
    static { _tmprops.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none"); }
    static { _tmprops.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none"); }
    static { _tmprops.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none"); }
    static { _tmprops.put("tm29", "com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none"); }
    static { _tmprops.put("tm28", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none"); }
    static { _tmprops.put("tm27", "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none"); }
    static { _tmprops.put("tm26", "com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType_Reason none"); }
    static { _tmprops.put("tm25", "com.novell.wsi.scm.manufacturer.SubmitSNFaultType com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType none"); }
    static { _tmprops.put("tm24", "com.novell.wsi.scm.manufacturer.ShipmentNoticeType com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ShipmentNoticeType none"); }
    static { _tmprops.put("tm23", "com.novell.wsi.scm.manufacturer.ItemList1 com.novell.wsi.scm.manufacturer.ItemList1Marshaler com.novell.wsi.scm.manufacturer.ItemList1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ItemList none"); }
    static { _tmprops.put("tm22", "com.novell.wsi.scm.manufacturer.Item1 com.novell.wsi.scm.manufacturer.Item1Marshaler com.novell.wsi.scm.manufacturer.Item1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd Item none"); }
    static { _tmprops.put("tm21", "com.novell.wsi.scm.manufacturer.CustomerReferenceType1 com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd CustomerReferenceType none"); }
    static { _tmprops.put("tm20", "com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType_Reason none"); }

    /**
     * Passes null, so the constructor below builds its own registry from _tmprops instead of using
     * a caller's registry.
     */
    public WarehouseCallbackSoapBinding_Stub () {
        this(null);
    }

    /**
     * If dtmr is non-null it is used as is, and nothing from _tmprops is imported into it. A
     * caller-supplied registry must therefore already contain the mappings for every type these
     * operations write or read, or serialization will not find them.
     */
    public WarehouseCallbackSoapBinding_Stub (com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry dtmr) {
      super(_portType, _bindings);
      // Stub-level properties set before any registry work; they apply to every later request
      // because each call copies the delegate's properties onto its request.
      _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
      _setProperty("version", "1.1");
      // Declared outside the branches so the single _setTypeMappingRegistry call below can install
      // whichever registry was chosen.
      com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry defMap = null;
      try {
          if (dtmr != null) {
              defMap = dtmr;
          } else {
              defMap = new com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry();
              // With the thirty entries filled in above, this test always passes; it only skips
              // the import when the table is empty.
              if (_tmprops.size() > 0) {
                  ((com.syrorio.jbroker.web.encoding.TypeMappingRegistry)defMap).importTypeMappings(_tmprops);
              }
          }
          // Installs the registry after the import, so the stub never sees a registry that is
          // missing the table's mappings.
          _setTypeMappingRegistry(defMap);
      } catch (Exception e) {
          // Any failure while building, importing or installing the registry becomes an unchecked
          // JAXRPCException. Only the original message text is carried into it.
          throw new javax.xml.rpc.JAXRPCException("failed to initialize type mapping registry: " + e.getMessage());
      }
    }

    /**
     * Sends a shipment notice and returns the server's ackSN value. Configuration and callback
     * header travel as SOAP header entries, and the shipment notice is the only body entry. The
     * two declared checked exceptions are thrown only when the server returns the matching fault.
     */
    public boolean submitSN(com.novell.wsi.scm.manufacturer.ShipmentNoticeType shipmentNotice, com.novell.wsi.scm.configuration.ConfigurationType configuration, com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader) throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception, com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception, java.rmi.RemoteException{
        com.syrorio.jbroker.web.portable.ClientResponse res = null;
        
        try {
	    
            // Set on the delegate before the request is built so that the property copy below
            // carries this call's operation name. Because it lives on the delegate, it stays set
            // until the next call overwrites it.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "submitSN")); //NOI18N
            
            // Creates the request for the submitSN operation. The quoted SOAPAction literal passed
            // here is the same value stored on the delegate just below.
            com.syrorio.jbroker.web.portable.ClientRequest req = _request("submitSN", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/", true); //NOI18N
            
	    _getDelegate().setProperty("soapAction", "\"\""); //NOI18N
	    
	    final String http_content_type_property = "http.content.type"; //NOI18N
	    	    
	    // Builds the Content-Type header from the delegate's charset property. Unset, it falls
	    // back to utf-8, giving "text/xml; charset=utf-8"; if the property is "iso-8859-1", the
	    // header becomes "text/xml; charset=iso-8859-1".
	    String cct = "text/xml; charset="; //NOI18N
	    String csn = (java.lang.String)_getDelegate().getProperty("jbroker.web.charset");
	    if (csn == null) {
		csn = "utf-8";
	    }
	    cct = cct + csn;
	    _getDelegate().setProperty(http_content_type_property, cct);
	    
            // Must follow every delegate setProperty above. The request receives the delegate's
            // properties at this point, so a property set after this line would not affect this
            // request.
            req._setProperties(_getDelegate().getProperties());

            Object _cnssoapb_tmp = null;
            // Header entries are written in this order, configuration first and then the callback
            // header, each with its element name and its schema type name.
            req.writeObject(configuration, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationType"); //NOI18N
            req.writeObject(callbackHeader, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeaderType"); //NOI18N
            // Closes the SOAP header. Every writeObject after this goes into the body, so moving a
            // write across this call moves that part between header and body.
            req.endHeader();
            req.writeObject(shipmentNotice, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ShipmentNotice", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ShipmentNoticeType"); //NOI18N

            // Sends the request. A SOAP fault from the server surfaces as the ApplicationException
            // handled below; other transport or encoding failures fall to the Throwable handler.
            res = _invoke(req);

            // Reads the ackSN element in the SN schema namespace as a boolean. The runtime returns
            // it boxed, so it is cast to Boolean and unboxed.
            boolean result = ((java.lang.Boolean)res.readObject(boolean.class, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ackSN")).booleanValue(); //NOI18N
            return result;
        } catch (com.syrorio.jbroker.web.portable.ApplicationException ae) {
            try {
                com.syrorio.jbroker.web.QName qn = ae.getQName();
                com.syrorio.jbroker.web.portable.InputStream eis = ae.getInputStream();

                // A fault with no qualified name cannot be matched to a declared fault. It becomes
                // a RemoteException carrying the server's fault string, with the
                // ApplicationException as its cause.
                if (qn == null) {
                    Object detail = ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                } else if (qn.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && qn.getLocalPart().equals("ConfigurationFault")) { //NOI18N
                    Object exception = null;
                    try {
                        // Loads and caches the exception class on the first such fault, then
                        // decodes the fault detail from the fault's stream into an instance of
                        // that class.
                        exception = eis.readObject(configurationFaultTypeExceptionClass == null ? configurationFaultTypeExceptionClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception") : configurationFaultTypeExceptionClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault"); //NOI18N
                    } catch (java.io.EOFException eofe) {
                        // An empty or truncated fault stream is reported as a ServiceException
                        // instead of a decoded fault.
                        throw new com.syrorio.jbroker.web.ServiceException("unable to read exception information from stream");
                    }
                    // Relies on the registry mapping ConfigurationFault to
                    // ConfigurationFaultType_Exception; the decoded object is thrown as the
                    // declared checked exception.
                    throw (com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception)exception;
                } else if (qn.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack") && qn.getLocalPart().equals("CallbackFault")) { //NOI18N
                    Object exception = null;
                    try {
                        // Same lazy load and decode as the configuration branch, using the
                        // callback fault class and the CallbackFault element name.
                        exception = eis.readObject(callbackFaultTypeExceptionClass == null ? callbackFaultTypeExceptionClass = loadClass("com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception") : callbackFaultTypeExceptionClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFault"); //NOI18N
                    } catch (java.io.EOFException eofe) {
                        throw new com.syrorio.jbroker.web.ServiceException("unable to read exception information from stream");
                    }
                    throw (com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception)exception;
                } else {
                    Object detail = ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
            } catch (java.io.IOException ioe) {
                // Other I/O errors while reading the fault detail are converted by mapToRemote
                // into the exception thrown to the caller.
                throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe);
            }
        } catch (java.lang.Throwable jbroker_internal_exception_throwable) {
            java.lang.Throwable temp = jbroker_internal_exception_throwable;
            // A ServiceException that wraps a target exception is unwrapped first, so mapToRemote
            // sees the underlying cause rather than the wrapper.
            if (temp instanceof com.syrorio.jbroker.web.ServiceException) {
                com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)temp;
                if (se.getTargetException() != null) {
                    temp = se.getTargetException();
                }
            }
            // The returned exception is thrown, which keeps the method within its declared throws
            // clause.
            throw com.syrorio.jbroker.web.ServiceException.mapToRemote(temp);
        } finally {
            try {
                // res stays null when _invoke never returned, so there is nothing to close.
                // Otherwise the response is released on every path, including the return.
                if (res != null) {
                    res.close();
                }
            } catch (java.io.IOException ioe2) {
                // An exception thrown from this finally block replaces whatever result or
                // exception was already leaving the method.
                throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe2);
            }
        }
    }

    /**
     * Sends a purchase-order fault report and returns the server's ackPO value. The part layout
     * differs from submitSN: only the callback header goes in the SOAP header, and the fault
     * report and configuration both go in the body, fault report first. Fault handling, cleanup
     * and exception mapping match submitSN exactly.
     */
    public boolean errorPO(com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type submitPOFault, com.novell.wsi.scm.configuration.ConfigurationType configuration, com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader) throws com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception, com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception, java.rmi.RemoteException{
        com.syrorio.jbroker.web.portable.ClientResponse res = null;
        
        try {
	    
            // Overwrites whatever operation name an earlier submitSN call left on the delegate.
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new com.syrorio.jbroker.web.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "errorPO")); //NOI18N

            com.syrorio.jbroker.web.portable.ClientRequest req = _request("errorPO", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/", true); //NOI18N
            
	    _getDelegate().setProperty("soapAction", "\"\""); //NOI18N
	    
	    final String http_content_type_property = "http.content.type"; //NOI18N
	    	    
	    // Same charset fallback as in submitSN; "text/xml; charset=utf-8" results when no charset
	    // property is set.
	    String cct = "text/xml; charset="; //NOI18N
	    String csn = (java.lang.String)_getDelegate().getProperty("jbroker.web.charset");
	    if (csn == null) {
		csn = "utf-8";
	    }
	    cct = cct + csn;
	    _getDelegate().setProperty(http_content_type_property, cct);
	    
            // Placed after the delegate property updates for the same reason as in submitSN.
            req._setProperties(_getDelegate().getProperties());

            Object _cnssoapb_tmp = null;
            // The callback header is the only header entry for this operation.
            req.writeObject(callbackHeader, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeaderType"); //NOI18N
            // Everything written after this line lands in the body.
            req.endHeader();
            // Body entries are written in this order: the fault report under element
            // submitPOFault, then the configuration.
            req.writeObject(submitPOFault, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFault", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFaultType"); //NOI18N
            req.writeObject(configuration, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationType"); //NOI18N

            res = _invoke(req);

            // The acknowledgement here is ackPO in the PO schema namespace, not the ackSN element
            // read by submitSN.
            boolean result = ((java.lang.Boolean)res.readObject(boolean.class, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "ackPO")).booleanValue(); //NOI18N
            return result;
        } catch (com.syrorio.jbroker.web.portable.ApplicationException ae) {
            try {
                com.syrorio.jbroker.web.QName qn = ae.getQName();
                com.syrorio.jbroker.web.portable.InputStream eis = ae.getInputStream();

                if (qn == null) {
                    Object detail = ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                } else if (qn.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && qn.getLocalPart().equals("ConfigurationFault")) { //NOI18N
                    Object exception = null;
                    try {
                        exception = eis.readObject(configurationFaultTypeExceptionClass == null ? configurationFaultTypeExceptionClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception") : configurationFaultTypeExceptionClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault"); //NOI18N
                    } catch (java.io.EOFException eofe) {
                        throw new com.syrorio.jbroker.web.ServiceException("unable to read exception information from stream");
                    }
                    throw (com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception)exception;
                } else if (qn.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack") && qn.getLocalPart().equals("CallbackFault")) { //NOI18N
                    Object exception = null;
                    try {
                        // Uses the same cached class field that submitSN fills, so whichever
                        // method sees this fault first performs the load.
                        exception = eis.readObject(callbackFaultTypeExceptionClass == null ? callbackFaultTypeExceptionClass = loadClass("com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception") : callbackFaultTypeExceptionClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFault"); //NOI18N
                    } catch (java.io.EOFException eofe) {
                        throw new com.syrorio.jbroker.web.ServiceException("unable to read exception information from stream");
                    }
                    throw (com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception)exception;
                } else {
                    Object detail = ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
            } catch (java.io.IOException ioe) {
                throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe);
            }
        } catch (java.lang.Throwable jbroker_internal_exception_throwable) {
            java.lang.Throwable temp = jbroker_internal_exception_throwable;
            if (temp instanceof com.syrorio.jbroker.web.ServiceException) {
                com.syrorio.jbroker.web.ServiceException se = (com.syrorio.jbroker.web.ServiceException)temp;
                if (se.getTargetException() != null) {
                    temp = se.getTargetException();
                }
            }
            throw com.syrorio.jbroker.web.ServiceException.mapToRemote(temp);
        } finally {
            try {
                // Closes the response only if _invoke returned one, exactly as in submitSN.
                if (res != null) {
                    res.close();
                }
            } catch (java.io.IOException ioe2) {
                throw com.syrorio.jbroker.web.ServiceException.mapToRemote(ioe2);
            }
        }
    }

    // Fault exception classes, loaded on first use
    static java.lang.Class configurationFaultTypeExceptionClass = null;
    /**
     * Both cache fields start null and are filled by the conditional expressions in the fault
     * branches, so later faults reuse the Class already found.
     */
    static java.lang.Class callbackFaultTypeExceptionClass = null;
    
    /**
     * Resolves a class by name with Class.forName and returns it. Used only to fill the fault
     * class caches above.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        java.lang.Class result = null;
        try {
            result = java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException cnfe) {
            // A missing fault class is reported as a NoClassDefFoundError, which is unchecked, so
            // callers of the fault branches need no extra catch for it. It keeps the lookup's
            // message.
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
        return result;
    }

}
