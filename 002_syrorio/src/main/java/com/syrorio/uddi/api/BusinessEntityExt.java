/*
 * Holds one BusinessEntity and gives the wrapper value semantics: equals compares the wrapped
 * entity, treating two null entities as equal, and hashCode is taken from the toString text, which
 * embeds the entity's own toString.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Wrapper around a businessEntity.
 */
public class BusinessEntityExt implements Serializable {
    private BusinessEntity _businessEntity;

    /**
     * Simple constructor.
     */
    public BusinessEntityExt() {
    }
    
    /**
     * Initializer constructor.
     */
    public BusinessEntityExt(
           BusinessEntity businessEntity) {
        setBusinessEntity(businessEntity);
    }

    /**
     * Get the businessEntity.
     */
    public BusinessEntity getBusinessEntity() {
        return _businessEntity;
    }

    /**
     * Set the businessEntity.
     */
    public void setBusinessEntity(BusinessEntity businessEntity) {
        _businessEntity = businessEntity;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api.BusinessEntityExt={");
        // The wrapped entity is printed through its own toString, or as "null" when unset, so
        // hashCode below follows the entity's printed form.
        buffer.append("_businessEntity=" + _businessEntity);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // Accepts obj when its class is BusinessEntityExt or a subclass of it.
        if (!BusinessEntityExt.class.isAssignableFrom(obj.getClass())) {
            return false;
        }
        BusinessEntityExt that = (BusinessEntityExt)obj;
        if (this._businessEntity == null) {
            if (that._businessEntity != null) {
                return false;
            }
        } else if (!this._businessEntity.equals(that._businessEntity)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
