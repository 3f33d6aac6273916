/*
 * Holds a tModel-detail request made of an optional generic string and an array of tModel keys,
 * and is read and filled by GetTModelDetailMarshaler. The getters and setters store and return the
 * array reference as is, without copying. Equality, hashing and the string form are all built from
 * these two fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * class GetTModelDetail to be used in com.syrorio.jbroker.web framework
 */
public class GetTModelDetail implements Serializable {  
    
    private String _generic;
    private String[] _tModelKey;
    
    public GetTModelDetail() {
    }
    
    public GetTModelDetail(
        String _generic,
        String[] _tModelKey) {
        setGeneric(_generic);
        setTModelKey(_tModelKey);
    }
    
    public String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }
    
    public String[] getTModelKey() {
        return _tModelKey;
    }
    
    public void setTModelKey(String[] _tModelKey) {
        this._tModelKey = _tModelKey;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.syrorio.uddi.api.GetTModelDetail={");
        buffer.append("_generic="+_generic);
        buffer.append(",");
        buffer.append("_tModelKey="+_tModelKey);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object o) {
        
        if (o == null) {
            return false;
        }
        
        // Any object of class GetTModelDetail or one of its subclasses passes this check; the
        // Class is obtained lazily through tModelDetailClass.
        if (! tModelDetailClass().isAssignableFrom(o.getClass())) {
            return false;
        }
        
        GetTModelDetail obj = (GetTModelDetail) o;
        
        // Fields are compared null-safely: both null counts as a match, and exactly one null
        // returns false.
        if (this._generic == null) {
            if (obj._generic != null) {
                return false;
            }
        } else if (! this._generic.equals(obj._generic)) {
            return false;
        }
        
        if (this._tModelKey == null) {
            if (obj._tModelKey != null) {
                return false;
            }
        } else if (! this._tModelKey.equals(obj._tModelKey)) {
            return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // The hash of the toString text, which is built from the generic value and the key array.
        int result = toString().hashCode();
        
        return result;
    }
    
    static Class tModelDetailClass;
    /**
     * Resolves the class on the first call and keeps it in the static field for every later call.
     */
    static Class tModelDetailClass() {
        return (tModelDetailClass == null) ?
            tModelDetailClass = classForName("com.syrorio.uddi.api.GetTModelDetail") :
                tModelDetailClass;
    }
    
    /**
     * Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
