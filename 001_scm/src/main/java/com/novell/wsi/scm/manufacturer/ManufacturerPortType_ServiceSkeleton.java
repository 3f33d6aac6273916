/*
 * Receives SOAP requests for the manufacturer port, turns each one into a call to the abstract
 * submitPO, and writes its boolean result or declared fault back as a reply. The constructor
 * builds a type mapping registry from the static _tmprops table, which the library uses to marshal
 * the custom types that _invoke reads and writes. _invoke resolves each request to an operation
 * index, first by SOAP action through _atable and then by method name through _mtable. It then
 * reads the optional Configuration and StartHeader headers and the PurchaseOrder body, and calls
 * submitPO. The classes for those three parts are loaded once and cached in static fields shared
 * by all instances, and failures during dispatch are caught and written back as exception replies.
 */
package com.novell.wsi.scm.manufacturer;

import com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception;
import com.novell.wsi.scm.configuration.ConfigurationType;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.portable.ServletSkeleton;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class ManufacturerPortType_ServiceSkeleton
	extends ServletSkeleton
	implements ManufacturerPortType
{
	private static final String	portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl";
	private static final String	portName = "ManufacturerPortType";

	/**
	 * portName is a non-null constant, so the QName is always built from the WSDL namespace and
	 * the port name, and it is handed to the superclass constructor.
	 */
	private static final QName _portType = (portName == null) ? null : new QName(portNs, portName);
	/**
	 * Keys are SOAP action values in their quoted form; the single entry, two quote characters,
	 * routes to operation 0.
	 */
	private static Map _atable = new HashMap();  // action -> index

	static
	{
		_atable.put("\"\"", new Integer(0));
	}

	/**
	 * Fallback table used when the action does not resolve; the method name PurchaseOrder also
	 * routes to operation 0, so both lookups reach the same case.
	 */
	private static Map _mtable = new HashMap();  // method -> index

	static
	{
		_mtable.put("PurchaseOrder", new Integer(0));
	}

	public ManufacturerPortType_ServiceSkeleton()
	{
		super(_portType);
		_setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
		_setProperty("version", "1.1");
		// _tmprops is filled by a static initializer, which runs before any instance is
		// constructed, so the registry sees every entry even though that initializer appears later
		// in the class. Any import failure is rethrown as ServiceException with the cause's
		// message, so the skeleton cannot be created without its type mappings.
		try
		{
			DefaultTypeMappingRegistry tmr = new DefaultTypeMappingRegistry();
			tmr.importTypeMappings(_tmprops);
			_setTypeMappingRegistry(tmr);
		}
		catch (Exception e)
		{
			throw new ServiceException("failed to populate default type mapping registry: " + e.getMessage());
		}
	}

	public ServerResponse _invoke(ServerRequest req)
	    throws IOException
	{
		ServerResponse resp = null;
		String qname1 = "soap";
		String qname2 = "literal";

		try
		{
			Integer inm = null;
			String action = req.getAction();
			if (action != null)
			{
				inm = (Integer)_atable.get(action);
			}
			// The action is first looked up as received; if that misses, it is wrapped in double
			// quotes and looked up again, so both the bare and the quoted form of an action reach
			// the same entry. A null action skips the first lookup and becomes the text null in
			// quotes, which misses the table and falls through to the method lookup.
			if (inm == null)
			{
				action = "\"" + action + "\"";
				inm = (Integer)_atable.get(action);
			}
			if (inm == null)
			{
				// A missing method name is replaced by ___void, which has no entry in _mtable, so
				// such a request ends in the ServiceException below.
				String method = req.getMethod();
				if (method == null)
				{
					method = "___void";
				}
				inm = (Integer)_mtable.get(method);
			}
			if (inm == null)
			{
				// This exception is caught by the Throwable handler at the end of the method and
				// returned as an exception reply, not thrown to the caller.
				throw new ServiceException("unable to dispatch SOAP request");
			}
			switch (inm.intValue())
			{
				case 0:
					// Every path through the loop body ends in break or leaves through an
					// exception, so the body runs once; the loop gives the fault handlers a common
					// exit.
					while (true)
					{
						try
						{
							// The request is read with literal encoding before the header elements
							// are scanned.
							req.setEncodingStyleURI(qname2);
							req.seek(1);
							ConfigurationType com_novell_wsi_scm_configuration_Configuration = null;
							StartHeaderType StartHeader = null;
							QName fqname = req.peek();
							// Headers are matched by namespace and local name, in any order, and
							// each branch must move the reader on, because the loop only stops
							// when peek returns null. If a header occurs twice the later one wins,
							// and an absent header stays null when passed to submitPO.
							for (; fqname != null; fqname = req.peek())
							{
								if (fqname.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && fqname.getLocalPart().equals("Configuration"))
								{
									try
									{
										// The Class object is loaded on first use and cached in a
										// static field; a missing class surfaces as
										// NoClassDefFoundError, which the outer Throwable handler
										// also turns into an exception reply. An EOFException
										// while reading means the header is treated as absent.
										com_novell_wsi_scm_configuration_Configuration = (ConfigurationType)req.readObject((configurationTypeClass == null) ? (configurationTypeClass = loadClass("com.novell.wsi.scm.configuration.ConfigurationType")) : configurationTypeClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration");
									}
									catch (EOFException e)
									{
										com_novell_wsi_scm_configuration_Configuration = null;
									}
								}
								else if (fqname.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack") && fqname.getLocalPart().equals("StartHeader"))
								{
									try
									{
										StartHeader = (StartHeaderType)req.readObject((startHeaderTypeClass == null) ? (startHeaderTypeClass = loadClass("com.novell.wsi.scm.manufacturer.StartHeaderType")) : startHeaderTypeClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "StartHeader");
									}
									catch (EOFException e)
									{
										StartHeader = null;
									}
								}
								else
								{
									req.seek(2);
								}
							}
							// After the header scan, the reader is repositioned before the
							// PurchaseOrder element is read; an EOFException here passes a null
							// order to submitPO instead of failing the request.
							req.seek(0);
							PurchOrdType PurchaseOrder;
							try
							{
								PurchaseOrder = (PurchOrdType)req.readObject((purchOrdTypeClass == null) ? (purchOrdTypeClass = loadClass("com.novell.wsi.scm.manufacturer.PurchOrdType")) : purchOrdTypeClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "PurchaseOrder");
							}
							catch (EOFException e)
							{
								PurchaseOrder = null;
							}
							// submitPO is supplied by subclasses, such as the tie skeleton that
							// forwards to a target. Its result is wrapped as an xsd:boolean
							// element named ackPO in the purchase order namespace.
							boolean _return = submitPO(PurchaseOrder, com_novell_wsi_scm_configuration_Configuration, StartHeader);
							resp = req.createReply();
							String quals = null;
							resp.writeObject(new Boolean(_return), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "ackPO", "http://www.w3.org/2001/XMLSchema", "boolean");
							break;
						}
						catch (ConfigurationFaultType_Exception e)
						{
							// Each declared fault is written as an exception reply under its own
							// namespace and element name, here ConfigurationFault from the
							// configuration schema, so the client can tell the faults apart.
							resp = req.createExceptionReply();
							String quals = null;
							resp.writeException(e, quals, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault");
							break;
						}
						catch (SubmitPOFaultType_Exception e)
						{
							resp = req.createExceptionReply();
							String quals = null;
							resp.writeException(e, quals, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFault");
							break;
						}
						catch (RemoteException r)
						{
							// Other remote failures from submitPO are reported under the port's
							// WSDL namespace with the element name RemoteException.
							resp = req.createExceptionReply();
							String quals = null;
							resp.writeException(r, quals, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer.wsdl", "RemoteException");
							break;
						}
					}
				break;
			}
		}
		catch (Throwable t)
		{
			// Stack traces are printed only when the SOAP_DEBUG system property is set to any
			// value; otherwise the error appears only in the reply.
			if (System.getProperty("SOAP_DEBUG") != null)
			{
				t.printStackTrace();
			}
			resp = req.createExceptionReply();
			String quals = null;
			resp.writeException(t, quals, "exception");
		}
		return resp;
	}

	/**
	 * Every operation is treated as document style, whatever method name is passed.
	 */
	public boolean isDocument(String method)
	{
		return true;
	}

	/**
	 * Caches for the Class objects of the three message parts; they start null and are set by the
	 * first request that reads each part.
	 */
	private static Class configurationTypeClass;
	private static Class startHeaderTypeClass;
	private static Class purchOrdTypeClass;

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	 * inline conditional expressions that call this need no try block; the original message is
	 * kept.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Type mappings imported by the constructor. Each value lists, separated by spaces, the Java
	 * class, the same marshaler class twice, the XML namespace and the XML type name, followed by
	 * none; the keys run from tm0 to tm29 and are put in no particular order.
	 */
	static final Properties _tmprops = new Properties();

	static
	{
		// Some XML types are registered twice with different Java classes: submitPOFaultType maps
		// to both SubmitPOFaultType_Type and SubmitPOFaultType_Exception, and the same holds for
		// ConfigurationFaultType and CallbackFaultType. Local names such as ItemList, Item and
		// CustomerReferenceType occur in both the ManufacturerPO and the ManufacturerSN
		// namespaces; the namespace tells them apart, and they map to the plain and the 1-suffixed
		// classes.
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
}
