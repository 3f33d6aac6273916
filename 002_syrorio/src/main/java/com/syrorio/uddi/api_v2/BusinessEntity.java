package com.syrorio.uddi.api_v2;

/**
 * Serializable bean for a UDDI businessEntity. Every field may be null.
 */
public class BusinessEntity implements java.io.Serializable {
    private com.syrorio.uddi.api_v2.BusinessKey _businessKey;

    private java.lang.String _operator;

    private java.lang.String _authorizedName;

    private com.syrorio.uddi.api_v2.DiscoveryURLs _discoveryURLs;

    private com.syrorio.uddi.api_v2.Name[] _name;

    private com.syrorio.uddi.api_v2.Description[] _description;

    private com.syrorio.uddi.api_v2.Contacts _contacts;

    private com.syrorio.uddi.api_v2.BusinessServices _businessServices;

    private com.syrorio.uddi.api_v2.IdentifierBag _identifierBag;

    private com.syrorio.uddi.api_v2.CategoryBag _categoryBag;

    public BusinessEntity() {
    }

    /**
     * Each argument goes through its setter, in declaration order.
     */
    public BusinessEntity(
           com.syrorio.uddi.api_v2.BusinessKey _businessKey,
           java.lang.String _operator,
           java.lang.String _authorizedName,
           com.syrorio.uddi.api_v2.DiscoveryURLs _discoveryURLs,
           com.syrorio.uddi.api_v2.Name[] _name,
           com.syrorio.uddi.api_v2.Description[] _description,
           com.syrorio.uddi.api_v2.Contacts _contacts,
           com.syrorio.uddi.api_v2.BusinessServices _businessServices,
           com.syrorio.uddi.api_v2.IdentifierBag _identifierBag,
           com.syrorio.uddi.api_v2.CategoryBag _categoryBag) {
           setBusinessKey(_businessKey);
           setOperator(_operator);
           setAuthorizedName(_authorizedName);
           setDiscoveryURLs(_discoveryURLs);
           setName(_name);
           setDescription(_description);
           setContacts(_contacts);
           setBusinessServices(_businessServices);
           setIdentifierBag(_identifierBag);
           setCategoryBag(_categoryBag);
    }


    /**
     * Gets the _businessKey value for this BusinessEntity.
     * 
     * @return _businessKey
     */
    public com.syrorio.uddi.api_v2.BusinessKey getBusinessKey() {
        return _businessKey;
    }


