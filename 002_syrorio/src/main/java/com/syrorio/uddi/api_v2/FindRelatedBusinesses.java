/*
 * Serializable holder for the five values of a related-business search: generic, maxRows,
 * findQualifiers, businessKey and keyedReference, each set through its setter, which the full
 * constructor also calls. Equality compares all five fields in turn, treats null as equal only to
 * null, and accepts any instance of this class or a subclass. The hash is taken from the toString
 * text, so it follows each field's own toString. The Class object used by equals is loaded by name
 * on first use and kept in a static field.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class FindRelatedBusinesses  implements Serializable {
    private String _generic;
    private Integer _maxRows;
    private FindQualifiers _findQualifiers;
    private BusinessKey _businessKey;
    private KeyedReference _keyedReference;

    public FindRelatedBusinesses() {
    }
    /**
     * Each argument goes through its setter; none is checked or copied, so any of them may be
     * null.
     */
    public FindRelatedBusinesses(String generic, Integer maxRows, FindQualifiers findQualifiers, BusinessKey businessKey, KeyedReference keyedReference) {
        setGeneric(generic);
        setMaxRows(maxRows);
        setFindQualifiers(findQualifiers);
        setBusinessKey(businessKey);
        setKeyedReference(keyedReference);
    }

    public String getGeneric() {
        return _generic;
    }
    public void setGeneric(String generic) {
        this._generic = generic;
    }

    public Integer getMaxRows() {
        return _maxRows;
    }
    public void setMaxRows(Integer maxRows) {
        this._maxRows = maxRows;
    }

    public FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }
    public void setFindQualifiers(FindQualifiers findQualifiers) {
        this._findQualifiers = findQualifiers;
    }

    public BusinessKey getBusinessKey() {
        return _businessKey;
    }
    public void setBusinessKey(BusinessKey businessKey) {
        this._businessKey = businessKey;
    }

    public KeyedReference getKeyedReference() {
        return _keyedReference;
    }
    public void setKeyedReference(KeyedReference keyedReference) {
        this._keyedReference = keyedReference;
    }

    /**
     * Each field is printed through its own toString, or as "null" when unset; for example, a new
     * empty instance prints
     * ...={_generic=null,_maxRows=null,_findQualifiers=null,_businessKey=null,_keyedReference=null}.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.FindRelatedBusinesses={");
        buf.append("_generic=" + _generic);
        buf.append(",");
        buf.append("_maxRows=" + _maxRows);
        buf.append(",");
        buf.append("_findQualifiers=" + _findQualifiers);
        buf.append(",");
        buf.append("_businessKey=" + _businessKey);
        buf.append(",");
        buf.append("_keyedReference=" + _keyedReference);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The Class is loaded on the first call and then reused; isAssignableFrom lets this class
        // and any subclass pass, so a subclass instance can equal a plain one when the five fields
        // match.
        if (!(findRelatedBusinessesClass==null ? findRelatedBusinessesClass = loadClass("com.syrorio.uddi.api_v2.FindRelatedBusinesses") : findRelatedBusinessesClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        FindRelatedBusinesses other = (FindRelatedBusinesses) obj;
        // Each pair of fields is compared the same way: two nulls match, a single null does not,
        // and otherwise the field's own equals decides. The first mismatch returns false.
        if (this._generic==null) {
            if (other._generic!=null) {
                return false;
            }
        }
        else {
            if (!this._generic.equals(other._generic)) {
                return false;
            }
        }
        if (this._maxRows==null) {
            if (other._maxRows!=null) {
                return false;
            }
        }
        else {
            if (!this._maxRows.equals(other._maxRows)) {
                return false;
            }
        }
        if (this._findQualifiers==null) {
            if (other._findQualifiers!=null) {
                return false;
            }
        }
        else {
            if (!this._findQualifiers.equals(other._findQualifiers)) {
                return false;
            }
        }
        if (this._businessKey==null) {
            if (other._businessKey!=null) {
                return false;
            }
        }
        else {
            if (!this._businessKey.equals(other._businessKey)) {
                return false;
            }
        }
        if (this._keyedReference==null) {
            if (other._keyedReference!=null) {
                return false;
            }
        }
        else {
            if (!this._keyedReference.equals(other._keyedReference)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Instances whose fields print the same text get the same hash. Every call builds the full
     * toString text.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }

    // load a class, return the class, throw a NoClassDefFoundError appropriately if not available
    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Null until the first equals call loads it.
     */
    static Class findRelatedBusinessesClass;
}
