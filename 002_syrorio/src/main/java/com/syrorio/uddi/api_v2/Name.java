/*
 * Simple-content type made of a required string value and an optional language tag. The
 * constructor and setValue both reject a null value with IllegalArgumentException. Equality needs
 * the language and the value to match, while the hash uses the value alone.
 */
package com.syrorio.uddi.api_v2;

public class Name
  implements java.io.Serializable {

  private String _value;
  private String _lang;

  public Name(String value) {
    if(value == null) {
      throw new java.lang.IllegalArgumentException("Can not instantiate simple type with null value!");
    }

    setValue(value);
  }
  
  public String getValue() {
    return _value;
  }

  public void setValue(String value) {
    if(value == null) {
      throw new java.lang.IllegalArgumentException("Can not set null value for simple content!");
    }

    _value = value;
  }

  public String toString() {
    return getContent(_value);
  }

  /**
   * Returns its argument unchanged, so toString and getContent both yield the raw value.
   */
  protected static String getContent(String value) {
    return value;
  }

  public boolean equals(Object object) {
    if(object == null) return false;
    if(!com.syrorio.uddi.api_v2.Name.class.isAssignableFrom(object.getClass())) return false;

    com.syrorio.uddi.api_v2.Name other = (com.syrorio.uddi.api_v2.Name) object;

    if(this._lang == null) {
      if(other._lang != null) return false;
    } else {
      if(!this._lang.equals(other._lang)) return false;
    }

    if(!other._value.equals(_value)) return false;

    return true;
  }

  public int hashCode() {
    // Hashes only the value. This stays consistent with equals, because names that are equal
    // always have the same value.
    return toString().hashCode();
  }

  public String getContent() {
    return toString();
  }

  public void setContent(String content) {
    // Building a temporary Name rejects null content before the current value is touched.
    com.syrorio.uddi.api_v2.Name temp = new com.syrorio.uddi.api_v2.Name(content);

    setValue(temp.getValue());
  }

  public String getLang() {
    return _lang;
  }

  public void setLang(String lang) {
    _lang = lang;
  }
}
