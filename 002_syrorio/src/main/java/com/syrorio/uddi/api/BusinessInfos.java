/*
 * Wraps an ordered array of BusinessInfo entries as one value, with equals and hashCode built on
 * that single field.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * <code>BusinessInfos</code> is a ordered list of businessInfo elements
 */
public class BusinessInfos implements Serializable {
    private BusinessInfo[] _businessInfo;

    public BusinessInfos() {
    }
    
    public BusinessInfos(BusinessInfo[] b) {
        setBusinessInfo(b);
    }

    
    public BusinessInfo[] getBusinessInfo() {
        return _businessInfo;
    }
    
    public void setBusinessInfo(BusinessInfo[] b) {
        _businessInfo = b;
    }
    
    
    /**
     * Output has the form "com.syrorio.uddi.api.BusinessInfos={_businessInfo=...}", where the
     * array prints in its default Object form or as null.
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("com.syrorio.uddi.api.BusinessInfos");
        b.append("={");
        
        b.append("_businessInfo=");
        b.append(_businessInfo);

        b.append("}");
        return b.toString();
    }

    /**
     * A null argument, or one that is neither a BusinessInfos nor a subclass, gives false.
     * Otherwise both fields must be null, or the field's equals must hold.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        if ( !(BusinessInfos.class.isAssignableFrom( o.getClass() )) ) return false;
        BusinessInfos oo = (BusinessInfos) o;
        
        if (_businessInfo == null) {
            if (oo._businessInfo != null) return false;
        }
        else {
            if (!(_businessInfo.equals(oo._businessInfo))) return false;
        }

        return true;
    }
    
    /**
     * The hash is the hash of the toString text.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
