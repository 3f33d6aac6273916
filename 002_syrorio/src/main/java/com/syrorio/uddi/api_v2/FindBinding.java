/*
 * Holds five nullable fields: a generic string, a maxRows limit, a ServiceKey, FindQualifiers and
 * a TModelBag, each set without checks. FindBindingMarshaler creates it through the no-argument
 * constructor and fills it through the setters. When writing, the marshaler reads it back through
 * the getters. equals compares the five fields pairwise, and hashCode hashes the toString text, so
 * both depend on how the nested types implement equals and toString.
 */
package com.syrorio.uddi.api_v2;

public class FindBinding implements java.io.Serializable {
    
    private String _generic;
    private Integer _maxRows;
    private ServiceKey _serviceKey;
    private FindQualifiers _findQualifiers;
    private TModelBag _tModelBag;
    
    /**
     * Filled lazily by equals on first use, by looking this same class up by name.
     */
    static Class<?> findBindingClass;
    
    public FindBinding() {
        super();
    } // FindBinding
    
    /**
     * Sets each field through its setter in parameter order; any argument may be null.
     */
    public FindBinding(String generic, Integer maxRows, ServiceKey serviceKey, FindQualifiers findQualifiers, TModelBag tModelBag) {
        super();
        setGeneric(generic);
        setMaxRows(maxRows);
        setServiceKey(serviceKey);
        setFindQualifiers(findQualifiers);
        setTModelBag(tModelBag);
    } // FindBinding
    
    public String getGeneric() {
        return _generic;
    } // getGeneric
    
    public void setGeneric(String generic) {
        this._generic = generic;
    } // setGeneric
    
    public Integer getMaxRows() {
        return _maxRows;
    } // getMaxRows
    
    public void setMaxRows(Integer maxRows) {
        this._maxRows = maxRows;
    } // setMaxRows
    
    public ServiceKey getServiceKey() {
        return _serviceKey;
    } // getServiceKey
    
    public void setServiceKey(ServiceKey serviceKey) {
        this._serviceKey = serviceKey;
    } // setServiceKey
    
    public FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    } // getFindQualifiers
    
    public void setFindQualifiers(FindQualifiers findQualifiers) {
        this._findQualifiers = findQualifiers;
    } // setFindQualifiers
    
    public TModelBag getTModelBag() {
        return _tModelBag;
    } // getTModelBag
    
    public void setTModelBag(TModelBag tModelBag) {
        this._tModelBag = tModelBag;
    } // setTModelBag
    
    /**
     * Fields appear in declaration order and a null field prints as "null". For example, with only
     * maxRows 10 set the text ends in
     * {_generic=null,_maxRows=10,_serviceKey=null,_findQualifiers=null,_tModelBag=null}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.FindBinding={");
        buffer.append("_generic=" + this._generic);
        buffer.append(",");
        buffer.append("_maxRows=" + this._maxRows);
        buffer.append(",");
        buffer.append("_serviceKey=" + this._serviceKey);
        buffer.append(",");
        buffer.append("_findQualifiers=" + this._findQualifiers);
        buffer.append(",");
        buffer.append("_tModelBag=" + this._tModelBag);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        
        if (FindBinding.findBindingClass == null) {
            FindBinding.findBindingClass = FindBinding.loadClass("com.syrorio.uddi.api_v2.FindBinding");
        }
        
        // Any FindBinding or subclass instance is accepted for comparison; any other type is
        // unequal.
        if (!FindBinding.findBindingClass.isAssignableFrom(object.getClass())) {
            return false;
        }
        
        FindBinding complexType = (FindBinding)object;
        // Every field follows the same rule: null matches only null, otherwise the field's own
        // equals decides. The first mismatch returns false.
        if (this._generic == null) {
            if (complexType._generic != null) {
                return false;
            }
        } else if (!this._generic.equals(complexType._generic)) {
            return false;
        }

        if (this._maxRows == null) {
            if (complexType._maxRows != null) {
                return false;
            }
        } else if (!this._maxRows.equals(complexType._maxRows)) {
            return false;
        }

        if (this._serviceKey == null) {
            if (complexType._serviceKey != null) {
                return false;
            }
        } else if (!this._serviceKey.equals(complexType._serviceKey)) {
            return false;
        }

        if (this._findQualifiers == null) {
            if (complexType._findQualifiers != null) {
                return false;
            }
        } else if (!this._findQualifiers.equals(complexType._findQualifiers)) {
            return false;
        }

        if (this._tModelBag == null) {
            if (complexType._tModelBag != null) {
                return false;
            }
        } else if (!this._tModelBag.equals(complexType._tModelBag)) {
            return false;
        }
        
        return true;
    } // equals
    
    /**
     * Hashes the toString text, which includes every field. Equal objects therefore hash alike as
     * long as the nested types print equal values the same way.
     */
    public int hashCode() {
        return toString().hashCode();
    } // hashCode
    
    /**
     * Reports a missing class as NoClassDefFoundError, carrying the message of the
     * ClassNotFoundException.
     */
    static Class<?> loadClass(final String clsName) {
        Class<?> tmpClass = null;
        try {
            tmpClass = Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return tmpClass;
    } // loadClass
    
} // end class
