package com.syrorio.jbroker.tools.xsd2java.ast;

import java.util.ArrayList;

/**
 * A content model (sequence, all or choice) and its particles.
 */
public class ASTModel extends ASTField
{
    private boolean _choice;
    private ArrayList _children = new ArrayList();

    /**
     * A model has no XML name, type or Java class, so getXMLName, getType and getClassName return
     * null for it.
     */
    public ASTModel(String name, boolean choice)
    {
        super(name, null, null, null);
        _choice = choice;
    }

    public boolean isModel()
    {
        return true;
    }

    public boolean isChoice()
    {
        return _choice;
    }

    /** ASTField list. */
    public ArrayList getChildren()
    {
        return _children;
    }
}
