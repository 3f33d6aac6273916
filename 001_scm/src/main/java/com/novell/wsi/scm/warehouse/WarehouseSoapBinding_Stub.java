/*
 * Acts as a client proxy for a warehouse shipping SOAP port. It sends one document-literal
 * ShipGoods call and turns the reply or fault back into Java values. Construction sets schema and
 * version properties on the inherited stub and installs a type mapping registry: either the
 * caller's, or a new one loaded from the static typeMappingProps table. shipGoods sets the
 * operation name, SOAP action and content type on the delegate, then copies those properties into
 * the request. It writes the configuration as a header and the item list and customer as body
 * elements, invokes, and reads the response. Class objects for the response and fault types are
 * resolved on first use and cached in static fields shared by every instance.
 */
package com.novell.wsi.scm.warehouse;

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

public class WarehouseSoapBinding_Stub extends Stub implements WarehouseShipmentsPortType {

    private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl";
    private static final String portName = "WarehouseShipmentsPortType";

    /**
     * The namespace and local name together form the port type QName handed to the superclass,
     * together with the empty binding array below.
     */
    private static final QName _portType = new QName(portNs, portName);
    private static final Binding[] _bindings = new Binding[] {
        
    };

    public WarehouseSoapBinding_Stub() {
        // Passing null makes the other constructor build its own registry from typeMappingProps.
        this(null);
    }
    
