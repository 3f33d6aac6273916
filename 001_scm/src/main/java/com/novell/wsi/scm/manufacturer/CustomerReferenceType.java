package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.xsd.NormalizedString;

import java.io.Serializable;

/**
 * The customer reference of a purchase order (ManufacturerPO.xsd): a normalized string of at most
 * 20 characters.
 */
public class CustomerReferenceType extends NormalizedString implements Serializable {
  /**
   * A 20-character value is accepted and a 21-character one throws IllegalArgumentException. A
   * null value reaches the super constructor before it is rejected here.
   */
  public CustomerReferenceType(String value) {
    super(value);
    if (value == null) throw new IllegalArgumentException(
        "Can not instantiate simple type with null value!");
     // The super constructor stores the value without this class's check, so it is passed through
     // setValue again to validate it.
     setValue(getValue());
  }

  /**
   * The constructor also calls this, so an override of it runs during construction.
   */
  public void setValue(String value) {
    if (value == null) throw new IllegalArgumentException(
        "Can not set null value for simple content!");
    if (value.length() > 20) throw new IllegalArgumentException(
        "Invalid content as per maxLength constraint!");
    super.setValue(value);
  }

}
