/*
 * Converts BusinessInfos to XML and back as businessInfo child elements in the urn:uddi-org:api
 * namespace, with no attributes read for this element. serialize writes the array only when it is
 * present. deserialize leaves the array null unless the next element is a businessInfo.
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
 * Marshaler for <code>com.syrorio.uddi.api.BusinessInfos</code>.
 * @see com.syrorio.uddi.api.BusinessInfos
 */
public class BusinessInfosMarshaler implements Marshaler {
  /**
   * Element name under which the BusinessInfo array is written and matched.
   */
  private static final QName _BUSINESSINFO = new QName("urn:uddi-org:api", "businessInfo");

  // Default constructor
  public BusinessInfosMarshaler() {
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * A null array writes no child elements at all.
   */
  public void serialize(OutputStream out, Object json) throws IOException {
    BusinessInfos o = (BusinessInfos) json;
    if (o.getBusinessInfo() != null) {
      out.writeObject(o.getBusinessInfo(), _BUSINESSINFO.getNamespaceURI(), 
        _BUSINESSINFO.getLocalPart(), "urn:uddi-org:api", "BusinessInfo");
    }
  }
  
  /**
   * The target class must be BusinessInfos or a subclass with a usable no-argument constructor,
   * and failures surface as ServiceException. Unlike the other two marshalers, this method reads
   * no attributes.
   */
  public Object deserialize(InputStream in, Class cls) throws IOException {
    com.syrorio.jbroker.web.QName xmlName;
    BusinessInfos ret;
    if (!(BusinessInfos.class.isAssignableFrom(cls))) {
      throw new ServiceException("can not deserialize " + cls.getName());
    }
    xmlName = null;
    try {
      ret = (BusinessInfos) cls.newInstance();
    }
    catch (Throwable e) {
      throw new ServiceException("error instantiating " + cls.getName());
    }
    xmlName = null;
    xmlName = null;
    xmlName = in.peek();
    xmlName = null;
    xmlName = in.peek();
    // Reads the entries as a BusinessInfo array only when the peeked element name equals
    // _BUSINESSINFO; otherwise the result keeps a null array.
    if (xmlName != null && xmlName.equals(_BUSINESSINFO)) {
      ret.setBusinessInfo((BusinessInfo[]) in.readObject(BusinessInfo[].class,
        _BUSINESSINFO.getNamespaceURI(), _BUSINESSINFO.getLocalPart(), 
        "urn:uddi-org:api", "BusinessInfo"));
    }
    return ret;
  }

  public Attribute[] getAttributes(Object obj) {
    String attValue;
    QName attName;
    Attribute attr = null;
    ArrayList attrList = new ArrayList();
    BusinessInfos bean = null;
    BusinessInfos o = (BusinessInfos) obj;
    Attribute[] attrs = null;
    return attrs;
  }

  private void deserializeAttributes(BusinessInfos bean, Map atts)
    throws IOException {
    String buf;
  }

  private Map readAttributes(Attributes saxAtts) {
    Map atts = new HashMap();
    return atts;
  }
}
