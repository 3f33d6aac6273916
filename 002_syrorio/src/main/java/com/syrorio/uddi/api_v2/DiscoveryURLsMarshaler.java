/*
 * Converts a DiscoveryURLs wrapper to and from XML by handing its one array property to the stream
 * as discoveryURL elements in the urn:uddi-org:api_v2 namespace. serialize passes the whole array
 * to writeObject. deserialize checks the requested class, creates an instance through its
 * no-argument constructor and fills the array with readObject, using the array class looked up by
 * name. The wrapper has no attributes, so the attribute helpers read and write nothing. The class
 * objects for the type check and for the array type are cached lazily in static fields.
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

public class DiscoveryURLsMarshaler implements Marshaler {
  public DiscoveryURLsMarshaler() {
  }

public void serialize(OutputStream out, Object source)
                   throws IOException {
      DiscoveryURLs urls = (DiscoveryURLs)source;
      out.writeObject(urls.getDiscoveryURL(),
                         _DISCOVERYURL.getNamespaceURI(),
                         _DISCOVERYURL.getLocalPart(),
                         "urn:uddi-org:api_v2",
                         "discoveryURL");
  }

  static Class discoveryURLsClass;
  public Object deserialize(InputStream in, Class arg)
                     throws IOException {
      // Only DiscoveryURLs or a subclass of it may be requested. Any other class raises
      // ServiceException before anything is read.
      if (!(((discoveryURLsClass == null)? (discoveryURLsClass = loadClass("com.syrorio.uddi.api_v2.DiscoveryURLs")) : discoveryURLsClass).isAssignableFrom(arg)))
          throw new ServiceException("can not deserialize " + arg.getName());
      DiscoveryURLs urls = null;
      try     {
          // Instantiating arg rather than DiscoveryURLs lets a subclass be returned. Any failure
          // here, such as a missing accessible no-argument constructor, becomes a ServiceException
          // that carries only the class name.
          urls = (DiscoveryURLs)arg.newInstance();
      } catch (Throwable thr) {
          throw new ServiceException("error instantiating " + arg.getName());
      }
      Object current = null;
      current = in.peek();
      current = null;
      // The descriptor form "[L…;" makes Class.forName return the DiscoveryURL[] class, so
      // readObject builds the array type the cast expects.
      urls.setDiscoveryURL((DiscoveryURL[])in.readObject((discoveryURLArrayClass == null)? (discoveryURLArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.DiscoveryURL;")) : discoveryURLArrayClass,
                                                           _DISCOVERYURL.getNamespaceURI(),
                                                           _DISCOVERYURL.getLocalPart(),
                                                           "urn:uddi-org:api_v2",
                                                           "discoveryURL"));
      return urls;
  }

  private static final QName _DISCOVERYURL = new QName("urn:uddi-org:api_v2",
                                          "discoveryURL");

  // this type defines no attributes
  public Attribute[] getAttributes(Object arg) {
      String unused0 = null;
      String unused1 = null;
      ArrayList list = new ArrayList();
      String unused2 = null;
      String unused3 = null;
      DiscoveryURLs urls = (DiscoveryURLs)arg;
      // Returns null rather than an empty array, so callers get no attribute array for this type.
      return null;
  }
  private void deserializeAttributes(DiscoveryURLs urls, Map attrMap)
                              throws IOException {
      String unused = null;
  }


  /**
   * The map stays empty because no attribute of the element is read.
   */
  private Map readAttributes(Attributes attr) {
      Map attrMap = new HashMap();
      return attrMap;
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
  /**
   * Caches the DiscoveryURL[] class after the first deserialize call has loaded it.
   */
  static Class discoveryURLArrayClass;
}
