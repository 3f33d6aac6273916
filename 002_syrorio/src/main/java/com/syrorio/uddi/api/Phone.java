package com.syrorio.uddi.api;

/**
 * Wraps a non-null phone string with an optional useType; value and useType both take part in
 * equality.
 */
public class Phone implements java.io.Serializable {
    /**
     * Never null once constructed, because both the constructor and setValue reject null.
     */
    private java.lang.String _value;
    private java.lang.String _useType;
    
    public Phone(java.lang.String initialValue) {
        
        // Checked before setValue, so a null argument reports this construction message instead of
        // setValue's.
        if (initialValue==null) {
            throw new IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        
        // Goes through setValue so the null check applies here as well.
        setValue(initialValue);
    }
    
    public java.lang.String getValue() {
        return _value;
    }
    
    public void setValue(java.lang.String value) {
        
        if (value==null) {
            throw new IllegalArgumentException("Can not set null value for simple content!");
        }
        
        _value = value;
    }
    
    public java.lang.String toString() {
        return getContent(_value);
    }
    
    /**
     * Returns its argument unchanged, so toString yields the raw value.
     */
    protected static java.lang.String getContent(java.lang.String s) {
        return s;
    }
    
    public boolean equals(java.lang.Object obj) {
        
        if (obj == null)
            return false;
        
        // Subclasses of Phone also pass, so a subclass instance can be equal to a Phone.
        if (!(phoneClass == null ? phoneClass = loadClass("com.syrorio.uddi.api.Phone") : phoneClass).isAssignableFrom(obj.getClass())) {
            return false;
        }
        
        Phone other = (Phone) obj;
        
        if (_useType == null) {
            if (other._useType != null)
                return false;
        } else {
            // useType is compared exactly, so phones whose useType differs only in case are
            // unequal.
            if (!_useType.equals(other._useType))
                return false;
        }
        
        // _value is never null after construction, so no null guard is needed here.
        if (!other._value.equals(_value))
            return false;
        
        return true;
    }
    
    public int hashCode() {
        // Hashes only the value, so phones that differ only in useType collide but stay consistent
        // with equals.
        return toString().hashCode();
    }
    
    /**
     * Returns only the value. useType is not part of the content.
     */
    public java.lang.String getContent() {
        return toString();
    }
    
    /**
     * useType is left as it was.
     */
    public void setContent(java.lang.String toRead) {
        // The throwaway Phone makes a null toRead fail with the constructor's message.
        setValue(new Phone(toRead).getValue());
    }
    
    public java.lang.String getUseType() {
        return _useType;
    }
    
    /**
     * There is no check, so null clears useType, and equals treats null as a distinct value.
     */
    public void setUseType(java.lang.String useType) {
        this._useType = useType;
    }
    
    /**
     * Filled on first use in equals; racing threads only resolve the same Class twice.
     */
    static Class phoneClass;
    
    /**
     * ClassNotFoundException becomes an unchecked Error, so equals can call this inside a ternary.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
