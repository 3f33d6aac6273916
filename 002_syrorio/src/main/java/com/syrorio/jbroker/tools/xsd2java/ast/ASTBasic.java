package com.syrorio.jbroker.tools.xsd2java.ast;

import javax.xml.namespace.QName;

/**
 * A built-in schema type (or one mapped by an imported type mapping): its name is the Java type.
 */
public class ASTBasic extends ASTClass
{
    public ASTBasic(String javaType, QName xmlType)
    {
        // There is no package, so fullName() is javaType exactly as given.
        super(null, javaType, xmlType);
    }

    public boolean isBasic()
    {
        return true;
    }
}
