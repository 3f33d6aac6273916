package com.syrorio.uddi.api;

import java.io.Serializable;

/** 
 *  Class DeleteBusiness
 */
public class DeleteBusiness 
    implements Serializable
{
    private String _generic;
    private String _authInfo;
    private String[] _businessKey;

    /** 
     *  Constructor DeleteBusiness
     */
    public DeleteBusiness()
    {
    }

    /** 
     *  Constructor DeleteBusiness
     */
    public DeleteBusiness(String generic, String authInfo, String[] businessKey)
    {
        // Each argument goes through its setter, so any check later added to a setter also applies
        // here.
        setGeneric(generic);
        setAuthInfo(authInfo);
        setBusinessKey(businessKey);
    }

    /** 
     *  Get accessor for XML Attribute: generic of type: java.lang.String
     */
    public String getGeneric()
    {
        // The generic value is carried as an XML attribute, not as a child element.
        return _generic;
    }

    /** 
     *  Set accessor for XML Attribute: generic of type: java.lang.String
     */
    public void setGeneric(String generic)
    {
        _generic = generic;
    }

    /** 
     *  Get accessor for XML Element: authInfo of type: java.lang.String
     */
    public String getAuthInfo()
    {
        return _authInfo;
    }

    /** 
     *  Set accessor for XML Element: authInfo of type: java.lang.String
     */
    public void setAuthInfo(String authInfo)
    {
        _authInfo = authInfo;
    }

    /** 
     *  Get accessor for XML Element: businessKey of type: java.lang.String
     */
    public String[] getBusinessKey()
    {
        return _businessKey;
    }

    /** 
     *  Set accessor for XML Element: businessKey of type: java.lang.String
     */
    public void setBusinessKey(String[] businessKey)
    {
        // The array is stored as passed, so later changes to the caller's array show through this
        // object.
        _businessKey = businessKey;
    }

    /** 
     *  Method toString
     */
    public String toString()
    {
        // The text has the form
        // com.syrorio.uddi.api.DeleteBusiness={_generic=...,_authInfo=...,_businessKey=...}, and
        // hashCode depends on it.
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        buffer.append("com.syrorio.uddi.api.DeleteBusiness={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_authInfo=" + _authInfo);
        buffer.append(",");
        buffer.append("_businessKey=" + _businessKey);
        buffer.append("}");
        return buffer.toString();
    }

    /** 
     *  Method equals
     */
    public boolean equals(java.lang.Object other)
    {
        if (other == null)
        {
            return false;
        }
        // The class is looked up once by name and cached in a static field. Subclass instances of
        // DeleteBusiness also pass this test.
        if (!(deleteBusinessClass == null ? (deleteBusinessClass = com.syrorio.uddi.api.DeleteBusiness.loadClass("com.syrorio.uddi.api.DeleteBusiness")) : deleteBusinessClass).isAssignableFrom(other.getClass()))
        {
            return false;
        }
        DeleteBusiness in = (DeleteBusiness) other;
        // Two null fields count as equal. A null on only one side makes the objects unequal.
        if (this._generic == null)
        {
            if (in._generic != null)
            {
                return false;
            }
        }
        else if (!this._generic.equals(in._generic))
        {
            return false;
        }
        if (this._authInfo == null)
        {
            if (in._authInfo != null)
            {
                return false;
            }
        }
        else if (!this._authInfo.equals(in._authInfo))
        {
            return false;
        }
        if (this._businessKey == null)
        {
            if (in._businessKey != null)
            {
                return false;
            }
        }
        else if (!this._businessKey.equals(in._businessKey))
        {
            return false;
        }
        return true;
    }

    /** 
     *  Method hashCode
     */
    public int hashCode()
    {
        // The hash comes from the toString text, so it changes whenever any field that toString
        // prints changes.
        return this.toString().hashCode();
    }

    /** 
     *  Field Class deleteBusinessClass
     */
    static java.lang.Class deleteBusinessClass;

    /** 
     *  Method loadClass
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        // A missing class is rethrown as an Error, so callers never have to handle a checked
        // exception.
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
