/*
 * Serializable holder for a generic string and an array of business keys, shaped like a plain bean
 * whose constructors and setters store references without copying. equals first confirms the other
 * object is this type or a subtype using a class object cached on first use, then compares fields,
 * the array by contents. hashCode is the hash of the toString output, so it follows the same field
 * values equals looks at.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;
import java.util.Arrays;

/**
 * com.syrorio.uddi.api.GetBusinessDetailExt.
 */
public class GetBusinessDetailExt implements Serializable {
    /*=================================================
      Private
     ==================================================*/

    private String _generic;
    /**
     * The array reference is shared with whoever passed it in, so mutating it later changes this
     * object's state and hash.
     */
    private String[] _businessKey;

    /*=================================================
      Constructors
     ==================================================*/
    public GetBusinessDetailExt() {
    }

    /**
     * Loaded lazily by name in equals and kept for later calls.
     */
    static Class businessDetailExtClass;

    /*=================================================
      Methods
     ==================================================*/
    public GetBusinessDetailExt(String generic, String[] businessKey) {
        this.setGeneric(generic);
        this.setBusinessKey(businessKey);
    }
    public String getGeneric() {
        return _generic;
    }
    public void setGeneric(String generic) {
        this._generic = generic;
    }
    public String[] getBusinessKey() {
        return _businessKey;
    }
    public void setBusinessKey(String[] businessKey) {
        this._businessKey = businessKey;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("com.syrorio.uddi.api.GetBusinessDetailExt={");
        result.append("_generic"+"="+_generic);
        result.append(",");
        // Elements print comma-separated in brackets, for example [a, b], so the hash changes
        // whenever an element changes.
        result.append("_businessKey"+"="+Arrays.toString(_businessKey));
        result.append("}");
        return result.toString();
    }
    public boolean equals(Object other) {

        if (other == null) return false;

        // Accepts this class or any subclass, and rejects all other types with false.
        if (!(businessDetailExtClass==null ? businessDetailExtClass=classForName("com.syrorio.uddi.api.GetBusinessDetailExt") : businessDetailExtClass).isAssignableFrom(other.getClass())) return false;
        GetBusinessDetailExt _other = (GetBusinessDetailExt)other;
        if (_generic == null) {
            if (_other._generic != null) return false;
        } else
            if (!_generic.equals(_other._generic)) return false;
        if (_businessKey == null) {
            if (_other._businessKey != null) return false;
        } else
            if (!Arrays.equals(_businessKey, _other._businessKey)) return false;
        return true;
    }

    public int hashCode() {
        // Equal values print the same text, so equal objects always share a hash.
        return this.toString().hashCode();
    }

    /*=================================================
      Static functions
     ==================================================*/

    // Loads a class by name, turning a missing class into an error.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            // Rethrows a lookup failure as NoClassDefFoundError, which equals does not declare.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
