/*
 * Holds the text of an email element together with an optional useType attribute, which
 * EmailMarshaler writes and reads. The text can never be null, because both the constructor and
 * setValue reject it. That lets equals and hashCode use it directly, while useType may stay null.
 */
package com.syrorio.uddi.api_v2;

public class Email implements java.io.Serializable {
    
    private String _value;
    private String _useType;
    
    /**
     * Filled lazily by equals on first use, by looking this same class up by name.
     */
    static Class<?> emailClass;
    
    public Email(String value) {
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Can not instantiate simple type with null value!");
        } else {
            setValue(value);
        }
    }
    
    public String getValue() {
        return _value;
    } // getValue
    
    public void setValue(String value) {
        if (value != null) {
            _value = value;
        } else {
            throw new java.lang.IllegalArgumentException("Can not set null value for simple content!");
        }
    } // setValue
    
    /**
     * Returns the text alone, without useType. Because hashCode is built from it, two Emails that
     * differ only in useType get the same hash, which still agrees with equals.
     */
    public String toString() {
        return Email.getContent(_value);
    } // toString
    
    /**
     * Returns the given XML content unchanged.
     * @param input
     * @return content
     */
    protected static String getContent(String input) {
        return input;
    }
    
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        
        if (Email.emailClass == null) {
            Email.emailClass = Email.loadClass("com.syrorio.uddi.api_v2.Email");
        }
        
        // Accepts any Email or subclass instance; any other type is unequal.
        if (!Email.emailClass.isAssignableFrom(object.getClass())) {
            return false;
        }
        
        Email complexType = (Email)object;
        // A null useType on both sides counts as a match; a null on only one side does not.
        if (this._useType == null) {
            if (complexType._useType != null) {
                return false;
            }
        } else if (!this._useType.equals(complexType._useType)) {
            return false;
        }

        if (!complexType._value.equals(this._value)) {
            return false;
        }
        
        return true;
    } // equals
    
    public int hashCode() {
        return toString().hashCode();
    } // hashCode
    
    public String getContent() {
        return toString();
    }
    
    public void setContent(String content) {
        // A null content fails in the temporary Email's constructor with IllegalArgumentException,
        // so the current value is left unchanged.
        setValue(new Email(content).getValue());
        
    }
    
    public String getUseType() {
        return _useType;
    } // getUseType
    
    public void setUseType(String useType) {
        this._useType = useType;
    } // setUseType
    
    /**
     * Reports a missing class as NoClassDefFoundError, carrying the message of the
     * ClassNotFoundException.
     */
    static Class<?> loadClass(final String clsName) {
        Class<?> tmpClass = null;
        try {
            tmpClass = Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return tmpClass;
    } // loadClass
    
} // end class
