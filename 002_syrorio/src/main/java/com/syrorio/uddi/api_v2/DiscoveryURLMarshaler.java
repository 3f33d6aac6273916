/*
 * Converts a DiscoveryURL to and from XML for the broker's encoding layer. The URL text is the
 * element content, and the optional useType travels as an attribute. On write, serialize emits the
 * text from toString, and getAttributes supplies useType separately. On read, deserialize checks
 * the requested class, collects useType into a map, builds the object from the element content and
 * then applies the attribute. The class object used for the type check is loaded on first use and
 * cached in a static field shared by all instances.
 */
package com.syrorio.uddi.api_v2;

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

public class DiscoveryURLMarshaler implements Marshaler {
  public DiscoveryURLMarshaler() {
  }

public void serialize(OutputStream out, Object source)
                   throws IOException {
      DiscoveryURL url = (DiscoveryURL)source;
      out.writeContent(url.toString());
  }

  static Class discoveryURLClass;
  public Object deserialize(InputStream in, Class arg)
                     throws IOException {
      // Accepts DiscoveryURL or any subclass of it and rejects every other class with
      // ServiceException. A DiscoveryURL is still built either way.
      if (!(((discoveryURLClass == null)? (discoveryURLClass = loadClass("com.syrorio.uddi.api_v2.DiscoveryURL")) : discoveryURLClass).isAssignableFrom(arg)))
          throw new ServiceException("can not deserialize " + arg.getName());
      Attributes attrs = in.getAttributes();
      Map attrMap = readAttributes(attrs);
      Object current = null;
      DiscoveryURL url;
      // The element text becomes the URL value, and useType is applied only afterwards from the
      // map.
      current = url = new DiscoveryURL(in.readContent());
      deserializeAttributes(url,attrMap);
      return url;
  }

  private static final QName _USETYPE = new QName("urn:uddi-org:api_v2",
                                          "useType");

  public Attribute[] getAttributes(Object arg) {
      String unused0 = null;
      String unused1 = null;
      ArrayList list = new ArrayList();
      String unused2 = null;
      String value = null;
      DiscoveryURL url = (DiscoveryURL)arg;
      // useType is written only when set, as an unqualified attribute. With no useType the method
      // returns an empty array, not null.
      if (url.getUseType() != null) {
        QName name = new QName("", "useType");
        value = url.getUseType();
        list.add(new Attribute(name,value));
      }
      Attribute[] result = new Attribute[list.size()];
      list.toArray(result);
      return result;
  }
  private void deserializeAttributes(DiscoveryURL url, Map attrMap)
                              throws IOException {
      String unused = null;
      // The lookup uses the namespaced _USETYPE key that readAttributes stored the value under. A
      // null value leaves useType unset.
      String value = (String)attrMap.get(_USETYPE);
      attrMap.remove(_USETYPE);
      if (value != null)
      url.setUseType(new String(value));
  }


  private Map readAttributes(Attributes attr) {
      Map attrMap = new HashMap();
      attrMap.put(_USETYPE,attr.getValue("useType"));
      return attrMap;
  }

  public String getMechanismType() {
      return null;
  }

    /**
     * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError, so the lazy class
     * lookups need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
