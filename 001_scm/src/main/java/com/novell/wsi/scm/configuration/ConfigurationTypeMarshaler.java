/*
 * Converts a ConfigurationType to and from SOAP XML under the jBroker Marshaler contract.
 * serialize writes the UserId string and then the ServiceUrl endpoint array as child elements, and
 * getAttributes separately supplies the mustUnderstand attribute. deserialize reverses this in the
 * same order: it captures mustUnderstand, creates the instance reflectively, then reads UserId and
 * ServiceUrl with no optional branch. Class objects are resolved once and kept in static fields.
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

public class ConfigurationTypeMarshaler implements Marshaler
{
  private static final QName _MUSTUNDERSTAND = new QName("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
  private static final QName _USERID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "UserId");
  private static final QName _SERVICEURL = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ServiceUrl");

  public void serialize(OutputStream os, Object object) throws IOException
  {
    ConfigurationType obj = (ConfigurationType)object;
    // A null user id is rejected before any output is written.
    if (obj.getUserId() == null)
      throw new IllegalArgumentException("value can not be null for userId");

    // serialize the userId
    os.writeObject(obj.getUserId(), _USERID.getNamespaceURI(), _USERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

    // serialize the serviceUrl
    os.writeObject(obj.getServiceUrl(), _SERVICEURL.getNamespaceURI(), _SERVICEURL.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointType");

  }

  public Object deserialize(InputStream is, Class clazz) throws IOException
  {
    // The requested clazz must be ConfigurationType or a subclass; the check runs before the
    // stream is touched.
    Class clss = (classConfigurationType != null) ? classConfigurationType : (classConfigurationType = loadClass("com.novell.wsi.scm.configuration.ConfigurationType"));
    if (!clss.isAssignableFrom(clazz))
      throw new ServiceException("can not deserialize " + clazz.getName());
    Map attributes = readAttributes(is.getAttributes());

    Object value = null;
    ConfigurationType obj = null;

    try {
      // Reflective creation needs a public no-argument constructor; every failure becomes a
      // ServiceException naming only the class, without the original cause.
      obj = (ConfigurationType)clazz.newInstance();
    } catch (Throwable e) {
      throw new ServiceException("error instantiating " + clazz.getName());
    }
    deserializeAttributes(obj, attributes);

    com.syrorio.jbroker.web.QName elementName = null;
    elementName = null;

    // deserialize the userId
    elementName = is.peek();
    value = is.readObject((classString != null) ? classString : (classString = loadClass("java.lang.String")), _USERID.getNamespaceURI(), _USERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    // setUserId throws IllegalArgumentException if the decoded value is null, and that exception
    // leaves deserialize unwrapped.
    obj.setUserId((String)value);

    // deserialize the serviceUrl
    elementName = is.peek();
    value = is.readObject((arrayConfigurationEndpointTypes != null) ? arrayConfigurationEndpointTypes : (arrayConfigurationEndpointTypes = loadClass("[Lcom.novell.wsi.scm.configuration.ConfigurationEndpointType;")), _SERVICEURL.getNamespaceURI(), _SERVICEURL.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointType");
    // setServiceUrl enforces exactly eight entries: a decoded array of, say, 5 entries throws
    // IllegalArgumentException here, after UserId and the attribute were already applied to the
    // instance that is then discarded.
    obj.setServiceUrl((ConfigurationEndpointType [])value);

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
    ConfigurationType obj = (ConfigurationType)object;

    // serialize the mustUnderstand
    if (obj.getMustUnderstand() != null) {
      // Written in the SOAP envelope namespace; the read side matches on local name only.
      attributeName = _MUSTUNDERSTAND;
      // The stored text comes from String.valueOf on the MustUnderstand object and is rebuilt by
      // its String constructor in deserializeAttributes, so the two must agree for a round trip.
      value = String.valueOf(obj.getMustUnderstand());
      attributesList.add(new Attribute(attributeName, value));
    }

    // Yields an empty array when mustUnderstand is unset.
    attributes = new Attribute[attributesList.size()];
    attributesList.toArray(attributes);

    return attributes;
  }

  private void deserializeAttributes(ConfigurationType obj, Map attributes) throws IOException
  {
    QName attributeName = null;
    String value = null;

    attributeName = _MUSTUNDERSTAND;
    // A null value means the attribute was missing and the field is left unset.
    value = (String)attributes.get(attributeName);
    // Removing the entry marks the attribute as handled.
    attributes.remove(attributeName);
    if (value != null)
      obj.setMustUnderstand(new MustUnderstand(value));
  }

  private Map readAttributes(Attributes attrs)
  {
    // SAX getValue gives null when the attribute is absent; that null is stored as the map value.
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
  static Class classConfigurationType = null;
  /**
   * Filled without locking; a concurrent first call only repeats the same lookup.
   */
  static Class classString = null;
  static Class arrayConfigurationEndpointTypes = null;

  /**
   * Converts ClassNotFoundException to NoClassDefFoundError so the inline lookups need no checked
   * handling.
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
