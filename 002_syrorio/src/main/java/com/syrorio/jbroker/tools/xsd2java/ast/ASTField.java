package com.syrorio.jbroker.tools.xsd2java.ast;

import javax.xml.namespace.QName;

/**
 * A property of a bean: an element, attribute or enumeration value.
 */
public class ASTField
{
    private String _name;
    private QName _xmlName;
    private String _className;
    private ASTClass _type;
    /**
     * Null when the property has no fixed value.
     */
    private Object _fixed;
    private boolean _array;
    private boolean _required;
    private boolean _nillable;

    public ASTField(String name, QName xmlName, ASTClass type, String className)
    {
        _name = name;
        _xmlName = xmlName;
        _type = type;
        _className = className;
    }

    /** The Java field name. */
    public String getName()
    {
        return _name;
    }

    public QName getXMLName()
    {
        return _xmlName;
    }

    /** The Java type of the property ("[]" included for an array element). */
    public String getClassName()
    {
        return _className;
    }

    /** The schema type of the value (of one item, for an array). */
    public ASTClass getType()
    {
        return _type;
    }

    public Object getFixed()
    {
        return _fixed;
    }

    public void setFixed(Object fixed)
    {
        _fixed = fixed;
    }

    /**
     * True only for ASTModel, which marks a nested group among a model's children.
     */
    public boolean isModel()
    {
        return false;
    }

    public boolean isArray()
    {
        return _array;
    }

    public void setArray(boolean array)
    {
        _array = array;
    }

    /** minOccurs above 0 (use="required" for an attribute). */
    public boolean isRequired()
    {
        return _required;
    }

    public void setRequired(boolean required)
    {
        _required = required;
    }

    public boolean isNillable()
    {
        return _nillable;
    }

    public void setNillable(boolean nillable)
    {
        _nillable = nillable;
    }
}
