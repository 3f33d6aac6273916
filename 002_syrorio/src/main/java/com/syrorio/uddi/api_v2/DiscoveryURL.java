/*
 * Wraps a non-null URL string as simple content, plus an optional useType attribute. The
 * constructor and setContent both go through setValue, which rejects null, so _value is always set
 * once an object exists. equals compares useType null-safely and then the value, and hashCode
 * hashes only the value text.
 */
package com.syrorio.uddi.api_v2;

public class DiscoveryURL implements java.io.Serializable{

    private java.lang.String _value;

    private java.lang.String _useType;

    /**
     * The null check runs before setValue repeats it, so a null argument fails here with the "Can
     * not instantiate" message.
     */
    public DiscoveryURL(java.lang.String value) {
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

    protected static java.lang.String getContent(java.lang.String _value) {
        return _value;
    }

    public boolean equals(java.lang.Object rhs) {
        if (rhs == null) {
            return false;
        }

        // isAssignableFrom accepts subclasses of DiscoveryURL as well.
        if (!(discoveryURLClass == null ? discoveryURLClass = loadClass("com.syrorio.uddi.api_v2.DiscoveryURL") : discoveryURLClass).isAssignableFrom(rhs.getClass())) {
            return false;
        }

        com.syrorio.uddi.api_v2.DiscoveryURL other = (com.syrorio.uddi.api_v2.DiscoveryURL)rhs;

        if (_useType == null ) {
            if (other._useType != null) {
                return false;
            }
        } else {
            if (!_useType.equals(other._useType)) {
                return false;
            }
        }

        // other._value cannot be null because every construction path rejects null, so no null
        // guard is needed.
        if (!other._value.equals(_value)) {
            return false;
        }

        return true;
    }

    /**
     * Two URLs that differ only in useType are unequal but share a hash, which the hashCode
     * contract allows.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    public java.lang.String getContent() {
        return toString();
    }

    public void setContent(java.lang.String content) {
        // A null content fails in the temporary object's constructor before setValue is reached.
        setValue(new com.syrorio.uddi.api_v2.DiscoveryURL(content).getValue());
    }

    public java.lang.String getUseType() {
        return _useType;
    }

    /**
     * useType is optional, and null means the attribute is absent.
     */
    public void setUseType(java.lang.String useType) {
        _useType = useType;
    }

    static Class discoveryURLClass;

    static Class loadClass(java.lang.String string) {
        try {
            return java.lang.Class.forName(string);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
