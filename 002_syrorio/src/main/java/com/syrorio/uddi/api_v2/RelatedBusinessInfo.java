package com.syrorio.uddi.api_v2;

/**
 * Serializable holder for one related business: a key, arrays of names and descriptions, and an
 * array of shared relationships. All fields may be null.
 */
public class RelatedBusinessInfo implements java.io.Serializable {

    //--------------------------/
    //- Member Variables -/
    //--------------------------/
    
    /** Field businessKey          */
    private com.syrorio.uddi.api_v2.BusinessKey _businessKey;

    /** Field name          */
    private com.syrorio.uddi.api_v2.Name[] _name;

    /** Field description          */
    private com.syrorio.uddi.api_v2.Description[] _description;

    /** Field sharedRelationships          */
    private com.syrorio.uddi.api_v2.SharedRelationships[] _sharedRelationships;

    //----------------/
    //- Constructors -/
    //----------------/
    public RelatedBusinessInfo() {
    }
    
    /**
     * Assigns through the setters. The arrays are stored as passed, so the caller and this object
     * share them.
     */
    public RelatedBusinessInfo(
            com.syrorio.uddi.api_v2.BusinessKey   businessKey,
            com.syrorio.uddi.api_v2.Name[]        name, 
            com.syrorio.uddi.api_v2.Description[] description,
            com.syrorio.uddi.api_v2.SharedRelationships[] sharedRelationships) {
        setBusinessKey(businessKey);
        setName(name);
        setDescription(description);
        setSharedRelationships(sharedRelationships);
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'businessKey'.
     * 
     * @return BusinessKey
     * @return the value of field 'businessKey'.
     */
    public com.syrorio.uddi.api_v2.BusinessKey getBusinessKey() {
        return this._businessKey;
    }

    /**
     * Sets the value of field 'businessKey'.
     * 
     * @param businessKey the value of field 'businessKey'.
     */
    public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey businessKey) {
        this._businessKey = businessKey;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return Name[]
     * @return the value of field 'name'.
     */
    public com.syrorio.uddi.api_v2.Name[] getName() {
        // Returns the stored array itself, so changes made to its elements are visible inside this
        // object.
        return this._name;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(com.syrorio.uddi.api_v2.Name[] name) {
        this._name = name;
    }

    /**
     * Returns the value of field 'description'.
     * 
     * @return Description[]
     * @return the value of field 'description'.
     */
    public com.syrorio.uddi.api_v2.Description[] getDescription() {
        return this._description;
    }

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(com.syrorio.uddi.api_v2.Description[] description) {
        this._description = description;
    }

    /**
     * Returns the value of field 'sharedRelationships'.
     * 
     * @return SharedRelationships[]
     * @return the value of field 'sharedRelationships'.
     */
    public com.syrorio.uddi.api_v2.SharedRelationships[] getSharedRelationships() {
        return this._sharedRelationships;
    }

    /**
     * Sets the value of field 'sharedRelationships'.
     * 
     * @param sharedRelationships the value of field 'sharedRelationships'.
     */
    public void setSharedRelationships(com.syrorio.uddi.api_v2.SharedRelationships[] sharedRelationships) {
        this._sharedRelationships = sharedRelationships;
    }

    /**
     * Arrays are appended with their default Object text, not their elements. hashCode is computed
     * from the members, not from this text.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api_v2.RelatedBusinessInfo={");
        sb.append("_businessKey=" + this._businessKey).append(",");
        sb.append("_name=" + this._name).append(",");
        sb.append("_description=" + this._description).append(",");
        sb.append("_sharedRelationships=" + this._sharedRelationships);
        sb.append("}");
        return sb.toString();
    }

    // cached class lookup
    private static java.lang.Class relatedBusinessInfoClass;
    // ----------------------------------------------------
    // Standard Object methods
    // ----------------------------------------------------

    /**
     * Returns an equals comparison between all members in the specified
     * object. Note: does not compare by object reference.
     * 
     * @param obj Object to compare with
     * @returns boolean true for equal, false otherwise
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }

        // The class object is cached after the first lookup. Subclass instances pass this check.
        if (!((relatedBusinessInfoClass == null)
            ? relatedBusinessInfoClass = classForName("com.syrorio.uddi.api_v2.RelatedBusinessInfo")
            : relatedBusinessInfoClass).isAssignableFrom(obj.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.RelatedBusinessInfo other = (com.syrorio.uddi.api_v2.RelatedBusinessInfo)obj;

        // Null handling for each field: two nulls match, one null does not, and otherwise the
        // field's equals decides.
        if (this._businessKey == null) {
            if (other._businessKey != null)
            return false;
        } else {
            if (!this._businessKey.equals(other._businessKey))
            return false;
        }

        if (this._name == null) {
            if (other._name != null)
            return false;
        } else {
            // Arrays are compared element by element.
            if (!java.util.Arrays.equals(this._name, other._name))
            return false;
        }

        if (this._description == null) {
            if (other._description != null)
            return false;
        } else {
            if (!java.util.Arrays.equals(this._description, other._description))
            return false;
        }

        if (this._sharedRelationships == null) {
            if (other._sharedRelationships != null)
            return false;
        } else {
            if (!java.util.Arrays.equals(this._sharedRelationships, other._sharedRelationships))
            return false;
        }
    
        return true;
    }

    /**
     * Returns a hash code value for the object.
     * 
     * @returns int a hash code value for this object.
     */
    public int hashCode() {
        // The hash combines the members, with arrays hashed element by element.
        int result = 17;
        result = 37 * result + (this._businessKey == null ? 0 : this._businessKey.hashCode());
        result = 37 * result + java.util.Arrays.hashCode(this._name);
        result = 37 * result + java.util.Arrays.hashCode(this._description);
        result = 37 * result + java.util.Arrays.hashCode(this._sharedRelationships);
        return result;
    }

    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
