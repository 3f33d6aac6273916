/*
 * Client proxy for the configurator service. getConfigurationOptions sends a literal-encoded SOAP
 * request that carries one boolean refresh element, then turns the reply into a ConfigOptionsType.
 * The constructor must run first, because it installs the type mapping registry that the request
 * writer and the response reader use to find marshalers; that registry is built from the static
 * _tmprops table unless the caller supplies one. On each call the stub sets SOAPAction and
 * content-type properties on the delegate, passes them to the request, invokes it and reads the
 * result. A configError SOAP fault becomes a ConfiguratorFailedFault, other failures become
 * RemoteException, and any response obtained is closed in the finally block.
 */
package com.novell.wsi.scm.configurator;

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

public class ConfiguratorBinding_Stub extends Stub implements ConfiguratorPortType {

  /**
   * Same as passing a null registry, so a new registry filled from _tmprops is used.
   */
  public ConfiguratorBinding_Stub() {
    this(null);
  }
  /**
   * A registry passed in is used as it is and gets no _tmprops mappings; only the null case builds
   * and fills a new one. Any failure during setup is rethrown as an unchecked JAXRPCException that
   * carries only the original message.
   */
  public ConfiguratorBinding_Stub(DefaultTypeMappingRegistry tmr) {
    // _portType and _bindings are static, so they are already set when this superclass call runs.
    super(_portType, _bindings);
    _setProperty("xmlrpc.schema.uri", "http://www.w3.org/2001/XMLSchema");
    _setProperty("version", "1.1");
    DefaultTypeMappingRegistry registry = null;
    try {
      if (tmr != null) {
        registry = tmr;
      }
      else {
        registry = new DefaultTypeMappingRegistry();
        // The static initializer fills _tmprops with 14 entries before any instance exists, so
        // this import runs for every registry built here.
        if (_tmprops.size() > 0) {
          ((TypeMappingRegistry) registry).importTypeMappings(_tmprops);
        }
      }
      _setTypeMappingRegistry(registry);
    }
    catch (Exception e) {
      throw new JAXRPCException("failed to initialize type mapping registry: " +
                                e.getMessage());
    }
  }
  /**
   * Namespace of the port type; the same string begins the operation QName and the SOAPAction used
   * in getConfigurationOptions.
   */
  private static final String portNs = "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl";
  private static final String portName = "ConfiguratorPortType";
  private static final QName _portType = new QName(portNs, portName);
  /**
   * Empty binding list, handed to the Stub superclass together with the port QName.
   */
  private static final Binding[] _bindings = new Binding[] {
    
  };
  /**
   * The steps must stay in this order: the delegate properties are set, then handed to the
   * request, then the argument is written and the request invoked. With refresh true the server
   * reloads its options before it answers.
   */
  public ConfigOptionsType getConfigurationOptions(boolean refresh)
												throws ConfiguratorFailedFault, RemoteException {
    ClientResponse _response = null;
    try {
      // Operation QName the delegate uses to name the SOAP call.
      _getDelegate().setProperty("xmlrpc.soap.operation.name", 
                            new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl", "getConfigurationOptions"));
      ClientRequest _request = _request("getConfigurationOptions", true, 
                                        "literal", 
                                        true, 
                                        "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl/getConfigurationOptions\"", 
                                        "http://schemas.xmlsoap.org/soap/envelope/", 
                                        false);
      // The SOAPAction value keeps its surrounding double quotes, because the SOAP 1.1 HTTP
      // binding sends it as a quoted string.
      _getDelegate().setProperty("soapAction", "\"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl/getConfigurationOptions\"");
      // The charset defaults to UTF-8: with no jbroker.web.charset property the header becomes
      // "text/xml; charset=utf-8", and with ISO-8859-1 set it becomes "text/xml;
      // charset=ISO-8859-1".
      String s = "text/xml; charset=";
      String charset = (String) _getDelegate().getProperty("jbroker.web.charset");
      s += (charset == null) ? "utf-8" : charset;
      _getDelegate().setProperty("http.content.type", s);
      // Hands the delegate's properties, including the soapAction and content type just set, to
      // this request, so those properties must be set before this call.
      _request._setProperties(_getDelegate().getProperties());
      // The boolean is boxed and written as a refresh element in the Configurator.xsd namespace,
      // typed as xsd:boolean.
      _request.writeObject(new Boolean(refresh), 
                           "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", 
                           "refresh", 
                           "http://www.w3.org/2001/XMLSchema", 
                           "boolean");
      _response = _invoke(_request);
      ConfigOptionsType _ret = null;
      try {
        // The ConfigOptionsType class is looked up by name on first use and kept in
        // configOptionsTypeClass, and later calls reuse it. The element read from the reply is
        // configOptions.
        _ret = (ConfigOptionsType) _response.readObject((configOptionsTypeClass == null) ? (configOptionsTypeClass = ConfiguratorBinding_Stub.classForName("com.novell.wsi.scm.configurator.ConfigOptionsType")) : configOptionsTypeClass, 
                                                        "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", 
                                                        "configOptions");
      }
      catch (EOFException _e) {
        // A reply that ends before an element can be read is treated as a null result, not as an
        // error.
        _ret = null;
      }
      return _ret;
    }
    catch (ApplicationException e) {
      // Server fault path: a fault with no QName, or with a QName other than configError in the
      // Configurator.xsd namespace, becomes a RemoteException that carries the server's fault
      // string.
      try {
        QName QN = e.getQName();
        InputStream is = e.getInputStream();
        if (QN == null) {
          e.getDetail();
          throw new RemoteException("unknown exception at server " + e.getFaultString(), 
                                    e);
        }
        // Only this fault QName maps to the declared ConfiguratorFailedFault, and its detail is
        // read as a single string.
        if (QN.getNamespaceURI().equals("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd") && QN.getLocalPart().equals("configError")) {
          ConfiguratorFailedFault fault;
          try {
            String s = (String) is.readObject((stringClass == null) ? (stringClass = ConfiguratorBinding_Stub.classForName("java.lang.String")) : stringClass, 
                                              "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd", 
                                              "configError");
            fault = new com.novell.wsi.scm.configurator.ConfiguratorFailedFault(s);
          }
          catch (EOFException readobjectexception) {
            // A detail with no readable string can't build the fault, so a ServiceException is
            // thrown in its place.
            throw new ServiceException("unable to read exception information from stream");
          }
          // This is thrown from inside a catch block, so the catch (Throwable) below does not
          // intercept it; only the finally block runs on the way out.
          throw fault;
        }
        e.getDetail();
        throw new RemoteException("unknown exception at server " + e.getFaultString(), 
                                  e);
      }
      catch (IOException _ioe) {
        // IO errors while reading the fault details are converted to RemoteException.
        throw ServiceException.mapToRemote(_ioe);
      }
    }
    catch (Throwable th) {
      // Catches every other failure, including those from _invoke and readObject. A
      // ServiceException is replaced by its target exception when it has one, so the caller
      // receives the underlying cause as a RemoteException.
      Throwable tt = th;
      if (tt instanceof ServiceException) {
        Throwable _target = ((ServiceException) tt).getTargetException();
        if (_target != null) {
          tt = _target;
        }
      }
      throw ServiceException.mapToRemote(tt);
    }
    finally {
      // _response is still null when the failure came before _invoke returned, so there is nothing
      // to close. An IOException from close is rethrown as a RemoteException, and by Java rules it
      // replaces any exception already leaving the method.
      if (_response != null) {
        try {
          _response.close();
        }
        catch (IOException _e) {
          throw ServiceException.mapToRemote(_e);
        }
      }
    }
  }
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the cached lookups
   * above need no checked-exception handling.
   */
  static Class classForName(String className) {
    Class clazz = null;
    try {
      clazz = Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
    return clazz;
  }
  /**
   * Type mappings imported by the constructor into a newly built registry. Each value is one
   * space-separated line: a Java class, a marshaler class named twice, the XML namespace and local
   * name the class maps to, and a final none. The 14 entries cover the SOAP envelope parts and the
   * configurator and configuration types.
   */
  static final Properties _tmprops = new Properties();
  static {
    _tmprops.put("tm4", "com.novell.wsi.scm.soap.Detail com.novell.wsi.scm.soap.DetailMarshaler com.novell.wsi.scm.soap.DetailMarshaler http://schemas.xmlsoap.org/soap/envelope/ detail none");
    _tmprops.put("tm3", "com.novell.wsi.scm.soap.Header com.novell.wsi.scm.soap.HeaderMarshaler com.novell.wsi.scm.soap.HeaderMarshaler http://schemas.xmlsoap.org/soap/envelope/ Header none");
    _tmprops.put("tm2", "com.novell.wsi.scm.soap.Fault com.novell.wsi.scm.soap.FaultMarshaler com.novell.wsi.scm.soap.FaultMarshaler http://schemas.xmlsoap.org/soap/envelope/ Fault none");
    _tmprops.put("tm13", "com.novell.wsi.scm.configurator.ConfigOptionsType com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionsTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionsType none");
    _tmprops.put("tm1", "com.novell.wsi.scm.soap.Envelope com.novell.wsi.scm.soap.EnvelopeMarshaler com.novell.wsi.scm.soap.EnvelopeMarshaler http://schemas.xmlsoap.org/soap/envelope/ Envelope none");
    _tmprops.put("tm12", "com.novell.wsi.scm.configurator.ConfigOptionType com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler com.novell.wsi.scm.configurator.ConfigOptionTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.xsd ConfigOptionType none");
    _tmprops.put("tm0", "com.novell.wsi.scm.soap.Body com.novell.wsi.scm.soap.BodyMarshaler com.novell.wsi.scm.soap.BodyMarshaler http://schemas.xmlsoap.org/soap/envelope/ Body none");
    _tmprops.put("tm11", "com.novell.wsi.scm.configurator.ConfiguratorFailedFault com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler com.novell.wsi.scm.configurator.ConfiguratorFailedFaultMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configurator.wsdl ConfiguratorFailedFault none");
    _tmprops.put("tm10", "com.novell.wsi.scm.configuration.ConfigurationType com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationType none");
    _tmprops.put("tm9", "com.novell.wsi.scm.configuration.ConfigurationFaultType com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationFaultTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationFaultType none");
    _tmprops.put("tm8", "com.novell.wsi.scm.configuration.ConfigurationEndpointType com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointTypeMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointType none");
    _tmprops.put("tm7", "com.novell.wsi.scm.configuration.ConfigurationEndpointRole com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler com.novell.wsi.scm.configuration.ConfigurationEndpointRoleMarshaler http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd ConfigurationEndpointRole none");
    _tmprops.put("tm6", "com.novell.wsi.scm.soap.MustUnderstand com.novell.wsi.scm.soap.MustUnderstandMarshaler com.novell.wsi.scm.soap.MustUnderstandMarshaler http://schemas.xmlsoap.org/soap/envelope/ mustUnderstand none");
    _tmprops.put("tm5", "com.novell.wsi.scm.soap.EncodingStyle com.novell.wsi.scm.soap.EncodingStyleMarshaler com.novell.wsi.scm.soap.EncodingStyleMarshaler http://schemas.xmlsoap.org/soap/envelope/ encodingStyle none");
  }
  /**
   * Class caches filled on first use by getConfigurationOptions; each stays null until the first
   * call that needs it.
   */
  static Class configOptionsTypeClass;
  static Class stringClass;
}
