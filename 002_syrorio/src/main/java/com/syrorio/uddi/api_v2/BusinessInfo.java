/*
 * Holds four values, a BusinessKey, arrays of Name and Description, and a ServiceInfos, as a
 * Serializable bean with one getter and setter per field. The four-argument constructor fills the
 * fields through those setters. equals compares field by field with null equal only to null, and
 * hashCode is taken from the toString text.
 */
package com.syrorio.uddi.api_v2;

public  class BusinessInfo
   implements java.io.Serializable {
    private BusinessKey _businessKey;
    
    
    private Name[] _name;
    
    
    private Description[] _description;
    
    
    private ServiceInfos _serviceInfos;
    
    public BusinessInfo() {
        // default constructor
    }
    
    public BusinessInfo(BusinessKey businessKey, Name[] name, Description[] description, ServiceInfos serviceInfos) {
        setBusinessKey(businessKey);
        setName(name);
        setDescription(description);
        setServiceInfos(serviceInfos);
    }
    
    public BusinessKey getBusinessKey() {
        return _businessKey;
    }
    
    public void setBusinessKey(BusinessKey businessKey) {
        this._businessKey = businessKey;
    }
    
    public Name[] getName() {
        return _name;
    }
    
    public void setName(Name[] name) {
        this._name = name;
    }
    
    public Description[] getDescription() {
        return _description;
    }
    
    public void setDescription(Description[] description) {
        this._description = description;
    }
    
    public ServiceInfos getServiceInfos() {
        return _serviceInfos;
    }
    
    public void setServiceInfos(ServiceInfos serviceInfos) {
        this._serviceInfos = serviceInfos;
    }
    
    /**
     * Builds text such as
     * com.syrorio.uddi.api_v2.BusinessInfo={_businessKey=...,_name=...,_description=...,_serviceInfos=...},
     * rendering each field through string concatenation, so a null field prints as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("com.syrorio.uddi.api_v2.BusinessInfo={");
        sb.append("_businessKey=" + _businessKey);
        sb.append(",");
        sb.append("_name=" + _name);
        sb.append(",");
        sb.append("_description=" + _description);
        sb.append(",");
        sb.append("_serviceInfos=" + _serviceInfos);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // The class is resolved lazily through businessInfoClass, and isAssignableFrom lets a
        // subclass instance pass this check.
        if (businessInfoClass().isAssignableFrom(obj.getClass()) == false) return false; 
        BusinessInfo other = (BusinessInfo) obj;
        // The same rule holds for each of the four fields: both null counts as a match, one null
        // fails, and otherwise the field's own equals decides.
        if (_businessKey == null) {
            if (other._businessKey != null) return false;
        } else {
            if (_businessKey.equals(other._businessKey) == false) return false;
        }
        if (_name == null) {
            if (other._name != null) return false;
        } else {
            if (_name.equals(other._name) == false) return false;
        }
        if (_description == null) {
            if (other._description != null) return false;
        } else {
            if (_description.equals(other._description) == false) return false;
        }
        if (_serviceInfos == null) {
            if (other._serviceInfos != null) return false;
        } else {
            if (_serviceInfos.equals(other._serviceInfos) == false) return false;
        }
        return true;
    }
    
    static Class businessInfoClass;
    static Class businessInfoClass() {
        return businessInfoClass == null ? (businessInfoClass = loadClass("com.syrorio.uddi.api_v2.BusinessInfo")) : businessInfoClass;
    }
    
    public int hashCode() {
        // Derived from toString, so two objects with the same toString text share a hash code.
        return toString().hashCode();
    }
    
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so businessInfoClass does not have to
     * declare a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
