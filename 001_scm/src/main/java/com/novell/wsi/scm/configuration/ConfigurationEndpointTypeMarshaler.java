/*
 * Converts an endpoint URI and its Role attribute to and from XML. On write, serialize emits the
 * URI text as content, and getAttributes adds an unqualified Role attribute when a role is set. On
 * read, deserialize gathers the Role attribute into a map keyed by qualified name, builds the
 * object from the element text, then applies the attribute. A missing Role therefore fails
 * deserialization, even though the type itself allows a null role.
 */
package com.novell.wsi.scm.configuration;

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

public class ConfigurationEndpointTypeMarshaler implements Marshaler {
  public void serialize(OutputStream out, Object obj) throws IOException {
    out.writeContent(((ConfigurationEndpointType)obj).toString());
  }
  public Object deserialize(InputStream in, Class clazz) throws IOException {
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationEndpointType")).isAssignableFrom(clazz)) {
      throw new ServiceException("can not deserialize "+clazz.getName());
    }
    Object o;
    Map attrs = readAttributes(in.getAttributes());
    o = null;
    ConfigurationEndpointType obj = new ConfigurationEndpointType(in.readContent());
    deserializeAttributes(obj, attrs);
    o=obj;
    return o;
  }
  /**
   * Map key for the Role attribute, qualified with the Configuration schema namespace. The
   * attribute itself is written and read under the bare local name "Role".
   */
  private static final QName _ROLE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd", "Role");
  /**
   * Returns an empty array when no role is set. Otherwise it returns one attribute whose value is
   * the role name from toString, e.g. "Retailer".
   */
  public Attribute[] getAttributes(Object obj) {
    QName qn = null;
    String value = null;
    List attrs = new ArrayList();
    Attribute[] result;
    Object o = obj;
    o = null;
    ConfigurationEndpointType value_ = (ConfigurationEndpointType)obj;
    if (value_.getRole() != null) {
      qn = new QName("", "Role");
      value = String.valueOf(value_.getRole());
      if (value == null) {
        throw new IllegalArgumentException("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd}Role attribute is required!");
      }
      attrs.add(new Attribute(qn, value));
    }
    result = new Attribute[attrs.size()];
    attrs.toArray(result);
    return result;
  }

  /**
   * Removes the Role entry once read, so the map no longer holds it. A present value goes through
   * fromString, so an unknown name throws IllegalArgumentException. An absent value also throws,
   * because the attribute is required on input.
   */
  private void deserializeAttributes(ConfigurationEndpointType obj, Map atts) throws IOException {
    Object o = obj;
    o = null;
    String value = (String)atts.get(_ROLE);
    atts.remove(_ROLE);
    if (value != null) {
    obj.setRole(ConfigurationEndpointRole.fromString(value));
    } else {
      throw new IllegalArgumentException("{http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Configuration.xsd}Role attribute is required!");
    }
  }

  /**
   * Fetches "Role" by name through the SAX getValue(String) and stores the result under the _ROLE
   * key. The stored value is null when the attribute is absent.
   */
  private Map readAttributes(Attributes atts) {
    Map map = new HashMap();
    map.put(_ROLE, atts.getValue("Role"));
    return map;
  }

  public String getMechanismType() {
    return null;
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
