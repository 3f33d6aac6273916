/*
 * Pairs a BusinessEntity with an untyped Object array as a serializable bean. It is the element
 * type of the array held by BusinessDetailExt. The constructor goes through the setters. equals
 * compares both fields null-safely, and hashCode hashes the toString text, which is built from the
 * same two fields.
 */
package com.syrorio.uddi.api_v2;

public class BusinessEntityExt implements java.io.Serializable {
    private com.syrorio.uddi.api_v2.BusinessEntity _businessEntity;

    /**
     * Held by reference and never copied: the setter keeps the caller's array and the getter
     * returns it. Its elements may be of any type.
     */
    private java.lang.Object[] _any0;

    public BusinessEntityExt() {
    }

    public BusinessEntityExt(
           com.syrorio.uddi.api_v2.BusinessEntity _businessEntity,
           java.lang.Object[] _any0) {
           setBusinessEntity(_businessEntity);
           setAny0(_any0);
    }


    /**
     * Gets the _businessEntity value for this BusinessEntityExt.
     * 
     * @return _businessEntity
     */
    public com.syrorio.uddi.api_v2.BusinessEntity getBusinessEntity() {
        return _businessEntity;
    }


    /**
     * Sets the _businessEntity value for this BusinessEntityExt.
     * 
     * @param _businessEntity
     */
    public void setBusinessEntity(com.syrorio.uddi.api_v2.BusinessEntity _businessEntity) {
        this._businessEntity = _businessEntity;
    }


    /**
     * Gets the _any0 value for this BusinessEntityExt.
     * 
     * @return _any0
     */
    public java.lang.Object[] getAny0() {
        return _any0;
    }


    /**
     * Sets the _any0 value for this BusinessEntityExt.
     * 
     * @param _any0
     */
    public void setAny0(java.lang.Object[] _any0) {
        this._any0 = _any0;
    }

    public java.lang.String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("com.syrorio.uddi.api_v2.BusinessEntityExt={");
        buf.append("_businessEntity=" + _businessEntity);
        // Prints the array's default Object string rather than its elements, whereas the nested
        // BusinessEntity prints its own name and description arrays by content.
        buf.append("," + "_any0=" + _any0);
        buf.append("}");

        return buf.toString();
    }




    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(businessEntityExtClass==null?(businessEntityExtClass=loadClass("com.syrorio.uddi.api_v2.BusinessEntityExt")):businessEntityExtClass).isAssignableFrom(obj.getClass())) return false;

        boolean equals = true;
        BusinessEntityExt instance = (BusinessEntityExt)obj;
        if (_businessEntity == null) {
            if (instance._businessEntity != null) return false;
        }
        else {
            if (!_businessEntity.equals(instance._businessEntity)) return false;
        }
        if (_any0 == null) {
            if (instance._any0 != null) return false;
        }
        else {
            // Object.equals on an array compares references, so this check passes only when both
            // sides hold the same array instance. The entity above is compared by BusinessEntity's
            // own equals instead.
            if (!_any0.equals(instance._any0)) return false;
        }
        return equals;
    }

    public int hashCode() {
        // Agrees with equals: identical field values, including the same array instance, give the
        // same toString text and therefore the same hash.
        return toString().hashCode();
    }

    static Class businessEntityExtClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
