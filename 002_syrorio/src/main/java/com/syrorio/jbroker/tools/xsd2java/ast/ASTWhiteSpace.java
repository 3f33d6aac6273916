package com.syrorio.jbroker.tools.xsd2java.ast;

import com.syrorio.jbroker.util.Formatter;

/**
 * The whiteSpace facet: replace or collapse rewrite the value before it is stored.
 */
public class ASTWhiteSpace extends ASTStringBasedConstraint
{
    public ASTWhiteSpace(String value)
    {
        super("whiteSpace", value);
    }

    public boolean isWhiteSpace()
    {
        return true;
    }

    public void writeConstraintCode(String var, String contentJavaType, Formatter out)
    {
        if (getValue().equals("preserve"))
            return;
        out.println(var + " = " + var + ".replace('\\t', ' ').replace('\\n', ' ').replace('\\r', ' ');");
        if (getValue().equals("collapse"))
            out.println(var + " = " + var + ".trim().replaceAll(\"  +\", \" \");");
    }
}
