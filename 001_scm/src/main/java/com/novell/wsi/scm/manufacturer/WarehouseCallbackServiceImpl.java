/*
 * Builds a JAX-RPC client service for one warehouse callback port and hands out port objects and
 * prepared calls for it. When the class loads, static blocks fill shared tables: the port
 * interface and the port name both map to one stub class name, 30 type-mapping entries go into
 * _tmprops, and _classInfo gets per-operation parameter data. Each instance imports those type
 * mappings into the inherited registry, then initialize builds two prepared Call objects and gives
 * every port an empty handler chain. The getPort overloads either create the named stub or fall
 * back to the inherited interface-based path that reads _classInfo, and the static proxy flag
 * chooses between them.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class WarehouseCallbackServiceImpl extends ServiceImpl implements
    WarehouseCallbackService {
  /**
   * A static proxy flag, so setProxyMode on any instance changes it for every instance in the JVM.
   * It starts true, and the two-argument getPort reads it; with true and a non-null class, that
   * overload skips the port-name lookup and goes straight to the interface path.
   */
  static boolean _proxy = true;
  /**
   * Maps a port interface Class to the name of the stub class to create for it; getPort(Class)
   * reads it, and a missing key sends the lookup to the _classInfo path instead.
   */
  final static HashMap _intfMapping = new HashMap();
  /**
   * Holds Binding objects keyed by interface Class; a lookup with no entry yields null, and that
   * null is passed on as the binding argument.
   */
  final static HashMap _intfBinding = new HashMap();
  /**
   * Holds Binding objects keyed by port QName and read next to _portMapping in the three-argument
   * getPort.
   */
  final static HashMap _portBinding = new HashMap();
  /**
   * Maps a port QName to a stub class name; its keys are also what getPorts returns, so initialize
   * gives a handler chain to each port listed here.
   */
  final static HashMap _portMapping = new HashMap();
  /**
   * Keyed by the fully qualified interface name; each value maps an operation name to its
   * parameter and result properties and is built in the last static block.
   */
  final static HashMap _classInfo = new HashMap();
  /**
   * Each entry maps a key (tm0 to tm29) to one space-separated line: a Java type, its marshaler
   * class named twice, an XML namespace, a local name and a trailing token. Some local names
   * repeat under other namespaces or classes (tm21 to tm23 against tm15 to tm17, and the exception
   * entries tm27 to tm29), so an edit must keep each namespace and class pair as written. All
   * static blocks finish before any constructor runs, so the constructor always imports the full
   * set.
   */
  final static Properties _tmprops = new Properties();
  /**
   * Maps a port QName to an ArrayList of prepared Call objects. It is transient, so after
   * deserialization it is rebuilt by readObject calling initialize rather than restored from the
   * stream.
   */
  private transient HashMap _calls = new HashMap();

  static {
    _intfMapping
        .put(
            WarehouseCallbackPortType.class,
            "com.novell.wsi.scm.manufacturer.WarehouseCallbackSoapBinding_Stub");
  }

  static {
    _portMapping
        .put(
            new javax.xml.namespace.QName(
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl",
                "WarehouseCallbackPort"),
            "com.novell.wsi.scm.manufacturer.WarehouseCallbackSoapBinding_Stub");
  }

  /**
   * constructor
   */
  public WarehouseCallbackServiceImpl() {
    // The QName passed to the superclass names this service; it uses the same namespace as the
    // port and operation QNames below.
    super(
        new javax.xml.namespace.QName(
            "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl",
            "WarehouseCallbackService"));
    // The registry is filled from the static _tmprops before initialize builds any calls. Any
    // failure is rethrown as an unchecked JAXRPCException that keeps only the cause's message, so
    // a constructor call never throws a checked exception.
    try {
      _typeMappingRegistry.importTypeMappings(_tmprops);
    } catch (Exception e) {
      throw new javax.xml.rpc.JAXRPCException(
          "failed to populate default type mapping registry: " + e.getMessage());
    }
    initialize();
  }

  /**
   * Initializes variables used internally after class deserialization/construction.
   */
  public void initialize() {
    // Builds a new _calls map before createCalls runs, because addCall writes into the current
    // map; if the order were swapped, the calls would land in a map that is then thrown away.
    try {
      _calls = new HashMap();
      createCalls();
    } catch (javax.xml.rpc.ServiceException e) {
      throw new javax.xml.rpc.JAXRPCException(
          "failed to create the call objects: " + e.getMessage());
    }

    // Every port gets the same empty list, so no handlers run on any port unless someone adds them
    // to the registry later.
    ArrayList handlers = new ArrayList();

    // Walks the keys of _portMapping; with the single entry set above, this sets one chain, for
    // WarehouseCallbackPort.
    Iterator itr = getPorts();
    while (itr.hasNext()) {
      getHandlerRegistry().setHandlerChain((javax.xml.namespace.QName) itr.next(), handlers);
    }
  }

  /**
   * Returns an iterator straight over the keys of the static _portMapping, so it lists the same
   * ports for every instance.
   */
  public java.util.Iterator getPorts() {
    return _portMapping.keySet().iterator();
  }

  public void setProxyMode(boolean mode) {
    _proxy = mode;
  }

  public boolean getProxyMode() {
    return _proxy;
  }

  /**
   * Builds a file URL from a fixed absolute path; the MalformedURLException branch returns null,
   * so callers must handle a null result.
   */
  public java.net.URL getWSDLDocumentLocation() {
    try {
      return new java.net.URL(
          "file:/export/home/builder/Novell_WSI_SampleApp_1.0/build/wsdl/Manufacturer.wsdl");
    } catch (java.net.MalformedURLException e) {
      return null; // should never happen
    }
  }

  /**
   * Holds the Class for java.rmi.Remote, loaded through classForName the first time either
   * interface check runs and reused after that.
   */
  static Class c_rmi_Remote;

  /**
   * Checks the interface, then creates a stub by name if _intfMapping has one; otherwise it uses
   * the inherited class-based getPort with _classInfo and a null port name.
   */
  public java.rmi.Remote getPort(Class classToReturn) throws ServiceException {
    if (classToReturn == null)
      throw new javax.xml.rpc.ServiceException("No Service class specified.");

    // Assignability to Remote is the only check, so any Remote subtype passes while a type such as
    // String.class throws ServiceException; a null argument was already rejected above.
    if (!((c_rmi_Remote == null) ? c_rmi_Remote = classForName("java.rmi.Remote")
        : c_rmi_Remote).isAssignableFrom(classToReturn))
      throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
    else {
      // For WarehouseCallbackPortType.class this finds the stub name stored in the first static
      // block, so control goes to the three-argument name-based getPort.
      String implName = (String) _intfMapping.get(classToReturn);
      Binding binding = (Binding) _intfBinding.get(classToReturn);

      if (implName == null) {
        return getPort(classToReturn, binding, _classInfo, _typeMappingRegistry, null);
      }

      return getPort(implName, binding, _typeMappingRegistry);
    }
  }

  /**
   * Passes the shared static proxy flag as useProxy, so its result depends on the last
   * setProxyMode call made on any instance.
   */
  public java.rmi.Remote getPort(javax.xml.namespace.QName name, Class classToReturn)
      throws ServiceException {
    return getPort(name, classToReturn, getProxyMode());
  }

  /**
   * Takes the port-name path when a name is given and either useProxy is false or no class is
   * given; otherwise it takes the interface path, which needs a non-null Remote class.
   */
  public java.rmi.Remote getPort(QName name, Class classToReturn,
      boolean useProxy) throws ServiceException {
    // Example: name WarehouseCallbackPort, class null and useProxy false make the inner expression
    // false, so its negation is true; with a non-null name the _portMapping lookup runs. With
    // useProxy true and a class given, control goes to the else branch even when a name is
    // present.
    if (!(useProxy && classToReturn != null) && name != null) {
      String implName = (String) _portMapping.get(name);
      Binding binding = (Binding) _portBinding.get(name);
      if (implName == null) {
        // Retries with a null name, so the two-argument overload lands in the interface branch; if
        // classToReturn is null too, that branch throws "No Service class specified."
        return getPort(null, classToReturn);
      } else {
        try {
          // Any exception from creating the stub is caught here, not passed up, and the same
          // fallback used for an unknown name runs in its place.
          return getPort(implName, binding, name, _typeMappingRegistry);
        } catch (Exception e) {
          return getPort(null, classToReturn);
        }
      }
    } else {
      // Same checks as the single-argument getPort, but here the port name, which may be null, is
      // also passed to the inherited class-based factory.
      if (classToReturn == null)
        throw new javax.xml.rpc.ServiceException("No Service class specified.");

      if (!((c_rmi_Remote == null) ? c_rmi_Remote = classForName("java.rmi.Remote")
          : c_rmi_Remote).isAssignableFrom(classToReturn))
        throw new javax.xml.rpc.ServiceException(
            "Class is not a valid Interface.");
      else {
        Binding binding = (Binding) _intfBinding.get(classToReturn);
        return getPort(classToReturn, binding, _classInfo,
            _typeMappingRegistry, name);
      }
    }
  }

  /**
   * Creates two prepared calls on WarehouseCallbackPort, submitSN and then errorPO, and stores
   * them in that order, so getCalls returns them at indexes 0 and 1. The variables are reused
   * between the two blocks; each block creates a new Call before it configures one.
   */
  private void createCalls() throws ServiceException {
    Object arguments[] = null;
    Call call = null;
    {
      // Each call takes three IN parameters in a fixed order: a body document, a Configuration
      // element and a CallbackHeader element, each typed by a Java class that is loaded and cached
      // on first use.
      call = createCall(new javax.xml.namespace.QName(
          "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "WarehouseCallbackPort"),
          new javax.xml.namespace.QName(
              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "submitSN"));
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd}ShipmentNotice",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "ShipmentNotice"),
              ((c_com_novell_wsi_scm_manufacturer_ShipmentNoticeType == null) ? c_com_novell_wsi_scm_manufacturer_ShipmentNoticeType = classForName("com.novell.wsi.scm.manufacturer.ShipmentNoticeType")
                  : c_com_novell_wsi_scm_manufacturer_ShipmentNoticeType), javax.xml.rpc.ParameterMode.IN);
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd}Configuration",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration"),
              ((c_com_novell_wsi_scm_configuration_ConfigurationType == null) ? c_com_novell_wsi_scm_configuration_ConfigurationType = classForName("com.novell.wsi.scm.configuration.ConfigurationType")
                  : c_com_novell_wsi_scm_configuration_ConfigurationType), javax.xml.rpc.ParameterMode.IN);
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack}CallbackHeader",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader"),
              ((c_com_novell_wsi_scm_manufacturer_CallbackHeaderType == null) ? c_com_novell_wsi_scm_manufacturer_CallbackHeaderType = classForName("com.novell.wsi.scm.manufacturer.CallbackHeaderType")
                  : c_com_novell_wsi_scm_manufacturer_CallbackHeaderType), javax.xml.rpc.ParameterMode.IN);
      // The result is a boolean read from an ackSN element; errorPO below does the same with
      // ackPO.
      call.setReturnType(
          new javax.xml.namespace.QName(
              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd",
              "ackSN"), boolean.class);

      // Sets document style, a null encoding-style namespace and a SOAPAction value that matches
      // the jbroker.web.soap.action property written into _classInfo; both operations use the same
      // three settings.
      call.setProperty("javax.xml.rpc.soap.operation.style", "document");
      call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
      call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");

      addCall(new javax.xml.namespace.QName(
          "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "WarehouseCallbackPort"),
          call);
    }
    {
      // Same shape as submitSN, but the first parameter is a submitPOFault element, not a
      // ShipmentNotice.
      call = createCall(new javax.xml.namespace.QName(
          "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "WarehouseCallbackPort"),
          new javax.xml.namespace.QName(
              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "errorPO"));
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd}submitPOFault",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFault"),
              ((c_com_novell_wsi_scm_manufacturer_SubmitPOFaultType_Type == null) ? c_com_novell_wsi_scm_manufacturer_SubmitPOFaultType_Type = classForName("com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type")
                  : c_com_novell_wsi_scm_manufacturer_SubmitPOFaultType_Type), javax.xml.rpc.ParameterMode.IN);
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd}Configuration",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration"),
              ((c_com_novell_wsi_scm_configuration_ConfigurationType == null) ? c_com_novell_wsi_scm_configuration_ConfigurationType = classForName("com.novell.wsi.scm.configuration.ConfigurationType")
                  : c_com_novell_wsi_scm_configuration_ConfigurationType), javax.xml.rpc.ParameterMode.IN);
      call
          .addParameter(
              "{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack}CallbackHeader",
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackHeader"),
              ((c_com_novell_wsi_scm_manufacturer_CallbackHeaderType == null) ? c_com_novell_wsi_scm_manufacturer_CallbackHeaderType = classForName("com.novell.wsi.scm.manufacturer.CallbackHeaderType")
                  : c_com_novell_wsi_scm_manufacturer_CallbackHeaderType), javax.xml.rpc.ParameterMode.IN);
      call
          .setReturnType(
              new javax.xml.namespace.QName(
                  "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd",
                  "ackPO"), boolean.class);

      call.setProperty("javax.xml.rpc.soap.operation.style", "document");
      call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
      call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"\"");

      addCall(new javax.xml.namespace.QName(
          "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "WarehouseCallbackPort"),
          call);
    }

  }

  static {
    // soap:Body,
    _tmprops
        .put(
            "tm0",
            "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");

  }

  static {
    // soap:Envelope,
    _tmprops
        .put(
            "tm1",
            "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");

  }

  static {
    // soap:Fault,
    _tmprops
        .put(
            "tm2",
            "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");

  }

  static {
    // soap:Header,
    _tmprops
        .put(
            "tm3",
            "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");

  }

  static {
    // soap:Detail,
    _tmprops
        .put(
            "tm4",
            "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");

  }

  static {
    // soap:encodingStyle,
    _tmprops
        .put(
            "tm5",
            "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");

  }

  static {
    // soap:mustUnderstand,
    _tmprops
        .put(
            "tm6",
            "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");

  }

  static {
    // tns:ConfigurationEndpointRole,
    _tmprops
        .put(
            "tm7",
            "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");

  }

  static {
    // tns:ConfigurationEndpointType,
    _tmprops
        .put(
            "tm8",
            "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");

  }

  static {
    // tns:ConfigurationFaultType,
    _tmprops
        .put(
            "tm9",
            "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");

  }

  static {
    // tns:ConfigurationType,
    _tmprops
        .put(
            "tm10",
            "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");

  }

  static {
    // tns:CallbackFaultType,
    _tmprops
        .put(
            "tm11",
            "com.novell.wsi.scm.manufacturer.CallbackFaultType_Type com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");

  }

  static {
    // tns:CallbackFaultTypeReason,
    _tmprops
        .put(
            "tm12",
            "com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType_Reason none");

  }

  static {
    // tns:CallbackHeaderType,
    _tmprops
        .put(
            "tm13",
            "com.novell.wsi.scm.manufacturer.CallbackHeaderType com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackHeaderType none");

  }

  static {
    // tns:StartHeaderType,
    _tmprops
        .put(
            "tm14",
            "com.novell.wsi.scm.manufacturer.StartHeaderType com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack StartHeaderType none");

  }

  static {
    // tns:CustomerReferenceType,
    _tmprops
        .put(
            "tm15",
            "com.novell.wsi.scm.manufacturer.CustomerReferenceType com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd CustomerReferenceType none");

  }

  static {
    // tns:Item,
    _tmprops
        .put(
            "tm16",
            "com.novell.wsi.scm.manufacturer.Item com.novell.wsi.scm.manufacturer.ItemMarshaler com.novell.wsi.scm.manufacturer.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd Item none");

  }

  static {
    // tns:ItemList,
    _tmprops
        .put(
            "tm17",
            "com.novell.wsi.scm.manufacturer.ItemList com.novell.wsi.scm.manufacturer.ItemListMarshaler com.novell.wsi.scm.manufacturer.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd ItemList none");

  }

  static {
    // tns:PurchOrdType,
    _tmprops
        .put(
            "tm18",
            "com.novell.wsi.scm.manufacturer.PurchOrdType com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd PurchOrdType none");

  }

  static {
    // tns:submitPOFaultType,
    _tmprops
        .put(
            "tm19",
            "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");

  }

  static {
    // tns:submitPOFaultType_Reason,
    _tmprops
        .put(
            "tm20",
            "com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType_Reason none");

  }

  static {
    // tns:CustomerReferenceType,
    _tmprops
        .put(
            "tm21",
            "com.novell.wsi.scm.manufacturer.CustomerReferenceType1 com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd CustomerReferenceType none");

  }

  static {
    // tns:Item,
    _tmprops
        .put(
            "tm22",
            "com.novell.wsi.scm.manufacturer.Item1 com.novell.wsi.scm.manufacturer.Item1Marshaler com.novell.wsi.scm.manufacturer.Item1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd Item none");

  }

  static {
    // tns:ItemList,
    _tmprops
        .put(
            "tm23",
            "com.novell.wsi.scm.manufacturer.ItemList1 com.novell.wsi.scm.manufacturer.ItemList1Marshaler com.novell.wsi.scm.manufacturer.ItemList1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ItemList none");

  }

  static {
    // tns:ShipmentNoticeType,
    _tmprops
        .put(
            "tm24",
            "com.novell.wsi.scm.manufacturer.ShipmentNoticeType com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ShipmentNoticeType none");

  }

  static {
    // tns:submitSNFaultType,
    _tmprops
        .put(
            "tm25",
            "com.novell.wsi.scm.manufacturer.SubmitSNFaultType com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType none");

  }

  static {
    // tns:submitSNFaultType_Reason,
    _tmprops
        .put(
            "tm26",
            "com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType_Reason none");

  }

  static {
    // soap:Fault,
    _tmprops
        .put(
            "tm27",
            "com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");

  }

  static {
    // soap:Fault,
    _tmprops
        .put(
            "tm28",
            "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");

  }

  static {
    // soap:Fault,
    _tmprops
        .put(
            "tm29",
            "com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");

  }

  /**
   * Tries the named port first with useProxy false. If that throws, including when the stub cannot
   * be made (the inner fallback then gets a null class and throws), it retries through
   * getPort(Class) with the port interface. That path finds the stub name in _intfMapping.
   */
  public WarehouseCallbackPortType getWarehouseCallbackPort()
      throws ServiceException {
    try {

      return (WarehouseCallbackPortType) getPort(
          new javax.xml.namespace.QName(
              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl",
              "WarehouseCallbackPort"), null, false);

    } catch (Exception e) {

      return (WarehouseCallbackPortType) getPort((c_com_novell_wsi_scm_manufacturer_WarehouseCallbackPortType == null) ? c_com_novell_wsi_scm_manufacturer_WarehouseCallbackPortType = classForName("com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType")
          : c_com_novell_wsi_scm_manufacturer_WarehouseCallbackPortType);

    }
  }

  /**
   * Creates the list for a port on first use, so a port only appears in _calls once a call has
   * been added for it.
   */
  private void addCall(QName portName, Call call) {
    ArrayList calls = (ArrayList) _calls.get(portName);

    if (calls == null) {
      calls = new ArrayList();
      _calls.put(portName, calls);

    }
    calls.add(call);
  }

  /**
   * Rejects a null or unknown port with ServiceException. For a known port it copies the list into
   * a new Call array, so changes to the returned array do not reach _calls; for
   * WarehouseCallbackPort it returns two calls.
   */
  public Call[] getCalls(javax.xml.namespace.QName portName)
      throws ServiceException {

    if (portName == null)
      throw new ServiceException("PortName not specified");

    if (!_calls.containsKey(portName))
      throw new ServiceException("Invalid PortName");

    ArrayList at = (ArrayList) _calls.get(portName);

    if (at == null) {
      return null;
    } else {
      Object obj[] = at.toArray();
      Call ret[] = new Call[obj.length];

      for (int i = 0; i < obj.length; i++) {

        ret[i] = (Call) obj[i];
      }
      return ret;
    }
  }

  /**
   * These Class fields, like c_rmi_Remote, start null and are filled lazily by the ternary
   * expressions above through classForName, then reused on later calls.
   */
  static Class c_com_novell_wsi_scm_manufacturer_ShipmentNoticeType;

  static Class c_com_novell_wsi_scm_configuration_ConfigurationType;

  static Class c_com_novell_wsi_scm_manufacturer_CallbackHeaderType;

  static Class c_com_novell_wsi_scm_manufacturer_SubmitPOFaultType_Type;

  static Class c_com_novell_wsi_scm_manufacturer_WarehouseCallbackPortType;

  static {
    {
      // Describes each operation with a Properties entry for the SOAPAction and entries Param0 to
      // Param2 for its three parameters. A Result entry marks the return value with a different
      // inout value than the parameters use. The getPort paths that fall back to the inherited
      // factory pass this map in.
      HashMap operations = new HashMap();
      {
        HashMap operationInfo = new HashMap();
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.soap.action", "\"\"");
          operationInfo.put("Properties", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "ShipmentNotice");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param0", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "ConfigurationHeader");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param1", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "CallbackHeader");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param2", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "Response");
          props.setProperty("jbroker.web.parameter.inout", "2");
          operationInfo.put("Result", props);
        }
        operations.put("submitSN", operationInfo);
      }
      {
        HashMap operationInfo = new HashMap();
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.soap.action", "\"\"");
          operationInfo.put("Properties", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "processPOFault");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param0", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "ConfigurationHeader");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param1", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "CallbackHeader");
          props.setProperty("jbroker.web.parameter.inout", "1");
          operationInfo.put("Param2", props);
        }
        {
          Properties props = new Properties();
          props.setProperty("jbroker.web.parameter.name", "Response");
          props.setProperty("jbroker.web.parameter.inout", "2");
          operationInfo.put("Result", props);
        }
        operations.put("errorPO", operationInfo);
      }
      _classInfo
          .put(
              "com.novell.wsi.scm.manufacturer.WarehouseCallbackPortType",
              operations);
    }
  }

  /**
   * Does not read any stream data itself; it only calls initialize, which rebuilds the transient
   * _calls and resets the handler chains.
   */
  private void readObject(java.io.ObjectInputStream ois) throws Exception {
    // service is being deserialized, because it is a
    // Serializable class. Initialize transient fields.
    initialize();
  }

  /**
   * Loads a class through Class.forName; a ClassNotFoundException becomes a NoClassDefFoundError,
   * so a missing class reaches callers as an Error, not as a ServiceException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
