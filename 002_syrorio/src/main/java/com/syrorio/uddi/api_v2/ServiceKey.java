/*
 * Wraps one string as simple content and never holds null: the constructor, setValue and
 * setContent all reject it with IllegalArgumentException. toString, getContent and hashCode all
 * derive from that string, and equals accepts a ServiceKey or any subclass and compares the
 * strings, so two keys built from "a" are equal.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 *  ServiceKey.
 */
public class ServiceKey
implements Serializable 
{

  public ServiceKey(String _value) {
    if (_value == null) throw new java.lang.IllegalArgumentException("Can not instantiate simple type with null value!");
    setValue(_value);
  }



  public String getValue() {
    return _value;
  }

  public void setValue(String _value) {
    if (_value == null) throw new java.lang.IllegalArgumentException("Can not set null value for simple content!");
    this._value = _value;
  }


  public String toString() {
    return getContent(this._value);
  }

  protected static String getContent(String arg) {
    return arg;
  }

  public boolean equals(Object obj) {
    //
    // null and type checks
    //
    if (obj == null)
      return false;
    if (!(serviceKeyClass == null ? (serviceKeyClass = classForName("com.syrorio.uddi.api_v2.ServiceKey")) : serviceKeyClass).isAssignableFrom(obj.getClass()))
        return false;

    //
    // compare values of _value
    //
    return ((ServiceKey)obj)._value.equals(_value);
  }

  public int hashCode() {
    // Hashes the stored string itself, since toString returns it unchanged, so equal keys give
    // equal hash codes.
    return toString().hashCode();
  }

  public String getContent() {
    return toString();
  }

  public void setContent(String content) {
    // Building a throwaway ServiceKey applies the constructor's null check before the value is
    // stored.
    setValue(new ServiceKey(content).getValue());
  }

  // INSTANCE ATTRIBUTES
  private String _value;




  /**
   * Filled with the loaded class on the first equals call and reused after that.
   */
  static Class serviceKeyClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
