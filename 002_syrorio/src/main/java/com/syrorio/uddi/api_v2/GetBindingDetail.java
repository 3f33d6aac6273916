/*
 * Serializable request holder for a binding-detail lookup: an optional generic string plus an
 * array of BindingKey values, each with a plain getter and setter. It also overrides toString,
 * equals and hashCode, and because hashCode is taken from the toString text, all three depend on
 * the same two fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class GetBindingDetail
    implements Serializable 
{


    public GetBindingDetail() {
    }

    
    /**
     * Goes through the setters, which store the given array reference directly rather than a copy.
     */
    public GetBindingDetail(String generic, com.syrorio.uddi.api_v2.BindingKey[] bindingKey) {
        setGeneric(generic);
        setBindingKey(bindingKey);
    }

    
    public String getGeneric() {
    	return this._generic;
    }

    
    public void setGeneric(String generic) {
    	this._generic = generic;
    }
    
    private String _generic;
    
    
    public com.syrorio.uddi.api_v2.BindingKey[] getBindingKey() {
    	return this._bindingKey;
    }

    
    public void setBindingKey(com.syrorio.uddi.api_v2.BindingKey[] bindingKey) {
    	this._bindingKey = bindingKey;
    }
    
    private com.syrorio.uddi.api_v2.BindingKey[] _bindingKey;
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api_v2.GetBindingDetail"+"={");
        sb.append("_generic"+"="+_generic);
        sb.append(",");
        // The array is appended in its default Object form, type plus identity hash, so element
        // values do not appear in the text.
        sb.append("_bindingKey"+"="+_bindingKey);
        sb.append("}");
        return sb.toString();
    }
    
    public boolean equals(Object obj)
    {
        if(obj==null) {return false;}
        // Instances of subclasses also pass this check, so a subclass object can compare equal to
        // a base instance.
        if(!GetBindingDetail.class.isAssignableFrom(obj.getClass())){return false;}
        
        GetBindingDetail castObj = (GetBindingDetail)obj;
        
        // Compare this._generic to castObj._generic
        if(_generic==null)
        {
        	if(castObj._generic != null) return false;
        }
        else
        {
        	if(!_generic.equals(castObj._generic)) return false;
        }
        
        // Compare this._bindingKey to castObj._bindingKey
        if(_bindingKey==null)
        {
        	if(castObj._bindingKey != null) return false;
        }
        else
        {
        	// Arrays use Object.equals here, which is reference identity: two instances match only
        	// when they hold the same array object, or both hold null.
        	if(!_bindingKey.equals(castObj._bindingKey)) return false;
        }
        
        return true;
    }
    
    public int hashCode()
    {
        // Objects that are equal share the same generic text and the same array object, so their
        // toString output, and therefore their hash, is identical.
        return this.toString().hashCode();
    }

static Class getBindingDetailClass;

/**
 * Resolves a class by name and turns ClassNotFoundException into the unchecked
 * NoClassDefFoundError, keeping the message.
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
