/*
 * Serializable request bean for getting events, holding one demo user ID string. The ID can be set
 * through the constructor or setDemoUserID, and both reject null. The no-argument constructor
 * leaves it null until set, which is how its marshaler builds instances.
 */
package com.novell.wsi.scm.loggingfacility;

import java.io.Serializable;

public class GetEventsRequestType implements Serializable {
    /**
     * Used reflectively by the marshaler, and the ID stays null until setDemoUserID is called.
     */
    public GetEventsRequestType() {}

    public GetEventsRequestType(String demoUserID) {
        setDemoUserID(demoUserID);
    }

    private String _demoUserID;

    public String getDemoUserID() {
        return _demoUserID;
    }

    /**
     * Only null is refused, so an empty string is a valid ID.
     */
    public void setDemoUserID(String demoUserID) {
        if(demoUserID == null) {
            throw new IllegalArgumentException("value can not be null for demoUserID");
        }
        _demoUserID = demoUserID;
    }

    /**
     * For an ID of u1 the text ends in ={_demoUserID=u1}; hashCode hashes this string.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.wsi.scm.loggingfacility.GetEventsRequestType={");
        buffer.append("_demoUserID=" + _demoUserID);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        // The class is resolved by name once and cached, and subclass instances pass the check and
        // are compared by ID.
        Class objClass = (requestTypeClass == null) ? (requestTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsRequestType")) : requestTypeClass;
        if(!objClass.isAssignableFrom(obj.getClass())) {
            return false;
        }
        GetEventsRequestType compareObj = (GetEventsRequestType) obj;
        // Null IDs match only each other, which happens only for beans never given an ID.
        if(_demoUserID == null) {
            if(compareObj._demoUserID != null) {
                return false;
            }
        }
        else if(!_demoUserID.equals(compareObj._demoUserID)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Equal IDs produce equal toString text, so hashCode agrees with equals unless toString is
        // overridden.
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

    static Class requestTypeClass;
}
