/*
 * Serializable holder for a service search: two simple values (generic, maxRows), a business key,
 * find qualifiers, an array of names and two bag objects. All are settable through setters, which
 * the full constructor calls in turn. Equality walks the seven fields in declaration order and
 * stops at the first mismatch, treating null as equal only to null, and accepts instances of this
 * class or a subclass. The hash is derived from the toString text. The Class used by equals is
 * loaded by name once and kept in a static field.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class FindService  implements Serializable {
    private String _generic;
    private Integer _maxRows;
    private BusinessKey _businessKey;
    private FindQualifiers _findQualifiers;
    private Name[] _name;
    private CategoryBag _categoryBag;
    private TModelBag _tModelBag;

    public FindService() {
    }
    /**
     * No argument is checked or copied. The name array is stored as given, so later changes to the
     * caller's array show through getName.
     */
    public FindService(String generic, Integer maxRows, BusinessKey businessKey, FindQualifiers findQualifiers, Name[] name, CategoryBag categoryBag, TModelBag tModelBag) {
        setGeneric(generic);
        setMaxRows(maxRows);
        setBusinessKey(businessKey);
        setFindQualifiers(findQualifiers);
        setName(name);
        setCategoryBag(categoryBag);
        setTModelBag(tModelBag);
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

    public BusinessKey getBusinessKey() {
        return _businessKey;
    }
    public void setBusinessKey(BusinessKey businessKey) {
        this._businessKey = businessKey;
    }

    public FindQualifiers getFindQualifiers() {
        return _findQualifiers;
    }
    public void setFindQualifiers(FindQualifiers findQualifiers) {
        this._findQualifiers = findQualifiers;
    }

    /**
     * Returns the stored array itself, so a caller that modifies it changes this object's state.
     */
    public Name[] getName() {
        return _name;
    }
    public void setName(Name[] name) {
        this._name = name;
    }

    public CategoryBag getCategoryBag() {
        return _categoryBag;
    }
    public void setCategoryBag(CategoryBag categoryBag) {
        this._categoryBag = categoryBag;
    }

    public TModelBag getTModelBag() {
        return _tModelBag;
    }
    public void setTModelBag(TModelBag tModelBag) {
        this._tModelBag = tModelBag;
    }

    /**
     * Each value is printed through string concatenation, or as "null" when unset; hashCode
     * depends on this exact text.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.FindService={");
        buf.append("_generic=" + _generic);
        buf.append(",");
        buf.append("_maxRows=" + _maxRows);
        buf.append(",");
        buf.append("_businessKey=" + _businessKey);
        buf.append(",");
        buf.append("_findQualifiers=" + _findQualifiers);
        buf.append(",");
        buf.append("_name=" + _name);
        buf.append(",");
        buf.append("_categoryBag=" + _categoryBag);
        buf.append(",");
        buf.append("_tModelBag=" + _tModelBag);
        buf.append("}");
        return buf.toString();
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The Class is loaded on first use and cached, and isAssignableFrom lets subclass
        // instances pass this check.
        if (!(findServiceClass==null ? findServiceClass = loadClass("com.syrorio.uddi.api_v2.FindService") : findServiceClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        FindService other = (FindService) obj;
        // Every field uses the same null-safe pattern: both null match, exactly one null fails,
        // and otherwise the left field's equals decides.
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
        if (this._name==null) {
            if (other._name!=null) {
                return false;
            }
        }
        else {
            if (!this._name.equals(other._name)) {
                return false;
            }
        }
        if (this._categoryBag==null) {
            if (other._categoryBag!=null) {
                return false;
            }
        }
        else {
            if (!this._categoryBag.equals(other._categoryBag)) {
                return false;
            }
        }
        if (this._tModelBag==null) {
            if (other._tModelBag!=null) {
                return false;
            }
        }
        else {
            if (!this._tModelBag.equals(other._tModelBag)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depends on the text built by toString, so any change to a printed field changes the hash.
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
    static Class findServiceClass;
}
