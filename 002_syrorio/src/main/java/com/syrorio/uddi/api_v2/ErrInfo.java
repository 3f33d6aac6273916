/*
 * Holds the text of an error-info element together with an optional errCode attribute, which
 * ErrInfoMarshaler writes and reads. The text can never be null, because both the constructor and
 * setValue reject it. That lets equals and hashCode use it directly, while errCode may stay null.
 */
package com.syrorio.uddi.api_v2;

public class ErrInfo implements java.io.Serializable {
    
    private String _value;
    private String _errCode;
    
    /**
     * Filled lazily by equals on first use, by looking this same class up by name.
     */
    static Class<?> errInfoClass;
    
    public ErrInfo(String value) {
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
     * Returns the text alone, without errCode. Because hashCode is built from it, two ErrInfos
     * that differ only in errCode get the same hash, which still agrees with equals.
     */
    public String toString() {
        return ErrInfo.getContent(_value);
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
        
        if (ErrInfo.errInfoClass == null) {
            ErrInfo.errInfoClass = ErrInfo.loadClass("com.syrorio.uddi.api_v2.ErrInfo");
        }
        
        // Accepts any ErrInfo or subclass instance; any other type is unequal.
        if (!ErrInfo.errInfoClass.isAssignableFrom(object.getClass())) {
            return false;
        }
        
        ErrInfo complexType = (ErrInfo)object;
        // A null errCode on both sides counts as a match; a null on only one side does not.
        if (this._errCode == null) {
            if (complexType._errCode != null) {
                return false;
            }
        } else if (!this._errCode.equals(complexType._errCode)) {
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
        // A null content fails in the temporary ErrInfo's constructor with
        // IllegalArgumentException, so the current value is left unchanged.
        setValue(new ErrInfo(content).getValue());
        
    }
    
    public String getErrCode() {
        return _errCode;
    } // getErrCode
    
    public void setErrCode(String errCode) {
        this._errCode = errCode;
    } // setErrCode
    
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
