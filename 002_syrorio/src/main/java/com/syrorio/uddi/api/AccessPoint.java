package com.syrorio.uddi.api;

/**
 * Simple-content element: a non-null text value plus an optional URLType attribute.
 */
public class AccessPoint implements java.io.Serializable {

    private String _value;
    /**
     * Optional and may be null. Two null types compare equal.
     */
    private URLType _urlType;

    public AccessPoint(String _value) {
        // Null is rejected here and in setValue, so _value is never null.
        if (_value == null) {
            throw new IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        this.setValue(_value);
    }

    /** 
    * URLType
    */
    public URLType getUrlType() {
        return _urlType;
    }

    /** 
    * URLType
    */
    public void setUrlType(URLType _urlType) {
        this._urlType = _urlType;
    }

    /** 
    * Value 
    */
    public String getValue() {
        return _value;
    }

    /** 
    * Value 
    */
    public void setValue(String _value) {
        if (_value == null) {
            throw new IllegalArgumentException("Can not set null value for simple content!");
        }
        this._value = _value;
    }

    public String toString() {
        // getContent returns its argument unchanged, so toString is the value itself and hashCode
        // is the value's hash.
        return getContent(_value);
    }

    protected static String getContent(String v) {
        return v;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The class is looked up once and cached; instances of subclasses also pass this check.
        if (!(accessPointClass == null ? (accessPointClass = classForName("com.syrorio.uddi.api.AccessPoint")) : accessPointClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        AccessPoint other = (AccessPoint) obj;
        if (_urlType == null) {
            if (other._urlType != null) return false;
        } else if (!_urlType.equals(other._urlType)) return false;
        // No null guard is needed because _value can never be null.
        if (!other._value.equals(this._value)) {
            return false;
        }
        return true;
    }

    /**
     * The hash uses only the text value. Objects that differ only in URLType share a hash, which
     * equals still allows.
     */
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Same as getValue; it is never null.
     */
    public String getContent() {
        return this.toString();
    }

    public void setContent(String v) {
        // Going through the constructor rejects null before anything is stored.
        this.setValue(new AccessPoint(v).getValue());
    }

    /**
     * Filled on first use without locking. Threads that race load the same Class.
     */
    static Class accessPointClass;

    static Class classForName(String name) {
        try {
            // Uses this class's loader. A missing class becomes NoClassDefFoundError, which is
            // unchecked, so equals declares no exception.
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
