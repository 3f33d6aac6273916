/*
 * Converts endpoint roles to and from XML element content. serialize writes the role name from
 * toString, and deserialize reads the text back and maps it through fromString, so a round trip
 * returns the same shared constant. deserialize first requires the requested class to be the role
 * class or a subclass and throws ServiceException otherwise. Unknown or null text fails inside
 * fromString with IllegalArgumentException.
 */
package com.novell.wsi.scm.configuration;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ConfigurationEndpointRoleMarshaler implements Marshaler {
  public void serialize(OutputStream out, Object obj) throws IOException {
    out.writeContent(((ConfigurationEndpointRole)obj).toString());
  }
  public Object deserialize(InputStream in, Class clazz) throws IOException {
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationEndpointRole")).isAssignableFrom(clazz)) {
      throw new ServiceException("can not deserialize "+clazz.getName());
    }
    ConfigurationEndpointRole o = ConfigurationEndpointRole.fromString(in.readContent()); // enum deserialize
    return o;
  }
  public Attribute[] getAttributes(Object obj) {
    QName qn = null;
    String value = null;
    List attrs = new ArrayList();
    Object o = obj;
    o = null;
    ConfigurationEndpointRole value_ = (ConfigurationEndpointRole)obj;
    return null;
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
