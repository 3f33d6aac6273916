package com.syrorio.uddi.api;

import java.io.Serializable;

/** 
 *  Class DeleteService
 */
public class DeleteService 
    implements Serializable
{
    private String _generic;
    private String _authInfo;
    private String[] _serviceKey;

    /** 
     *  Constructor DeleteService
     */
    public DeleteService()
    {
    }

    /** 
     *  Constructor DeleteService
     */
    public DeleteService(String generic, String authInfo, String[] serviceKey)
    {
        // Each argument goes through its setter, so any check later added to a setter also applies
        // here.
        setGeneric(generic);
        setAuthInfo(authInfo);
        setServiceKey(serviceKey);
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
     *  Get accessor for XML Element: serviceKey of type: java.lang.String
     */
    public String[] getServiceKey()
    {
        return _serviceKey;
    }

    /** 
     *  Set accessor for XML Element: serviceKey of type: java.lang.String
     */
    public void setServiceKey(String[] serviceKey)
    {
        // The array is stored as passed, so later changes to the caller's array show through this
        // object.
        _serviceKey = serviceKey;
    }

    /** 
     *  Method toString
     */
    public String toString()
    {
        // The text has the form
        // com.syrorio.uddi.api.DeleteService={_generic=...,_authInfo=...,_serviceKey=...}, and
        // hashCode depends on it.
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        buffer.append("com.syrorio.uddi.api.DeleteService={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_authInfo=" + _authInfo);
        buffer.append(",");
        buffer.append("_serviceKey=" + _serviceKey);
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
        // DeleteService also pass this test.
        if (!(deleteServiceClass == null ? (deleteServiceClass = com.syrorio.uddi.api.DeleteService.loadClass("com.syrorio.uddi.api.DeleteService")) : deleteServiceClass).isAssignableFrom(other.getClass()))
        {
            return false;
        }
        DeleteService in = (DeleteService) other;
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
        if (this._serviceKey == null)
        {
            if (in._serviceKey != null)
            {
                return false;
            }
        }
        else if (!this._serviceKey.equals(in._serviceKey))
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
     *  Field Class deleteServiceClass
     */
    static java.lang.Class deleteServiceClass;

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
