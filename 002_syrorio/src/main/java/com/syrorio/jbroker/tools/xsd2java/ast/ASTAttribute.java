package com.syrorio.jbroker.tools.xsd2java.ast;

import javax.xml.namespace.QName;

/**
 * An attribute of a complex type.
 */
public class ASTAttribute extends ASTField
{
    public ASTAttribute(String name, QName xmlName, ASTClass type, String className)
    {
        // name is the Java property name; xmlName is the attribute's qualified name.
        super(name, xmlName, type, className);
    }
}
