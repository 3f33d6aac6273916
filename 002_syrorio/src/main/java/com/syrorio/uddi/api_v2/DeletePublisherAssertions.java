/*
 * Holds a request to delete publisher assertions: an optional generic string, an authInfo string
 * and an array of PublisherAssertion values. Each is stored unchanged by its setter and returned
 * unchanged by its getter. DeletePublisherAssertionsMarshaler creates instances through the empty
 * constructor and fills them with the setters. The three-argument constructor sets everything in
 * one call. equals works field by field, while hashCode hashes the printed form from toString.
 */
package com.syrorio.uddi.api_v2;

public class DeletePublisherAssertions implements java.io.Serializable {
    private java.lang.String _generic;
    private java.lang.String _authInfo;
    private com.syrorio.uddi.api_v2.PublisherAssertion[] _publisherAssertion;
    
    /**
     * Class.newInstance in DeletePublisherAssertionsMarshaler.deserialize depends on this public
     * no-argument constructor; every field begins as null.
     */
    public DeletePublisherAssertions() {
    }
    
    /**
     * Each argument goes through its setter, so nulls are stored as given.
     */
    public DeletePublisherAssertions(java.lang.String generic, java.lang.String authInfo, com.syrorio.uddi.api_v2.PublisherAssertion[] publisherAssertion) {
        setGeneric(generic);
        setAuthInfo(authInfo);
        setPublisherAssertion(publisherAssertion);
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
    
    public com.syrorio.uddi.api_v2.PublisherAssertion[] getPublisherAssertion() {
        return _publisherAssertion;
    }
    
    public void setPublisherAssertion(com.syrorio.uddi.api_v2.PublisherAssertion[] publisherAssertion) {
        _publisherAssertion = publisherAssertion;
    }
    
    /**
     * Prints each field after its underscored name, inside braces that follow the fully qualified
     * class name, for example _generic=null when generic is unset.
     */
    public java.lang.String toString() {
        java.lang.StringBuffer toStringBuffer = new java.lang.StringBuffer();
        
        toStringBuffer.append("com.syrorio.uddi.api_v2.DeletePublisherAssertions={");
        toStringBuffer.append("_generic="+_generic);
        toStringBuffer.append(",");
        toStringBuffer.append("_authInfo="+_authInfo);
        toStringBuffer.append(",");
        toStringBuffer.append("_publisherAssertion="+_publisherAssertion);
        toStringBuffer.append("}");
        
        return toStringBuffer.toString();
    }
    
    /**
     * Accepts DeletePublisherAssertions and any subclass. For generic and authInfo, null equals
     * only null, and non-null values are compared with String.equals.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        
        if (!DeletePublisherAssertions.class.isAssignableFrom(obj.getClass())) return false;
    
        DeletePublisherAssertions toCompare = (DeletePublisherAssertions)obj;
        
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
        
        if (_publisherAssertion == null) {
            if (toCompare._publisherAssertion != null) return false;
        } else {
            if (!_publisherAssertion.equals(toCompare._publisherAssertion)) return false;
        }
        
        return true;
    }
    
    /**
     * Reuses toString, so any field change that alters the printed text also changes the hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
