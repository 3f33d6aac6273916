package com.syrorio.jbroker.tools.xsd2java.ast;

/**
 * A bound: minInclusive, maxInclusive, minExclusive or maxExclusive. The value is a Java literal
 * of the content type.
 */
public class ASTNumericConstraint extends ASTConstraint
{
    public ASTNumericConstraint(String name, String value)
    {
        super(name, value);
    }

    public boolean isNumeric()
    {
        return true;
    }

    /** The operator for which "val OP bound" is a violation. */
    public String getComparisonOperator()
    {
        String name = getName();
        if (name.equals("minInclusive"))
            return "<";
        if (name.equals("maxInclusive"))
            return ">";
        if (name.equals("minExclusive"))
            return "<=";
        if (name.equals("maxExclusive"))
            return ">=";
        return name;
    }
}
