/*
 * Mutable pair of BusinessKey values, fromKey and toKey, and either may be null.
 * KeysOwnedMarshaler fills it through the no-argument constructor and the setters, and writes only
 * the keys that are set.
 */
package com.syrorio.uddi.api_v2;

public class KeysOwned
  implements java.io.Serializable {

  private BusinessKey _fromKey;
  private BusinessKey _toKey;


  public KeysOwned() {}

  public KeysOwned(final BusinessKey fromKey, final BusinessKey toKey) {
    setFromKey(fromKey);
    setToKey(toKey);
  }

  public BusinessKey getFromKey() {
    return _fromKey;
  }

  public void setFromKey(final BusinessKey fromKey) {
    _fromKey = fromKey;
  }

  public BusinessKey getToKey() {
    return _toKey;
  }

  public void setToKey(final BusinessKey toKey) {
    _toKey = toKey;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api_v2.KeysOwned={");
    buffer.append("_fromKey=" + _fromKey);
    buffer.append(",");
    buffer.append("_toKey=" + _toKey);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object object) {
    if(object == null) return false;
    // Subclass instances pass this check. Each key then matches only when both sides are null or
    // when BusinessKey.equals accepts them.
    if(!com.syrorio.uddi.api_v2.KeysOwned.class.isAssignableFrom(object.getClass())) return false;

    com.syrorio.uddi.api_v2.KeysOwned other = (com.syrorio.uddi.api_v2.KeysOwned) object;

    if(this._fromKey == null) {
      if(other._fromKey != null) return false;
    } else {
      if(!this._fromKey.equals(other._fromKey)) return false;
    }

    if(this._toKey == null) {
      if(other._toKey != null) return false;
    } else {
      if(!this._toKey.equals(other._toKey)) return false;
    }

    return true;
  }

  public int hashCode() {
    // The hash is taken from the toString text, which embeds both keys, so it shifts whenever
    // either key is replaced.
    return toString().hashCode();
  }
}
