/*
 * Receives SOAP requests for the warehouse callback port and works out which of two operations
 * each request names. It decodes the request's XML elements into Java objects, calls the abstract
 * submitSN or errorPO, and writes either a boolean acknowledgment or a fault into the reply. The
 * constructor builds a type mapping registry from the static _tmprops table, and _invoke depends
 * on that registry whenever it calls readObject or writeObject. Dispatch state lives in the static
 * _atable and _mtable maps, which all instances share. The class objects for argument types are
 * loaded on first use and cached in static fields through classForName.
 */
package com.novell.wsi.scm.manufacturer;

/**
 * Abstract because submitSN and errorPO from the port interface have no body here; _invoke calls
 * both, so any concrete subclass must supply them.
 */
public abstract class WarehouseCallbackPortType_ServiceSkeleton
   extends com.syrorio.jbroker.web.portable.ServletSkeleton 
   implements com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType {

   private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl";
   private static final String portName = "WarehouseCallbackPortType";
   /**
    * The port's qualified name, made of namespace and local part, which the constructor hands to
    * the superclass.
    */
   private static final com.syrorio.jbroker.web.QName _portType = new com.syrorio.jbroker.web.QName(
      "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "WarehouseCallbackPortType");
   /**
    * Maps SOAP action strings to case numbers in _invoke. It is consulted twice, first with the
    * raw action text and then with that text wrapped in double quotes, before _mtable is tried.
    */
   private static java.util.Map _atable = new java.util.HashMap();
   /**
    * Maps the name returned by request.getMethod() to the case number of _invoke's switch. A name
    * without an entry ends dispatch with a ServiceException.
    */
   private static java.util.Map _mtable = new java.util.HashMap();
      
   static {
      _mtable.put("ShipmentNotice", new Integer(0));
      _mtable.put("submitPOFault", new Integer(1));
   }

   /**
    * Passes the port name to the superclass, sets the schema and version properties, and then
    * imports every _tmprops entry into a new registry. _tmprops is filled by a static block lower
    * in the file, but all static initializers finish before any constructor runs, so the table is
    * complete by this point. Any failure during the import is rethrown as a ServiceException that
    * carries only the original message, so construction fails instead of producing a skeleton
    * without type mappings.
    */
   public WarehouseCallbackPortType_ServiceSkeleton() {
      super(_portType);
      _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
      _setProperty("version", "1.1");
      try {
         com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry reg = new com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry();
         reg.importTypeMappings(_tmprops);
         _setTypeMappingRegistry(reg);
      }
      catch(Exception e) {
         throw new com.syrorio.jbroker.web.ServiceException("failed to populate default type mapping registry: " + e.getMessage());
      }
   }

   /**
    * Handles one request in three steps: find a case number, decode header and body elements into
    * arguments, then call the operation and encode its boolean result. Declared operation faults
    * become typed fault replies inside each case. Anything else thrown, including a dispatch
    * failure, is caught at the end and written as a generic exception reply.
    */
   public com.syrorio.jbroker.web.portable.ServerResponse _invoke(com.syrorio.jbroker.web.portable.ServerRequest request) throws java.io.IOException {

      com.syrorio.jbroker.web.portable.ServerResponse resp = null;
      String style = "soap";
      // Passed to setEncodingStyleURI in both cases before any element is read.
      String use = "literal";
      try {
         Object key = null;
         // Lookup order is: the action as given, then the quoted action, then the method name in
         // _mtable. The first non-null hit wins.
         String action = request.getAction();
         if(action != null) {
            key = _atable.get(action);
         }
         if(key == null) {
            // If getAction returned null, string concatenation turns this into the word null
            // inside quotes, which is then looked up like any other action.
            action = "\"" + action + "\"";
            key = _atable.get(action);
         }
         if(key == null) {
            // With no method name the key becomes "___void". That key has no entry in _mtable, so
            // the request reaches the ServiceException below, and the final catch turns it into an
            // exception reply.
            key = request.getMethod();
            if(key == null)
               key = "___void";
            key = _mtable.get(key);
         }
         if(key == null)
            throw new com.syrorio.jbroker.web.ServiceException("unable to dispatch SOAP request");
         // The cast expects an Integer value, which holds for both entries put in the static
         // block.
         switch(((Integer) key).intValue()) {
            case 0:
            {
               try {
                  /* shipmentNotice */
                  request.setEncodingStyleURI(use);
                  // After this seek, the loop visits each element that peek reports until peek
                  // returns null. Configuration and CallbackHeader elements are read into their
                  // variables, and any other element gets seek(2). A missing header leaves its
                  // variable null, and a repeated header overwrites the earlier value.
                  request.seek(1);
                  com.novell.wsi.scm.configuration.ConfigurationType configuration = null;
                  com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader = null;
                  for(com.syrorio.jbroker.web.QName elem = request.peek(); elem != null; elem = request.peek()) {
                     if(elem.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && elem.getLocalPart().equals("Configuration")) {
                        try {
                           // The Class object is loaded on first use and kept in the static field
                           // for later requests. If loading fails, classForName raises
                           // NoClassDefFoundError, which the outer catch turns into an exception
                           // reply.
                           configuration = (com.novell.wsi.scm.configuration.ConfigurationType) request.readObject(configurationTypeClass == null ? (configurationTypeClass = classForName("com.novell.wsi.scm.configuration.ConfigurationType")) : configurationTypeClass, 
                              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration");
                        }
                        catch(java.io.EOFException e) {
                           // An EOFException while reading gives a null argument rather than a
                           // fault, so submitSN can be called with a null configuration or header.
                           configuration = null;
                        }
                     }
                     else if(elem.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack") && elem.getLocalPart().equals("CallbackHeader")) {
                        try {
                           callbackHeader = (com.novell.wsi.scm.manufacturer.CallbackHeaderType) request.readObject(callbackHeaderTypeClass == null ? (callbackHeaderTypeClass = classForName("com.novell.wsi.scm.manufacturer.CallbackHeaderType")) : callbackHeaderTypeClass, 
                              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader");
                        }
                        catch(java.io.EOFException e) {
                           callbackHeader = null;
                        }
                     }
                     else {
                        request.seek(2);
                     }
                  }
                  // The header loop has to finish before this seek. The ShipmentNotice element is
                  // read after it, and an EOFException there again means the operation receives
                  // null.
                  request.seek(0);
                  com.novell.wsi.scm.manufacturer.ShipmentNoticeType c1 = null;
                  try {
                     c1 = (com.novell.wsi.scm.manufacturer.ShipmentNoticeType) request.readObject(shipmentNoticeTypeClass == null ? (shipmentNoticeTypeClass = classForName("com.novell.wsi.scm.manufacturer.ShipmentNoticeType")) : shipmentNoticeTypeClass, 
                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ShipmentNotice");
                  }
                  catch(java.io.EOFException e1) {
                     c1 = null;
                  }
                  // The reply is created only after submitSN returns, so a thrown fault never
                  // leaves a half-written normal reply. The result is boxed and written as the
                  // ackSN element with the XML Schema boolean type.
                  boolean _result = submitSN(c1, configuration, callbackHeader);
                  resp = request.createReply();
                  resp.writeObject(new Boolean(_result), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ackSN", "http://www.w3.org/2001/XMLSchema", "boolean");
               }
               catch(com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception e) {
                  // The fault element is chosen by exception type: ConfigurationFault,
                  // CallbackFault or RemoteException, each in its own namespace. Exceptions of any
                  // other type go to the outer catch and get a generic reply instead.
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault");
               }
               catch(com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception e) {
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFault");
               }
               catch(java.rmi.RemoteException e) {
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "RemoteException");
               }
               break;
            }
            case 1:
            {
               try {
                  /* submitPOFault */
                  request.setEncodingStyleURI(use);
                  // Unlike case 0, this loop recognizes only CallbackHeader. An element named
                  // Configuration is passed over with seek(2), and the configuration is read
                  // later, after the submitPOFault element.
                  request.seek(1);
                  com.novell.wsi.scm.manufacturer.CallbackHeaderType callbackHeader = null;
                  for(com.syrorio.jbroker.web.QName elem = request.peek(); elem != null; elem = request.peek()) {
                     if(elem.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack") && elem.getLocalPart().equals("CallbackHeader")) {
                        try {
                           callbackHeader = (com.novell.wsi.scm.manufacturer.CallbackHeaderType) request.readObject(callbackHeaderTypeClass == null ? (callbackHeaderTypeClass = classForName("com.novell.wsi.scm.manufacturer.CallbackHeaderType")) : callbackHeaderTypeClass, 
                              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader");
                        }
                        catch(java.io.EOFException e) {
                           callbackHeader = null;
                        }
                     }
                     else {
                        request.seek(2);
                     }
                  }
                  request.seek(0);
                  com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type c1 = null;
                  try {
                     c1 = (com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type) request.readObject(submitPOFaultTypeClass == null ? (submitPOFaultTypeClass = classForName("com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type")) : submitPOFaultTypeClass, 
                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFault");
                  }
                  catch(java.io.EOFException e2) {
                     c1 = null;
                  }
                  // Configuration is read right after submitPOFault in the pass that follows
                  // seek(0). If reading raises EOFException, c2 stays null and errorPO receives
                  // null for it.
                  com.novell.wsi.scm.configuration.ConfigurationType c2 = null;
                  try {
                     c2 = (com.novell.wsi.scm.configuration.ConfigurationType) request.readObject(configurationTypeClass == null ? (configurationTypeClass = classForName("com.novell.wsi.scm.configuration.ConfigurationType")) : configurationTypeClass, 
                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration");
                  }
                  catch(java.io.EOFException e2) {
                     c2 = null;
                  }
                  // errorPO takes the fault, the configuration and the header, in that order. Its
                  // boolean is written as the ackPO element in the purchase order namespace, not
                  // the shipment namespace used by case 0.
                  boolean _result = errorPO(c1, c2, callbackHeader);
                  resp = request.createReply();
                  resp.writeObject(new Boolean(_result), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "ackPO", "http://www.w3.org/2001/XMLSchema", "boolean");
               }
               catch(com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception e) {
                  // Same mapping of exception type to fault element as in case 0, so both
                  // operations report faults under identical names.
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault");
               }
               catch(com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception e) {
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFault");
               }
               catch(java.rmi.RemoteException e) {
                  resp = request.createExceptionReply();
                  resp.writeException(e, null, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "RemoteException");
               }
               break;
            }
         }
      }
      catch(Throwable e) {
         // Setting the SOAP_DEBUG system property to any value prints the stack trace. The
         // exception reply is written either way, and it carries only the name exception rather
         // than a typed fault element.
         if(System.getProperty("SOAP_DEBUG") != null)
            e.printStackTrace();
         resp = request.createExceptionReply();
         resp.writeException(e, null, "exception");
      }
      return resp;
   }

   /**
    * Treats every action as document style, whatever its value, which matches the literal use set
    * in _invoke.
    */
   public boolean isDocument(String action) {
      return true; 
   }

   /**
    * Holds one type mapping per key of the form tmN. Each value has six space-separated fields:
    * the Java class, the same marshaler class written twice, the schema namespace, the schema
    * type's local name, and a final none. Some namespace and name pairs appear twice with
    * different classes, for example submitPOFaultType for both SubmitPOFaultType_Type and
    * SubmitPOFaultType_Exception. Item, ItemList and CustomerReferenceType each map to two
    * classes, one per namespace, with the classes ending in 1 used for the shipment notice schema.
    */
   static final java.util.Properties _tmprops = new java.util.Properties();
   static {
      _tmprops.put("tm19", "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");
      _tmprops.put("tm18", "com.novell.wsi.scm.manufacturer.PurchOrdType com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd PurchOrdType none");
      _tmprops.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
      _tmprops.put("tm17", "com.novell.wsi.scm.manufacturer.ItemList com.novell.wsi.scm.manufacturer.ItemListMarshaler com.novell.wsi.scm.manufacturer.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd ItemList none");
      _tmprops.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
      _tmprops.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
      _tmprops.put("tm16", "com.novell.wsi.scm.manufacturer.Item com.novell.wsi.scm.manufacturer.ItemMarshaler com.novell.wsi.scm.manufacturer.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd Item none");
      _tmprops.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
      _tmprops.put("tm15", "com.novell.wsi.scm.manufacturer.CustomerReferenceType com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd CustomerReferenceType none");
      _tmprops.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
      _tmprops.put("tm14", "com.novell.wsi.scm.manufacturer.StartHeaderType com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack StartHeaderType none");
      _tmprops.put("tm13", "com.novell.wsi.scm.manufacturer.CallbackHeaderType com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackHeaderType none");
      _tmprops.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
      _tmprops.put("tm12", "com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType_Reason none");
      _tmprops.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
      _tmprops.put("tm11", "com.novell.wsi.scm.manufacturer.CallbackFaultType_Type com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");
      _tmprops.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
      _tmprops.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
      _tmprops.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
      _tmprops.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
      _tmprops.put("tm29", "com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");
      _tmprops.put("tm28", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
      _tmprops.put("tm27", "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");
      _tmprops.put("tm26", "com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType_Reason none");
      _tmprops.put("tm25", "com.novell.wsi.scm.manufacturer.SubmitSNFaultType com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType none");
      _tmprops.put("tm24", "com.novell.wsi.scm.manufacturer.ShipmentNoticeType com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ShipmentNoticeType none");
      _tmprops.put("tm23", "com.novell.wsi.scm.manufacturer.ItemList1 com.novell.wsi.scm.manufacturer.ItemList1Marshaler com.novell.wsi.scm.manufacturer.ItemList1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ItemList none");
      _tmprops.put("tm22", "com.novell.wsi.scm.manufacturer.Item1 com.novell.wsi.scm.manufacturer.Item1Marshaler com.novell.wsi.scm.manufacturer.Item1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd Item none");
      _tmprops.put("tm21", "com.novell.wsi.scm.manufacturer.CustomerReferenceType1 com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd CustomerReferenceType none");
      _tmprops.put("tm20", "com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType_Reason none");
   }
   /**
    * Class caches used only by _invoke. Each stays null until the first request that reads that
    * type and is then reused.
    */
   static Class configurationTypeClass;
   static Class callbackHeaderTypeClass;
   static Class shipmentNoticeTypeClass;
   static Class submitPOFaultTypeClass;

   /**
    * Turns a missing class into NoClassDefFoundError, which is unchecked, so the readObject calls
    * in _invoke need no checked-exception handling. The outer catch of Throwable in _invoke still
    * turns that error into an exception reply.
    */
   static Class classForName(String className) {
      try {      
         return Class.forName(className);
      }
      catch(ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
