package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.math.BigDecimal;

import javax.xml.namespace.QName;

/**
 * Writes and reads the six CatalogItem elements in schema order: name, description,
 * productNumber, category, brand, price, all in the RetailCatalog.xsd namespace.
 */
public class CatalogItemMarshaler implements Marshaler {

  /**
   * A null field throws IllegalArgumentException before its own element is written but after the
   * earlier ones, so the stream may already hold part of the item.
   */
  public void serialize(OutputStream os, Object value) throws IOException {
    CatalogItem item = (CatalogItem)value;

    if (item.getName() == null) throw new IllegalArgumentException(
        "value can not be null for name");
    os.writeObject(item.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");

    if (item.getDescription() == null) throw new IllegalArgumentException(
        "value can not be null for description");
    os.writeObject(item.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");

    if (item.getProductNumber() == null) throw new IllegalArgumentException(
        "value can not be null for productNumber");
    // productNumber is typed in the RetailCatalog.xsd namespace, while the other five elements use
    // XML Schema built-in types.
    os.writeObject(item.getProductNumber(), _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
                "productNumber");

    if (item.getCategory() == null) throw new IllegalArgumentException(
        "value can not be null for category");
    os.writeObject(item.getCategory(), _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");

    if (item.getBrand() == null) throw new IllegalArgumentException(
        "value can not be null for brand");
    os.writeObject(item.getBrand(), _BRAND.getNamespaceURI(), _BRAND.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string");

    if (item.getPrice() == null) throw new IllegalArgumentException(
        "value can not be null for price");
    os.writeObject(item.getPrice(), _PRICE.getNamespaceURI(), _PRICE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "decimal");
  }

  /**
   * These are lazily filled caches. If two calls race on first use, the same class is simply
   * loaded twice.
   */
  static Class catalogItemClass, productNumberClass, stringClass, bigDecimalClass;

  /**
   * Reads the elements in the order serialize writes them; all six are required.
   */
  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    if (catalogItemClass == null) catalogItemClass = loadClass("com.novell.wsi.scm.retailer.CatalogItem");
    if (!catalogItemClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    CatalogItem item = null;
    try {
      // The requested class is instantiated, so a subclass target keeps its type but needs a
      // public no-argument constructor. Any failure loses its cause.
      item = (CatalogItem) targetClass.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }
    // Loaded once here because four of the six reads use it.
    if (stringClass == null) stringClass = loadClass("java.lang.String");

    is.peek();
    // Each setter rejects null, so a null read value ends deserialization with
    // IllegalArgumentException.
    item.setName((String)is.readObject(stringClass,
        _NAME.getNamespaceURI(), _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));

    is.peek();
    item.setDescription((String)is.readObject(stringClass,
        _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));

    is.peek();
    item.setProductNumber((ProductNumber)is.readObject(
        (productNumberClass == null) ? productNumberClass = loadClass("com.novell.wsi.scm.retailer.ProductNumber") : productNumberClass,
        _PRODUCTNUMBER.getNamespaceURI(), _PRODUCTNUMBER.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
                "productNumber"));

    is.peek();
    item.setCategory((String)is.readObject(stringClass,
        _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));

    is.peek();
    item.setBrand((String)is.readObject(stringClass,
        _BRAND.getNamespaceURI(), _BRAND.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));

    is.peek();
    // The price is read as a BigDecimal, so equals on the resulting item is sensitive to scale.
    item.setPrice((BigDecimal)is.readObject(
        (bigDecimalClass == null) ? bigDecimalClass = loadClass("java.math.BigDecimal") : bigDecimalClass,
        _PRICE.getNamespaceURI(), _PRICE.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "decimal"));

    return item;
  }

  private static final QName _NAME = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "name");

  private static final QName _DESCRIPTION = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "description");

  private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "productNumber");

  private static final QName _CATEGORY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "category");

  private static final QName _BRAND = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "brand");

  private static final QName _PRICE = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd", "price");


  public String getMechanismType() {
    return null;
  }

  /**
   * CatalogItem has no attributes.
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
