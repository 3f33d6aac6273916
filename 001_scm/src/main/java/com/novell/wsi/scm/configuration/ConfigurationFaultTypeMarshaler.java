/*
 * Writes a configuration fault as XML and reads it back. getAttributes emits mustUnderstand as an
 * unqualified attribute when it is set. serialize writes a Message element, followed by an
 * ErroneousElement element holding the role array when there is one. deserialize creates the
 * instance reflectively from the requested class, applies the mustUnderstand attribute, reads
 * Message, then reads ErroneousElement only if the next element's name matches. Input must
 * therefore follow the element order that serialize produces; the classes used for reading are
 * looked up once and cached in static fields.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ConfigurationFaultTypeMarshaler implements Marshaler {
  public void serialize(OutputStream out, Object obj) throws IOException {
    ConfigurationFaultType v = (ConfigurationFaultType)obj;
    // Fails before anything is written when the message is null, so no Message element is emitted
    // for an incomplete fault.
    if (v.getMessage() == null) {
      throw new IllegalArgumentException("value can not be null for message");
    }
    out.writeObject(v.getMessage(), _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    // A null role array produces no ErroneousElement element, and deserialize treats that absence
    // as a null array.
    if (v.getErroneousElement() != null) {
    out.writeObject(v.getErroneousElement(), _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole");
    }
  }
  public Object deserialize(InputStream in, Class clazz) throws IOException {
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType")).isAssignableFrom(clazz)) {
      throw new ServiceException("can not deserialize "+clazz.getName());
    }
    Object o;
    Map attrs = readAttributes(in.getAttributes());
    o = null;
    ConfigurationFaultType obj;
    try {
      // newInstance needs an accessible no-argument constructor. Any failure here, including a
      // class that cannot be cast to the fault type, is reported as ServiceException.
      obj = (ConfigurationFaultType)clazz.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating "+clazz.getName());
    }
    deserializeAttributes(obj, attrs);
    o=obj;
    com.syrorio.jbroker.web.QName qname;
    ConfigurationFaultType value_ = obj;
    qname = null;
    in.peek();
    qname = null;
    // Message is read unconditionally, so input that does not start with a Message element fails
    // at this point. The String class is loaded on first use and then reused from stringClass.
    value_.setMessage((String)in.readObject((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, _MESSAGE.getNamespaceURI(), _MESSAGE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
    in.peek();
    qname = null;
    // Peeks at the next element's name without consuming it. When the name is ErroneousElement the
    // role array is read; otherwise the field stays null and the element is left in the stream.
    qname = in.peek();
    if ((qname != null) && qname.equals(_ERRONEOUSELEMENT)) {
    value_.setErroneousElement((ConfigurationEndpointRole[])in.readObject((configurationEndpointRoleArrayClass == null) ? (configurationEndpointRoleArrayClass = loadClass("[Lcom.novell.wsi.scm.configuration.ConfigurationEndpointRole;")) : configurationEndpointRoleArrayClass, _ERRONEOUSELEMENT.getNamespaceURI(), _ERRONEOUSELEMENT.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ConfigurationEndpointRole"));
    }
    return o;
  }
  /**
   * Qualified with the SOAP envelope namespace but used only as a map key. readAttributes fetches
   * the attribute by the bare name "mustUnderstand".
   */
  private static final QName _MUSTUNDERSTAND = new QName("http://schemas.xmlsoap.org/soap/envelope/", "mustUnderstand");
  private static final QName _MESSAGE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Message");
  private static final QName _ERRONEOUSELEMENT = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "ErroneousElement");
  public Attribute[] getAttributes(Object obj) {
    QName qn = null;
    String value = null;
    List attrs = new ArrayList();
    Attribute[] result;
    Object o = obj;
    o = null;
    ConfigurationFaultType value_ = (ConfigurationFaultType)obj;
    if (value_.getMustUnderstand() != null) {
      qn = new QName("", "mustUnderstand");
      value = String.valueOf(value_.getMustUnderstand());
      attrs.add(new Attribute(qn, value));
    }
    result = new Attribute[attrs.size()];
    attrs.toArray(result);
    return result;
  }

  /**
   * Applies the flag only when the attribute was present, so a fault without mustUnderstand keeps
   * a null flag. The text is passed unchanged to the MustUnderstand constructor.
   */
  private void deserializeAttributes(ConfigurationFaultType obj, Map atts) throws IOException {
    Object o = obj;
    o = null;
    String value = (String)atts.get(_MUSTUNDERSTAND);
    atts.remove(_MUSTUNDERSTAND);
    if (value != null) {
    obj.setMustUnderstand(new MustUnderstand(value));
    }
  }

  private Map readAttributes(Attributes atts) {
    Map map = new HashMap();
    map.put(_MUSTUNDERSTAND, atts.getValue("mustUnderstand"));
    return map;
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Filled on first use by deserialize without synchronisation. Concurrent first calls may each
   * load the class, and each stores the value returned by Class.forName for that name.
   */
  static Class stringClass;
  static Class configurationEndpointRoleArrayClass;
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
