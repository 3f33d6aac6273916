package com.syrorio.jbroker.tools.xsd2java.ast;

/**
 * A facet that belongs to the base type and is checked as if it were the type's own.
 */
public class ASTBaseTypeConstraint extends ASTConstraint
{
    public ASTBaseTypeConstraint(String name, String value)
    {
        super(name, value);
    }

    /**
     * Marks this facet as inherited from the base type.
     */
    public boolean isBaseTypeBased()
    {
        return true;
    }
}
