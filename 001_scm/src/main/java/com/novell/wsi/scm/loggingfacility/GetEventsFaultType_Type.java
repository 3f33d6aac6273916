/*
 * Serializable data bean carrying the reason of a get-events fault. It has the same single field
 * and null rules as GetEventsFaultType_Exception but is not throwable. A value built with the
 * no-argument constructor has a null reason until setReason is called, which is how its marshaler
 * fills it.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;

public class GetEventsFaultType_Type implements Serializable {
    /**
     * Used reflectively by the marshaler, and the reason stays null afterwards until setReason is
     * called.
     */
    public GetEventsFaultType_Type() {}

    public GetEventsFaultType_Type(GetEventsFaultTypeReason reason) {
        setReason(reason);
    }

    private GetEventsFaultTypeReason _reason;

    public GetEventsFaultTypeReason getReason() {
        return _reason;
    }

    /**
     * Null is refused, so a reason once set can be replaced but not cleared.
     */
    public void setReason(GetEventsFaultTypeReason reason) {
        if(reason == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        _reason = reason;
    }

    /**
     * With RepositoryMissing the text ends in ={_reason=RepositoryMissing}; hashCode hashes this
     * whole string.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type={");
        buffer.append("_reason=" + _reason);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        Class objClass = (faultTypeClass == null) ? (faultTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type")) : faultTypeClass;
        if(!objClass.isAssignableFrom(obj.getClass())) {
            return false;
        }
        GetEventsFaultType_Type compareObj = (GetEventsFaultType_Type) obj;
        // Two beans with null reasons are equal, while a null reason and a set one are not.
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
        // Equal reasons give identical toString text, which keeps hashCode consistent with equals.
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

    static Class faultTypeClass;
}
