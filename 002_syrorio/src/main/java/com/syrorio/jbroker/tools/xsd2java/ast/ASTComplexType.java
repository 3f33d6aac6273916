package com.syrorio.jbroker.tools.xsd2java.ast;

import java.util.ArrayList;
import javax.xml.namespace.QName;

/**
 * A complex type: attributes, a content model, or simple content.
 */
public class ASTComplexType extends ASTClass
{
    /**
     * Each list below is returned live, so callers fill it in place rather than through a setter.
     */
    private ArrayList _attributes = new ArrayList();
    /**
     * Starts as an empty non-choice model named "model", so getModel is never null unless
     * setModel(null) is called.
     */
    private ASTModel _model = new ASTModel("model", false);
    private ArrayList _methods = new ArrayList();
    /**
     * Set when the type allows attributes beyond those listed.
     */
    private boolean _anyAttributes;
    private boolean _mixed;
    private ASTSimpleType _simpleContent;

    public ASTComplexType(String pkg, String name, QName xmlType)
    {
        super(pkg, name, xmlType);
    }

    /** ASTField list. */
    public ArrayList getAttributes()
    {
        return _attributes;
    }

    public ASTModel getModel()
    {
        return _model;
    }

    public void setModel(ASTModel model)
    {
        _model = model;
    }

    /** Source of extra methods, copied into the bean as they are. */
    public ArrayList getMethods()
    {
        return _methods;
    }

    public boolean hasAnyAttributes()
    {
        return _anyAttributes;
    }

    public void setAnyAttributes(boolean any)
    {
        _anyAttributes = any;
    }

    public boolean isMixed()
    {
        return _mixed;
    }

    public void setMixed(boolean mixed)
    {
        _mixed = mixed;
    }

    /** The value of a simpleContent type (same name and package), or null. */
    public ASTSimpleType getSimpleContent()
    {
        return _simpleContent;
    }

    public void setSimpleContent(ASTSimpleType content)
    {
        _simpleContent = content;
    }
}