    public WarehouseSoapBinding_Stub(DefaultTypeMappingRegistry reg) {
        super(_portType, _bindings);
        
        _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema".intern());
        _setProperty("version", "1.1");

        DefaultTypeMappingRegistry r = null;
        try {
            // A caller-supplied registry is used as is and nothing from typeMappingProps is
            // imported into it, so it must already map every type that shipGoods writes or reads.
            if (reg != null) {
                r = reg;
            } else {
                // a fresh registry gets this stub's own type mappings
                r = new DefaultTypeMappingRegistry();
                // The static initializer runs before any constructor, so as shown this table holds
                // 17 entries here and the import takes place.
                if (typeMappingProps.size() > 0) {
                    ((TypeMappingRegistry)r).importTypeMappings(typeMappingProps);
                }
            }
            _setTypeMappingRegistry(r);
        }
        catch (Exception x) {
            // Any failure becomes an unchecked JAXRPCException, so neither constructor declares a
            // checked exception.
            throw new JAXRPCException("failed to initialize type mapping registry: " + x.getMessage());
        } 
    }

    
    public ItemShippingStatusList shipGoods(ItemList itemList, CustomerReferenceType cust, ConfigurationType configuration) throws ConfigurationFaultType_Exception, java.rmi.RemoteException {
        ClientRequest req = null;
        ClientResponse res = null;
        
        try {
            _getDelegate().setProperty("xmlrpc.soap.operation.name", new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl", "ShipGoods"));
            // The SOAP action string carries literal double quotes around the namespace, and the
            // same quoted value is set as the soapAction property just below.
            req = _request("ShipGoods", true, "literal", false, "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl\"", "http://schemas.xmlsoap.org/soap/envelope/", true);
            _getDelegate().setProperty("soapAction", "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.wsdl\"");
      
            String charset = "utf-8";
            String type = "text/xml; charset=";
            // The value read here replaces the "utf-8" default set above, which returns only when
            // the property is null. With no property the type becomes "text/xml; charset=utf-8",
            // and with "iso-8859-1" it becomes "text/xml; charset=iso-8859-1".
            charset = (String)_getDelegate().getProperty("jbroker.web.charset");
            if (charset == null) {
                charset = "utf-8";
            }
            type += charset;
            _getDelegate().setProperty("http.content.type", type);
                
            // This copy must come after the operation name, SOAP action and content type are set
            // on the delegate, or the request would not carry them.
            req._setProperties(_getDelegate().getProperties());
      
            // Written before endHeader, so the configuration travels in the SOAP header as a
            // Configuration element typed by the configuration schema.
            req.writeObject(configuration, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Configuration", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationType");
   
            req.endHeader();
            // Elements written after endHeader form the body; the element names use an empty
            // namespace while their types come from the warehouse schema.
            req.writeObject(itemList, "", "ItemList", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd", "ItemList");
      
            req.writeObject(cust, "", "Customer", "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd", "CustomerReferenceType");

            res = _invoke(req);
            try {
                // The Class is looked up once and kept in the static cache; the result is read
                // from an element named "Response".
                return (ItemShippingStatusList)res.readObject(itemShippingStatusListClass == null ? (itemShippingStatusListClass = classForName("com.novell.wsi.scm.warehouse.ItemShippingStatusList")) : itemShippingStatusListClass, "Response");
            }
            catch (java.io.EOFException eof) {
                // An empty reply makes shipGoods return null rather than fail, so callers must
                // allow for a null list.
                return null;
            }
        }
        catch (ApplicationException aex) {
            try {
                // The fault QName decides which typed exception, if any, is read from the fault's
                // input stream.
                QName type = aex.getQName();
                InputStream in = aex.getInputStream();
                if (type != null) {
                    // Only a ConfigurationFault in the configuration namespace becomes the
                    // declared checked exception. It is thrown from this catch clause, so the
                    // sibling Throwable handler below never wraps it and it reaches the caller as
                    // is.
                    if (type.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd") && type.getLocalPart().equals("ConfigurationFault")) {
                        try {
                            throw (ConfigurationFaultType_Exception)in.readObject(configurationFaultTypeExceptionClass == null ? (configurationFaultTypeExceptionClass = classForName("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception")) : configurationFaultTypeExceptionClass, "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationFault");
                        }
                        catch (java.io.EOFException ex) {
                            throw new ServiceException("unable to read exception information from stream");
                        }
                    }
                }
                aex.getDetail();
                // RemoteException is a subclass of IOException, so this exception is caught just
                // below and passed through mapToRemote.
                throw new RemoteException("unknown exception at server " + aex.getFaultString(), aex);   
           }
           catch (java.io.IOException ex) {
                throw ServiceException.mapToRemote(ex);
           }
        }
        catch (Throwable x) {
            if (x instanceof ServiceException) {
                ServiceException sx = (ServiceException)x;
                // A ServiceException that wraps a target has the target mapped instead, so the
                // caller sees the underlying cause.
                if (sx.getTargetException() != null) {
                    x = sx.getTargetException();
                }
            }
            throw ServiceException.mapToRemote(x);
        }
        finally {
            // res stays null when the failure happens before _invoke returns, so there is nothing
            // to close then.
            if (res != null) {
                try {
                    res.close();
                }
                catch (java.io.IOException ioex) {
                    // An IOException from close replaces whatever return value or exception was
                    // already leaving the method.
                    throw ServiceException.mapToRemote(ioex);
                }
            }
        }
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so the lazy lookups in
     * shipGoods need no checked-exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
  
  
    /**
     * Each value is one space-separated string: a Java class, the same marshaler class named
     * twice, an XML namespace, a local name, and a trailing "none". The keys run from tm0 to tm16,
     * and their insertion order does not matter since Properties is a hash table.
     */
    final static Properties typeMappingProps = new Properties();
    static {
        typeMappingProps.put("tm16", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_ExceptionMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        typeMappingProps.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
        typeMappingProps.put("tm15", "com.novell.wsi.scm.warehouse.ItemShippingStatusList com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatusList none");
        typeMappingProps.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
        typeMappingProps.put("tm14", "com.novell.wsi.scm.warehouse.ItemShippingStatus com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler com.novell.wsi.scm.warehouse.ItemShippingStatusMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemShippingStatus none");
        typeMappingProps.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
        typeMappingProps.put("tm13", "com.novell.wsi.scm.warehouse.ItemList com.novell.wsi.scm.warehouse.ItemListMarshaler com.novell.wsi.scm.warehouse.ItemListMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd ItemList none");
        typeMappingProps.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
        typeMappingProps.put("tm12", "com.novell.wsi.scm.warehouse.Item com.novell.wsi.scm.warehouse.ItemMarshaler com.novell.wsi.scm.warehouse.ItemMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd Item none");
        typeMappingProps.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
        typeMappingProps.put("tm11", "com.novell.wsi.scm.warehouse.CustomerReferenceType com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler com.novell.wsi.scm.warehouse.CustomerReferenceTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd CustomerReferenceType none");
        typeMappingProps.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
        typeMappingProps.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType_Type com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultType_TypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
        typeMappingProps.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
        typeMappingProps.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
        typeMappingProps.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
        typeMappingProps.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
    }
       
   /**
    * Both caches stay null until shipGoods first needs the class; they are shared by every
    * instance of the stub.
    */
   static Class itemShippingStatusListClass; 
   static Class configurationFaultTypeExceptionClass; 
   
}
