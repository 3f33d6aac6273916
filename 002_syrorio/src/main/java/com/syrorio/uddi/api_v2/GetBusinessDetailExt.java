/*
 * Serializable request holder for an extended business-detail lookup, with the same shape as
 * GetBusinessDetail: an optional generic string and a BusinessKey array behind plain accessors.
 * Its toString, equals and hashCode work together, since hashCode hashes the toString text built
 * from the same two fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class GetBusinessDetailExt
    implements Serializable 
{


    public GetBusinessDetailExt() {
    }

    
    /**
     * Delegates to the setters; the array reference is stored directly, so later changes to the
     * caller's array show through.
     */
    public GetBusinessDetailExt(String generic, com.syrorio.uddi.api_v2.BusinessKey[] businessKey) {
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
        sb.append("com.syrorio.uddi.api_v2.GetBusinessDetailExt"+"={");
        sb.append("_generic"+"="+_generic);
        sb.append(",");
        // The array is printed in its default Object form, type plus identity hash, and its
        // contents are left out.
        sb.append("_businessKey"+"="+_businessKey);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object obj)
    {
        if(obj==null) {return false;}
        // Subclasses pass this check too, so equality is not limited to the exact class.
        if(!GetBusinessDetailExt.class.isAssignableFrom(obj.getClass())){return false;}
        
        GetBusinessDetailExt castObj = (GetBusinessDetailExt)obj;
        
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
        	// Object.equals on arrays compares references, so two instances with equal keys in
        	// separate arrays are not equal; both fields null compares as equal.
        	if(!_businessKey.equals(castObj._businessKey)) return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Instances that are equal share generic text and array object, giving matching toString
        // text and thus the same hash.
        return this.toString().hashCode();
    }

static Class getBusinessDetailExtClass;

/**
 * Resolves a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError with its
 * message.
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
