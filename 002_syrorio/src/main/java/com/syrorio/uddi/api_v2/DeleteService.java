/*
 * Holds the input of a service-deletion request: an optional generic string, an authInfo string
 * and an array of ServiceKey values, each with a plain getter and setter. DeleteServiceMarshaler
 * creates an empty instance and fills it through the setters, and the three-argument constructor
 * sets every field at once. equals compares the fields directly, while hashCode is derived from
 * the toString text.
 */
package com.syrorio.uddi.api_v2;

public class DeleteService implements java.io.Serializable {
    private java.lang.String _generic;
    private java.lang.String _authInfo;
    private com.syrorio.uddi.api_v2.ServiceKey[] _serviceKey;
    
    /**
     * Needed by DeleteServiceMarshaler.deserialize, whose Class.newInstance call requires a public
     * no-argument constructor; fields start as null.
     */
    public DeleteService() {
    }
    
    /**
     * Delegates to the three setters, which store each argument unchanged, null included.
     */
    public DeleteService(java.lang.String generic, java.lang.String authInfo, com.syrorio.uddi.api_v2.ServiceKey[] serviceKey) {
        setGeneric(generic);
        setAuthInfo(authInfo);
        setServiceKey(serviceKey);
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
    
    public com.syrorio.uddi.api_v2.ServiceKey[] getServiceKey() {
        return _serviceKey;
    }
    
    public void setServiceKey(com.syrorio.uddi.api_v2.ServiceKey[] serviceKey) {
        _serviceKey = serviceKey;
    }
    
    /**
     * Output reads
     * com.syrorio.uddi.api_v2.DeleteService={_generic=...,_authInfo=...,_serviceKey=...}, with
     * null printed for any unset field.
     */
    public java.lang.String toString() {
        java.lang.StringBuffer toStringBuffer = new java.lang.StringBuffer();
        
        toStringBuffer.append("com.syrorio.uddi.api_v2.DeleteService={");
        toStringBuffer.append("_generic="+_generic);
        toStringBuffer.append(",");
        toStringBuffer.append("_authInfo="+_authInfo);
        toStringBuffer.append(",");
        toStringBuffer.append("_serviceKey="+_serviceKey);
        toStringBuffer.append("}");
        
        return toStringBuffer.toString();
    }
    
    /**
     * Subclass instances pass the type check. generic and authInfo must both be null or both be
     * equal strings.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        
        if (!DeleteService.class.isAssignableFrom(obj.getClass())) return false;
    
        DeleteService toCompare = (DeleteService)obj;
        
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
        
        if (_serviceKey == null) {
            if (toCompare._serviceKey != null) return false;
        } else {
            if (!_serviceKey.equals(toCompare._serviceKey)) return false;
        }
        
        return true;
    }
    
    /**
     * Derived from toString, so it changes whenever the printed text changes.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
