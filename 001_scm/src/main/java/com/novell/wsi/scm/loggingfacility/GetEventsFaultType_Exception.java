/*
 * Checked exception carrying the reason for a get-events fault, so the fault can be thrown from a
 * service method and carried by its marshaler. The reason can only be set to non-null values, but
 * the no-argument constructor leaves it null until setReason runs. equals and hashCode both follow
 * the reason.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;

public class GetEventsFaultType_Exception extends Exception implements Serializable {
    /**
     * The marshaler calls this through Class.newInstance; the reason stays null until setReason is
     * called.
     */
    public GetEventsFaultType_Exception() {}

    public GetEventsFaultType_Exception(GetEventsFaultTypeReason reason) {
        setReason(reason);
    }

    private GetEventsFaultTypeReason _reason;

    public GetEventsFaultTypeReason getReason() {
        return _reason;
    }

    /**
     * Because null is refused, a reason once set can be replaced but never cleared.
     */
    public void setReason(GetEventsFaultTypeReason reason) {
        if(reason == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        _reason = reason;
    }

    /**
     * For RepositoryMissing this yields the class name followed by ={_reason=RepositoryMissing};
     * hashCode hashes this text.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception={");
        buffer.append("_reason=" + _reason);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        Class objClass = (faultExceptionClass == null) ? (faultExceptionClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception")) : faultExceptionClass;
        if(!objClass.isAssignableFrom(obj.getClass())) {
            return false;
        }
        GetEventsFaultType_Exception compareObj = (GetEventsFaultType_Exception) obj;
        // A null reason matches only another null reason, which occurs only for instances never
        // given one.
        if(_reason == null) {
            if(compareObj._reason != null) {
                return false;
            }
        }
        else if(!_reason.equals(compareObj._reason)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Equal reasons print the same, so equal exceptions get equal hash codes unless a subclass
        // overrides toString.
        return toString().hashCode();
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class faultExceptionClass;
}
