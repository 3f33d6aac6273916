/*
 * Converts a RelatedBusinessInfos to and from the broker's XML streams. Its one child, the
 * RelatedBusinessInfo array, travels as relatedBusinessInfo elements in the UDDI v2 namespace.
 * serialize writes the array only when it is set, and deserialize reads it back only when the next
 * element name matches, so an absent array comes back as null. Class lookups are cached in static
 * fields shared by every instance.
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

public class RelatedBusinessInfosMarshaler implements Marshaler {

  private static final QName _RELATEDBUSINESSINFO = new QName("urn:uddi-org:api_v2", "relatedBusinessInfo");

  public void serialize(OutputStream out, Object value) throws IOException {
    RelatedBusinessInfos o = (RelatedBusinessInfos)value;
    // A null array writes nothing, which is why deserialize must treat the element as optional.
    if (o.getRelatedBusinessInfo() != null) {
      out.writeObject(o.getRelatedBusinessInfo(), _RELATEDBUSINESSINFO.getNamespaceURI(), _RELATEDBUSINESSINFO.getLocalPart(), "urn:uddi-org:api_v2", "relatedBusinessInfo");
    }
  }

  public Object deserialize(InputStream in, Class targetClass)
    throws IOException {
    
    Class clazz = (relatedBusinessInfosClass == null ? (relatedBusinessInfosClass = loadClass("com.syrorio.uddi.api_v2.RelatedBusinessInfos")) : relatedBusinessInfosClass);
    // targetClass must be RelatedBusinessInfos or a subclass; anything else is rejected before an
    // instance is made.
    if (!clazz.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    RelatedBusinessInfos o = null;
    try {
      // Needs an accessible no-argument constructor; any failure, including a thrown error,
      // becomes a ServiceException that carries only the class name.
      o = (RelatedBusinessInfos)targetClass.newInstance();
    } catch (Throwable ex) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }
    RelatedBusinessInfo[] _relatedBusinessInfo = null;
    in.peek();
    com.syrorio.jbroker.web.QName startQName = null;
    startQName = in.peek();
    // When the next element is anything other than relatedBusinessInfo, or there is none, the new
    // object keeps its default array.
    if(startQName != null && startQName.equals(_RELATEDBUSINESSINFO))
      {
      _relatedBusinessInfo = (RelatedBusinessInfo[])in.readObject((relatedBusinessInfoArrayClass == null ? (relatedBusinessInfoArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.RelatedBusinessInfo;")) : relatedBusinessInfoArrayClass), _RELATEDBUSINESSINFO.getNamespaceURI(), _RELATEDBUSINESSINFO.getLocalPart(), "urn:uddi-org:api_v2", "relatedBusinessInfo");
      o.setRelatedBusinessInfo(_relatedBusinessInfo);
      }

    return o;
  }

  public Attribute[] getAttributes(Object value) {
    QName name = null;
    String val = null;
    ArrayList list = new ArrayList();
    Attribute[] atts = null;
    RelatedBusinessInfos o = (RelatedBusinessInfos)value;
    return null;
  }

  private void deserializeAttributes(RelatedBusinessInfos obj, Map map)
    throws IOException
  {
  }

  private Map readAttributes(Attributes atts) {
    Map mapping = new HashMap();
    return mapping;
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Turns a missing class into NoClassDefFoundError so callers need not handle the checked
   * exception; the static fields below keep each result after the first call.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class relatedBusinessInfosClass;
  static Class relatedBusinessInfoArrayClass;
}
