/*
 * Holds one address line as non-null text content, with optional keyName and keyValue strings. The
 * constructor and setValue both reject null text. equals compares all three fields, but hashCode
 * and toString use only the text.
 */
package com.syrorio.uddi.api_v2;

public class AddressLine implements java.io.Serializable {

    private String _value;
    private String _keyName;
    private String _keyValue;

    public AddressLine(String _value) {
        if (_value == null) {
            throw new IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        // Goes through setValue, so the null check runs a second time on the same value.
        this.setValue(_value);
    }

    /** 
    * keyName
    */
    public String getKeyName() {
        return _keyName;
    }

    /** 
    * keyName
    */
    public void setKeyName(String _keyName) {
        this._keyName = _keyName;
    }

    /** 
    * keyValue
    */
    public String getKeyValue() {
        return _keyValue;
    }

    /** 
    * keyValue
    */
    public void setKeyValue(String _keyValue) {
        this._keyValue = _keyValue;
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
        // Keeps the value non-null, so equals and hashCode can call methods on it without a check.
        if (_value == null) {
            throw new IllegalArgumentException("Can not set null value for simple content!");
        }
        this._value = _value;
    }

    public String toString() {
        return getContent(_value);
    }

    protected static String getContent(String v) {
        return v;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(addressLineClass == null ? (addressLineClass = classForName("com.syrorio.uddi.api_v2.AddressLine")) : addressLineClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        AddressLine other = (AddressLine) obj;
        if (_keyName == null) {
            if (other._keyName != null) return false;
        } else if (!_keyName.equals(other._keyName)) return false;
        if (_keyValue == null) {
            if (other._keyValue != null) return false;
        } else if (!_keyValue.equals(other._keyValue)) return false;
        // other._value is never null, because every instance sets it through the null-checking
        // path.
        if (!other._value.equals(this._value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the text only, so lines that differ only in keyName or keyValue collide; this
        // still agrees with equals, which requires the same text.
        return toString().hashCode();
    }

    public String getContent() {
        return this.toString();
    }

    public void setContent(String v) {
        // Passing null throws from the constructor, and the existing value is kept.
        this.setValue(new AddressLine(v).getValue());
    }

    static Class addressLineClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
