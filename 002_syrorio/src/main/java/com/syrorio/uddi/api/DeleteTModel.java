package com.syrorio.uddi.api;

import java.io.Serializable;

/** 
 *  Class DeleteTModel
 */
public class DeleteTModel 
    implements Serializable
{
    private String _generic;
    private String _authInfo;
    private String[] _tModelKey;

    /** 
     *  Constructor DeleteTModel
     */
    public DeleteTModel()
    {
    }

    /** 
     *  Constructor DeleteTModel
     */
    public DeleteTModel(String generic, String authInfo, String[] tModelKey)
    {
        // Each argument goes through its setter, so any check later added to a setter also applies
        // here.
        setGeneric(generic);
        setAuthInfo(authInfo);
        setTModelKey(tModelKey);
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
     *  Get accessor for XML Element: tModelKey of type: java.lang.String
     */
    public String[] getTModelKey()
    {
        return _tModelKey;
    }

    /** 
     *  Set accessor for XML Element: tModelKey of type: java.lang.String
     */
    public void setTModelKey(String[] tModelKey)
    {
        // The array is stored as passed, so later changes to the caller's array show through this
        // object.
        _tModelKey = tModelKey;
    }

    /** 
     *  Method toString
     */
    public String toString()
    {
        // The text has the form
        // com.syrorio.uddi.api.DeleteTModel={_generic=...,_authInfo=...,_tModelKey=...}, and hashCode
        // depends on it.
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        buffer.append("com.syrorio.uddi.api.DeleteTModel={");
        buffer.append("_generic=" + _generic);
        buffer.append(",");
        buffer.append("_authInfo=" + _authInfo);
        buffer.append(",");
        buffer.append("_tModelKey=" + _tModelKey);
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
        // DeleteTModel also pass this test.
        if (!(deleteTModelClass == null ? (deleteTModelClass = com.syrorio.uddi.api.DeleteTModel.loadClass("com.syrorio.uddi.api.DeleteTModel")) : deleteTModelClass).isAssignableFrom(other.getClass()))
        {
            return false;
        }
        DeleteTModel in = (DeleteTModel) other;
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
        if (this._tModelKey == null)
        {
            if (in._tModelKey != null)
            {
                return false;
            }
        }
        else if (!this._tModelKey.equals(in._tModelKey))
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
     *  Field Class deleteTModelClass
     */
    static java.lang.Class deleteTModelClass;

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