    /**
     * Sets the _businessKey value for this BusinessEntity.
     * 
     * @param _businessKey
     */
    public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey _businessKey) {
        this._businessKey = _businessKey;
    }


    /**
     * Gets the _operator value for this BusinessEntity.
     * 
     * @return _operator
     */
    public java.lang.String getOperator() {
        return _operator;
    }


    /**
     * Sets the _operator value for this BusinessEntity.
     * 
     * @param _operator
     */
    public void setOperator(java.lang.String _operator) {
        this._operator = _operator;
    }


    /**
     * Gets the _authorizedName value for this BusinessEntity.
     * 
     * @return _authorizedName
     */
    public java.lang.String getAuthorizedName() {
        return _authorizedName;
    }


    /**
     * Sets the _authorizedName value for this BusinessEntity.
     * 
     * @param _authorizedName
     */
    public void setAuthorizedName(java.lang.String _authorizedName) {
        this._authorizedName = _authorizedName;
    }


    /**
     * Gets the _discoveryURLs value for this BusinessEntity.
     * 
     * @return _discoveryURLs
     */
    public com.syrorio.uddi.api_v2.DiscoveryURLs getDiscoveryURLs() {
        return _discoveryURLs;
    }


    /**
     * Sets the _discoveryURLs value for this BusinessEntity.
     * 
     * @param _discoveryURLs
     */
    public void setDiscoveryURLs(com.syrorio.uddi.api_v2.DiscoveryURLs _discoveryURLs) {
        this._discoveryURLs = _discoveryURLs;
    }


    /**
     * Gets the _name value for this BusinessEntity.
     * 
     * @return _name
     */
    public com.syrorio.uddi.api_v2.Name[] getName() {
        // Returns the stored array, not a copy.
        return _name;
    }


    /**
     * Sets the _name value for this BusinessEntity.
     * 
     * @param _name
     */
    public void setName(com.syrorio.uddi.api_v2.Name[] _name) {
        // Stores the caller's array as is. Later changes the caller makes to it affect this
        // entity.
        this._name = _name;
    }


    /**
     * Gets the _description value for this BusinessEntity.
     * 
     * @return _description
     */
    public com.syrorio.uddi.api_v2.Description[] getDescription() {
        return _description;
    }


    /**
     * Sets the _description value for this BusinessEntity.
     * 
     * @param _description
     */
    public void setDescription(com.syrorio.uddi.api_v2.Description[] _description) {
        this._description = _description;
    }


    /**
     * Gets the _contacts value for this BusinessEntity.
     * 
     * @return _contacts
     */
    public com.syrorio.uddi.api_v2.Contacts getContacts() {
        return _contacts;
    }


    /**
     * Sets the _contacts value for this BusinessEntity.
     * 
     * @param _contacts
     */
    public void setContacts(com.syrorio.uddi.api_v2.Contacts _contacts) {
        this._contacts = _contacts;
    }


    /**
     * Gets the _businessServices value for this BusinessEntity.
     * 
     * @return _businessServices
     */
    public com.syrorio.uddi.api_v2.BusinessServices getBusinessServices() {
        return _businessServices;
    }


    /**
     * Sets the _businessServices value for this BusinessEntity.
     * 
     * @param _businessServices
     */
    public void setBusinessServices(com.syrorio.uddi.api_v2.BusinessServices _businessServices) {
        this._businessServices = _businessServices;
    }


    /**
     * Gets the _identifierBag value for this BusinessEntity.
     * 
     * @return _identifierBag
     */
    public com.syrorio.uddi.api_v2.IdentifierBag getIdentifierBag() {
        return _identifierBag;
    }


    /**
     * Sets the _identifierBag value for this BusinessEntity.
     * 
     * @param _identifierBag
     */
    public void setIdentifierBag(com.syrorio.uddi.api_v2.IdentifierBag _identifierBag) {
        this._identifierBag = _identifierBag;
    }


    /**
     * Gets the _categoryBag value for this BusinessEntity.
     * 
     * @return _categoryBag
     */
    public com.syrorio.uddi.api_v2.CategoryBag getCategoryBag() {
        return _categoryBag;
    }


    /**
     * Sets the _categoryBag value for this BusinessEntity.
     * 
     * @param _categoryBag
     */
    public void setCategoryBag(com.syrorio.uddi.api_v2.CategoryBag _categoryBag) {
        this._categoryBag = _categoryBag;
    }

    /**
     * Name and description arrays are printed by content.
     */
    public java.lang.String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.BusinessEntity={");
        buf.append("_businessKey=" + _businessKey);
        buf.append("," + "_operator=" + _operator);
        buf.append("," + "_authorizedName=" + _authorizedName);
        buf.append("," + "_discoveryURLs=" + _discoveryURLs);
        buf.append("," + "_name=" + java.util.Arrays.toString(_name));
        buf.append("," + "_description=" + java.util.Arrays.toString(_description));
        buf.append("," + "_contacts=" + _contacts);
        buf.append("," + "_businessServices=" + _businessServices);
        buf.append("," + "_identifierBag=" + _identifierBag);
        buf.append("," + "_categoryBag=" + _categoryBag);
        buf.append("}");

        return buf.toString();
    }




    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The Class is loaded lazily and cached. Subclass instances are accepted, so a subclass's
        // equals may not agree in the other direction.
        if (!(businessEntityClass==null?(businessEntityClass=loadClass("com.syrorio.uddi.api_v2.BusinessEntity")):businessEntityClass).isAssignableFrom(obj.getClass())) return false;

        boolean equals = true;
        BusinessEntity instance = (BusinessEntity)obj;
        if (_businessKey == null) {
            if (instance._businessKey != null) return false;
        }
        else {
            if (!_businessKey.equals(instance._businessKey)) return false;
        }
        if (_operator == null) {
            if (instance._operator != null) return false;
        }
        else {
            if (!_operator.equals(instance._operator)) return false;
        }
        if (_authorizedName == null) {
            if (instance._authorizedName != null) return false;
        }
        else {
            if (!_authorizedName.equals(instance._authorizedName)) return false;
        }
        if (_discoveryURLs == null) {
            if (instance._discoveryURLs != null) return false;
        }
        else {
            if (!_discoveryURLs.equals(instance._discoveryURLs)) return false;
        }
        // Both Name and Description arrays compare by content. Equal contents held in different
        // arrays make two entities equal.
        if (_name == null) {
            if (instance._name != null) return false;
        }
        else {
            if (!java.util.Arrays.equals(_name, instance._name)) return false;
        }
        if (_description == null) {
            if (instance._description != null) return false;
        }
        else {
            if (!java.util.Arrays.equals(_description, instance._description)) return false;
        }
        if (_contacts == null) {
            if (instance._contacts != null) return false;
        }
        else {
            if (!_contacts.equals(instance._contacts)) return false;
        }
        if (_businessServices == null) {
            if (instance._businessServices != null) return false;
        }
        else {
            if (!_businessServices.equals(instance._businessServices)) return false;
        }
        if (_identifierBag == null) {
            if (instance._identifierBag != null) return false;
        }
        else {
            if (!_identifierBag.equals(instance._identifierBag)) return false;
        }
        if (_categoryBag == null) {
            if (instance._categoryBag != null) return false;
        }
        else {
            if (!_categoryBag.equals(instance._categoryBag)) return false;
        }
        return equals;
    }

    /**
     * Built from toString, which prints the name and description arrays by content, so equal
     * entities whose arrays are separate instances have the same hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    static Class businessEntityClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, not a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
