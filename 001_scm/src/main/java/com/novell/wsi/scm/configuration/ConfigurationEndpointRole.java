/*
 * Models a closed set of endpoint roles as a type-safe enumeration. Eight shared constants each
 * wrap an NMTOKEN holding the role name, and callers look them up by token through fromValue or by
 * plain string through fromString. Both lookups hand back the shared constants rather than new
 * objects. Equality compares the wrapped tokens, and toString yields the bare role name, which the
 * marshaler writes as element content and later passes back to fromString.
 */
package com.novell.wsi.scm.configuration;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

/** the possible values for the Role of the ConfigurationEndpoint part 
* of the Configuration Endpoint type
*/

public class ConfigurationEndpointRole implements Serializable {
  /**
   * Set once in the constructor and never reassigned, so each constant keeps its role name for its
   * whole life.
   */
  private NMTOKEN _value;

  protected ConfigurationEndpointRole(NMTOKEN value) {
    _value = value;
  }
  /**
   * Each underscore-prefixed token is declared just before the constant that wraps it. Static
   * initialisers run top to bottom, so swapping a pair would pass a null token to the constructor.
   */
  public static final NMTOKEN _LoggingFacility = new NMTOKEN("LoggingFacility");
  public static final ConfigurationEndpointRole LoggingFacility = new ConfigurationEndpointRole(_LoggingFacility);
  public static final NMTOKEN _Retailer = new NMTOKEN("Retailer");
  public static final ConfigurationEndpointRole Retailer = new ConfigurationEndpointRole(_Retailer);
  public static final NMTOKEN _WarehouseA = new NMTOKEN("WarehouseA");
  public static final ConfigurationEndpointRole WarehouseA = new ConfigurationEndpointRole(_WarehouseA);
  public static final NMTOKEN _WarehouseB = new NMTOKEN("WarehouseB");
  public static final ConfigurationEndpointRole WarehouseB = new ConfigurationEndpointRole(_WarehouseB);
  public static final NMTOKEN _WarehouseC = new NMTOKEN("WarehouseC");
  public static final ConfigurationEndpointRole WarehouseC = new ConfigurationEndpointRole(_WarehouseC);
  public static final NMTOKEN _ManufacturerA = new NMTOKEN("ManufacturerA");
  public static final ConfigurationEndpointRole ManufacturerA = new ConfigurationEndpointRole(_ManufacturerA);
  public static final NMTOKEN _ManufacturerB = new NMTOKEN("ManufacturerB");
  public static final ConfigurationEndpointRole ManufacturerB = new ConfigurationEndpointRole(_ManufacturerB);
  public static final NMTOKEN _ManufacturerC = new NMTOKEN("ManufacturerC");
  public static final ConfigurationEndpointRole ManufacturerC = new ConfigurationEndpointRole(_ManufacturerC);

  /**
   * Tests the token against each known token in turn with equals and returns the matching shared
   * constant. For example, a "WarehouseB" token fails the first three tests and returns
   * WarehouseB. A null or unknown token throws IllegalArgumentException instead of returning null.
   */
  public static ConfigurationEndpointRole fromValue(NMTOKEN value) {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value!");
    } else if (value.equals(_LoggingFacility)) {
      return LoggingFacility;
    } else if (value.equals(_Retailer)) {
      return Retailer;
    } else if (value.equals(_WarehouseA)) {
      return WarehouseA;
    } else if (value.equals(_WarehouseB)) {
      return WarehouseB;
    } else if (value.equals(_WarehouseC)) {
      return WarehouseC;
    } else if (value.equals(_ManufacturerA)) {
      return ManufacturerA;
    } else if (value.equals(_ManufacturerB)) {
      return ManufacturerB;
    } else if (value.equals(_ManufacturerC)) {
      return ManufacturerC;
    } else {
      throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }
  }

  /**
   * Works like fromValue but matches raw strings exactly and case-sensitively, so "retailer" or "
   * Retailer" is rejected with IllegalArgumentException.
   */
  public static ConfigurationEndpointRole fromString(String value) {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value!");
    } else if (value.equals("LoggingFacility")) {
      return LoggingFacility;
    } else if (value.equals("Retailer")) {
      return Retailer;
    } else if (value.equals("WarehouseA")) {
      return WarehouseA;
    } else if (value.equals("WarehouseB")) {
      return WarehouseB;
    } else if (value.equals("WarehouseC")) {
      return WarehouseC;
    } else if (value.equals("ManufacturerA")) {
      return ManufacturerA;
    } else if (value.equals("ManufacturerB")) {
      return ManufacturerB;
    } else if (value.equals("ManufacturerC")) {
      return ManufacturerC;
    } else {
      throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }
  }

  public NMTOKEN getValue() {
    return _value;
  }

  public String toString() {
    return _value.toString();
  }

  /**
   * Accepts an object whose class is this class or a subclass, then compares tokens. Two distinct
   * instances with the same role name therefore count as equal.
   */
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationEndpointRole")).isAssignableFrom(o.getClass())) {
      return false;
    }
    return ((ConfigurationEndpointRole)o).getValue().equals(getValue());
  }

  /**
   * Resolves a class through Class.forName and rethrows a missing class as NoClassDefFoundError,
   * an unchecked error, so callers need no checked-exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
