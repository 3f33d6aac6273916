/*
 * Serializable request holder for a business-detail lookup: an optional generic string plus an
 * array of BusinessKey values, each with a plain getter and setter. It also overrides toString,
 * equals and hashCode, and hashCode hashes the toString text, so all three depend on the same two
 * fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class GetBusinessDetail
    implements Serializable 
{


    public GetBusinessDetail() {
    }

    
    /**
     * Uses the setters, which keep the passed array reference itself rather than a copy.
     */
    public GetBusinessDetail(String generic, com.syrorio.uddi.api_v2.BusinessKey[] businessKey) {
        setGeneric(generic);
        setBusinessKey(businessKey);
    }

    
    public String getGeneric() {
    	return this._generic;
    }

    
    public void setGeneric(String generic) {
    	this._generic = generic;
    }
    
    private String _generic;
    
    
    public com.syrorio.uddi.api_v2.BusinessKey[] getBusinessKey() {
    	return this._businessKey;
    }

    
    public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey[] businessKey) {
    	this._businessKey = businessKey;
    }
    
    private com.syrorio.uddi.api_v2.BusinessKey[] _businessKey;
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api_v2.GetBusinessDetail"+"={");
        sb.append("_generic"+"="+_generic);
        sb.append(",");
        // The array appears in its default Object form, type and identity hash, so its elements
        // are not listed.
        sb.append("_businessKey"+"="+_businessKey);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object obj)
    {
        if(obj==null) {return false;}
        // Subclass instances also pass this check and can compare equal to a plain
        // GetBusinessDetail.
        if(!GetBusinessDetail.class.isAssignableFrom(obj.getClass())){return false;}
        
        GetBusinessDetail castObj = (GetBusinessDetail)obj;
        
        // Compare this._generic to castObj._generic
        if(_generic==null)
        {
        	if(castObj._generic != null) return false;
        }
        else
        {
        	if(!_generic.equals(castObj._generic)) return false;
        }
        
        // Compare this._businessKey to castObj._businessKey
        if(_businessKey==null)
        {
        	if(castObj._businessKey != null) return false;
        }
        else
        {
        	// Arrays are compared with Object.equals, meaning reference identity: instances match
        	// only if they share one array object or both hold null.
        	if(!_businessKey.equals(castObj._businessKey)) return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Equal instances carry the same generic text and the same array object, so their toString
        // output and hash codes are identical.
        return this.toString().hashCode();
    }

static Class getBusinessDetailClass;

/**
 * Looks a class up by name, converting ClassNotFoundException into the unchecked
 * NoClassDefFoundError with the same message.
 */
static Class loadClass(String className)
{
	Class clazz = null;
	try
	{
		clazz = Class.forName(className);
	}
	catch(ClassNotFoundException cne)
	{
		throw new NoClassDefFoundError(cne.getMessage());
	}
	return clazz;
}


}
