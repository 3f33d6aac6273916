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
 * Writes and reads the PartsOrderResponseItem elements productNumber, quantity, price and the
 * optional comment, in that order, in the RetailOrder.xsd namespace.
 */
public class PartsOrderResponseItemMarshaler implements Marshaler {

  /**
   * The write order productNumber, quantity, price, comment must match the read order in
   * deserialize. If a required field is null, IllegalArgumentException is thrown after the earlier
   * elements were already written.
   */
  public void serialize(OutputStream os, Object value) throws IOException {
    PartsOrderResponseItem item = (PartsOrderResponseItem)value;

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

    // The optional comment is left out when null, which deserialize allows for by peeking.
    if (item.getComment() != null) {
      os.writeObject(item.getComment(), _COMMENT.getNamespaceURI(), _COMMENT.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");
    }
  }

  /**
   * Class objects are resolved by name on first use and cached. A race on first use only resolves
   * the same class twice.
   */
  static Class itemClass, productNumber1Class, nonNegativeIntegerClass, bigDecimalClass, stringClass;

  /**
   * Accepts PartsOrderResponseItem or a subclass that has an accessible no-argument constructor.
   * An instantiation failure becomes a ServiceException without the cause.
   */
  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    if (itemClass == null) itemClass = loadClass("com.novell.wsi.scm.retailer.PartsOrderResponseItem");
    if (!itemClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    PartsOrderResponseItem item = null;
    try {
      item = (PartsOrderResponseItem) targetClass.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }

    // The three required elements are read in fixed order. The peeked names are not checked.
    is.peek();
    item.setProductNumber((ProductNumber1)is.readObject(
        (productNumber1Class == null) ? productNumber1Class = loadClass("com.novell.wsi.scm.retailer.ProductNumber1") : productNumber1Class,
        _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd",
                "productNumber"));

    is.peek();
    // The setters reject null, so a required element that reads as null ends in
    // IllegalArgumentException rather than an empty field.
    item.setQuantity((NonNegativeInteger)is.readObject(
        (nonNegativeIntegerClass == null) ? nonNegativeIntegerClass = loadClass("com.syrorio.jbroker.web.xsd.NonNegativeInteger") : nonNegativeIntegerClass,
        _QUANTITY.getNamespaceURI(), _QUANTITY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger"));

    is.peek();
    item.setPrice((BigDecimal)is.readObject(
        (bigDecimalClass == null) ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass,
        _PRICE.getNamespaceURI(), _PRICE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "decimal"));

    // the comment is read only when it is the next element
    is.peek();
    // Only this second peek's result is used. A null name, as at the end of the content, leaves
    // the comment null.
    com.syrorio.jbroker.web.QName qname = is.peek();
    if (qname != null && qname.equals(_COMMENT)) {
      item.setComment((String)is.readObject(
          (stringClass == null) ? stringClass = loadClass("java.lang.String") : stringClass,
          _COMMENT.getNamespaceURI(), _COMMENT.getLocalPart(),
                  "http://www.w3.org/2001/XMLSchema", "string"));
    }

    // The comment is null whenever the next element was not the comment.
    return item;
  }

  private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "productNumber");

  private static final QName _QUANTITY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "quantity");

  private static final QName _PRICE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "price");

  private static final QName _COMMENT = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "comment");


  public String getMechanismType() {
    return null;
  }

  /**
   * PartsOrderResponseItem has no attributes.
   */
  public Attribute[] getAttributes(Object o) {
    return null;
  }

  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
