/*
 * Holds a required text value with an optional lang attribute. The constructor and setValue both
 * reject null, so every instance has a non-null value. equals compares lang and value, while
 * toString, getContent and hashCode depend on the value alone.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/** 
 *  Class Description
 */
public class Description 
    implements Serializable
{
    private String _value;
    private String _lang;

    /** 
     *  Constructor Description
     */
    public Description(String value)
    {
        // There is no no-argument constructor, so every instance passes this check and _value
        // starts non-null.
        if (value == null) {
            throw new IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        setValue(value);
    }

    /** 
     *  Get accessor for simple content of type: java.lang.String
     */
    public String getValue()
    {
        return _value;
    }

    /** 
     *  Set accessor for simple content of type: java.lang.String
     */
    public void setValue(String value)
    {
        if (value == null) {
            throw new IllegalArgumentException("Can not set null value for simple content!");
        }
        _value = value;
    }

    /** 
     *  Method toString
     */
    public String toString()
    {
        // The value is returned as it is, e.g. "Sales" for new Description("Sales");
        // getContent(String) returns its argument unchanged.
        return getContent(_value);
    }

    /** 
     *  Method getContent
     */
    protected static String getContent(String value)
    {
        java.lang.String content = value;
        return content;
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
        if (!(descriptionClass == null ? (descriptionClass = com.syrorio.uddi.api.Description.loadClass("com.syrorio.uddi.api.Description")) : descriptionClass).isAssignableFrom(other.getClass()))
        {
            return false;
        }
        Description in = (Description) other;
        // A null lang matches only another null lang.
        if (this._lang == null)
        {
            if (in._lang != null)
            {
                return false;
            }
        }
        else if (!this._lang.equals(in._lang))
        {
            return false;
        }
        // in._value cannot be null, because the constructor and setValue both reject null.
        if (!in._value.equals(this._value))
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
        // The hash ignores lang: values "x" with lang "en" and "x" with lang null share a hash but
        // are unequal, which the hashCode contract allows.
        return this.toString().hashCode();
    }

    /** 
     *  Method getContent
     */
    public String getContent()
    {
        return this.toString();
    }

    /** 
     *  Method setContent
     */
    public void setContent(String content)
    {
        // A temporary Description runs the constructor's null check, so setContent(null) throws
        // before the current value changes.
        java.lang.String val = new com.syrorio.uddi.api.Description(content).getValue();
        this.setValue(val);
    }

    /** 
     *  Get accessor for XML Attribute: lang of type: java.lang.String
     */
    public String getLang()
    {
        return _lang;
    }

    /** 
     *  Set accessor for XML Attribute: lang of type: java.lang.String
     */
    public void setLang(String lang)
    {
        _lang = lang;
    }

    /** 
     *  Field Class descriptionClass
     */
    static java.lang.Class descriptionClass;

    /** 
     *  Method loadClass
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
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
