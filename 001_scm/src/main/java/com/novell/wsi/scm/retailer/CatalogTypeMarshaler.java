/*
 * Converts a CatalogType to and from its XML form for the jBroker web encoding layer. serialize
 * writes the item array as one Item element in the retail catalog namespace. deserialize checks
 * the requested class, builds an instance through its no-argument constructor and fills it from
 * the matching Item read. The class objects it needs are looked up by name once and kept in static
 * fields, and loadClass turns a missing class into an error.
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

public class CatalogTypeMarshaler implements Marshaler {

  public void serialize(OutputStream os, Object value) throws IOException {
    CatalogType cat = (CatalogType)value;

    CatalogItem[] a;

    // A catalog without an item array is rejected rather than written as an empty element, so the
    // items must be set before serializing.
    a = cat.getItem();
    if (a == null) throw new IllegalArgumentException(
        "value can not be null for item");
    os.writeObject(a, _ITEM.getNamespaceURI(), _ITEM.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
                "CatalogItem");

  }

  /**
   * Filled lazily on the first deserialize and then reused; the array class is resolved from its
   * JVM binary name "[L...;", which Class.forName maps to CatalogItem[].
   */
  static Class catalogTypeClass, catalogItemArrayClass;

  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    if(catalogTypeClass == null) {catalogTypeClass = loadClass("com.novell.wsi.scm.retailer.CatalogType");}
    // Subclasses of CatalogType are accepted, since the instance is created from targetClass
    // itself.
    if (!catalogTypeClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    CatalogType cat = null;
    // Any failure in the no-argument constructor, including a missing or inaccessible one, is
    // reported as a ServiceException without the original cause.
    try {
      cat = (CatalogType) targetClass.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + targetClass.getName());
    }

    Map attrs = null;

    CatalogItem[] a = null;

    is.peek();
    a = (CatalogItem[])is.readObject(
        (catalogItemArrayClass==null) ? catalogItemArrayClass = loadClass("[Lcom.novell.wsi.scm.retailer.CatalogItem;") : catalogItemArrayClass,
        _ITEM.getNamespaceURI(), _ITEM.getLocalPart(),
                "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
                "CatalogItem");
    cat.setItem(a);
    return cat;
  }

  private static final QName _ITEM= new QName(
      "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailCatalog.xsd",
      "Item");


  public String getMechanismType() {
    return null;
  }

  public Attribute[] getAttributes(Object o) {
    Map attrMap = null;
    CatalogType cat = (CatalogType)o;

    if (attrMap == null) return null;
    return (Attribute[]) attrMap.values().toArray(
        new Attribute[attrMap.size()]);
  }

  private void deserializeAttributes(CatalogType cat, Map attrs) throws IOException {
  }

  private Map readAttributes(Attributes attrs) {
    return new HashMap(); // never called
  }

  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
