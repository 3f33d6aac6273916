/*
 * Wraps a non-null string as simple content, plus an optional lang attribute. The constructor and
 * setContent both go through setValue, which rejects null, so _value is never null after
 * construction. That is why equals can call other._value.equals without a null check.
 * DescriptionMarshaler writes toString as the element text and restores lang through setLang.
 */
package com.syrorio.uddi.api_v2;

public class Description implements java.io.Serializable{

    private java.lang.String _value;

    private java.lang.String _lang;

    public Description(java.lang.String value) {
        if(value == null) {
            throw new java.lang.IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        setValue(value);
    }

    public java.lang.String getValue() {
        return _value;
    }

    public void setValue(java.lang.String instance) {
        if(instance == null) {
            throw new java.lang.IllegalArgumentException("Can not set null value for simple content!");
        }
        _value = instance;
    }

    public java.lang.String toString() {
        return getContent(_value);
    }

    /**
     * Returns its argument unchanged. toString and getContent() both pass through it.
     */
    protected static java.lang.String getContent(java.lang.String _value) {
        return _value;
    }

    /**
     * lang is compared null-safely and then the value. hashCode uses only the value, so two
     * objects that differ only in lang are unequal but hash alike, which the hashCode contract
     * allows.
     */
    public boolean equals(java.lang.Object rhs) {
        if (rhs == null) {
            return false;
        }

        if (!(descriptionClass == null ? descriptionClass = loadClass("com.syrorio.uddi.api_v2.Description") : descriptionClass).isAssignableFrom(rhs.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.Description other = (com.syrorio.uddi.api_v2.Description)rhs;

        if (_lang == null ) {
            if (other._lang != null) {
                return false;
            }
        } else {
            if (!_lang.equals(other._lang)) {
                return false;
            }
        }

        if (!other._value.equals(_value)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public java.lang.String getContent() {
        return toString();
    }

    public void setContent(java.lang.String content) {
        // Building a temporary Description means a null content fails in the constructor's check,
        // with the "Can not instantiate" message rather than the setValue message.
        setValue(new com.syrorio.uddi.api_v2.Description(content).getValue());
    }

    public java.lang.String getLang() {
        return _lang;
    }

    public void setLang(java.lang.String lang) {
        _lang = lang;
    }

    static Class descriptionClass;

    static Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
