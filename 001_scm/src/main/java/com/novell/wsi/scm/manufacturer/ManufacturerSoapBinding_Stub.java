/*
 * Client proxy that sends a purchase order to a Manufacturer port as a literal SOAP call and
 * returns the boolean acknowledgement. The constructor sets schema and version properties and
 * installs a type mapping registry: either the one passed in, or a new default registry loaded
 * from the static _tmprops table that links Java classes and marshalers to XML types. submitPO
 * writes the configuration and start header as SOAP headers and the order as the body, invokes the
 * call and reads back ackPO. Known SOAP faults are read into typed exceptions whose classes are
 * resolved on first use and cached in static fields; other failures are reported as
 * RemoteException.
 */
package com.novell.wsi.scm.manufacturer;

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

public class ManufacturerSoapBinding_Stub extends Stub implements ManufacturerPortType
{
	private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl";
	private static final String portName = "ManufacturerPortType";
	/**
	 * Port type name handed to the Stub superclass together with the empty bindings array.
	 */
	private static final QName _portType = new QName(portNs, portName);
	private static final Binding[] _bindings = {};

	public ManufacturerSoapBinding_Stub()
	{
		// Passing null makes the other constructor build its own default registry filled from
		// _tmprops.
		this((DefaultTypeMappingRegistry)null);
	}

	public ManufacturerSoapBinding_Stub(DefaultTypeMappingRegistry typeMappingRegistry)
	{
		super(_portType, _bindings);
		// Stub properties are set before the registry so they are in place whichever registry ends
		// up installed.
		_setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
		_setProperty("version", "1.1");
		DefaultTypeMappingRegistry mappingRegistry = null;
		try
		{
			// A registry supplied by the caller is used as is; only when none is given is a fresh
			// default one created.
			mappingRegistry = typeMappingRegistry != null ? typeMappingRegistry : new DefaultTypeMappingRegistry();
			// The _tmprops mappings are imported only into a registry this constructor created,
			// never into a caller's. The size check skips the import for an empty table, although
			// the static block always fills it with 30 entries (tm0 to tm29).
			if(typeMappingRegistry == null && _tmprops.size() > 0)
			{
				((TypeMappingRegistry)mappingRegistry).importTypeMappings(_tmprops);
			}
			_setTypeMappingRegistry(mappingRegistry);
		}
		catch(Exception e)
		{
			// Any failure while building or installing the registry becomes an unchecked
			// JAXRPCException that keeps only the original message, not the exception itself.
			throw new JAXRPCException("failed to initialize type mapping registry: " + e.getMessage());
		}
	}

