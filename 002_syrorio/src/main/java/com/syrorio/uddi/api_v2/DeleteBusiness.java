/*
 * Holds the three values of a business-deletion request: an optional generic string, an authInfo
 * string and an array of BusinessKey values. Each value has a plain getter and setter, and there
 * is no validation. The marshaler in this document builds an instance with the no-argument
 * constructor and fills it through the setters. Callers can instead pass all three values to the
 * second constructor. hashCode is built from the toString text, while equals compares the fields
 * one at a time.
 */
package com.syrorio.uddi.api_v2;

public class DeleteBusiness implements java.io.Serializable {
    private java.lang.String _generic;
    private java.lang.String _authInfo;
    private com.syrorio.uddi.api_v2.BusinessKey[] _businessKey;
    
    /**
     * DeleteBusinessMarshaler.deserialize creates instances with Class.newInstance, which needs
     * this public no-argument constructor; all fields start as null.
     */
    public DeleteBusiness() {
    }
    
    /**
     * Assigns through the setters, so each argument is stored exactly as the matching setter would
     * store it, null included.
     */
    public DeleteBusiness(java.lang.String generic, java.lang.String authInfo, com.syrorio.uddi.api_v2.BusinessKey[] businessKey) {
        setGeneric(generic);
        setAuthInfo(authInfo);
        setBusinessKey(businessKey);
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
    
    public com.syrorio.uddi.api_v2.BusinessKey[] getBusinessKey() {
        return _businessKey;
    }
    
    public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey[] businessKey) {
        _businessKey = businessKey;
    }
    
    /**
     * Produces text of the form
     * com.syrorio.uddi.api_v2.DeleteBusiness={_generic=...,_authInfo=...,_businessKey=...}, where
     * a null field appears as the word null.
     */
    public java.lang.String toString() {
        java.lang.StringBuffer toStringBuffer = new java.lang.StringBuffer();
        
        toStringBuffer.append("com.syrorio.uddi.api_v2.DeleteBusiness={");
        toStringBuffer.append("_generic="+_generic);
        toStringBuffer.append(",");
        toStringBuffer.append("_authInfo="+_authInfo);
        toStringBuffer.append(",");
        toStringBuffer.append("_businessKey="+_businessKey);
        toStringBuffer.append("}");
        
        return toStringBuffer.toString();
    }
    
    /**
     * Any DeleteBusiness or subclass instance passes the type check. The two strings are then
     * compared null-safely: two nulls match, while a null against a non-null value returns false.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        
        if (!DeleteBusiness.class.isAssignableFrom(obj.getClass())) return false;
    
        DeleteBusiness toCompare = (DeleteBusiness)obj;
        
        if (_generic == null) {
            if (toCompare._generic != null) return false;
        } else {
            if (!_generic.equals(toCompare._generic)) return false;
        }
        
        if (_authInfo == null) {
            if (toCompare._authInfo != null) return false;
        } else {
            if (!_authInfo.equals(toCompare._authInfo)) return false;
        }
        
        if (_businessKey == null) {
            if (toCompare._businessKey != null) return false;
        } else {
            if (!_businessKey.equals(toCompare._businessKey)) return false;
        }
        
        return true;
    }
    
    /**
     * Hashes the toString text, so the hash reflects the same three fields that text prints.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
