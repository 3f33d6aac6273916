/*
 * Holds one keyed reference as a mutable bean: a TModelKey plus a key name and a key value, any of
 * which may be null. Equality compares the three fields one by one, and two nulls count as equal.
 * The hash is derived from the toString text, so both equality and hash depend on every field.
 */
package com.syrorio.uddi.api_v2;

public class KeyedReference
  implements java.io.Serializable {

  private TModelKey _tModelKey;
  private String _keyName;
  private String _keyValue;


  /**
   * KeyedReferenceMarshaler creates instances reflectively through newInstance and then fills them
   * with the setters, so it needs this constructor.
   */
  public KeyedReference() {}

  public KeyedReference(final TModelKey tModelKey, final String keyName, final String keyValue) {
    setTModelKey(tModelKey);
    setKeyName(keyName);
    setKeyValue(keyValue);
  }

  public TModelKey getTModelKey() {
    return _tModelKey;
  }

  public void setTModelKey(final TModelKey tModelKey) {
    _tModelKey = tModelKey;
  }

  public String getKeyName() {
    return _keyName;
  }

  public void setKeyName(final String keyName) {
    _keyName = keyName;
  }

  public String getKeyValue() {
    return _keyValue;
  }

  public void setKeyValue(final String keyValue) {
    _keyValue = keyValue;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api_v2.KeyedReference={");
    buffer.append("_tModelKey=" + _tModelKey);
    buffer.append(",");
    buffer.append("_keyName=" + _keyName);
    buffer.append(",");
    buffer.append("_keyValue=" + _keyValue);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object object) {
    if(object == null) return false;
    // The check uses isAssignableFrom, so an instance of a subclass of KeyedReference passes and
    // can compare equal to a plain one.
    if(!com.syrorio.uddi.api_v2.KeyedReference.class.isAssignableFrom(object.getClass())) return false;

    com.syrorio.uddi.api_v2.KeyedReference other = (com.syrorio.uddi.api_v2.KeyedReference) object;

    if(this._tModelKey == null) {
      if(other._tModelKey != null) return false;
    } else {
      if(!this._tModelKey.equals(other._tModelKey)) return false;
    }

    if(this._keyName == null) {
      if(other._keyName != null) return false;
    } else {
      if(!this._keyName.equals(other._keyName)) return false;
    }

    if(this._keyValue == null) {
      if(other._keyValue != null) return false;
    } else {
      if(!this._keyValue.equals(other._keyValue)) return false;
    }

    return true;
  }

  public int hashCode() {
    // The hash comes from the full toString text, so changing any field while the object sits in a
    // hash-based collection changes its hash.
    return toString().hashCode();
  }

}
