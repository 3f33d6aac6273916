/*
 * Converts a RelatedBusinessesList to and from XML. generic, operator and truncated travel as
 * unqualified attributes, and businessKey and relatedBusinessInfos as child elements in the UDDI
 * v2 namespace. deserialize first collects the attributes into a map keyed by namespaced QName,
 * builds the object and applies the attributes, then reads the two children. serialize and
 * deserialize must keep the same child order, because reading does not check element names before
 * each readObject.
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

public class RelatedBusinessesListMarshaler implements Marshaler {

  private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
  private static final QName _OPERATOR = new QName("urn:uddi-org:api_v2", "operator");
  private static final QName _TRUNCATED = new QName("urn:uddi-org:api_v2", "truncated");
  private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2", "businessKey");
  private static final QName _RELATEDBUSINESSINFOS = new QName("urn:uddi-org:api_v2", "relatedBusinessInfos");

  public void serialize(OutputStream out, Object value) throws IOException {
    RelatedBusinessesList o = (RelatedBusinessesList)value;
    // Both children are written even when null, businessKey first and relatedBusinessInfos second;
    // deserialize reads them in that same order.
    out.writeObject(o.getBusinessKey(), _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
    out.writeObject(o.getRelatedBusinessInfos(), _RELATEDBUSINESSINFOS.getNamespaceURI(), _RELATEDBUSINESSINFOS.getLocalPart(), "urn:uddi-org:api_v2", "relatedBusinessInfos");
  }

  public Object deserialize(InputStream in, Class targetClass)
    throws IOException {
    
    Class clazz = (relatedBusinessesListClass == null ? (relatedBusinessesListClass = loadClass("com.syrorio.uddi.api_v2.RelatedBusinessesList")) : relatedBusinessesListClass);
    if (!clazz.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    // Attributes are gathered before the instance exists and applied right after it is built,
    // ahead of any child element.
    Map attrs = readAttributes(in.getAttributes());
    RelatedBusinessesList o = null;
    try {
      o = (RelatedBusinessesList)targetClass.newInstance();
    } catch (Throwable ex) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }
    deserializeAttributes(o, attrs);
    BusinessKey _businessKey = null;
    RelatedBusinessInfos _relatedBusinessInfos = null;
    in.peek();
    // Read without checking the peeked name, so businessKey is expected to be the next element.
    _businessKey = (BusinessKey)in.readObject((businessKeyClass == null ? (businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey")) : businessKeyClass), _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
    o.setBusinessKey(_businessKey);
    in.peek();
    _relatedBusinessInfos = (RelatedBusinessInfos)in.readObject((relatedBusinessInfosClass == null ? (relatedBusinessInfosClass = loadClass("com.syrorio.uddi.api_v2.RelatedBusinessInfos")) : relatedBusinessInfosClass), _RELATEDBUSINESSINFOS.getNamespaceURI(), _RELATEDBUSINESSINFOS.getLocalPart(), "urn:uddi-org:api_v2", "relatedBusinessInfos");
    o.setRelatedBusinessInfos(_relatedBusinessInfos);

    return o;
  }

  /**
   * Builds the attribute list from the non-null fields only; for example generic "x" with operator
   * and truncated null yields one attribute, generic="x".
   */
  public Attribute[] getAttributes(Object value) {
    QName name = null;
    String val = null;
    ArrayList list = new ArrayList();
    Attribute[] atts = null;
    RelatedBusinessesList o = (RelatedBusinessesList)value;
    if(o.getGeneric() != null) {
      name = new QName("", "generic");
      val = o.getGeneric();
      list.add(new Attribute(name, val));
    }
    if(o.getOperator() != null) {
      name = new QName("", "operator");
      val = o.getOperator();
      list.add(new Attribute(name, val));
    }
    if(o.getTruncated() != null) {
      name = new QName("", "truncated");
      // The flag is written as its String.valueOf text and read back through Truncated.fromString
      // in deserializeAttributes.
      val = String.valueOf(o.getTruncated());
      list.add(new Attribute(name, val));
    }
    atts = new Attribute[list.size()];
    list.toArray(atts);
    return atts;
  }

  /**
   * Each key is removed once read, leaving in the map only entries this method does not handle; a
   * null value, meaning the attribute was absent, leaves the field as the constructor set it.
   */
  private void deserializeAttributes(RelatedBusinessesList obj, Map map)
    throws IOException
  {
    String val = null;
    val = (String)map.get(_GENERIC);
    map.remove(_GENERIC);
    if (val != null) {
      obj.setGeneric(new String(val));
    }
    val = (String)map.get(_OPERATOR);
    map.remove(_OPERATOR);
    if (val != null) {
      obj.setOperator(new String(val));
    }
    val = (String)map.get(_TRUNCATED);
    map.remove(_TRUNCATED);
    if (val != null) {
      obj.setTruncated(Truncated.fromString(val));
    }
  }

  /**
   * Every key is put even when getValue returns null for a missing attribute, so the map always
   * holds these three entries before deserializeAttributes runs.
   */
  private Map readAttributes(Attributes atts) {
    Map mapping = new HashMap();
    mapping.put(_GENERIC, atts.getValue("generic"));
    mapping.put(_OPERATOR, atts.getValue("operator"));
    mapping.put(_TRUNCATED, atts.getValue("truncated"));
    return mapping;
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Fills the static Class fields below on first use, throwing NoClassDefFoundError if a name
   * cannot be resolved.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class relatedBusinessesListClass;
  static Class businessKeyClass;
  static Class relatedBusinessInfosClass;
}
