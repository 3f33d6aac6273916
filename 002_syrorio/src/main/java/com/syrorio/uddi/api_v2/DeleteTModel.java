/*
 * Holds a delete request made of a generic attribute value, an authInfo token and an array of
 * TModelKey; every field is nullable and set without checks. DeleteTModelMarshaler reads and
 * writes the fields through the getters and setters. equals compares all three fields with
 * null-safe checks, and hashCode hashes the text that toString builds from the same fields.
 */
package com.syrorio.uddi.api_v2;

public class DeleteTModel implements java.io.Serializable{

    private java.lang.String _generic;
    private java.lang.String _authInfo;
    private com.syrorio.uddi.api_v2.TModelKey[] _tModelKey;

    public DeleteTModel(){
    }

    /**
     * Each argument goes through its setter unchanged, so nulls are kept and nothing is validated.
     */
    public DeleteTModel(java.lang.String generic, java.lang.String authInfo, com.syrorio.uddi.api_v2.TModelKey[] tModelKey) {
        setGeneric(generic);
        setAuthInfo(authInfo);
        setTModelKey(tModelKey);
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

    public com.syrorio.uddi.api_v2.TModelKey[] getTModelKey() {
        return _tModelKey;
    }

    public void setTModelKey(com.syrorio.uddi.api_v2.TModelKey[] tModelKey) {
        _tModelKey = tModelKey;
    }

    public java.lang.String toString() {
        StringBuffer buf = new StringBuffer();
        // The fields are written in the order generic, authInfo, tModelKey. hashCode hashes this
        // exact text, so changing the format changes every hash value.
        buf.append("com.syrorio.uddi.api_v2.DeleteTModel" + "={");
        buf.append("_generic=" + _generic);
        buf.append("," + "_authInfo=" + _authInfo);
        buf.append("," + "_tModelKey=" + _tModelKey);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(java.lang.Object rhs) {

        if (rhs == null) {
            return false;
        }

        // The Class is looked up by name once and cached in deleteTModelClass. isAssignableFrom
        // also accepts subclasses of DeleteTModel, so a subclass instance with the same fields
        // compares equal.
        if (!(deleteTModelClass == null ? deleteTModelClass = loadClass("com.syrorio.uddi.api_v2.DeleteTModel") : deleteTModelClass).isAssignableFrom(rhs.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.DeleteTModel other = (com.syrorio.uddi.api_v2.DeleteTModel)rhs;

        // Two nulls count as equal, and a null on only one side does not. The same pattern repeats
        // for each field.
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

        if (_tModelKey == null ) {
            if (other._tModelKey != null) {
                return false;
            }
        } else {
            if (!_tModelKey.equals(other._tModelKey)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Objects with equal generic and authInfo strings add the same text to the hash input.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Filled lazily by equals without synchronization. Threads that race each store the same
     * Class, so the result does not change.
     */
    static Class deleteTModelClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. This
     * lets equals use the lookup without declaring a checked exception.
     */
    static Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
