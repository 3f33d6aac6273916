package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;

import java.io.IOException;
import java.math.BigDecimal;

import javax.xml.namespace.QName;

/**
 * Writes and reads the PartsOrderItem elements productNumber, quantity and price, in that order, in
 * the RetailOrder.xsd namespace.
 */
public class PartsOrderItemMarshaler implements Marshaler {

  /**
   * Elements are written in the order productNumber, quantity, price, and deserialize reads them
   * back in that same fixed order, so the two must change together. A null field stops the write
   * with IllegalArgumentException, but any elements written before it stay on the stream.
   */
  public void serialize(OutputStream os, Object value) throws IOException {
    PartsOrderItem item = (PartsOrderItem)value;

    if (item.getProductNumber() == null) throw new IllegalArgumentException(
        "value can not be null for productNumber");
    os.writeObject(item.getProductNumber(), _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                "productNumber");

    if (item.getQuantity() == null) throw new IllegalArgumentException(
        "value can not be null for quantity");
    os.writeObject(item.getQuantity(), _QUANTITY.getNamespaceURI(), _QUANTITY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger");

    if (item.getPrice() == null) throw new IllegalArgumentException(
        "value can not be null for price");
    os.writeObject(item.getPrice(), _PRICE.getNamespaceURI(), _PRICE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "decimal");
  }

  /**
   * Class objects are resolved by name on first use and cached. Concurrent first calls may resolve
   * one twice, which yields the same Class.
   */
  static Class itemClass, productNumber1Class, nonNegativeIntegerClass, bigDecimalClass, stringClass;

  /**
   * Accepts PartsOrderItem or a subclass that has an accessible no-argument constructor. Any
   * failure to instantiate becomes a ServiceException that does not keep the cause.
   */
  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    if (itemClass == null) itemClass = loadClass("com.novell.wsi.scm.retailer.PartsOrderItem");
    if (!itemClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    PartsOrderItem item = null;
    try {
      item = (PartsOrderItem) targetClass.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }

    // Each peek comes before a read, but its result is not compared here. The elements are
    // therefore expected in the order serialize writes them.
    is.peek();
    item.setProductNumber((ProductNumber1)is.readObject(
        (productNumber1Class == null) ? productNumber1Class = loadClass("com.novell.wsi.scm.retailer.ProductNumber1") : productNumber1Class,
        _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                "productNumber"));

    is.peek();
    // If readObject yields null for a required element, the setter is handed that null.
    item.setQuantity((NonNegativeInteger)is.readObject(
        (nonNegativeIntegerClass == null) ? nonNegativeIntegerClass = loadClass("com.syrorio.jbroker.web.xsd.NonNegativeInteger") : nonNegativeIntegerClass,
        _QUANTITY.getNamespaceURI(), _QUANTITY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger"));

    is.peek();
    item.setPrice((BigDecimal)is.readObject(
        (bigDecimalClass == null) ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass,
        _PRICE.getNamespaceURI(), _PRICE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "decimal"));

    return item;
  }

  private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");

  private static final QName _QUANTITY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "quantity");

  private static final QName _PRICE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "price");


  public String getMechanismType() {
    return null;
  }

  /**
   * PartsOrderItem has no attributes.
   */
  public Attribute[] getAttributes(Object o) {
    return null;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
   * exception.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
