/*
 * Holds a request carrying a generic attribute value and an authInfo token. Both are nullable and
 * set without validation. DiscardAuthTokenMarshaler moves them through the getters and setters.
 * equals checks both fields null-safely, and hashCode hashes the toString text built from them.
 */
package com.syrorio.uddi.api_v2;

public class DiscardAuthToken implements java.io.Serializable{

    private java.lang.String _generic;
    private java.lang.String _authInfo;

    public DiscardAuthToken(){
    }

    /**
     * Both arguments are stored through the setters, so null is kept as-is.
     */
    public DiscardAuthToken(java.lang.String generic, java.lang.String authInfo) {
        setGeneric(generic);
        setAuthInfo(authInfo);
    }

    public java.lang.String getGeneric() {
        return _generic;
    }

    public void setGeneric(java.lang.String generic) {
        _generic = generic;
    }

    public java.lang.String getAuthInfo() {
        return _authInfo;
    }

    public void setAuthInfo(java.lang.String authInfo) {
        _authInfo = authInfo;
    }

    /**
     * For example, generic "2.0" and a null authInfo give
     * "com.syrorio.uddi.api_v2.DiscardAuthToken={_generic=2.0,_authInfo=null}". hashCode depends
     * on this exact text.
     */
    public java.lang.String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.DiscardAuthToken" + "={");
        buf.append("_generic=" + _generic);
        buf.append("," + "_authInfo=" + _authInfo);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(java.lang.Object rhs) {

        if (rhs == null) {
            return false;
        }

        // Subclass instances with the same fields also compare equal.
        if (!(discardAuthTokenClass == null ? discardAuthTokenClass = loadClass("com.syrorio.uddi.api_v2.DiscardAuthToken") : discardAuthTokenClass).isAssignableFrom(rhs.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.DiscardAuthToken other = (com.syrorio.uddi.api_v2.DiscardAuthToken)rhs;

        if (_generic == null ) {
            if (other._generic != null) {
                return false;
            }
        } else {
            if (!_generic.equals(other._generic)) {
                return false;
            }
        }

        if (_authInfo == null ) {
            if (other._authInfo != null) {
                return false;
            }
        } else {
            if (!_authInfo.equals(other._authInfo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stays consistent with equals, because equal fields produce identical toString text.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Cached lazily by equals and never reset.
     */
    static Class discardAuthTokenClass;

    static Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
