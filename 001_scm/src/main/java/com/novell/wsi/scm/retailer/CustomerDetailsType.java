/*
 * Holds one customer's details as a serializable bean: a customer reference, a name and optional
 * address parts, which the customer-details marshaler reads through the getters and fills through
 * the setters. The customer reference and name setters reject null while the address setters
 * accept it, so only those two fields are enforced as required, although the default constructor
 * still leaves every field null until set. equals compares all eight fields null-safely, and
 * hashCode hashes the toString text built from the same fields.
 */
package com.novell.wsi.scm.retailer;

import java.io.Serializable;

public class CustomerDetailsType implements Serializable {

  /**
   * Leaves custnbr and name null, so an instance built this way must have both set before the
   * marshaler can serialize it.
   */
  public CustomerDetailsType() {
  }

  /**
   * Routes every argument through its setter, so a null custnbr or name throws
   * IllegalArgumentException here as well.
   */
  public CustomerDetailsType(CustomerReferenceType custnbr, String name,
      String street1, String street2, String city, String state, String zip,
      String country) {
    setCustnbr(custnbr);
    setName(name);
    setStreet1(street1);
    setStreet2(street2);
    setCity(city);
    setState(state);
    setZip(zip);
    setCountry(country);
  }

  public CustomerReferenceType getCustnbr() {
    return _custnbr;
  }

  public void setCustnbr(CustomerReferenceType value) {
    if (value == null) throw new IllegalArgumentException(
        "value can not be null for custnbr");
    _custnbr = value;
  }

  private CustomerReferenceType _custnbr;

  public String getName() {
    return _name;
  }

  public void setName(String value) {
    if (value == null) throw new IllegalArgumentException(
        "value can not be null for name");
    _name = value;
  }

  private String _name;

  public String getStreet1() {
    return _street1;
  }

  public void setStreet1(String value) {
    _street1 = value;
  }

  private String _street1;

  public String getStreet2() {
    return _street2;
  }

  public void setStreet2(String value) {
    _street2 = value;
  }

  private String _street2;

  public String getCity() {
    return _city;
  }

  public void setCity(String value) {
    _city = value;
  }

  private String _city;

  public String getState() {
    return _state;
  }

  public void setState(String value) {
    _state = value;
  }

  private String _state;

  public String getZip() {
    return _zip;
  }

  public void setZip(String value) {
    _zip = value;
  }

  private String _zip;

  public String getCountry() {
    return _country;
  }

  public void setCountry(String value) {
    _country = value;
  }

  private String _country;

  public String toString() {
    StringBuffer sbuf = new StringBuffer();
    sbuf.append("com.novell.wsi.scm.retailer.CustomerDetailsType" + "={");
    sbuf.append("_custnbr=" + _custnbr);
    sbuf.append(",");
    sbuf.append("_name=" + _name);
    sbuf.append(",");
    sbuf.append("_street1=" + _street1);
    sbuf.append(",");
    sbuf.append("_street2=" + _street2);
    sbuf.append(",");
    sbuf.append("_city=" + _city);
    sbuf.append(",");
    sbuf.append("_state=" + _state);
    sbuf.append(",");
    sbuf.append("_zip=" + _zip);
    sbuf.append(",");
    sbuf.append("_country=" + _country);
    sbuf.append("}");
    return sbuf.toString();
  }

  static Class customerDetailsTypeClass;

  /**
   * Accepts any object whose class is CustomerDetailsType or a subclass, then compares each field,
   * treating two nulls as equal; for example, two default-constructed instances are equal.
   */
  public boolean equals(Object obj) {
    if (obj == null)
      return false;
    // The class object is looked up by name on the first call and cached in a static field for
    // later calls.
    if (customerDetailsTypeClass == null) {
      customerDetailsTypeClass = loadClass("com.novell.wsi.scm.retailer.CustomerDetailsType");
    }
    if (!customerDetailsTypeClass.isAssignableFrom(obj.getClass()))
      return false;
    CustomerDetailsType other = (CustomerDetailsType)obj;
    if (_custnbr == null) {
      if (other._custnbr != null)
        return false;
    } else if (!_custnbr.equals(other._custnbr))
      return false;
    if (_name == null) {
      if (other._name != null)
        return false;
    } else if (!_name.equals(other._name))
      return false;
    if (_street1 == null) {
      if (other._street1 != null)
        return false;
    } else if (!_street1.equals(other._street1))
      return false;
    if (_street2 == null) {
      if (other._street2 != null)
        return false;
    } else if (!_street2.equals(other._street2))
      return false;
    if (_city == null) {
      if (other._city != null)
        return false;
    } else if (!_city.equals(other._city))
      return false;
    if (_state == null) {
      if (other._state != null)
        return false;
    } else if (!_state.equals(other._state))
      return false;
    if (_zip == null) {
      if (other._zip != null)
        return false;
    } else if (!_zip.equals(other._zip))
      return false;
    if (_country == null) {
      if (other._country != null)
        return false;
    } else if (!_country.equals(other._country))
      return false;
    return true;
  }

  /**
   * Draws on the same eight fields as equals by way of toString; two default instances both render
   * every field as "null" and so get the same hash.
   */
  public int hashCode() {
    return toString().hashCode();
  }

  /**
   * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError so equals needs
   * no throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
