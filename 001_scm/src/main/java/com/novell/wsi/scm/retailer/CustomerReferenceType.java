/*
 * Wraps a normalized string that must match the customer reference pattern and be at most 20
 * characters; the checks run both in the constructor and in setValue.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.util.regex.Regex;
import com.syrorio.jbroker.web.xsd.NormalizedString;

import java.io.Serializable;

public class CustomerReferenceType extends NormalizedString implements Serializable {
  public CustomerReferenceType(String value) {
    super(value);
    if (value == null) throw new IllegalArgumentException(
        "Can not instantiate simple type with null value!");
     // Passes the stored value back through the overridden setValue so the length and pattern
     // checks run on construction.
     setValue(getValue());
  }

  public void setValue(String value) {
    if (value == null) throw new IllegalArgumentException(
        "Can not set null value for simple content!");

    validate(value);
    super.setValue(value);
  }

  private void validate(String value) {
    // The pattern's fixed part is 18 characters, as in "A12345-ABC1234-xyz", so the 20-character
    // limit allows at most two trailing '#' characters.
    if (value.length() > 20) throw new IllegalArgumentException(
        "Invalid content as per maxLength constraint!");
    if (patternValidator.match(value)) return;
    throw new IllegalArgumentException("Invalid content:"+value+
          ": as per pattern constraint:"+"[A-D][0-9]{5}-[0-9A-Z]{7}-[a-z]{3}#*");
  }

  private static final Regex patternValidator = getPattern0();

  protected static Regex getPattern0() {
    try { return new Regex("[A-D][0-9]{5}-[0-9A-Z]{7}-[a-z]{3}#*"); }
    catch (Throwable t) { throw new IllegalArgumentException(
        "Invalid regular expression:" + t.getMessage()); }
  }

}
