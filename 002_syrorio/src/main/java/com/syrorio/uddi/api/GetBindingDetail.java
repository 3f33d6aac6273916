/*
 * Holds a generic string and an array of binding keys as a serializable value object, with setters
 * that store the given references as they are. equals compares both fields, the array element by
 * element, after a type check against a class loaded by name once and cached in a static field.
 * hashCode hashes the toString text, which prints equal field values identically, so equal objects
 * hash alike.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;
import java.util.Arrays;

/**
 * com.syrorio.uddi.api.GetBindingDetail.
 */
public class GetBindingDetail implements Serializable {
    /*=================================================
      Private
     ==================================================*/

    private String _generic;
    /**
     * Kept as the caller's array reference, not a copy, so changing that array after setBindingKey
     * also changes this object's equality and hash.
     */
    private String[] _bindingKey;

    /*=================================================
      Constructors
     ==================================================*/
    public GetBindingDetail() {
    }

    /**
     * Null until the first equals call fills it through classForName; later calls reuse it.
     */
    static Class bindingDetailClass;

    /*=================================================
      Methods
     ==================================================*/
    public GetBindingDetail(String generic, String[] bindingKey) {
        this.setGeneric(generic);
        this.setBindingKey(bindingKey);
    }
    public String getGeneric() {
        return _generic;
    }
    public void setGeneric(String generic) {
        this._generic = generic;
    }
    public String[] getBindingKey() {
        return _bindingKey;
    }
    public void setBindingKey(String[] bindingKey) {
        this._bindingKey = bindingKey;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("com.syrorio.uddi.api.GetBindingDetail={");
        result.append("_generic"+"="+_generic);
        result.append(",");
        // Arrays.toString lists the elements, so keys k1 and k2 print as [k1, k2] and a null array
        // prints as null; hashCode depends on this text.
        result.append("_bindingKey"+"="+Arrays.toString(_bindingKey));
        result.append("}");
        return result.toString();
    }
    public boolean equals(Object other) {

        if (other == null) return false;

        // Any instance of this class or a subclass passes; any other type, such as a String, makes
        // the result false.
        if (!(bindingDetailClass==null ? bindingDetailClass=classForName("com.syrorio.uddi.api.GetBindingDetail") : bindingDetailClass).isAssignableFrom(other.getClass())) return false;
        GetBindingDetail _other = (GetBindingDetail)other;
        if (_generic == null) {
            if (_other._generic != null) return false;
        } else
            if (!_generic.equals(_other._generic)) return false;
        if (_bindingKey == null) {
            if (_other._bindingKey != null) return false;
        } else
            if (!Arrays.equals(_bindingKey, _other._bindingKey)) return false;
        return true;
    }

    public int hashCode() {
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
            // The checked ClassNotFoundException becomes an unchecked error, so equals needs no
            // throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
