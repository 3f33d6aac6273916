package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
*
* Inquiry arguments used in tModel "finder" functions.
*
*/
public class FindTModel  implements Serializable {
    /**
     * Sent as an unqualified XML attribute by the marshaler, never as a child element; null means
     * the attribute is omitted.
     */
    private String _generic;
    /**
     * Nullable wrapper so an absent maxRows attribute can be told apart from zero; null omits it
     * on the wire.
     */
    private Integer _maxRows;
    private FindQualifiers _findQualifiers;
    private Name _name;
    private IdentifierBag _identifierBag;
    private CategoryBag _categoryBag;

    /**
     * No-argument constructor is required because the marshaler creates instances reflectively
     * through Class.newInstance.
     */
    public FindTModel() {
    }

    /**
     * Every argument may be null; each one is routed through its setter.
     */
    public FindTModel(
           String _generic,
           Integer _maxRows,
           FindQualifiers _findQualifiers,
           Name _name,
           IdentifierBag _identifierBag,
           CategoryBag _categoryBag) {
           setGeneric(_generic);
           setMaxRows(_maxRows);
           setFindQualifiers(_findQualifiers);
           setName(_name);
           setIdentifierBag(_identifierBag);
           setCategoryBag(_categoryBag);
    }


    /**
     * Gets the generic value for this FindTModel.
     * 
     * @return generic
     */
    public String getGeneric() {
        return _generic;
    }


    /**
     * Sets the generic value for this FindTModel.
     * 
     * @param _generic
     */
    public void setGeneric(String _generic) {
        this._generic = _generic;
    }


    /**
     * Gets the maxRows value for this FindTModel.
     * 
     * @return maxRows
     */
    public Integer getMaxRows() {
        return _maxRows;
    }


    /**
     * Sets the maxRows value for this FindTModel.
     * 
     * @param _maxRows
     */
    public void setMaxRows(Integer _maxRows) {
        this._maxRows = _maxRows;
    }


    /**
     * Gets the findQualifiers value for this FindTModel.
     * 
     * @return findQualifiers
     */
    public FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }


    /**
     * Sets the findQualifiers value for this FindTModel.
     * 
     * @param _findQualifiers
     */
    public void setFindQualifiers(FindQualifiers _findQualifiers) {
        this._findQualifiers = _findQualifiers;
    }


    /**
     * Gets the name value for this FindTModel.
     * 
     * @return name
     */
    public Name getName() {
        return _name;
    }


    /**
     * Sets the name value for this FindTModel.
     * 
     * @param _name
     */
    public void setName(Name _name) {
        this._name = _name;
    }


    /**
     * Gets the identifierBag value for this FindTModel.
     * 
     * @return identifierBag
     */
    public IdentifierBag getIdentifierBag() {
        return _identifierBag;
    }


    /**
     * Sets the identifierBag value for this FindTModel.
     * 
     * @param _identifierBag
     */
    public void setIdentifierBag(IdentifierBag _identifierBag) {
        this._identifierBag = _identifierBag;
    }


    /**
     * Gets the categoryBag value for this FindTModel.
     * 
     * @return categoryBag
     */
    public CategoryBag getCategoryBag() {
        return _categoryBag;
    }


    /**
     * Sets the categoryBag value for this FindTModel.
     * 
     * @param _categoryBag
     */
    public void setCategoryBag(CategoryBag _categoryBag) {
        this._categoryBag = _categoryBag;
    }

    /**
     * Renders null fields as the text "null", and hashCode depends on this exact text, so any
     * change to the format changes hash values too.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.FindTModel={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_maxRows=" + _maxRows);
        buffer.append(",");
        buffer.append("_findQualifiers=" + _findQualifiers);
        buffer.append(",");
        buffer.append("_name=" + _name);
        buffer.append(",");
        buffer.append("_identifierBag=" + _identifierBag);
        buffer.append(",");
        buffer.append("_categoryBag=" + _categoryBag);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Uses isAssignableFrom, so a subclass instance can equal a FindTModel while the reverse
     * comparison is decided by the subclass; equality can then be asymmetric.
     */
    public boolean equals(Object object) {
        if (object == null)
           return false;

        if (!FindTModel.class.isAssignableFrom(object.getClass()))
           return false;

        FindTModel instance = (FindTModel)object;

        // Two null fields count as equal; a null and a non-null field never do.
        if (_generic == null) {
            if (instance._generic != null)
                return false;
        } else if (!_generic.equals(instance._generic)) {
            return false;
        }
        if (_maxRows == null) {
            if (instance._maxRows != null)
                return false;
        } else if (!_maxRows.equals(instance._maxRows)) {
            return false;
        }
        if (_findQualifiers == null) {
            if (instance._findQualifiers != null)
                return false;
        } else if (!_findQualifiers.equals(instance._findQualifiers)) {
            return false;
        }
        if (_name == null) {
            if (instance._name != null)
                return false;
        } else if (!_name.equals(instance._name)) {
            return false;
        }
        if (_identifierBag == null) {
            if (instance._identifierBag != null)
                return false;
        } else if (!_identifierBag.equals(instance._identifierBag)) {
            return false;
        }
        if (_categoryBag == null) {
            if (instance._categoryBag != null)
                return false;
        } else if (!_categoryBag.equals(instance._categoryBag)) {
            return false;
        }

        return true;
    }

    /**
     * Derived from toString, so objects equal by equals get equal hashes only if every field's
     * toString agrees whenever its equals does. Mutating a field after the object is placed in a
     * hash set or map strands it under its old hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
