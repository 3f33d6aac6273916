package com.syrorio.jbroker.tools.xsd2java.ast;

import java.util.ArrayList;
import javax.xml.namespace.QName;

/**
 * A simple type: a restriction (with facets or enumeration values) or a list.
 */
public class ASTSimpleType extends ASTClass
{
    private String _contentType;
    private ArrayList _enums;
    private ArrayList _constraints = new ArrayList();
    private String _listItemType;

    public ASTSimpleType(String pkg, String name, QName xmlType)
    {
        super(pkg, name, xmlType);
    }

    /** The Java type of the value. */
    public String getSimpleContentType()
    {
        return _contentType;
    }

    public void setSimpleContentType(String type)
    {
        _contentType = type;
    }

    public String getSuperClass()
    {
        return getBaseClass().fullName();
    }

    /** ASTField list of the enumeration values; null when the type is no enumeration. */
    public ArrayList getEnums()
    {
        return _enums;
    }

    public void setEnums(ArrayList enums)
    {
        _enums = enums;
    }

    public boolean isEnum()
    {
        return _enums != null;
    }

    /**
     * Never true here; getUnionMemberTypes always answers two empty arrays to match.
     */
    public boolean isUnion()
    {
        return false;
    }

    /**
     * Holds two arrays, both always empty.
     */
    public Object[][] getUnionMemberTypes()
    {
        return new Object[][] { new Object[0], new Object[0] };
    }

    public boolean isList()
    {
        return _listItemType != null;
    }

    public String getListItemType()
    {
        return _listItemType;
    }

    public void setListItemType(String type)
    {
        _listItemType = type;
    }

    public ArrayList getConstraints()
    {
        return _constraints;
    }

    public int getConstraintPosition(String facet)
    {
        for (int i = 0; i < _constraints.size(); i++)
            if (((ASTConstraint) _constraints.get(i)).getName().equals(facet))
                return i;
        return -1;
    }

    public ArrayList getStringConstraints()
    {
        ArrayList list = new ArrayList();
        for (int i = 0; i < _constraints.size(); i++)
            if (((ASTConstraint) _constraints.get(i)).isStringBased())
                list.add(_constraints.get(i));
        return list;
    }

    /**
     * The facets checked by validate(content type); for String content that method is
     * validate(String), so the string facets are among them.
     */
    public ArrayList getNonStringConstraints()
    {
        ArrayList list = new ArrayList();
        boolean string = "java.lang.String".equals(_contentType);
        for (int i = 0; i < _constraints.size(); i++)
        {
            ASTConstraint c = (ASTConstraint) _constraints.get(i);
            if (string || !c.isStringBased())
                list.add(c);
        }
        return list;
    }

    public ArrayList getBaseTypeConstraints()
    {
        return new ArrayList();
    }
}
