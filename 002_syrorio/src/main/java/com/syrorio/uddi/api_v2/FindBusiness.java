package com.syrorio.uddi.api_v2;

/**
 * Holds a UDDI find_business request. Every field is optional, and null means "not given". The
 * generic and maxRows fields travel as XML attributes and the rest as child elements (see
 * FindBusinessMarshaler).
 */
public class FindBusiness implements java.io.Serializable {
    private java.lang.String _generic;

    private java.lang.Integer _maxRows;

    private FindQualifiers _findQualifiers;

    private Name[] _name;

    private IdentifierBag _identifierBag;

    private CategoryBag _categoryBag;

    private TModelBag _tModelBag;

    private DiscoveryURLs _discoveryURLs;

    /**
     * No-arg constructor used by FindBusinessMarshaler.deserialize through clazz.newInstance(). It
     * must stay public and argument-free.
     */
    public FindBusiness() {
    }

    /**
     * Each value goes through its setter, so any check later added to a setter also applies here.
     * Nulls are stored as given.
     */
    public FindBusiness(java.lang.String _generic,
    		java.lang.Integer _maxRows,
    		FindQualifiers _findQualifiers,
    		Name[] _name,
    		IdentifierBag _identifierBag,
    		CategoryBag _categoryBag,
    		TModelBag _tModelBag,
    		DiscoveryURLs _discoveryURLs) {
           // The setters only assign, so the order of these calls has no effect.
           setGeneric(_generic);
           setMaxRows(_maxRows);
           setFindQualifiers(_findQualifiers);
           setName(_name);
           setIdentifierBag(_identifierBag);
           setCategoryBag(_categoryBag);
           setTModelBag(_tModelBag);
           setDiscoveryURLs(_discoveryURLs);
    }


    /**
     * Gets the _generic value for this FindBusiness.
     */
    public java.lang.String getGeneric() {
        return _generic;
    }


    /**
     * Sets the _generic value for this FindBusiness.
     */
    public void setGeneric(java.lang.String _generic) {
        this._generic = _generic;
    }


    /**
     * Gets the _maxRows value for this FindBusiness.
     */
    public java.lang.Integer getMaxRows() {
        // Null when the request sets no row limit. When the value came from XML, it was parsed
        // from the maxRows attribute text.
        return _maxRows;
    }


    /**
     * Sets the _maxRows value for this FindBusiness.
     */
    public void setMaxRows(java.lang.Integer _maxRows) {
        this._maxRows = _maxRows;
    }


    /**
     * Gets the _findQualifiers value for this FindBusiness.
     */
    public FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }


    /**
     * Sets the _findQualifiers value for this FindBusiness.
     */
    public void setFindQualifiers(FindQualifiers _findQualifiers) {
        this._findQualifiers = _findQualifiers;
    }


    /**
     * Gets the _name value for this FindBusiness.
     */
    public Name[] getName() {
        // Returns the stored array itself, so changes a caller makes to its elements are seen by
        // this object.
        return _name;
    }


    /**
     * Sets the _name value for this FindBusiness.
     */
    public void setName(Name[] _name) {
        // Keeps the caller's array reference as is.
        this._name = _name;
    }


    /**
     * Gets the _identifierBag value for this FindBusiness.
     */
    public IdentifierBag getIdentifierBag() {
        return _identifierBag;
    }


    /**
     * Sets the _identifierBag value for this FindBusiness.
     */
    public void setIdentifierBag(IdentifierBag _identifierBag) {
        this._identifierBag = _identifierBag;
    }


    /**
     * Gets the _categoryBag value for this FindBusiness.
     */
    public CategoryBag getCategoryBag() {
        return _categoryBag;
    }


    /**
     * Sets the _categoryBag value for this FindBusiness.
     */
    public void setCategoryBag(CategoryBag _categoryBag) {
        this._categoryBag = _categoryBag;
    }


    /**
     * Gets the _tModelBag value for this FindBusiness.
     */
    public TModelBag getTModelBag() {
        return _tModelBag;
    }


    /**
     * Sets the _tModelBag value for this FindBusiness.
     */
    public void setTModelBag(TModelBag _tModelBag) {
        this._tModelBag = _tModelBag;
    }


    /**
     * Gets the _discoveryURLs value for this FindBusiness.
     */
    public DiscoveryURLs getDiscoveryURLs() {
        return _discoveryURLs;
    }


    /**
     * Sets the _discoveryURLs value for this FindBusiness.
     */
    public void setDiscoveryURLs(DiscoveryURLs _discoveryURLs) {
        this._discoveryURLs = _discoveryURLs;
    }


    /**
     * Lists every field in declaration order. hashCode depends on this exact text, so changing the
     * format changes every hash.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.FindBusiness={");
        buf.append("_generic=" + _generic).append(",");
        buf.append("_maxRows=" + _maxRows).append(",");
        buf.append("_findQualifiers=" + _findQualifiers).append(",");
        buf.append("_name=" + _name).append(",");
        buf.append("_identifierBag=" + _identifierBag).append(",");
        buf.append("_categoryBag=" + _categoryBag).append(",");
        buf.append("_tModelBag=" + _tModelBag).append(",");
        buf.append("_discoveryURLs=" + _discoveryURLs);
        buf.append("}");
        return buf.toString();
    }

    /**
     * Matches any FindBusiness or subclass instance. Two fields that are both null count as equal.
     * Every field must match for the result to be true.
     */
    public boolean equals(Object o) {
        if(o == null) return false;
        if(!FindBusiness.class.isAssignableFrom(o.getClass())) return false;

        FindBusiness test = (FindBusiness)o;

        if(_generic == null) {
            if(test._generic != null) return false;
        } else if(!_generic.equals(test._generic)) { return false; }


        if(_maxRows == null) {
            if(test._maxRows != null) return false;
        } else if(!_maxRows.equals(test._maxRows)) { return false; }


        if(_findQualifiers == null) {
            if(test._findQualifiers != null) return false;
        } else if(!_findQualifiers.equals(test._findQualifiers)) { return false; }


        // Uses the array's own equals here, unlike the other fields, which use their class's
        // equals.
        if(_name == null) {
            if(test._name != null) return false;
        } else if(!_name.equals(test._name)) { return false; }


        if(_identifierBag == null) {
            if(test._identifierBag != null) return false;
        } else if(!_identifierBag.equals(test._identifierBag)) { return false; }


        if(_categoryBag == null) {
            if(test._categoryBag != null) return false;
        } else if(!_categoryBag.equals(test._categoryBag)) { return false; }


        if(_tModelBag == null) {
            if(test._tModelBag != null) return false;
        } else if(!_tModelBag.equals(test._tModelBag)) { return false; }


        if(_discoveryURLs == null) {
            if(test._discoveryURLs != null) return false;
        } else if(!_discoveryURLs.equals(test._discoveryURLs)) { return false; }



        return true;
    }

    /**
     * Derived from toString, so any two objects with identical toString text get the same hash.
     */
    public int hashCode() {
        return this.toString().hashCode();
    }
}
