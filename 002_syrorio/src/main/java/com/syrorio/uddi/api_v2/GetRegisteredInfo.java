/*
 * Serializable request bean carrying a generic attribute and an authInfo string for the
 * registered-info call, either of which may be null. GetRegisteredInfoMarshaler creates and fills
 * it through its setters. equals compares both fields by value, and hashCode hashes the toString
 * output.
 */
package com.syrorio.uddi.api_v2;

public class GetRegisteredInfo implements java.io.Serializable {

    private String _generic;
    private String _authInfo;

    public GetRegisteredInfo() {
    }

    public GetRegisteredInfo(String generic, String authInfo) {
        setGeneric(generic);
        setAuthInfo(authInfo);
    }

    public String getGeneric() {
        return _generic;
    }

    public void setGeneric(String generic) {
        _generic = generic;
    }

    public String getAuthInfo() {
        return _authInfo;
    }

    public void setAuthInfo(String authInfo) {
        _authInfo = authInfo;
    }


    /**
     * Yields text like com.syrorio.uddi.api_v2.GetRegisteredInfo={_generic=2.0,_authInfo=abc}; a
     * null field prints as null, and hashCode relies on this output.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.GetRegisteredInfo").append("={");
        buf.append("_generic=").append(_generic).toString() ;
        buf.append(",");
        buf.append("_authInfo=").append(_authInfo).toString() ;
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        // Caches this class in registeredInfoClass on first use; objects of other classes are
        // unequal, while subclasses pass and are cast.
        if (! ((registeredInfoClass == null)
              ? registeredInfoClass = classForName("com.syrorio.uddi.api_v2.GetRegisteredInfo")
              : registeredInfoClass ).isAssignableFrom( other.getClass())) return false;
        GetRegisteredInfo rhs = (GetRegisteredInfo) other;
        if (_generic == null ) {
            if (rhs._generic != null) return false;
        } else {
            if (!_generic.equals(rhs._generic)) return false;
        }
        if (_authInfo == null ) {
            if (rhs._authInfo != null) return false;
        } else {
            if (!_authInfo.equals(rhs._authInfo)) return false;
        }
        return true;
    }

    /**
     * Objects with equal fields produce identical toString text, so they also get identical
     * hashes.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    static Class registeredInfoClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so that callers need no
     * checked-exception handling.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
    }
}
