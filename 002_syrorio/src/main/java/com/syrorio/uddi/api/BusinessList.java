/*
 * Carries the result list of a business query: the generic, operator and truncated values plus the
 * BusinessInfos group. The constructor sets all four through the setters, and equals, hashCode and
 * toString cover the same four fields.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * <code>BusinessList</code> holds the businessInfos together with the generic, operator and truncated attributes
 */
public class BusinessList implements Serializable {
    private String _generic;
    private String _operator;
    /**
     * This class's equals, hashCode and toString all rely on Truncated's own equals and toString.
     */
    private Truncated _truncated;
    private BusinessInfos _businessInfos;

    public BusinessList() {
    }
    
    public BusinessList(String generic, String operator, Truncated truncated, BusinessInfos businessInfos) {
        setGeneric(generic);
        setOperator(operator);
        setTruncated(truncated);
        setBusinessInfos(businessInfos);
    }

    
    public String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(String s) {
        _generic = s;
    }
    
    public String getOperator() {
        return _operator;
    }
    
    public void setOperator(String s) {
        _operator = s;
    }
    
    public Truncated getTruncated() {
        return _truncated;
    }
    
    public void setTruncated(Truncated t) {
        _truncated = t;
    }
    
    public BusinessInfos getBusinessInfos() {
        return _businessInfos;
    }
    
    public void setBusinessInfos(BusinessInfos b) {
        _businessInfos = b;
    }
    
    
    /**
     * Lists the class name, then each field in declared order, printing null fields as "null".
     */
    public String toString() {
        StringBuffer b = new StringBuffer();
        b.append("com.syrorio.uddi.api.BusinessList");
        b.append("={");
        
        b.append("_generic=");
        b.append(_generic);
        b.append(",");

        b.append("_operator=");
        b.append(_operator);
        b.append(",");

        b.append("_truncated=");
        b.append(_truncated);
        b.append(",");

        b.append("_businessInfos=");
        b.append(_businessInfos);

        b.append("}");
        return b.toString();
    }

    /**
     * Compares field by field, where null in one object matches only null in the other. A null
     * argument, or one that is neither a BusinessList nor a subclass, gives false.
     */
    public boolean equals(Object o) {
        if ( o == null ) return false;
        if ( !(BusinessList.class.isAssignableFrom( o.getClass() )) ) return false;
        BusinessList oo = (BusinessList) o;
        
        if (_generic == null) {
            if (oo._generic != null) return false;
        }
        else {
            if (!(_generic.equals(oo._generic))) return false;
        }

        
        if (_operator == null) {
            if (oo._operator != null) return false;
        }
        else {
            if (!(_operator.equals(oo._operator))) return false;
        }

        
        if (_truncated == null) {
            if (oo._truncated != null) return false;
        }
        else {
            if (!(_truncated.equals(oo._truncated))) return false;
        }

        
        if (_businessInfos == null) {
            if (oo._businessInfos != null) return false;
        }
        else {
            if (!(_businessInfos.equals(oo._businessInfos))) return false;
        }

        return true;
    }
    
    /**
     * The hash comes from the toString text, so it rests on each field's toString, including those
     * of Truncated and BusinessInfos.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
