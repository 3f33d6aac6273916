/*
 * Converts a ConfigurationFaultType_Exception to and from SOAP XML under the jBroker Marshaler
 * contract. serialize writes the required Message string and, when set, the ErroneousElement role
 * array as child elements, while getAttributes supplies the mustUnderstand attribute separately.
 * deserialize mirrors this: it captures mustUnderstand, builds the object reflectively, reads
 * Message, and reads ErroneousElement only if the next element carries that name. The class
 * objects it needs are looked up once and cached in static fields.
 */
package com.novell.wsi.scm.configuration;

import com.novell.wsi.scm.soap.MustUnderstand;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ConfigurationFaultType_ExceptionMarshaler implements Marshaler
{
  private static final QName _MUSTUNDERSTAND = new QName("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
  private static final QName _MESSAGE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Message");
  private static final QName _ERRONEOUSELEMENT = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ErroneousElement");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    ConfigurationFaultType_Exception obj = (ConfigurationFaultType_Exception)object;
    // A null message is rejected before anything is written, so no partial element reaches the
    // stream.
    if (obj.getMessage() == null)
      throw new IllegalArgumentException("value can not be null for message");

    // serialize the message
    os.writeObject(obj.getMessage(), _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

    // serialize the erroneousElement
    if (obj.getErroneousElement() != null) {
      // A null array is left out entirely, which matches deserialize treating ErroneousElement as
      // optional.
      os.writeObject(obj.getErroneousElement(), _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
    }

  }

  public Object deserialize(InputStream is, Class clazz) throws IOException
  {
    // clazz must be the fault class or a subclass; otherwise a ServiceException is thrown before
    // the stream is read.
    Class clss = (classConfigurationFaultTypeException != null) ? classConfigurationFaultTypeException : (classConfigurationFaultTypeException = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception"));
    if (!clss.isAssignableFrom(clazz))
      throw new ServiceException("can not deserialize " + clazz.getName());
    Map attributes = readAttributes(is.getAttributes());

    Object value = null;
    ConfigurationFaultType_Exception obj = null;

    try {
      // Requires a public no-argument constructor; any failure becomes a ServiceException naming
      // only the class.
      obj = (ConfigurationFaultType_Exception)clazz.newInstance();
    } catch (Throwable e) {
      throw new ServiceException("error instantiating " + clazz.getName());
    }
    deserializeAttributes(obj, attributes);

    com.syrorio.jbroker.web.QName elementName = null;
    elementName = null;

    // deserialize the message
    elementName = is.peek();
    value = is.readObject((classString != null) ? classString : (classString = loadClass("java.lang.String")), _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    obj.setMessage((String)value);

    // deserialize the erroneousElement
    elementName = is.peek();
    // When the next element has another name, readObject is not called and erroneousElement keeps
    // its initial value.
    if (elementName != null && elementName.equals(_ERRONEOUSELEMENT)) {
      // The target is the ConfigurationEndpointRole array class, loaded by its JVM binary name.
      value = is.readObject((arrayConfigurationEndpointRoles != null) ? arrayConfigurationEndpointRoles : (arrayConfigurationEndpointRoles = loadClass("[Lcom.novell.wsi.scm.configuration.ConfigurationEndpointRole;")), _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
      obj.setErroneousElement((ConfigurationEndpointRole [])value);
    }

    return obj;
  }

  public Attribute[] getAttributes(Object object)
  {
    Attribute[] attributes = null;
    QName attributeName = null;
    String value = null;
    ArrayList attributesList = new ArrayList();
    attributes = null;
    attributeName = null;
    value = null;
    ConfigurationFaultType_Exception obj = (ConfigurationFaultType_Exception)object;

    // serialize the mustUnderstand
    if (obj.getMustUnderstand() != null) {
      attributeName = new QName("", "mustUnderstand");
      // deserializeAttributes rebuilds the value with new MustUnderstand(String), so a round trip
      // relies on String.valueOf producing text that constructor accepts.
      value = String.valueOf(obj.getMustUnderstand());
      attributesList.add(new Attribute(attributeName, value));
    }

    // With no mustUnderstand set, the result is an empty array rather than null.
    attributes = new Attribute[attributesList.size()];
    attributesList.toArray(attributes);

    return attributes;
  }

  private void deserializeAttributes(ConfigurationFaultType_Exception obj, Map attributes) throws IOException
  {
    QName attributeName = null;
    String value = null;

    attributeName = _MUSTUNDERSTAND;
    value = (String)attributes.get(attributeName);
    // Removing the entry leaves only unhandled attributes in the map.
    attributes.remove(attributeName);
    if (value != null)
      obj.setMustUnderstand(new MustUnderstand(value));
  }

  private Map readAttributes(Attributes attrs)
  {
    // getValue returns null for an absent attribute; that null is stored and later read as absent.
    Map attributes = new HashMap();
    // attribute:mustUnderstand
    attributes.put(_MUSTUNDERSTAND, attrs.getValue("mustUnderstand"));
    return attributes;
  }

  public String getMechanismType()
  {
    return null;
  }

  // classes resolved on first use
  static Class classConfigurationFaultTypeException = null;
  /**
   * Caches are filled without locking; a concurrent first use only repeats the same Class.forName
   * lookup.
   */
  static Class classString = null;
  static Class arrayConfigurationEndpointRoles = null;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the inline
   * lookups need no try block.
   */
  private static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
