package com.syrorio.jbroker.tools.xsd2java.ast;

import com.syrorio.jbroker.util.Formatter;

/**
 * A facet checked on the lexical form: length, minLength, maxLength, pattern, whiteSpace.
 */
public class ASTStringBasedConstraint extends ASTConstraint
{
    public ASTStringBasedConstraint(String name, String value)
    {
        super(name, value);
    }

    public boolean isStringBased()
    {
        return true;
    }

    public boolean isPattern()
    {
        return getName().equals("pattern");
    }

    public boolean isWhiteSpace()
    {
        return false;
    }

    /**
     * var is the String form; a length facet throws when the length is off.
     */
    public void writeConstraintCode(String var, String contentJavaType, Formatter out)
    {
        String op;
        if (getName().equals("length"))
            op = "!=";
        else if (getName().equals("minLength"))
            op = "<";
        else if (getName().equals("maxLength"))
            op = ">";
        else
            return;
        out.println("if (" + var + ".length() " + op + " " + getValue() +
                    ") throw new IllegalArgumentException(\"Invalid content as per " + getName() +
                    " constraint!\");");
    }
}
