/*
 * Converts a ConfigurationFaultType_Type bean to and from SOAP XML for the jBroker runtime.
 * serialize emits Message and, if present, ErroneousElement as child elements, and getAttributes
 * emits the mustUnderstand attribute apart from them. On input, deserialize first collects
 * mustUnderstand from the element's attributes, creates the bean reflectively and applies it. It
 * then reads Message unconditionally and ErroneousElement only when the peeked name matches. Class
 * lookups happen once and are shared through static fields.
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

public class ConfigurationFaultType_TypeMarshaler implements Marshaler
{
  private static final QName _MUSTUNDERSTAND = new QName("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
  private static final QName _MESSAGE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Message");
  private static final QName _ERRONEOUSELEMENT = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ErroneousElement");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    ConfigurationFaultType_Type obj = (ConfigurationFaultType_Type)object;
    // The bean's default constructor leaves message null, so this check stops an unset message
    // before any output.
    if (obj.getMessage() == null)
      throw new IllegalArgumentException("value can not be null for message");

    // serialize the message
    os.writeObject(obj.getMessage(), _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

    // serialize the erroneousElement
    if (obj.getErroneousElement() != null) {
      // Skipping a null array keeps the element optional on the wire, as deserialize expects.
      os.writeObject(obj.getErroneousElement(), _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
    }

  }

  public Object deserialize(InputStream is, Class clazz) throws IOException
  {
    // The lazily cached bean class must be assignable from clazz, so subclasses are accepted and
    // other types fail with a ServiceException.
    Class clss = (classConfigurationFaultTypeType != null) ? classConfigurationFaultTypeType : (classConfigurationFaultTypeType = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Type"));
    if (!clss.isAssignableFrom(clazz))
      throw new ServiceException("can not deserialize " + clazz.getName());
    Map attributes = readAttributes(is.getAttributes());

    Object value = null;
    ConfigurationFaultType_Type obj = null;

    try {
      // Needs a public no-argument constructor; the original cause of a failure is not kept in the
      // ServiceException.
      obj = (ConfigurationFaultType_Type)clazz.newInstance();
    } catch (Throwable e) {
      throw new ServiceException("error instantiating " + clazz.getName());
    }
    deserializeAttributes(obj, attributes);

    com.syrorio.jbroker.web.QName elementName = null;
    elementName = null;

    // deserialize the message
    elementName = is.peek();
    value = is.readObject((classString != null) ? classString : (classString = loadClass("java.lang.String")), _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    // setMessage throws IllegalArgumentException if the decoded message is null, and that
    // exception leaves deserialize unwrapped.
    obj.setMessage((String)value);

    // deserialize the erroneousElement
    elementName = is.peek();
    if (elementName != null && elementName.equals(_ERRONEOUSELEMENT)) {
      value = is.readObject((arrayConfigurationEndpointRoles != null) ? arrayConfigurationEndpointRoles : (arrayConfigurationEndpointRoles = loadClass("[Lcom.novell.wsi.scm.configuration.ConfigurationEndpointRole;")), _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
      // setErroneousElement rejects more than 8 entries: a decoded array of 9 roles throws
      // IllegalArgumentException here.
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
    ConfigurationFaultType_Type obj = (ConfigurationFaultType_Type)object;

    // serialize the mustUnderstand
    if (obj.getMustUnderstand() != null) {
      attributeName = new QName("", "mustUnderstand");
      // The text comes from String.valueOf and is turned back into a MustUnderstand by its String
      // constructor in deserializeAttributes, so both sides must agree.
      value = String.valueOf(obj.getMustUnderstand());
      attributesList.add(new Attribute(attributeName, value));
    }

    // An unset mustUnderstand gives a zero-length array.
    attributes = new Attribute[attributesList.size()];
    attributesList.toArray(attributes);

    return attributes;
  }

  private void deserializeAttributes(ConfigurationFaultType_Type obj, Map attributes) throws IOException
  {
    QName attributeName = null;
    String value = null;

    attributeName = _MUSTUNDERSTAND;
    value = (String)attributes.get(attributeName);
    // Dropping the key marks the attribute as consumed.
    attributes.remove(attributeName);
    // A null value means the attribute was absent, so mustUnderstand stays null.
    if (value != null)
      obj.setMustUnderstand(new MustUnderstand(value));
  }

  private Map readAttributes(Attributes attrs)
  {
    // A missing attribute yields null from getValue, which is stored as the map value.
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
  static Class classConfigurationFaultTypeType = null;
  /**
   * Filled on first use without synchronization; a race merely repeats a Class.forName call.
   */
  static Class classString = null;
  static Class arrayConfigurationEndpointRoles = null;

  /**
   * Rethrows a missing class as NoClassDefFoundError, so callers need not handle a checked
   * exception.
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
