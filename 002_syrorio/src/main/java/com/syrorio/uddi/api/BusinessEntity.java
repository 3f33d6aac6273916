package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * The businessEntity structure holds the information that is known about
 * an individual business and serves as a container for its business services.
 */
public class BusinessEntity implements Serializable {
    /**
     * The marshaler writes businessKey, operator and authorizedName as XML attributes of the
     * businessEntity element. The remaining fields are written as child elements.
     */
    private String _businessKey;
    private String _operator;
    private String _authorizedName;
    private DiscoveryURLs _discoveryURLs;    // optional
    /**
     * The marshaler always writes and reads a name element, even when this field is null.
     */
    private String _name;
    private Description[] _description;    // optional
    private Contacts _contacts;    // optional
    /**
     * This field is not marked optional, but the marshaler skips it when it is null. It also
     * leaves it null when the element is absent on input.
     */
    private BusinessServices _businessServices;
    private IdentifierBag _identifierBag;    // optional
    private CategoryBag _categoryBag;    // optional

    /**
     * Simple constructor.
     */
    public BusinessEntity() {
    }
    
    /**
     * Initializer constructor.
     */
    public BusinessEntity(
           String businessKey,
           String operator,
           String authorizedName,
           DiscoveryURLs discoveryURLs,
           String name,
           Description[] description,
           Contacts contacts,
           BusinessServices businessServices,
           IdentifierBag identifierBag,
           CategoryBag categoryBag) {
        // Every field is set through its setter, so a subclass that overrides a setter also sees
        // the values passed here.
        setBusinessKey(businessKey);
        setOperator(operator);
        setAuthorizedName(authorizedName);
        setDiscoveryURLs(discoveryURLs);
        setName(name);
        setDescription(description);
        setContacts(contacts);
        setBusinessServices(businessServices);
        setIdentifierBag(identifierBag);
        setCategoryBag(categoryBag);
    }

    /**
     * Get the businessKey of this business entity.
     */
    public String getBusinessKey() {
        return _businessKey;
    }

    /**
     * Set the businessKey of this business entity.
     */
    public void setBusinessKey(String businessKey) {
        _businessKey = businessKey;
    }

    /**
     * Get the operator of this business entity.
     */
    public String getOperator() {
        return _operator;
    }

    /**
     * Set the operator of this business entity.
     */
    public void setOperator(String operator) {
        _operator = operator;
    }

    /**
     * Get authorized name of this businessEntity.
     */
    public String getAuthorizedName() {
        return _authorizedName;
    }

    /**
     * Set authorized name of this businessEntity.
     */
    public void setAuthorizedName(String authorizedName) {
        _authorizedName = authorizedName;
    }

    /**
     * Get discovery URLs of this businessEntity.
     */
    public DiscoveryURLs getDiscoveryURLs() {
        return _discoveryURLs;
    }

    /**
     * Set discovery URLs of this businessEntity.
     */
    public void setDiscoveryURLs(DiscoveryURLs discoveryURLs) {
        _discoveryURLs = discoveryURLs;
    }

    /**
     * Get the name of this businessEntity.
     */
    public String getName() {
        return _name;
    }

    /** 
     * Set the name of this businessEntity.
     */
    public void setName(String name) {
        _name = name;
    }

    /**
     * Get the description(s) of this businessEntity.
     */
    public Description[] getDescription() {
        return _description;
    }

    /**
     * Set the description(s) of this businessEntity.
     */
    public void setDescription(Description[] description) {
        _description = description;
    }

    /**
     * Get the contacts of this businessEntity.
     */
    public Contacts getContacts() {
        return _contacts;
    }

    /**
     * Set the contacts of this businessEntity.
     */
    public void setContacts(Contacts contacts) {
        _contacts = contacts;
    }

    /**
     * Get the businessService descriptions of this businessEntity.
     */
    public BusinessServices getBusinessServices() {
        return _businessServices;
    }

    /**
     * Set the businessService descriptions of this businessEntity.
     */
    public void setBusinessServices(BusinessServices businessServices) {
        _businessServices = businessServices;
    }
    
