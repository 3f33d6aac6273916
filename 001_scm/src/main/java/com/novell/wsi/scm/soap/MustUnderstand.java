package com.novell.wsi.scm.soap;

import java.io.Serializable;

/**
 * The SOAP 1.1 mustUnderstand attribute value, "0" or "1".
 */
public class MustUnderstand implements Serializable {
   private String _value;

   public MustUnderstand(String stringValue) {
      if (stringValue == null)
         throw new IllegalArgumentException("Can not instantiate simple type with null value!");
      // Surrounding whitespace is trimmed before the check, so " 1 " is accepted and stored as
      // "1".
      String value = stringValue.trim();
      if (!value.equals("0") && !value.equals("1"))
         throw new IllegalArgumentException("Invalid content:" + stringValue
            + ": as per pattern constraint:0|1");
      _value = value;
   }

   /**
    * The lexical value, as written in the attribute.
    */
   public String toString() {
      return _value;
   }

   /**
    * Any object whose toString is "0" or "1" compares equal, including the String "1".
    */
   public boolean equals(Object other) {
      if (other == null)
         return false;
      // Compares by text, like EncodingStyle.
      return toString().equals(other.toString());
   }

   public int hashCode() {
      return toString().hashCode();
   }
}
