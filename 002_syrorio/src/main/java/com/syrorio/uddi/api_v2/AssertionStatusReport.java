package com.syrorio.uddi.api_v2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Data structure describing status of assertions for a given publisher, from the
 * point of view a particular UDDI registry.
 *
 */
public class AssertionStatusReport implements Serializable {
    /**
     * generic and operator are attributes; assertionStatusItem holds the repeated child
     * structures, one entry per item.
     */
    private String _generic;
    private String _operator;

    private AssertionStatusItem[] _assertionStatusItem;

  public AssertionStatusReport() {
  }

  /**
   * Constructor which initializes required elements and attributes.
   *
   * @param generic String
   *
   * @param operator String
   *
   * @param assertionStatusItem AssertionStatusItem[]
   */
  public AssertionStatusReport(String generic, String operator, AssertionStatusItem[] assertionStatusItem) {
    // Setters are used, so subclass overrides take effect during construction. The array is stored
    // as given, not copied.
    setGeneric(generic);
    setOperator(operator);
    setAssertionStatusItem(assertionStatusItem);
  }

  /**
   * Returns the value of the 'generic' attribute.
   */
  public String getGeneric() {
    return this._generic;
  }

  /**
   * Sets the value of the 'generic' attribute.
   *
   * @param value String
   */
  public void setGeneric(String value) {
    this._generic = value;
  }

  /**
   * Returns the value of the 'operator' attribute.
   */
  public String getOperator() {
    return this._operator;
  }

  /**
   * Sets the value of the 'operator' attribute.
   *
   * @param value String
   */
  public void setOperator(String value) {
    this._operator = value;
  }

  /**
   * Returns the value of the 'assertionStatusItem' element..
   */
  public AssertionStatusItem[] getAssertionStatusItem() {
    return this._assertionStatusItem;
  }

  /**
   * Sets the value of the 'assertionStatusItem' element.
   *
   * @param value AssertionStatusItem[]
   */
  public void setAssertionStatusItem(AssertionStatusItem[] value) {
    this._assertionStatusItem = value;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api_v2.AssertionStatusReport={");
    buffer.append("_generic=" + this._generic);
    buffer.append(",");
    buffer.append("_operator=" + this._operator);
    buffer.append(",");
    buffer.append("_assertionStatusItem=" +  Arrays.toString(this._assertionStatusItem));
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Any AssertionStatusReport or subclass qualifies; the class is resolved once and cached.
    if (!(assertionStatusReportClass == null ? assertionStatusReportClass = loadClass("com.syrorio.uddi.api_v2.AssertionStatusReport") : assertionStatusReportClass).isAssignableFrom(obj.getClass())) return false;
    AssertionStatusReport other = (AssertionStatusReport) obj;

 
    // Null-safe per field: two nulls match, one null does not, and otherwise the field's equals
    // decides.
    if (_generic == null) {
      if (other._generic !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_generic.equals(other._generic)) return false;

    if (_operator == null) {
      if (other._operator !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_operator.equals(other._operator)) return false;

    if (_assertionStatusItem == null) {
      if (other._assertionStatusItem !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!Arrays.equals(_assertionStatusItem, other._assertionStatusItem)) return false;

    return true;
  }

  public int hashCode() {
    // Derived from toString, so the hash shifts with any field change. Keep reports unchanged
    // while in hash-based collections.
    return toString().hashCode();
  }

  //
  // Dependent class mappings, to avoid repeated class lookups
  //

  static Class assertionStatusReportClass;

  /**
   * Wraps ClassNotFoundException in an Error for use inside the equals expression.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
