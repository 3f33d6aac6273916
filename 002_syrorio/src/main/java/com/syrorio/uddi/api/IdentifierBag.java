/*
 * Holds an array of KeyedReference entries with a getter and setter that pass the array reference
 * through unchanged. Equality, hashing and the string form are built from that single array field.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * class IdentifierBag to be used in com.syrorio.jbroker.web framework
 */
public class IdentifierBag implements Serializable {  
    
    private KeyedReference[] _keyedReference;
    
    public IdentifierBag() {
    }
    
    public IdentifierBag(
        KeyedReference[] _keyedReference) {
        setKeyedReference(_keyedReference);
    }
    
    public KeyedReference[] getKeyedReference() {
        return _keyedReference;
    }
    
    public void setKeyedReference(KeyedReference[] _keyedReference) {
        this._keyedReference = _keyedReference;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.syrorio.uddi.api.IdentifierBag={");
        buffer.append("_keyedReference="+_keyedReference);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object o) {
        
        if (o == null) {
            return false;
        }
        
        // Accepts an object of class IdentifierBag or any subclass of it, using the Class cached
        // by identifierBagClass.
        if (! identifierBagClass().isAssignableFrom(o.getClass())) {
            return false;
        }
        
        IdentifierBag obj = (IdentifierBag) o;
        
        // The array fields are compared null-safely: both null counts as equal, one null as
        // unequal.
        if (this._keyedReference == null) {
            if (obj._keyedReference != null) {
                return false;
            }
        } else if (! this._keyedReference.equals(obj._keyedReference)) {
            return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // The hash of the toString text, which embeds the array's default string form.
        int result = toString().hashCode();
        
        return result;
    }
    
    static Class identifierBagClass;
    static Class identifierBagClass() {
        // Resolves the class by name on the first call and then returns the cached value.
        return (identifierBagClass == null) ?
            identifierBagClass = classForName("com.syrorio.uddi.api.IdentifierBag") :
                identifierBagClass;
    }
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the caller sees an unchecked error.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
