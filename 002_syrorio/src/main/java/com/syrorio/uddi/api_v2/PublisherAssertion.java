/*
 * PublisherAssertion holds three nullable references: a source business key, a target business key
 * and a keyed reference. The setters store them unchecked. The no-argument constructor leaves all
 * three null and lets the marshaler fill them in one at a time. equals compares the three fields
 * one by one and treats null as equal only to null. hashCode hashes the toString text, so it rests
 * on each field's own toString output.
 */
package com.syrorio.uddi.api_v2;

public class PublisherAssertion implements java.io.Serializable {
    private BusinessKey _fromKey;
    private BusinessKey _toKey;
    private KeyedReference _keyedReference;
    
    public PublisherAssertion() {
    }
    
    public PublisherAssertion(BusinessKey fromKey, BusinessKey toKey, KeyedReference keyedReference) {
        setFromKey(fromKey);
        setToKey(toKey);
        setKeyedReference(keyedReference);
    }
    
    public BusinessKey getFromKey() {
        return _fromKey;
    }
    
    public void setFromKey(BusinessKey fromKey) {
        this._fromKey = fromKey;
    }
    
    public BusinessKey getToKey() {
        return _toKey;
    }
    
    public void setToKey(BusinessKey toKey) {
        this._toKey = toKey;
    }
    
    public KeyedReference getKeyedReference() {
        return _keyedReference;
    }
    
    public void setKeyedReference(KeyedReference keyedReference) {
        this._keyedReference = keyedReference;
    }
    
    /**
     * With no fields set, the result is
     * "com.syrorio.uddi.api_v2.PublisherAssertion={_fromKey=null,_toKey=null,_keyedReference=null}".
     */
    public java.lang.String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api_v2.PublisherAssertion={");
        sb.append("_fromKey=" + _fromKey);
        sb.append(",");
        sb.append("_toKey=" + _toKey);
        sb.append(",");
        sb.append("_keyedReference=" + _keyedReference);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(java.lang.Object obj) {
        
        if (obj == null)
            return false;
        
        // The class object is loaded once and cached. Instances of subclasses also pass this
        // check.
        if (!(publisherAssertionClass == null ? publisherAssertionClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertion") : publisherAssertionClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        
        PublisherAssertion other = (PublisherAssertion) obj;
        
        // Each field follows the same rule: null matches only null, and otherwise the field's own
        // equals decides.
        if (_fromKey == null) {
            if (other._fromKey != null)
                return false;
        } else {
            if (!_fromKey.equals(other._fromKey))
                return false;
        }
        
        if (_toKey == null) {
            if (other._toKey != null)
                return false;
        } else {
            if (!_toKey.equals(other._toKey))
                return false;
        }
        
        if (_keyedReference == null) {
            if (other._keyedReference != null)
                return false;
        } else {
            if (!_keyedReference.equals(other._keyedReference))
                return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // Two assertions whose fields print the same text always hash alike.
        return toString().hashCode();
    }
    
    static Class publisherAssertionClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
