/*
 * Converts HostingRedirector objects to and from XML for the framework's Marshaler interface. The
 * object's only field, bindingKey, is carried as an XML attribute rather than as child content.
 * getAttributes produces it on output, and on input readAttributes and deserializeAttributes move
 * it from the SAX attributes onto a new instance.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * This class marshals and unmarshals HostingRedirector instances
 */
public class HostingRedirectorMarshaler implements Marshaler {
  // attribute names

  private static final QName _BINDINGKEY =
      new QName("urn:uddi-org:api", "bindingKey");

  /**
   * No child content is written, because the object's only field is exposed as the bindingKey
   * attribute by getAttributes.
   */
  public void serialize(OutputStream output, Object value)
      throws java.io.IOException {
      HostingRedirector data = (HostingRedirector) value;

  }

  public Object deserialize(InputStream input, Class type)
      throws java.io.IOException {
      // A requested type other than HostingRedirector or a subclass is rejected with a
      // ServiceException.
      if (! hostingRedirectorClass().isAssignableFrom(type)) {
        throw new ServiceException("can not deserialize "+type.getName());
      }
      Map attributes = readAttributes(input.getAttributes());
      QName qname = null;
      HostingRedirector data;
      try {
        // Creates the requested type reflectively; any failure, including a missing accessible
        // no-argument constructor, becomes a ServiceException.
        data = (HostingRedirector) type.newInstance();
      } catch (Throwable t) {
        throw new ServiceException("error instantiating "+type.getName());
      }
      // The attributes are the only input read, so the instance is returned with no child content
      // consumed.
      deserializeAttributes(data, attributes);
      return(data);
  }

  public Attribute[] getAttributes(Object value) {
      Attribute[] array = null;
      ArrayList attributes = new ArrayList();
      QName qname = null;
      HostingRedirector data = (HostingRedirector) value;
      // A null binding key yields an empty array instead of an attribute with no value.
      if (data.getBindingKey() != null) {
        qname = new QName("", "bindingKey");
        String attr = data.getBindingKey();
        attributes.add(new Attribute(qname, attr));
      }
      array = new Attribute[attributes.size()];
      attributes.toArray(array);
      return(array);
  }

  private void deserializeAttributes(HostingRedirector data, Map attributes)
      throws java.io.IOException {
      QName qname = null;
      String value = null;
      // Removing the entry after reading leaves the map without the handled attribute; a null
      // value leaves the instance's key unset.
      value = (String) attributes.get(_BINDINGKEY);
      attributes.remove(_BINDINGKEY);
      if (value != null) {
        data.setBindingKey(new String(value));
      }
  }

  private Map readAttributes(Attributes attributes) {
    Map result = new HashMap();
      // The map holds the key even when the attribute is absent, with null as its value.
      result.put(_BINDINGKEY, attributes.getValue("bindingKey"));
      return(result);
  }

  public String getMechanismType() {
      return null;
  }

  static Class classForName(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  static Class hostingRedirectorClass;
  static Class hostingRedirectorClass() {
    return(hostingRedirectorClass == null ? hostingRedirectorClass=
        classForName("com.syrorio.uddi.api.HostingRedirector") : hostingRedirectorClass);
  }
}
