package com.syrorio.jbroker.tools.xsd2java.ast;

import javax.xml.namespace.QName;

/**
 * An element of a content model; xs:any is an element without a name.
 */
public class ASTElement extends ASTField
{
    /**
     * Set for a wildcard particle, which has no name of its own.
     */
    private boolean _any;

    /**
     * For an array element, className carries the "[]" and type is the item's type.
     */
    public ASTElement(String name, QName xmlName, ASTClass type, String className)
    {
        super(name, xmlName, type, className);
    }

    public boolean isAny()
    {
        return _any;
    }

    public void setAny(boolean any)
    {
        _any = any;
    }
}
