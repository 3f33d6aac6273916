package com.syrorio.uddi.api;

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

/**
 * Marshaler for Result: attributes keyType (optional) and errno (always present), plus an optional
 * errInfo child.
 */
public class ResultMarshaler implements Marshaler {

  /**
   * Map keys carry the namespace, but readAttributes looks attributes up by bare local name.
   */
  private static final QName _KEYTYPE = new QName("urn:uddi-org:api", "keyType");
  private static final QName _ERRNO = new QName("urn:uddi-org:api", "errno");
  private static final QName _ERRINFO = new QName("urn:uddi-org:api", "errInfo");

  /**
   * Only the errInfo child is written here. keyType and errno travel as attributes through
   * getAttributes.
   */
  public void serialize(OutputStream out, Object value) throws IOException {
    Result o = (Result)value;
    // A null errInfo writes no child, and deserialize then leaves it null.
    if (o.getErrInfo() != null) {
      out.writeObject(o.getErrInfo(), _ERRINFO.getNamespaceURI(), _ERRINFO.getLocalPart(), "urn:uddi-org:api", "ErrInfo");
    }
  }

  public Object deserialize(InputStream in, Class targetClass)
    throws IOException {
    
    // Cached in a static field on first use. Only Result or a subclass passes the check below.
    Class clazz = (resultClass == null ? (resultClass = loadClass("com.syrorio.uddi.api.Result")) : resultClass);
    if (!clazz.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    Map attrs = readAttributes(in.getAttributes());
    Result o = null;
    try {
      // Needs a public no-argument constructor. Any Throwable, including an Error, becomes a
      // ServiceException naming the class.
      o = (Result)targetClass.newInstance();
    } catch (Throwable ex) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }
    deserializeAttributes(o, attrs);
    ErrInfo _errInfo = null;
    // The result of this first peek is not kept. The second peek supplies the name that is
    // compared.
    in.peek();
    com.syrorio.jbroker.web.QName startQName = null;
    startQName = in.peek();
    // errInfo is read only when the next element is actually errInfo; otherwise it stays null and
    // nothing is consumed.
    if(startQName != null && startQName.equals(_ERRINFO))
      {
      _errInfo = (ErrInfo)in.readObject((errInfoClass == null ? (errInfoClass = loadClass("com.syrorio.uddi.api.ErrInfo")) : errInfoClass), _ERRINFO.getNamespaceURI(), _ERRINFO.getLocalPart(), "urn:uddi-org:api", "ErrInfo");
      o.setErrInfo(_errInfo);
      }

    return o;
  }

  public Attribute[] getAttributes(Object value) {
    QName name = null;
    String val = null;
    ArrayList list = new ArrayList();
    Attribute[] atts = null;
    Result o = (Result)value;
    if(o.getKeyType() != null) {
      name = new QName("", "keyType");
      // keyType is written with String.valueOf, so KeyType.fromString must accept that text for a
      // round trip.
      val = String.valueOf(o.getKeyType());
      list.add(new Attribute(name, val));
    }
    // errno is written unconditionally because an int has no null; an unset Result sends
    // errno="0".
    name = new QName("", "errno");
    val = String.valueOf(o.getErrno());
    list.add(new Attribute(name, val));
    // The array holds 2 entries when keyType is set and 1 otherwise, because errno is always
    // present.
    atts = new Attribute[list.size()];
    list.toArray(atts);
    return atts;
  }

  private void deserializeAttributes(Result obj, Map map)
    throws IOException
  {
    String val = null;
    val = (String)map.get(_KEYTYPE);
    map.remove(_KEYTYPE);
    if (val != null) {
      obj.setKeyType(KeyType.fromString(val));
    }
    val = (String)map.get(_ERRNO);
    map.remove(_ERRNO);
    if (val != null) {
      // A non-numeric errno throws NumberFormatException, which is not wrapped in
      // ServiceException. For example, "10500" sets errno to 10500.
      obj.setErrno((new Integer(val)).intValue());
    }
  }

  private Map readAttributes(Attributes atts) {
    Map mapping = new HashMap();
    // An absent attribute maps to null, and deserializeAttributes then skips it, leaving the field
    // at its default.
    mapping.put(_KEYTYPE, atts.getValue("keyType"));
    mapping.put(_ERRNO, atts.getValue("errno"));
    return mapping;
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
   * Class caches, null until deserialize first needs them.
   */
  static Class resultClass;
  static Class errInfoClass;
}
