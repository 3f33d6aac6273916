/*
 * Client-side JAX-RPC service for the manufacturer's purchase-order endpoint. It registers the
 * XML-to-Java type mappings, builds the dynamic Call for the submitPO operation, and hands out
 * port objects for the single ManufacturerPort. Static initializers fill shared lookup tables
 * before any instance exists: interface and port name to stub class name, per-operation parameter
 * info, and the type-mapping properties. Each constructor imports those mappings into the
 * inherited registry and then runs initialize, which rebuilds the per-port Call list and installs
 * empty handler chains. The getPort overloads prefer a named stub class and fall back to building
 * a port from the interface and the operation table.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.xml.rpc.ServiceImpl;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.rpc.Call;

public class ManufacturerServiceImpl extends ServiceImpl implements com.novell.wsi.scm.manufacturer.ManufacturerService {
	/**
	 * Static, so setProxyMode on any instance changes the default for every instance in the class
	 * loader; getPort(QName, Class) reads it as its proxyIsRequired flag.
	 */
	static boolean _proxy = true;
	
	/**
	 * Maps a port interface Class to the name of its stub class; getPort(Class) and the
	 * getManufacturerPort fallback look stubs up here.
	 */
	static final HashMap _intfMapping = new HashMap();
	/**
	 * Looked up by interface Class in getPort; a missing key gives a null Binding, which is passed
	 * on unchanged.
	 */
	static final HashMap _intfBinding = new HashMap();
	/**
	 * Looked up by port QName in getPort(QName, Class, boolean); a missing key gives a null
	 * Binding.
	 */
	static final HashMap _portBinding = new HashMap();
	/**
	 * Maps a port QName to its stub class name; its key set is also what getPorts returns and what
	 * initialize walks.
	 */
	static final HashMap _portMapping = new HashMap();
	/**
	 * Keyed by interface class name; each value maps an operation name to a map of "Properties",
	 * "ParamN" and "Result" entries, and is passed to the dynamic getPort path.
	 */
	static final HashMap _classInfo = new HashMap();
	
	/**
	 * Type-mapping entries keyed "tm0" to "tm29", imported into the registry by every constructor.
	 */
	static final Properties _tmprops = new Properties();
	
	/**
	 * Transient, so it is not serialized; readObject rebuilds it through initialize. Holds, per
	 * port QName, an ArrayList of prepared Call objects.
	 */
	private transient HashMap _calls = new HashMap();
	/**
	 * These Class fields are filled lazily by the ternary pattern below: the first use calls
	 * loadClass and stores the result, and later uses reuse it.
	 */
	static Class remoteClass;
	static Class portTypeClass;
	static Class purchOrdTypeClass;
	static Class configurationTypeClass;
	static Class startHeaderTypeClass;
	static {
		// The ManufacturerPortType interface and the ManufacturerPort name resolve to the same
		// stub class, so both getPort routes can reach one stub.
		_intfMapping.put((((portTypeClass==null) ? (portTypeClass = loadClass("com.novell.wsi.scm.manufacturer.ManufacturerPortType")) : portTypeClass)),"com.novell.wsi.scm.manufacturer.ManufacturerSoapBinding_Stub");
		_portMapping.put(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","ManufacturerPort"),"com.novell.wsi.scm.manufacturer.ManufacturerSoapBinding_Stub");
		// mMap collects the operations of one interface; here it holds only submitPO.
		HashMap mMap = new HashMap();
		Properties prop;
		{
			// Entries "Param0" to "Param2" are the operation's parameters in order, and "Result"
			// describes the return value; the three parameters carry inout "1" and the result "2".
			HashMap operationMap = new HashMap();
			{
				prop = new Properties();
				// The SOAP action value here matches the one createCalls sets on the Call.
				prop.setProperty("jbroker.web.soap.action","\"\"");
				operationMap.put("Properties",prop);
				prop = new Properties();
				prop.setProperty("jbroker.web.parameter.name","PurchaseOrder");
				prop.setProperty("jbroker.web.parameter.inout","1");
				operationMap.put("Param0",prop);
				prop = new Properties();
				prop.setProperty("jbroker.web.parameter.name","ConfigurationHeader");
				prop.setProperty("jbroker.web.parameter.inout","1");
				operationMap.put("Param1",prop);
				prop = new Properties();
				prop.setProperty("jbroker.web.parameter.name","StartHeader");
				prop.setProperty("jbroker.web.parameter.inout","1");
				operationMap.put("Param2",prop);
				prop = new Properties();
				prop.setProperty("jbroker.web.parameter.name","Response");
				prop.setProperty("jbroker.web.parameter.inout","2");
				operationMap.put("Result",prop);
				mMap.put("submitPO",operationMap);
			}
			// The key is the interface's fully qualified name as a String, not its Class object,
			// unlike the keys of _intfMapping.
			_classInfo.put("com.novell.wsi.scm.manufacturer.ManufacturerPortType",mMap);
		}
	}
	// type mappings imported into the registry on construction
	static {
		// Each value is one space-separated line: Java class, two marshaler class names, XML
		// namespace, XML local name, and a final token. The registry parses these in
		// importTypeMappings.
		_tmprops.put("tm19","com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Type com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");
		_tmprops.put("tm18","com.novell.wsi.scm.manufacturer.PurchOrdType com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler com.novell.wsi.scm.manufacturer.PurchOrdTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd PurchOrdType none");
		_tmprops.put("tm9","com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
		_tmprops.put("tm17","com.novell.wsi.scm.manufacturer.ItemList com.novell.wsi.scm.manufacturer.ItemListMarshaler com.novell.wsi.scm.manufacturer.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd ItemList none");
		_tmprops.put("tm8","com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
		_tmprops.put("tm7","com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
		_tmprops.put("tm16","com.novell.wsi.scm.manufacturer.Item com.novell.wsi.scm.manufacturer.ItemMarshaler com.novell.wsi.scm.manufacturer.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd Item none");
		_tmprops.put("tm6","com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
		_tmprops.put("tm15","com.novell.wsi.scm.manufacturer.CustomerReferenceType com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler com.novell.wsi.scm.manufacturer.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd CustomerReferenceType none");
		_tmprops.put("tm5","com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
		_tmprops.put("tm14","com.novell.wsi.scm.manufacturer.StartHeaderType com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.StartHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack StartHeaderType none");
		_tmprops.put("tm13","com.novell.wsi.scm.manufacturer.CallbackHeaderType com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler com.novell.wsi.scm.manufacturer.CallbackHeaderTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackHeaderType none");
		_tmprops.put("tm4","com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
		_tmprops.put("tm12","com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType_Reason none");
		_tmprops.put("tm3","com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
		_tmprops.put("tm11","com.novell.wsi.scm.manufacturer.CallbackFaultType_Type com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");
		_tmprops.put("tm2","com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
		_tmprops.put("tm10","com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
		_tmprops.put("tm1","com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
		_tmprops.put("tm0","com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
		_tmprops.put("tm29","com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.CallbackFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack CallbackFaultType none");
		_tmprops.put("tm28","com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
		_tmprops.put("tm27","com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType none");
		_tmprops.put("tm26","com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType_Reason none");
		_tmprops.put("tm25","com.novell.wsi.scm.manufacturer.SubmitSNFaultType com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd submitSNFaultType none");
		_tmprops.put("tm24","com.novell.wsi.scm.manufacturer.ShipmentNoticeType com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler com.novell.wsi.scm.manufacturer.ShipmentNoticeTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ShipmentNoticeType none");
		_tmprops.put("tm23","com.novell.wsi.scm.manufacturer.ItemList1 com.novell.wsi.scm.manufacturer.ItemList1Marshaler com.novell.wsi.scm.manufacturer.ItemList1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd ItemList none");
		_tmprops.put("tm22","com.novell.wsi.scm.manufacturer.Item1 com.novell.wsi.scm.manufacturer.Item1Marshaler com.novell.wsi.scm.manufacturer.Item1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd Item none");
		_tmprops.put("tm21","com.novell.wsi.scm.manufacturer.CustomerReferenceType1 com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler com.novell.wsi.scm.manufacturer.CustomerReferenceType1Marshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd CustomerReferenceType none");
		_tmprops.put("tm20","com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReasonMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd submitPOFaultType_Reason none");
	}
	
	public ManufacturerServiceImpl() {
		// The service QName passed to the superclass names this service within the manufacturer
		// WSDL namespace.
		super(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","ManufacturerService"));
		try {
			// Mappings are imported before initialize, so they are already in the registry when
			// the calls are built; any import failure is rethrown as an unchecked JAXRPCException
			// carrying only the message.
			_typeMappingRegistry.importTypeMappings(_tmprops);
		}
		catch(Exception e) {
			throw new javax.xml.rpc.JAXRPCException("failed to populate default type mapping registry: " + e.getMessage());
		}
		// Builds the Call list and handler chains; a ServiceException here also surfaces as
		// JAXRPCException, so construction either completes fully or throws.
		initialize();
	}
	public void initialize() {
		try {
			// A fresh map on each run means calling initialize again replaces earlier calls
			// instead of appending a second copy of each.
			_calls = new HashMap();
			createCalls();
		}
		catch(javax.xml.rpc.ServiceException ex) {
			throw new javax.xml.rpc.JAXRPCException("failed to create the call objects: " + ex.getMessage());
		}
		// One empty list is shared by every port, so each port starts with no handlers; for this
		// class that is just ManufacturerPort.
		ArrayList handlerList = new ArrayList();
		Iterator iter = getPorts();
		while(iter.hasNext()) {
			getHandlerRegistry().setHandlerChain((javax.xml.namespace.QName)iter.next(),handlerList);
		}
	}
	/**
	* getPorts
	* @returns 
	* the ports
	*/
	public Iterator getPorts() {
		// Iterates the keys of the static _portMapping, so every instance reports the same single
		// port.
		return _portMapping.keySet().iterator();
	}
	/**
	* setProxyMode - Toggle the default behavior of using a registered client stub or not
	* @param flag 
	* the proxy flag
	*/
	public void setProxyMode(boolean flag) {
		// Writes the static field, affecting all instances, not only this one.
		_proxy=flag;
	}
	/**
	* getProxyMode
	* @returns 
	* the flag to control using a client stub or not.
	*/
	public boolean getProxyMode() {
		return _proxy;
	}
	/**
	* getWSDLDocumentLocation
	* @returns 
	* the wsdl url
	*/
	public URL getWSDLDocumentLocation() {
		try {
			// Returns a fixed file URL; if it cannot be parsed the method returns null rather than
			// throwing.
			return new URL("file:/export/home/builder/Novell_WSI_SampleApp_1.0/build/wsdl/Manufacturer.wsdl");
		}
		catch(java.net.MalformedURLException e) {
			return null;
		}
	}
	/**
	 * Rejects a null class and any class not assignable to java.rmi.Remote, both as
	 * ServiceException, before any lookup.
	 */
	public java.rmi.Remote getPort(Class clazz) throws javax.xml.rpc.ServiceException {
		if(clazz == null) {
			throw new javax.xml.rpc.ServiceException("No Service class specified.");
		}
		else if(!(((remoteClass==null) ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass)).isAssignableFrom(clazz)) {
			throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
		}
		// A registered stub class wins; only when no stub is mapped is a port built dynamically
		// from _classInfo with a null port name.
		String stubClass = (String)_intfMapping.get(clazz);
		Binding _binding = (Binding)_intfBinding.get(clazz);
		if(stubClass == null) {
			return getPort(clazz,_binding, _classInfo, _typeMappingRegistry, null);
		}
		return getPort(stubClass,_binding, _typeMappingRegistry);
	}
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class clazz) throws javax.xml.rpc.ServiceException {
		return getPort(portName, clazz, getProxyMode());
	}
	/**
	 * When a proxy is required and a class is given, or no port name is given, the class is
	 * validated and a dynamic port is built; otherwise the stub mapped to the port name is tried
	 * first.
	 */
	public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class clazz, boolean proxyIsRequired) throws javax.xml.rpc.ServiceException {
		if((proxyIsRequired && clazz != null) || portName == null) {
			if(clazz == null) {
				throw new javax.xml.rpc.ServiceException("No Service class specified.");
			}
			else if(!(((remoteClass==null) ? (remoteClass = loadClass("java.rmi.Remote")) : remoteClass)).isAssignableFrom(clazz)) {
				throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");
			}
			// The port name is passed along here and may be null, as it is when reached through
			// getPort(null, clazz).
			return getPort(clazz, (Binding)_intfBinding.get(clazz), _classInfo, _typeMappingRegistry, portName);
		}
		// Unknown port names have no stub, so they fall through to getPort(null, clazz), which
		// takes the dynamic branch above and throws if clazz is null.
		String stubClass = (String)_portMapping.get(portName);
		Binding _binding = (Binding)_portBinding.get(portName);
		if(stubClass == null) {
			return getPort(null,clazz);
		}
		// Any failure while creating the mapped stub is swallowed and retried through the dynamic
		// path with a null port name.
		try {
			return getPort(stubClass,_binding, portName, _typeMappingRegistry);
		}
		catch(Exception e) {
			return getPort(null,clazz);
		}
	}
	/**
	* getCalls
	* @param portName 
	* the port name
	*/
	public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
		// Both a null name and a name with no calls registered raise ServiceException; only
		// ManufacturerPort has calls after initialize.
		if(portName == null) {
			throw new javax.xml.rpc.ServiceException("PortName not specified");
		}
		if(!_calls.containsKey(portName)) {
			throw new javax.xml.rpc.ServiceException("Invalid PortName");
		}
		ArrayList callList = (ArrayList)_calls.get(portName);
		if(callList == null) {
			return null;
		}
		// The result is a new array, so callers can change it without touching the stored list;
		// the Call objects themselves are shared.
		javax.xml.rpc.Call[] calls = new javax.xml.rpc.Call[callList.size()];
		return (javax.xml.rpc.Call[])callList.toArray(calls);
	}
	/**
	 * Creates the port's list on first use and appends; adding the same call twice stores it
	 * twice.
	 */
	private void addCall(javax.xml.namespace.QName portName,Call call) {
		ArrayList callList = (ArrayList)_calls.get(portName);
		if(callList == null) {
			callList = new ArrayList();
			_calls.put(portName,callList);
		}
		callList.add(call);
	}
	/**
	* getManufacturerPort
	* @returns 
	* the manufacturer port type
	*/
	public ManufacturerPortType getManufacturerPort() throws javax.xml.rpc.ServiceException {
		java.rmi.Remote _stub;
		try {
			// Example trace: with proxyIsRequired false and a non-null port name, the mapped stub
			// class is used. If that throws, the retry getPort(null, null) fails with "No Service
			// class specified.", which this catch also handles.
			_stub = getPort(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","ManufacturerPort"), null, false);
		}
		catch(Exception ex) {
			// Fallback by interface: _intfMapping gives the same stub class name, so the stub is
			// created without a port name.
			_stub = getPort((((portTypeClass==null) ? (portTypeClass = loadClass("com.novell.wsi.scm.manufacturer.ManufacturerPortType")) : portTypeClass)));
		}
		return (com.novell.wsi.scm.manufacturer.ManufacturerPortType)_stub;
	}
	/**
	 * Builds the one submitPO Call for ManufacturerPort; parameter order here must match the
	 * argument order callers pass when invoking it.
	 */
	private void createCalls() throws javax.xml.rpc.ServiceException {
		javax.xml.rpc.Call call = null;
		call = createCall(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","ManufacturerPort"),new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","submitPO"));
		// All three parameters are IN and typed by Java classes that are loaded lazily; a class
		// that cannot be loaded surfaces as NoClassDefFoundError.
		call.addParameter("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd}PurchaseOrder",new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd","PurchaseOrder"),((purchOrdTypeClass==null) ? (purchOrdTypeClass = loadClass("com.novell.wsi.scm.manufacturer.PurchOrdType")) : purchOrdTypeClass),javax.xml.rpc.ParameterMode.IN);
		call.addParameter("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd}Configuration",new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd","Configuration"),((configurationTypeClass==null) ? (configurationTypeClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationType")) : configurationTypeClass),javax.xml.rpc.ParameterMode.IN);
		call.addParameter("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack}StartHeader",new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack","StartHeader"),((startHeaderTypeClass==null) ? (startHeaderTypeClass = loadClass("com.novell.wsi.scm.manufacturer.StartHeaderType")) : startHeaderTypeClass),javax.xml.rpc.ParameterMode.IN);
		// The response is read as a Java boolean from the ackPO element.
		call.setReturnType(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd","ackPO"),boolean.class);
		// Document style with a null encoding style URI means the parts are sent as literal XML
		// elements rather than encoded RPC values.
		call.setProperty(Call.OPERATION_STYLE_PROPERTY,"document");
		call.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY,null);
		// The SOAP action property holds two quote characters, the same value recorded under
		// "Properties" in _classInfo.
		call.setProperty(Call.SOAPACTION_URI_PROPERTY,"\"\"");
		addCall(new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl","ManufacturerPort"), call);
	}
	/**
	 * Only rebuilds the transient call map and handler chains; no serialized fields are read back
	 * from the stream.
	 */
	private void readObject(java.io.ObjectInputStream in) throws Exception {
		initialize();
	}
	/**
	 * Static helper used by the lazy Class fields; it resolves through Class.forName with the
	 * caller's class loader.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch(ClassNotFoundException e) {
			// Converts the checked ClassNotFoundException into an Error, so a missing class also
			// escapes the static initializer directly rather than being wrapped.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