	/**
	 * Returns the ackPO value from the response. p2 and p3 are sent as header elements and p1 as
	 * the body, so the write order inside the try block matters. Declared faults reach the caller
	 * as their typed exceptions, and every other failure reaches the caller as a RemoteException.
	 */
	public boolean submitPO(PurchOrdType p1, ConfigurationType p2, StartHeaderType p3) throws ConfigurationFaultType_Exception, SubmitPOFaultType_Exception, RemoteException
	{
		boolean _value = false;
		ClientRequest _req = null;
		ClientResponse _resp = null;
		try
		{
			// The operation name is set on the delegate before the request is created.
			_getDelegate().setProperty("xmlrpc.soap.operation.name", new QName(portNs, "submitPO"));
			_req = _request("submitPO", true, "literal", true, "\"\"", "http://schemas.xmlsoap.org/soap/envelope/", true);
			_getDelegate().setProperty("soapAction", "\"\"");
			String charset = "text/xml; charset=";
			String enc = (String)_getDelegate().getProperty("jbroker.web.charset");
			// Builds the content type from the delegate's charset property. If jbroker.web.charset
			// is unset, the result is "text/xml; charset=utf-8"; if it is "ISO-8859-1", the result
			// is "text/xml; charset=ISO-8859-1".
			charset += (enc == null ? "utf-8" : enc);
			_getDelegate().setProperty("http.content.type", charset);
			// The request takes the delegate's properties only at this point, so soapAction and
			// the content type must be set on the delegate before this line.
			_req._setProperties(_getDelegate().getProperties());
			_req.writeObject(p2, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationType");
			_req.writeObject(p3, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "StartHeader", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "StartHeaderType");
			// p2 and p3 are written before this call and p1 after it. Moving a write across
			// endHeader would move that element between the header and the body.
			_req.endHeader();
			_req.writeObject(p1, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "PurchaseOrder", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "PurchOrdType");
			// _resp is assigned here so that the finally block can close it. If _invoke throws,
			// _resp stays null and nothing is closed.
			_resp = _invoke(_req);
			// The result is read as a Boolean and then unboxed. If readObject returns null, the
			// resulting NullPointerException goes to the Throwable handler below and is reported
			// as a RemoteException.
			_value = ((Boolean)_resp.readObject(boolean.class, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "ackPO")).booleanValue();

			return _value;
		}
		catch(ApplicationException _exception)
		{
			try
			{
				// Chooses the exception by fault name. A null or unmatched name gives a
				// RemoteException carrying the fault string; ConfigurationFault in the
				// Configuration namespace gives ConfigurationFaultType_Exception; submitPOFault in
				// the ManufacturerPO namespace gives SubmitPOFaultType_Exception.
				QName _faultName = _exception.getQName();
				InputStream _input = _exception.getInputStream();
				if(_faultName == null) {
					_exception.getDetail();
					// RemoteException is a subclass of IOException, so this exception, and the one
					// in the final else branch, is caught by the IOException handler below and
					// passed through ServiceException.mapToRemote.
					throw new RemoteException("unknown exception at server " + _exception.getFaultString(), _exception);
				}
				else if(_faultName.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && _faultName.getLocalPart().equals("ConfigurationFault")){
					try
					{
						// The exception class is resolved once and kept in a static field. If the
						// class is missing, the failure surfaces as a NoClassDefFoundError from
						// classForName.
						Class cls = configurationFaultTypeExceptionClass == null ? configurationFaultTypeExceptionClass = classForName("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception") : configurationFaultTypeExceptionClass;
									// The fault detail is deserialized and thrown directly as the
									// declared exception type, so the caller can catch it by that
									// type.
									throw (ConfigurationFaultType_Exception)_input.readObject(cls, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault");
					}
					catch(EOFException e)
					{
						// If the stream ends before the fault detail has been read, a
						// ServiceException is thrown instead of the typed fault.
						throw new ServiceException("unable to read exception information from stream");
					}
				}
				else if(_faultName.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd") && _faultName.getLocalPart().equals("submitPOFault")){
					try
					{
						Class cls = submitPOFaultTypeExceptionClass == null ? submitPOFaultTypeExceptionClass = classForName("com.novell.wsi.scm.manufacturer.SubmitPOFaultType_Exception") : submitPOFaultTypeExceptionClass;
									throw (SubmitPOFaultType_Exception)_input.readObject(cls, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFault");
					}
					catch(EOFException e)
					{
						throw new ServiceException("unable to read exception information from stream");
					}
				}
				else {
					_exception.getDetail();
					throw new RemoteException("unknown exception at server " + _exception.getFaultString(), _exception);
				}
			}
			catch(IOException _ioe)
			{
				// IOExceptions raised while the fault is read from the stream are converted here,
				// including the RemoteExceptions thrown above.
				throw ServiceException.mapToRemote(_ioe);
			}
		}
		catch(Throwable e)
		{
			// This handler sees only failures from the main try body: building the request,
			// invoking and reading ackPO. Exceptions thrown inside the ApplicationException
			// handler bypass it, because it is a sibling catch clause. A ServiceException that
			// wraps a target exception is unwrapped first, so the underlying cause is what gets
			// mapped.
			if(e instanceof ServiceException)
				if(((ServiceException)e).getTargetException() != null)
					e = ((ServiceException)e).getTargetException();
			throw ServiceException.mapToRemote(e);
		}
		finally
		{
			// The response is closed only if _invoke returned one. A close failure is thrown from
			// the finally block, so it replaces any return value or exception already on its way
			// out.
			if(_resp != null)
				try
				{
					_resp.close();
				}
				catch(IOException e)
				{
					throw ServiceException.mapToRemote(e);
				}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
	 * catch clause. Only the original message is kept.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Maps keys tm0 to tm29 to space-separated entries: the Java class, two marshaler class names,
	 * the XML namespace, the XML type's local name, and a final "none". It is filled during class
	 * initialization, before any constructor runs, and is read only by the constructor when it
	 * creates its own registry.
	 */
	static final Properties _tmprops = new Properties();

	static
	{
		// Local names repeat across namespaces, so the namespace is part of each type's identity.
		// For example, ItemList maps to ItemList under ManufacturerPO.xsd (tm17) but to ItemList1
		// under ManufacturerSN.xsd (tm23). Both SubmitPOFaultType_Type and
		// SubmitPOFaultType_Exception map to submitPOFaultType.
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
	 * Both cached classes stay null until the first fault of the matching kind is received.
	 */
	static Class configurationFaultTypeExceptionClass;
	static Class submitPOFaultTypeExceptionClass;
}
