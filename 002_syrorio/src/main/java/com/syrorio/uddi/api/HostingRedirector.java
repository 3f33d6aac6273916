/*
 * Holds a single binding key string, with a getter and setter used by HostingRedirectorMarshaler.
 * Equality, hashing and the string form are all derived from that one field.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * class HostingRedirector to be used in com.syrorio.jbroker.web framework
 */
public class HostingRedirector implements Serializable {  
    
    private String _bindingKey;
    
    public HostingRedirector() {
    }
    
    public HostingRedirector(
        String _bindingKey) {
        setBindingKey(_bindingKey);
    }
    
    public String getBindingKey() {
        return _bindingKey;
    }
    
    public void setBindingKey(String _bindingKey) {
        this._bindingKey = _bindingKey;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        
        buffer.append("com.syrorio.uddi.api.HostingRedirector={");
        buffer.append("_bindingKey="+_bindingKey);
        buffer.append("}");
        
        return buffer.toString();
    }
    
    public boolean equals(Object o) {
        
        if (o == null) {
            return false;
        }
        
        // Objects of class HostingRedirector or any subclass pass; the Class comes from the cached
        // hostingRedirectorClass lookup.
        if (! hostingRedirectorClass().isAssignableFrom(o.getClass())) {
            return false;
        }
        
        HostingRedirector obj = (HostingRedirector) o;
        
        // Two null keys are equal; a null key on only one side is not.
        if (this._bindingKey == null) {
            if (obj._bindingKey != null) {
                return false;
            }
        } else if (! this._bindingKey.equals(obj._bindingKey)) {
            return false;
        }
        
        return true;
    }
    
    public int hashCode() {
        // The hash is that of the toString text, so it follows the binding key alone.
        int result = toString().hashCode();
        
        return result;
    }
    
    static Class hostingRedirectorClass;
    static Class hostingRedirectorClass() {
        // Looks the class up by name on the first call and returns the cached value afterwards.
        return (hostingRedirectorClass == null) ?
            hostingRedirectorClass = classForName("com.syrorio.uddi.api.HostingRedirector") :
                hostingRedirectorClass;
    }
    
    /**
     * Rethrows a ClassNotFoundException as a NoClassDefFoundError so no checked exception reaches
     * callers.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
