/*
 * Converts CustomerDetailsType to and from a sequence of XML child elements in the retail order
 * namespace. serialize writes custnbr and name, which must be present, then each address part that
 * is not null, in the order custnbr, name, street1, street2, city, state, zip, country.
 * deserialize reads them back in that same order. Both methods depend on the QName constants and
 * on this fixed order, so adding or reordering a field means changing both methods and the
 * constants together. Class objects used for reading are resolved by name once and kept in static
 * fields.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class CustomerDetailsTypeMarshaler implements Marshaler {

  public void serialize(OutputStream os, Object value) throws IOException {
    CustomerDetailsType cust = (CustomerDetailsType)value;

    CustomerReferenceType wc_custnbr;

    wc_custnbr = cust.getCustnbr();
    // A missing customer reference stops serialization with an IllegalArgumentException before
    // anything is written for it; the reference is written under its own schema type, so its own
    // marshaler produces the text.
    if (wc_custnbr == null) throw new IllegalArgumentException(
        "value can not be null for custnbr");
    os.writeObject(wc_custnbr, _CUSTNBR.getNamespaceURI(), _CUSTNBR.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                "CustomerReferenceType");

    String ssc_name;

    ssc_name = cust.getName();
    // The name is required like custnbr; an empty string is still written, since only null is
    // checked.
    if (ssc_name == null) throw new IllegalArgumentException(
        "value can not be null for name");
    os.writeObject(ssc_name, _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");

    String internal_street1;

    internal_street1 = cust.getStreet1();
    // Optional parts are left out entirely when null instead of being written as empty elements,
    // which is what lets deserialize detect their absence by peeking.
    if (internal_street1 != null) {
      os.writeObject(internal_street1, _STREET1.getNamespaceURI(), _STREET1.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    String internal_street2;

    internal_street2 = cust.getStreet2();
    if (internal_street2 != null) {
      os.writeObject(internal_street2, _STREET2.getNamespaceURI(), _STREET2.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    String internal_city;

    internal_city = cust.getCity();
    if (internal_city != null) {
      os.writeObject(internal_city, _CITY.getNamespaceURI(), _CITY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    String internal_state;

    internal_state = cust.getState();
    if (internal_state != null) {
      os.writeObject(internal_state, _STATE.getNamespaceURI(), _STATE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    String internal_zip;

    internal_zip = cust.getZip();
    if (internal_zip != null) {
      os.writeObject(internal_zip, _ZIP.getNamespaceURI(), _ZIP.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

    String internal_country;

    internal_country = cust.getCountry();
    if (internal_country != null) {
      os.writeObject(internal_country, _COUNTRY.getNamespaceURI(), _COUNTRY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }

  }

  /**
   * Filled lazily on first use in deserialize; stringClass is shared by the name read and all six
   * optional reads.
   */
  static Class customerDetailsTypeClass, customerReferenceTypeClass, stringClass;

  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    if( customerDetailsTypeClass == null) customerDetailsTypeClass = loadClass("com.novell.wsi.scm.retailer.CustomerDetailsType");
    // Only CustomerDetailsType or a subclass can be produced; the instance comes from the
    // no-argument constructor of targetClass, and any failure there is reported as a
    // ServiceException.
    if (!customerDetailsTypeClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    CustomerDetailsType cust = null;
    try {
      cust = (CustomerDetailsType) targetClass.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }

    Map attrs = null;

    CustomerReferenceType wc_custnbr = null;

    String ssc_name = null;

    String internal_street1 = null;

    String internal_street2 = null;

    String internal_city = null;

    String internal_state = null;

    String internal_zip = null;

    String internal_country = null;

    // The two required elements are read without checking the next element name; if the reference
    // read yields null, setCustnbr throws IllegalArgumentException, and the same holds for the
    // name through setName.
    is.peek();
    wc_custnbr = (CustomerReferenceType)is.readObject(
        (customerReferenceTypeClass ==null) ? customerReferenceTypeClass = loadClass("com.novell.wsi.scm.retailer.CustomerReferenceType") : customerReferenceTypeClass,
        _CUSTNBR.getNamespaceURI(), _CUSTNBR.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                "CustomerReferenceType");
    cust.setCustnbr(wc_custnbr);

    is.peek();
    ssc_name = (String)is.readObject(
        (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
        _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    cust.setName(ssc_name);

    // optional elements are read only when they are the next element
    is.peek();
    // Each optional element is consumed only when the next element's name matches; otherwise the
    // field stays null and the same element is offered to the next check. With street1 absent and
    // street2 next, the street1 check fails and the street2 check reads it. If country arrives
    // before zip, the zip check sees country and skips, the country check reads it, and the later
    // zip element is left unread.
    com.syrorio.jbroker.web.QName qname = is.peek();
    if (qname != null && qname.equals(_STREET1)) {
      internal_street1 = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _STREET1.getNamespaceURI(), _STREET1.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setStreet1(internal_street1);
    }

    is.peek();
    qname = is.peek();
    if (qname != null && qname.equals(_STREET2)) {
      internal_street2 = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _STREET2.getNamespaceURI(), _STREET2.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setStreet2(internal_street2);
    }

    is.peek();
    qname = is.peek();
    if (qname != null && qname.equals(_CITY)) {
      internal_city = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _CITY.getNamespaceURI(), _CITY.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setCity(internal_city);
    }

    is.peek();
    qname = is.peek();
    if (qname != null && qname.equals(_STATE)) {
      internal_state = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _STATE.getNamespaceURI(), _STATE.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setState(internal_state);
    }

    is.peek();
    qname = is.peek();
    if (qname != null && qname.equals(_ZIP)) {
      internal_zip = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _ZIP.getNamespaceURI(), _ZIP.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setZip(internal_zip);
    }

    is.peek();
    qname = is.peek();
    if (qname != null && qname.equals(_COUNTRY)) {
      internal_country = (String)is.readObject(
          (stringClass == null) ? stringClass= loadClass("java.lang.String") : stringClass,
          _COUNTRY.getNamespaceURI(), _COUNTRY.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string");
      cust.setCountry(internal_country);
    }

    // Fields whose elements were absent keep the null the default constructor left, matching what
    // serialize omits.
    return cust;
  }

  /**
   * All eight element names share the retail order namespace; serialize uses them to name the
   * written elements, and deserialize compares the peeked name against them to decide which
   * optional element is present.
   */
  private static final QName _CUSTNBR = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "custnbr");

  private static final QName _NAME = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "name");

  private static final QName _STREET1 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "street1");

  private static final QName _STREET2 = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "street2");

  private static final QName _CITY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "city");

  private static final QName _STATE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "state");

  private static final QName _ZIP = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "zip");

  private static final QName _COUNTRY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "country");


  public String getMechanismType() {
    return null;
  }

  public Attribute[] getAttributes(Object o) {
    Map attrMap = null;
    CustomerDetailsType cust = (CustomerDetailsType)o;

    if (attrMap == null) return null;
    return (Attribute[]) attrMap.values().toArray(
        new Attribute[attrMap.size()]);
  }

  private void deserializeAttributes(CustomerDetailsType cust, Map attrs) throws IOException {
  }

  private Map readAttributes(Attributes attrs) {
    return new HashMap(); // never called
  }

  /**
   * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError so the
   * lazy lookups in deserialize need no extra handling.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