    /**
     * Get the identifierBag of this businessEntity.
     */
    public IdentifierBag getIdentifierBag() {
        return _identifierBag;
    }

    /**
     * Set the identifierBag of this businessEntity.
     */
    public void setIdentifierBag(IdentifierBag identifierBag) {
        _identifierBag = identifierBag;
    }

    /**
     * Get the categoryBag of this businessEntity.
     */
    public CategoryBag getCategoryBag() {
        return _categoryBag;
    }

    /**
     * Set the categoryBag of this businessEntity.
     */
    public void setCategoryBag(CategoryBag categoryBag) {
        _categoryBag = categoryBag;
    }

    /**
     * Null fields print as "null", for example
     * "com.syrorio.uddi.api.BusinessEntity={_businessKey=null,_operator=null,...}". hashCode is
     * computed from this text, so its content and field order decide hash values.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api.BusinessEntity={");
        buffer.append("_businessKey=" + _businessKey);
        buffer.append(",");
        buffer.append("_operator=" + _operator);
        buffer.append(",");
        buffer.append("_authorizedName=" + _authorizedName);
        buffer.append(",");
        buffer.append("_discoveryURLs=" + _discoveryURLs);
        buffer.append(",");
        buffer.append("_name=" + _name);
        buffer.append(",");
        buffer.append("_description=" + (_description == null ? null : java.util.Arrays.asList(_description)));
        buffer.append(",");
        buffer.append("_contacts=" + _contacts);
        buffer.append(",");
        buffer.append("_businessServices=" + _businessServices);
        buffer.append(",");
        buffer.append("_identifierBag=" + _identifierBag);
        buffer.append(",");
        buffer.append("_categoryBag=" + _categoryBag);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Fields are compared one at a time in declaration order, and the first mismatch returns
     * false. A null field matches only a null field in the other object.
     */
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // The check passes any instance of BusinessEntity or a subclass, so the cast below cannot
        // fail.
        if (!BusinessEntity.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        BusinessEntity that = (BusinessEntity)obj;
        if (this._businessKey == null) {
            if (that._businessKey != null) {
                return false;
            }
        } else if (!this._businessKey.equals(that._businessKey)) {
            return false;
        }
        if (this._operator == null) {
            if (that._operator != null) {
                return false;
            }
        } else if (!this._operator.equals(that._operator)) {
            return false;
        }
        if (this._authorizedName == null) {
            if (that._authorizedName != null) {
                return false;
            }
        } else if (!this._authorizedName.equals(that._authorizedName)) {
            return false;
        }
        if (this._discoveryURLs == null) {
            if (that._discoveryURLs != null) {
                return false;
            }
        } else if (!this._discoveryURLs.equals(that._discoveryURLs)) {
            return false;
        }
        if (this._name == null) {
            if (that._name != null) {
                return false;
            }
        } else if (!this._name.equals(that._name)) {
            return false;
        }
        if (this._description == null) {
            if (that._description != null) {
                return false;
            }
        } else if (!java.util.Arrays.equals(this._description, that._description)) {
            return false;
        }
        if (this._contacts == null) {
            if (that._contacts != null) {
                return false;
            }
        } else if (!this._contacts.equals(that._contacts)) {
            return false;
        }
        if (this._businessServices == null) {
            if (that._businessServices != null) {
                return false;
            }
        } else if (!this._businessServices.equals(that._businessServices)) {
            return false;
        }
        if (this._identifierBag == null) {
            if (that._identifierBag != null) {
                return false;
            }
        } else if (!this._identifierBag.equals(that._identifierBag)) {
            return false;
        }
        if (this._categoryBag == null) {
            if (that._categoryBag != null) {
                return false;
            }
        } else if (!this._categoryBag.equals(that._categoryBag)) {
            return false;
        }

        return true;
    }

    /**
     * The hash is derived from toString. Any field added to toString must also be compared in
     * equals, or two equal objects could hash differently.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
