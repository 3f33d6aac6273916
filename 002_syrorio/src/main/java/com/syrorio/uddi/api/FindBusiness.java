/*
 * Holds the criteria of a business lookup as a mutable bean: generic and name strings, a boxed row
 * limit, find qualifiers, and four nested objects for identifiers, categories, tModels and
 * discovery URLs. Each field is filled by the all-fields constructor or its own setter, and none
 * of them is validated, so any field may be null. equals compares all eight fields null-safely.
 * hashCode is derived from the string that toString assembles, so both cover the same fields and
 * must be extended together when a field is added.
 */
package com.syrorio.uddi.api;

public class FindBusiness implements java.io.Serializable {
    
    public FindBusiness() {}
    
    /**
     * Several parameters share a type: _generic and _name are both Strings. Swapping them at a
     * call site still compiles and silently stores each value in the wrong field.
     */
    public FindBusiness(
            java.lang.String _generic,
            java.lang.Integer _maxRows,
            com.syrorio.uddi.api.FindQualifiers _findQualifiers,
            java.lang.String _name,
            com.syrorio.uddi.api.IdentifierBag _identifierBag,
            com.syrorio.uddi.api.CategoryBag _categoryBag,
            com.syrorio.uddi.api.TModelBag _tModelBag,
            com.syrorio.uddi.api.DiscoveryURLs _discoveryURLs) {
        // Each argument goes through its setter unchecked, so null leaves that field unset.
        setGeneric(_generic);
        setMaxRows(_maxRows);
        setFindQualifiers(_findQualifiers);
        setName(_name);
        setIdentifierBag(_identifierBag);
        setCategoryBag(_categoryBag);
        setTModelBag(_tModelBag);
        setDiscoveryURLs(_discoveryURLs);
    }
    
    private java.lang.String _generic;
    
    public java.lang.String getGeneric() {
        return _generic;
    }
    
    public void setGeneric(java.lang.String generic) {
        _generic = generic;
    }
    
    /**
     * Boxed, so it can be null. Unboxing a null getMaxRows() into an int throws
     * NullPointerException.
     */
    private java.lang.Integer _maxRows;
    
    public java.lang.Integer getMaxRows() {
        return _maxRows;
    }
    
    public void setMaxRows(java.lang.Integer maxRows) {
        _maxRows = maxRows;
    }
    
    private com.syrorio.uddi.api.FindQualifiers _findQualifiers;
    
    public com.syrorio.uddi.api.FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }
    
    public void setFindQualifiers(com.syrorio.uddi.api.FindQualifiers findQualifiers) {
        _findQualifiers = findQualifiers;
    }
    
    /**
     * Set independently of _generic. Neither setter trims, checks or relates the two.
     */
    private java.lang.String _name;
    
    public java.lang.String getName() {
        return _name;
    }
    
    public void setName(java.lang.String name) {
        _name = name;
    }
    
    private com.syrorio.uddi.api.IdentifierBag _identifierBag;
    
    public com.syrorio.uddi.api.IdentifierBag getIdentifierBag() {
        return _identifierBag;
    }
    
    public void setIdentifierBag(com.syrorio.uddi.api.IdentifierBag identifierBag) {
        _identifierBag = identifierBag;
    }
    
    private com.syrorio.uddi.api.CategoryBag _categoryBag;
    
    public com.syrorio.uddi.api.CategoryBag getCategoryBag() {
        return _categoryBag;
    }
    
    public void setCategoryBag(com.syrorio.uddi.api.CategoryBag categoryBag) {
        _categoryBag = categoryBag;
    }
    
    private com.syrorio.uddi.api.TModelBag _tModelBag;
    
    public com.syrorio.uddi.api.TModelBag getTModelBag() {
        return _tModelBag;
    }
    
    public void setTModelBag(com.syrorio.uddi.api.TModelBag tModelBag) {
        _tModelBag = tModelBag;
    }
    
    private com.syrorio.uddi.api.DiscoveryURLs _discoveryURLs;
    
    public com.syrorio.uddi.api.DiscoveryURLs getDiscoveryURLs() {
        return _discoveryURLs;
    }
    
    public void setDiscoveryURLs(com.syrorio.uddi.api.DiscoveryURLs discoveryURLs) {
        _discoveryURLs = discoveryURLs;
    }
    
    /**
     * Fields appear in declaration order and nulls print as "null". For example, name "books" with
     * maxRows 5 and the rest unset gives
     * com.syrorio.uddi.api.FindBusiness={_generic=null,_maxRows=5,_findQualifiers=null,_name=books,_identifierBag=null,_categoryBag=null,_tModelBag=null,_discoveryURLs=null}.
     */
    public java.lang.String toString() {
        StringBuffer result = new StringBuffer();
        result.append("com.syrorio.uddi.api.FindBusiness={");
        result.append("_generic=").append(_generic);
        result.append(",");
        result.append("_maxRows=").append(_maxRows);
        result.append(",");
        result.append("_findQualifiers=").append(_findQualifiers);
        result.append(",");
        result.append("_name=").append(_name);
        result.append(",");
        result.append("_identifierBag=").append(_identifierBag);
        result.append(",");
        result.append("_categoryBag=").append(_categoryBag);
        result.append(",");
        result.append("_tModelBag=").append(_tModelBag);
        result.append(",");
        result.append("_discoveryURLs=").append(_discoveryURLs);
        result.append("}");
        return result.toString();
    }
    
    public boolean equals(java.lang.Object o) {
        if(o == null) return false;
        // Instances of FindBusiness or any subclass pass this check; every other class, including
        // FindBinding, is unequal.
        if(!com.syrorio.uddi.api.FindBusiness.class.isAssignableFrom(o.getClass())) return false;
        com.syrorio.uddi.api.FindBusiness other = (com.syrorio.uddi.api.FindBusiness) o;
        
        // Same null-safe test for each of the eight fields: both null match, exactly one null
        // differs, and otherwise the field's own equals decides. The order of checks only affects
        // which mismatch ends the method first.
        if (_generic == null ) {
            if (other._generic != null) return false;
        }
        else if (!_generic.equals(other._generic)) return false;
        
        if (_maxRows == null ) {
            if (other._maxRows != null) return false;
        }
        else if (!_maxRows.equals(other._maxRows)) return false;
        
        if (_findQualifiers == null ) {
            if (other._findQualifiers != null) return false;
        }
        else if (!_findQualifiers.equals(other._findQualifiers)) return false;
        
        if (_name == null ) {
            if (other._name != null) return false;
        }
        else if (!_name.equals(other._name)) return false;
        
        if (_identifierBag == null ) {
            if (other._identifierBag != null) return false;
        }
        else if (!_identifierBag.equals(other._identifierBag)) return false;
        
        if (_categoryBag == null ) {
            if (other._categoryBag != null) return false;
        }
        else if (!_categoryBag.equals(other._categoryBag)) return false;
        
        if (_tModelBag == null ) {
            if (other._tModelBag != null) return false;
        }
        else if (!_tModelBag.equals(other._tModelBag)) return false;
        
        if (_discoveryURLs == null ) {
            if (other._discoveryURLs != null) return false;
        }
        else if (!_discoveryURLs.equals(other._discoveryURLs)) return false;
        
        // Reached only when all eight fields matched.
        return true;
    }
    
    /**
     * The hash follows toString, so any field change alters it. Nested objects therefore need
     * string forms that agree with their equals, or two equal instances may hash differently.
     */
    public int hashCode() {
        return toString().hashCode();
    }
    
}
