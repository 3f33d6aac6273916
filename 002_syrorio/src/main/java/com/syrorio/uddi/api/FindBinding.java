/*
 * Holds the parameters of a binding lookup as a mutable bean: two strings, a boxed row limit and
 * two nested objects, each set either by the all-fields constructor or by one setter at a time and
 * read back by its getter. Setters store whatever they are given, so any field may be null.
 * Equality compares all five fields null-safely, and the hash code is taken from the text that
 * toString builds, so both depend on every field.
 */
package com.syrorio.uddi.api;

public class FindBinding implements java.io.Serializable {
    
    /**
     * Leaves every field null. FindBindingMarshaler.deserialize creates instances reflectively
     * through clazz.newInstance(), which needs a no-argument constructor like this one.
     */
    public FindBinding() {}
    
    public FindBinding(
            java.lang.String _generic,
            java.lang.Integer _maxRows,
            java.lang.String _serviceKey,
            com.syrorio.uddi.api.FindQualifiers _findQualifiers,
            com.syrorio.uddi.api.TModelBag _tModelBag) {
        // Each argument is stored through its setter without checks, so passing null simply leaves
        // that field unset.
        setGeneric(_generic);
        setMaxRows(_maxRows);
        setServiceKey(_serviceKey);
        setFindQualifiers(_findQualifiers);
        setTModelBag(_tModelBag);
    }
    
    private java.lang.String _generic;
    
    public java.lang.String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(java.lang.String generic) {
        _generic = generic;
    }
    
    /**
     * Boxed so it can be null; the marshaler emits a maxRows attribute only when this is non-null.
     */
    private java.lang.Integer _maxRows;
    
    public java.lang.Integer getMaxRows() {
        return _maxRows;
    }
    
    public void setMaxRows(java.lang.Integer maxRows) {
        _maxRows = maxRows;
    }
    
    private java.lang.String _serviceKey;
    
    public java.lang.String getServiceKey() {
        return _serviceKey;
    }
    
    public void setServiceKey(java.lang.String serviceKey) {
        _serviceKey = serviceKey;
    }
    
    private com.syrorio.uddi.api.FindQualifiers _findQualifiers;
    
    public com.syrorio.uddi.api.FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }
    
    public void setFindQualifiers(com.syrorio.uddi.api.FindQualifiers findQualifiers) {
        _findQualifiers = findQualifiers;
    }
    
    private com.syrorio.uddi.api.TModelBag _tModelBag;
    
    public com.syrorio.uddi.api.TModelBag getTModelBag() {
        return _tModelBag;
    }
    
    public void setTModelBag(com.syrorio.uddi.api.TModelBag tModelBag) {
        _tModelBag = tModelBag;
    }
    
    /**
     * Null fields print as "null". For example, generic "2.0" and maxRows 10 with the rest unset
     * gives
     * com.syrorio.uddi.api.FindBinding={_generic=2.0,_maxRows=10,_serviceKey=null,_findQualifiers=null,_tModelBag=null}.
     */
    public java.lang.String toString() {
        StringBuffer result = new StringBuffer();
        result.append("com.syrorio.uddi.api.FindBinding={");
        result.append("_generic=").append(_generic);
        result.append(",");
        result.append("_maxRows=").append(_maxRows);
        result.append(",");
        result.append("_serviceKey=").append(_serviceKey);
        result.append(",");
        result.append("_findQualifiers=").append(_findQualifiers);
        result.append(",");
        result.append("_tModelBag=").append(_tModelBag);
        result.append("}");
        return result.toString();
    }
    
    public boolean equals(java.lang.Object o) {
        if(o == null) return false;
        // Accepts a FindBinding or any subclass as the other side; every other type is unequal.
        if(!com.syrorio.uddi.api.FindBinding.class.isAssignableFrom(o.getClass())) return false;
        com.syrorio.uddi.api.FindBinding other = (com.syrorio.uddi.api.FindBinding) o;
        
        // Two nulls match, null against non-null differs, and otherwise the field type's own
        // equals decides; the same test repeats for each field and returns false at the first
        // mismatch.
        if (_generic == null ) {
            if (other._generic != null) return false;
        }
        else if (!_generic.equals(other._generic)) return false;
        
        if (_maxRows == null ) {
            if (other._maxRows != null) return false;
        }
        else if (!_maxRows.equals(other._maxRows)) return false;
        
        if (_serviceKey == null ) {
            if (other._serviceKey != null) return false;
        }
        else if (!_serviceKey.equals(other._serviceKey)) return false;
        
        if (_findQualifiers == null ) {
            if (other._findQualifiers != null) return false;
        }
        else if (!_findQualifiers.equals(other._findQualifiers)) return false;
        
        if (_tModelBag == null ) {
            if (other._tModelBag != null) return false;
        }
        else if (!_tModelBag.equals(other._tModelBag)) return false;
        
        return true;
    }
    
    /**
     * Because the hash is built from toString, it changes whenever any field changes, so an
     * instance mutated while held as a hash key can no longer be found.
     */
    public int hashCode() {
        return toString().hashCode();
    }
    
}
