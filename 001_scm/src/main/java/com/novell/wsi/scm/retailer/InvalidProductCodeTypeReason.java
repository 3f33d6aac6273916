/*
 * Models a one-value enumeration whose only member, InvalidProductCode, wraps the NMTOKEN of the
 * same text. The constructor is protected, so callers obtain the shared constant through fromValue
 * or fromString, and equality is decided by the wrapped token rather than by identity.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

public class InvalidProductCodeTypeReason implements Serializable {
  protected InvalidProductCodeTypeReason(NMTOKEN value) {
    _value = value;
  }

  /**
   * Must stay declared before InvalidProductCode, because static fields initialize in text order
   * and swapping them would build the constant around a null token.
   */
  public static final NMTOKEN _InvalidProductCode = new NMTOKEN("InvalidProductCode");
  public static final InvalidProductCodeTypeReason InvalidProductCode =
     new InvalidProductCodeTypeReason(InvalidProductCodeTypeReason._InvalidProductCode);

  static Class invalidProductCodeTypeReasonClass;

  /**
   * Null and any token other than InvalidProductCode throw IllegalArgumentException; a match
   * returns the shared constant rather than a new instance.
   */
  public static InvalidProductCodeTypeReason fromValue(NMTOKEN value) {
    if (value == null) throw new IllegalArgumentException(
        "can not instantiate enumeration with null value!");
    if (value.equals(_InvalidProductCode)) return InvalidProductCode;
    throw new IllegalArgumentException(">" + value + "< not in enumeration!");
  }

  public static InvalidProductCodeTypeReason fromString(String value) {
    if (value == null) throw new IllegalArgumentException(
        "can not instantiate enumeration with null value!");
    if (value.equals("InvalidProductCode")) return InvalidProductCode;
    throw new IllegalArgumentException(">" + value + "< not in enumeration!");
  }

  public NMTOKEN getValue() {
    return _value;
  }

  public String toString() {
    return _value.toString();
  }

  /**
   * Instances of subclasses also qualify; two objects are equal when their wrapped tokens are
   * equal.
   */
  public boolean equals(Object other) {
    if (other == null) return false;
    if (invalidProductCodeTypeReasonClass == null) { invalidProductCodeTypeReasonClass = loadClass("com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason");}

    if (!invalidProductCodeTypeReasonClass.isAssignableFrom(other.getClass())) return false;
    InvalidProductCodeTypeReason st = (InvalidProductCodeTypeReason)other;
    return st.getValue().equals(getValue());
  }

  private NMTOKEN _value;

  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
        throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
