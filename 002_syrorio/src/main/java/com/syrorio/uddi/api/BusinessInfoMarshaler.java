/*
 * Turns BusinessInfo objects into XML and back through the stream types of
 * com.syrorio.jbroker.web, using the urn:uddi-org:api namespace. The businessKey travels as an
 * attribute: getAttributes emits it, and on reading, readAttributes pulls it from the SAX
 * attributes into a map that deserializeAttributes applies. Child elements go in a fixed order
 * (name, optional description, then serviceInfos), and deserialize reads them in that same order.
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
 * Marshaler for <code>com.syrorio.uddi.api.BusinessInfo</code>.
 * @see com.syrorio.uddi.api.BusinessInfo
 */
public class BusinessInfoMarshaler implements Marshaler {
  /**
   * Used as the map key for the businessKey attribute, while the other three constants name child
   * elements.
   */
  private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api", "businessKey");
  private static final QName _NAME = new QName("urn:uddi-org:api", "name");
  private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");
  private static final QName _SERVICEINFOS = new QName("urn:uddi-org:api", "serviceInfos");

  // Default constructor
  public BusinessInfoMarshaler() {
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Writes child elements only, because the businessKey attribute comes from getAttributes.
   * Description is skipped when null, but name and serviceInfos are passed to writeObject every
   * time, even when null.
   */
  public void serialize(OutputStream out, Object json) throws IOException {
    BusinessInfo o = (BusinessInfo) json;
    out.writeObject(o.getName(), _NAME.getNamespaceURI(),
      _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    if (o.getDescription() != null) {
      out.writeObject(o.getDescription(), _DESCRIPTION.getNamespaceURI(), 
        _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description");
    }
    out.writeObject(o.getServiceInfos(), _SERVICEINFOS.getNamespaceURI(), 
      _SERVICEINFOS.getLocalPart(), "urn:uddi-org:api", "ServiceInfos");
  }
  
  /**
   * Rejects any target class not assignable to BusinessInfo, then creates it through its
   * no-argument constructor, and any failure there becomes a ServiceException.
   */
  public Object deserialize(InputStream in, Class cls) throws IOException {
    com.syrorio.jbroker.web.QName xmlName;
    BusinessInfo ret;
    if (!(BusinessInfo.class.isAssignableFrom(cls))) {
      throw new ServiceException("can not deserialize " + cls.getName());
    }
    // Attributes are taken from the current element before any child element is read from the
    // stream.
    Map atts = readAttributes(in.getAttributes());
    xmlName = null;
    try {
      ret = (BusinessInfo) cls.newInstance();
    }
    catch (Throwable e) {
      throw new ServiceException("error instantiating " + cls.getName());
    }
    deserializeAttributes(ret, atts);
    xmlName = null;
    xmlName = null;
    xmlName = in.peek();
    xmlName = null;
    // Name is read without a check as the first child element.
    ret.setName((String) in.readObject(String.class, _NAME.getNamespaceURI(), 
      _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
    xmlName = in.peek();
    xmlName = in.peek();
    // Description is optional and is read only when the peeked element name equals _DESCRIPTION.
    // Otherwise the field stays null and reading moves straight on to serviceInfos.
    if (xmlName != null && xmlName.equals(_DESCRIPTION)) {
      ret.setDescription((Description[]) in.readObject(Description[].class,
        _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(),
        "urn:uddi-org:api", "Description"));
    }
    xmlName = in.peek();
    xmlName = null;
    ret.setServiceInfos((ServiceInfos) in.readObject(ServiceInfos.class, 
      _SERVICEINFOS.getNamespaceURI(), _SERVICEINFOS.getLocalPart(), 
      "urn:uddi-org:api", "ServiceInfos"));
    return ret;
  }

  /**
   * Returns either an empty array or one attribute, businessKey, with an unqualified name, present
   * only when the key is non-null.
   */
  public Attribute[] getAttributes(Object obj) {
    String attValue;
    QName attName;
    Attribute attr = null;
    ArrayList attrList = new ArrayList();
    BusinessInfo bean = null;
    BusinessInfo o = (BusinessInfo) obj;
    if (o.getBusinessKey() != null) {
      attName = new QName("", "businessKey");
      attValue = o.getBusinessKey();
      attrList.add(new Attribute(attName, attValue));
    }
    Attribute[] attrs = new Attribute[attrList.size()];
    attrList.toArray(attrs);
    return attrs;
  }

  /**
   * Removes the key from the map after reading it, so a missing attribute leaves businessKey at
   * its default.
   */
  private void deserializeAttributes(BusinessInfo bean, Map atts)
    throws IOException {
    String buf;
    buf = null;
    buf = (String) atts.get(_BUSINESSKEY);
    atts.remove(_BUSINESSKEY);
    if (buf != null) {
      bean.setBusinessKey(new String(buf));
    }
  }

  /**
   * SAX getValue returns null for an absent attribute, so the map can hold a null value, which
   * deserializeAttributes then skips.
   */
  private Map readAttributes(Attributes saxAtts) {
    Map atts = new HashMap();
    atts.put(_BUSINESSKEY, saxAtts.getValue("businessKey"));
    return atts;
  }
}
