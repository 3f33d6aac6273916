package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.Map;

/**
 * Marshals CustomerReferenceType as plain text content, with no child elements.
 */
public class CustomerReferenceTypeMarshaler implements Marshaler {

  /**
   * A null value fails here with NullPointerException, and a value of any other type fails with
   * ClassCastException.
   */
  public void serialize(OutputStream os, Object value) throws IOException {
    CustomerReferenceType cust = (CustomerReferenceType)value;
    // Writes toString output, which is expected to be the normalized string value.
    os.writeContent(cust.toString());
  }

  static Class customerReferenceTypeClass;

  public Object deserialize(InputStream is, Class targetClass) throws IOException {
    // The class is cached in a static field. If two calls race on first use, the same class is
    // simply loaded twice.
    if(customerReferenceTypeClass == null) {customerReferenceTypeClass = loadClass("com.novell.wsi.scm.manufacturer.CustomerReferenceType");}
    if (!customerReferenceTypeClass.isAssignableFrom(targetClass)) {
      throw new ServiceException("can not deserialize " + targetClass.getName());
    }

    // A plain CustomerReferenceType is always returned; its constructor runs the length check and
    // throws IllegalArgumentException on bad content.
    String value = is.readContent();
    return new CustomerReferenceType(value);
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * Always returns null. The cast makes an argument of any other type throw ClassCastException.
   */
  public Attribute[] getAttributes(Object o) {
    Map attrMap = null;
    CustomerReferenceType cust = (CustomerReferenceType)o;

    if (attrMap == null) return null;
    return (Attribute[]) attrMap.values().toArray(
        new Attribute[attrMap.size()]);
  }

  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
