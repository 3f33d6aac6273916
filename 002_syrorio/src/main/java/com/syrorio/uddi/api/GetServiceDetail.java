/*
 * Holds a service-detail request made of an optional generic string and an array of service keys.
 * GetServiceDetailMarshaler fills and reads it through the getters and setters. The array is
 * stored and returned as the same reference that was passed in or held, not a copy.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * class GetServiceDetail to be used in com.syrorio.jbroker.web framework
 */
public class GetServiceDetail implements Serializable {  
    
    private String _generic;
    private String[] _serviceKey;
    
    public GetServiceDetail() {
    }
    
    public GetServiceDetail(
        String _generic,
        String[] _serviceKey) {
        setGeneric(_generic);
        setServiceKey(_serviceKey);
    }
    
    public String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }
    
    public String[] getServiceKey() {
        return _serviceKey;
    }
    
    public void setServiceKey(String[] _serviceKey) {
        this._serviceKey = _serviceKey;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.syrorio.uddi.api.GetServiceDetail={");
        buffer.append("_generic="+_generic);
        buffer.append(",");
        buffer.append("_serviceKey="+_serviceKey);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object o) {
        
        if (o == null) {
            return false;
        }
        
        // Accepts an object whose class is GetServiceDetail or any subclass of it, using the Class
        // object cached by serviceDetailClass.
        if (! serviceDetailClass().isAssignableFrom(o.getClass())) {
            return false;
        }
        
        GetServiceDetail obj = (GetServiceDetail) o;
        
        // Each field is compared null-safely: two nulls count as equal, and a null on only one
        // side makes the objects unequal.
        if (this._generic == null) {
            if (obj._generic != null) {
                return false;
            }
        } else if (! this._generic.equals(obj._generic)) {
            return false;
        }
        
        if (this._serviceKey == null) {
            if (obj._serviceKey != null) {
                return false;
            }
        } else if (! this._serviceKey.equals(obj._serviceKey)) {
            return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // The hash is that of the toString text, so it is derived from the same string form of
        // both fields.
        int result = toString().hashCode();
        
        return result;
    }
    
    static Class serviceDetailClass;
    /**
     * Loads the class by name on the first call and caches it in the static field; later calls
     * return the cached value without another lookup.
     */
    static Class serviceDetailClass() {
        return (serviceDetailClass == null) ?
            serviceDetailClass = classForName("com.syrorio.uddi.api.GetServiceDetail") :
                serviceDetailClass;
    }
    
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need not handle a
     * checked exception.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
