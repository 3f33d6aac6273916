package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * This structure is part of the assertionStatusReport. Note that an assertionStatusReport contains a
 * list of these structures when more than one party to an assertion has asserted the same relationship.
 *
 */
public class AssertionStatusItem implements Serializable {
    /**
     * The marshaler carries completionStatus as an XML attribute; the other four fields are child
     * elements.
     */
    private String _completionStatus;
    private BusinessKey _fromKey;
    private BusinessKey _toKey;
    private KeyedReference _keyedReference;
    private KeysOwned _keysOwned;

  public AssertionStatusItem() {
  }

  /**
   * Constructor which initializes required elements and attributes.
   *
   * @param completionStatus String
   *
   * @param fromKey BusinessKey
   *
   * @param toKey BusinessKey
   *
   * @param keyedReference KeyedReference
   *
   * @param keysOwned KeysOwned
   */
  public AssertionStatusItem(String completionStatus, BusinessKey fromKey, BusinessKey toKey, KeyedReference keyedReference, KeysOwned keysOwned) {
    // Fields are set through the setters, so an overriding setter in a subclass also applies
    // during construction.
    setCompletionStatus(completionStatus);
    setFromKey(fromKey);
    setToKey(toKey);
    setKeyedReference(keyedReference);
    setKeysOwned(keysOwned);
  }

  /**
   * Returns the value of the 'completionStatus' attribute.
   */
  public String getCompletionStatus() {
    return this._completionStatus;
  }

  /**
   * Sets the value of the 'completionStatus' attribute.
   *
   * @param value String
   */
  public void setCompletionStatus(String value) {
    this._completionStatus = value;
  }

  /**
   * Returns the value of the 'fromKey' element..
   */
  public BusinessKey getFromKey() {
    return this._fromKey;
  }

  /**
   * Sets the value of the 'fromKey' element.
   *
   * @param value BusinessKey
   */
  public void setFromKey(BusinessKey value) {
    this._fromKey = value;
  }

  /**
   * Returns the value of the 'toKey' element..
   */
  public BusinessKey getToKey() {
    return this._toKey;
  }

  /**
   * Sets the value of the 'toKey' element.
   *
   * @param value BusinessKey
   */
  public void setToKey(BusinessKey value) {
    this._toKey = value;
  }

  /**
   * Returns the value of the 'keyedReference' element..
   */
  public KeyedReference getKeyedReference() {
    return this._keyedReference;
  }

  /**
   * Sets the value of the 'keyedReference' element.
   *
   * @param value KeyedReference
   */
  public void setKeyedReference(KeyedReference value) {
    this._keyedReference = value;
  }

  /**
   * Returns the value of the 'keysOwned' element..
   */
  public KeysOwned getKeysOwned() {
    return this._keysOwned;
  }

  /**
   * Sets the value of the 'keysOwned' element.
   *
   * @param value KeysOwned
   */
  public void setKeysOwned(KeysOwned value) {
    this._keysOwned = value;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    // Null fields print as "null". hashCode depends on this exact text, so changing the format
    // changes every hash.
    buffer.append("com.syrorio.uddi.api_v2.AssertionStatusItem={");
    buffer.append("_completionStatus=" + this._completionStatus);
    buffer.append(",");
    buffer.append("_fromKey=" +  this._fromKey);
    buffer.append(",");
    buffer.append("_toKey=" +  this._toKey);
    buffer.append(",");
    buffer.append("_keyedReference=" +  this._keyedReference);
    buffer.append(",");
    buffer.append("_keysOwned=" +  this._keysOwned);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    // Accepts any AssertionStatusItem or subclass; the class is looked up once and cached.
    if (!(assertionStatusItemClass == null ? assertionStatusItemClass = loadClass("com.syrorio.uddi.api_v2.AssertionStatusItem") : assertionStatusItemClass).isAssignableFrom(obj.getClass())) return false;
    AssertionStatusItem other = (AssertionStatusItem) obj;

 
    // Each field compares null-safely: two nulls match, null against non-null does not, and
    // otherwise the field's own equals decides.
    if (_completionStatus == null) {
      if (other._completionStatus !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_completionStatus.equals(other._completionStatus)) return false;

    if (_fromKey == null) {
      if (other._fromKey !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_fromKey.equals(other._fromKey)) return false;

    if (_toKey == null) {
      if (other._toKey !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_toKey.equals(other._toKey)) return false;

    if (_keyedReference == null) {
      if (other._keyedReference !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_keyedReference.equals(other._keyedReference)) return false;

    if (_keysOwned == null) {
      if (other._keysOwned !=  null) return false;
      // both are null - ok to proceed
    }
    else if (!_keysOwned.equals(other._keysOwned)) return false;

    return true;
  }

  public int hashCode() {
    // The hash comes from toString, so it changes whenever any field changes. Don't mutate an item
    // while it sits in a hash-based collection.
    return toString().hashCode();
  }

  //
  // Dependent class mappings, to avoid repeated class lookups
  //

  static Class assertionStatusItemClass;

  /**
   * Wraps the checked ClassNotFoundException in an Error so it can be used inside the equals
   * expression.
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
