package com.syrorio.jbroker.tools.xsd2java.ast;

import com.syrorio.jbroker.util.Formatter;

/**
 * A facet of a simple type restriction.
 */
public class ASTConstraint
{
    private String _name;
    private String _value;

    public ASTConstraint(String name, String value)
    {
        _name = name;
        _value = value;
    }

    /** The facet name, for example "maxLength". */
    public String getName()
    {
        return _name;
    }

    public String getValue()
    {
        return _value;
    }

    /**
     * Subclasses override exactly one of these four kinds; each is false here.
     */
    public boolean isNumeric()
    {
        return false;
    }

    public boolean isStringBased()
    {
        return false;
    }

    public boolean isBaseTypeBased()
    {
        return false;
    }

    public boolean isPattern()
    {
        return false;
    }

    /**
     * Writes the check of the variable var (of type contentJavaType) against this facet.
     */
    public void writeConstraintCode(String var, String contentJavaType, Formatter out)
    {
    }
}
