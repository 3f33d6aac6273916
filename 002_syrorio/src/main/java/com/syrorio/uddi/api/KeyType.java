/*
 * Models the four UDDI key kinds, businessKey, tModelKey, serviceKey and bindingKey, as a
 * type-safe enumeration of shared constants, each wrapping its string value. fromValue and
 * fromString map text back to the matching constant. KeyTypeMarshaler uses fromString and toString
 * to carry the value as element text.
 */
package com.syrorio.uddi.api;

public class KeyType
  implements java.io.Serializable
  {
  private String _value;

  public static final String _businessKey = new String("businessKey");
  public static final KeyType businessKey = new KeyType(_businessKey);
  public static final String _tModelKey = new String("tModelKey");
  public static final KeyType tModelKey = new KeyType(_tModelKey);
  public static final String _serviceKey = new String("serviceKey");
  public static final KeyType serviceKey = new KeyType(_serviceKey);
  public static final String _bindingKey = new String("bindingKey");
  public static final KeyType bindingKey = new KeyType(_bindingKey);


    /**
     * Protected, so new instances come only from this package or from subclasses; the lookups
     * still return the four shared constants.
     */
    protected KeyType(String value)
    {
    _value = value;
    }


  /**
   * Matches exact, case-sensitive text, so "BusinessKey" throws; null also throws, before any
   * comparison.
   */
  public static com.syrorio.uddi.api.KeyType fromValue(java.lang.String value)
    {
    if (value == null) throw new IllegalArgumentException("can not instantiate enumeration with null value!");
    if (value.equals(_businessKey)) return businessKey;
    else if (value.equals(_tModelKey)) return tModelKey;
    else if (value.equals(_serviceKey)) return serviceKey;
    else if (value.equals(_bindingKey)) return bindingKey;
    else throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }


  /**
   * Gives the same results as fromValue, comparing against literal strings instead of the constant
   * fields.
   */
  public static com.syrorio.uddi.api.KeyType fromString(java.lang.String value)
    {
    if (value == null) throw new IllegalArgumentException("can not instantiate enumeration with null value!");
    if (value.equals("businessKey")) return businessKey;
    else if (value.equals("tModelKey")) return tModelKey;
    else if (value.equals("serviceKey")) return serviceKey;
    else if (value.equals("bindingKey")) return bindingKey;
    else throw new IllegalArgumentException(">" + value + "< not in enumeration!");
    }


  public String getValue()
    {
    return _value;
    }


  public String toString()
    {
    return _value.toString();
    }


  public boolean equals(Object object)
    {
    if (object == null) return false;
    // Compares by the wrapped string, so two distinct instances with the same value are equal.
    if (!com.syrorio.uddi.api.KeyType.class.isAssignableFrom(object.getClass())) return false;
    return ((com.syrorio.uddi.api.KeyType) object).getValue().equals(getValue());
    }


  }
