/*
 * Holds the two string values of a request to discard an authentication token, with equality and
 * hashing based on both values.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class DiscardAuthToken implements Serializable {

    private String _generic;
    private String _authInfo;

    public DiscardAuthToken() {
    }

    public DiscardAuthToken(String generic, String authInfo) {
        this.setGeneric(generic);
        this.setAuthInfo(authInfo);
    }

    public String getGeneric() {
        return this._generic;
    }

    public void setGeneric(String generic) {
        this._generic = generic;
    }

    public String getAuthInfo() {
        return this._authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this._authInfo = authInfo;
    }

    /**
     * For fields a and b the output is
     * com.syrorio.uddi.api.DiscardAuthToken={_generic=a,_authInfo=b}, and null fields print as
     * null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.DiscardAuthToken={");
        sb.append("_generic=" + _generic);
        sb.append(",");
        sb.append("_authInfo=" + _authInfo);
        sb.append("}");
        String s = sb.toString();
        return s;
    }

    /**
     * Subclass instances can match. Each field is compared null-safely, so two nulls are equal and
     * null never equals a string.
     */
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!DiscardAuthToken.class.isAssignableFrom(other.getClass())) {
            return false;
        }

        DiscardAuthToken o = (DiscardAuthToken) other;
        if (_generic == null) {
            if (o._generic != null) {
                return false;
            }
        } else {
            if (!_generic.equals(o._generic)) {
                return false;
            }
        }

        if (_authInfo == null) {
            if (o._authInfo != null) {
                return false;
            }
        } else {
            if (!_authInfo.equals(o._authInfo)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The hash comes from toString, which prints both fields, so objects that are equal under
     * equals print alike and hash alike.
     */
    public int hashCode() {
        int hashCode = toString().hashCode();
        return hashCode;
    }
}
