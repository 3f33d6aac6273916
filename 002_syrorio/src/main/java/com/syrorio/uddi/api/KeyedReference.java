/*
 * Holds a UDDI keyedReference, a triple of tModelKey, keyName and keyValue strings, as a
 * serializable bean built by constructor or setters. equals compares the three strings, with null
 * matching only null. The hash comes from toString, which prints the same three fields, so equal
 * references hash alike. KeyedReferenceMarshaler moves these fields to and from XML attributes.
 */
package com.syrorio.uddi.api;

public class KeyedReference
  implements java.io.Serializable
  {
  private java.lang.String _tModelKey;
  private java.lang.String _keyName;
  private java.lang.String _keyValue;


    public KeyedReference()
    {
    }


  public KeyedReference(
          String tModelKey,
          String keyName,
          String keyValue)
    {
    setTModelKey(tModelKey);
    setKeyName(keyName);
    setKeyValue(keyValue);
    }


  public java.lang.String getTModelKey()
    {
    return _tModelKey;
    }


  public void setTModelKey(
          java.lang.String tModelKey)
    {
    this._tModelKey = tModelKey;
    }


  public java.lang.String getKeyName()
    {
    return _keyName;
    }


  public void setKeyName(
          java.lang.String keyName)
    {
    this._keyName = keyName;
    }


  public java.lang.String getKeyValue()
    {
    return _keyValue;
    }


  public void setKeyValue(
          java.lang.String keyValue)
    {
    this._keyValue = keyValue;
    }


  /**
   * Null fields print as "null". For example, tModelKey unset, keyName "a" and keyValue "b" gives
   * com.syrorio.uddi.api.KeyedReference={_tModelKey=null,_keyName=a,_keyValue=b}.
   */
  public String toString()
    {
    StringBuffer _toStringVar = new StringBuffer();
    _toStringVar.append("com.syrorio.uddi.api.KeyedReference={");
      _toStringVar.append("_tModelKey=" + _tModelKey);
      _toStringVar.append(",");
      _toStringVar.append("_keyName=" + _keyName);
      _toStringVar.append(",");
      _toStringVar.append("_keyValue=" + _keyValue);
    _toStringVar.append("}");
    return _toStringVar.toString();
    }


  public boolean equals(Object object)
    {
    if (object == null)
      {
      return false;
      }
    // Subclass instances pass this check, so a subclass holding the same three strings counts as
    // equal.
    if (!KeyedReference.class.isAssignableFrom(object.getClass())) return false;

    KeyedReference _object = (KeyedReference) object;
    // Fields are compared in tModelKey, keyName, keyValue order and the first mismatch returns
    // false; for example, (k, a, b) against (k, a, null) fails only at keyValue.
    if (_tModelKey == null)
      {
      if (_object._tModelKey != null) return false;
    } else
      if (!_tModelKey.equals(_object._tModelKey)) return false;
    if (_keyName == null)
      {
      if (_object._keyName != null) return false;
    } else
      if (!_keyName.equals(_object._keyName)) return false;
    if (_keyValue == null)
      {
      if (_object._keyValue != null) return false;
    } else
      if (!_keyValue.equals(_object._keyValue)) return false;
    return true;
    }


  public int hashCode()
    {
    // A field holding the text "null" prints like an unset one, so the two share a hash while
    // equals still tells them apart; a shared hash never contradicts equals.
    return toString().hashCode();
    }


  }
