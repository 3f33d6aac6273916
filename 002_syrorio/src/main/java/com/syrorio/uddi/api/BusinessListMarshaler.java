/*
 * Maps BusinessList to XML and back: generic, operator and truncated travel as attributes, and the
 * businessInfos group is the one child element, in the urn:uddi-org:api namespace. On output,
 * getAttributes supplies the attributes and serialize writes the child. On input, readAttributes
 * collects the three attribute values, deserializeAttributes applies them to a fresh bean, and
 * then the child element is read.
 */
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
 * Marshaler for <code>com.syrorio.uddi.api.BusinessList</code>.
 * @see com.syrorio.uddi.api.BusinessList
 */
public class BusinessListMarshaler implements Marshaler {
  /**
   * The first three constants are keys for the attribute map, and only _BUSINESSINFOS names an
   * element.
   */
  private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
  private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
  private static final QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");
  private static final QName _BUSINESSINFOS = new QName("urn:uddi-org:api", "businessInfos");

  // Default constructor
  public BusinessListMarshaler() {
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Writes only the businessInfos child, even when it is null, because the three scalar fields
   * leave through getAttributes.
   */
  public void serialize(OutputStream out, Object json) throws IOException {
    BusinessList o = (BusinessList) json;
    out.writeObject(o.getBusinessInfos(), _BUSINESSINFOS.getNamespaceURI(), 
      _BUSINESSINFOS.getLocalPart(), "urn:uddi-org:api", "BusinessInfos");
  }
  
  /**
   * The class check and instantiation fail with ServiceException before any content is read.
   */
  public Object deserialize(InputStream in, Class cls) throws IOException {
    com.syrorio.jbroker.web.QName xmlName;
    BusinessList ret;
    if (!(BusinessList.class.isAssignableFrom(cls))) {
      throw new ServiceException("can not deserialize " + cls.getName());
    }
    // Attributes are captured from the current element before the child element is read.
    Map atts = readAttributes(in.getAttributes());
    xmlName = null;
    try {
      ret = (BusinessList) cls.newInstance();
    }
    catch (Throwable e) {
      throw new ServiceException("error instantiating " + cls.getName());
    }
    deserializeAttributes(ret, atts);
    xmlName = null;
    xmlName = null;
    xmlName = in.peek();
    xmlName = null;
    // businessInfos is read without a check as the single child element.
    ret.setBusinessInfos((BusinessInfos) in.readObject(BusinessInfos.class, 
      _BUSINESSINFOS.getNamespaceURI(), _BUSINESSINFOS.getLocalPart(), 
      "urn:uddi-org:api", "BusinessInfos"));
    return ret;
  }

  /**
   * Adds each attribute only when its field is non-null, in the order generic, operator,
   * truncated; for example, with only operator set the result is a one-element array. Truncated is
   * turned into text by String.valueOf, so its toString defines the written value.
   */
  public Attribute[] getAttributes(Object obj) {
    String attValue;
    QName attName;
    Attribute attr = null;
    ArrayList attrList = new ArrayList();
    BusinessList bean = null;
    BusinessList o = (BusinessList) obj;
    if (o.getGeneric() != null) {
      attName = new QName("", "generic");
      attValue = o.getGeneric();
      attrList.add(new Attribute(attName, attValue));
    }
    if (o.getOperator() != null) {
      attName = new QName("", "operator");
      attValue = o.getOperator();
      attrList.add(new Attribute(attName, attValue));
    }
    if (o.getTruncated() != null) {
      attName = new QName("", "truncated");
      attValue = String.valueOf(o.getTruncated());
      attrList.add(new Attribute(attName, attValue));
    }
    Attribute[] attrs = new Attribute[attrList.size()];
    attrList.toArray(attrs);
    return attrs;
  }

  /**
   * Each value is removed from the map once read, and an absent attribute leaves that bean field
   * at its default.
   */
  private void deserializeAttributes(BusinessList bean, Map atts)
    throws IOException {
    String buf;
    buf = null;
    buf = (String) atts.get(_GENERIC);
    atts.remove(_GENERIC);
    if (buf != null) {
      bean.setGeneric(new String(buf));
    }
    buf = null;
    buf = (String) atts.get(_OPERATOR);
    atts.remove(_OPERATOR);
    if (buf != null) {
      bean.setOperator(new String(buf));
    }
    buf = null;
    buf = (String) atts.get(_TRUNCATED);
    atts.remove(_TRUNCATED);
    if (buf != null) {
      // Truncated text is converted through Truncated.fromString instead of being stored as a
      // String.
      bean.setTruncated(Truncated.fromString(buf));
    }
  }

  /**
   * Absent attributes are stored as null values, which deserializeAttributes skips.
   */
  private Map readAttributes(Attributes saxAtts) {
    Map atts = new HashMap();
    atts.put(_GENERIC, saxAtts.getValue("generic"));
    atts.put(_OPERATOR, saxAtts.getValue("operator"));
    atts.put(_TRUNCATED, saxAtts.getValue("truncated"));
    return atts;
  }
}
