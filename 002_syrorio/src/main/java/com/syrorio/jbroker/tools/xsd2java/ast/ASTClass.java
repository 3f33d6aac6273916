package com.syrorio.jbroker.tools.xsd2java.ast;

import javax.xml.namespace.QName;

/**
 * A Java class for a schema type: its package, simple name, base class and XML type name.
 */
public class ASTClass
{
    private String _package;
    private String _name;
    private QName _xmlType;
    private ASTClass _baseClass;
    private boolean _exception;
    private String _exceptionName;

    public ASTClass(String pkg, String name, QName xmlType)
    {
        _package = pkg;
        _name = name;
        _xmlType = xmlType;
    }

    public String getPackage()
    {
        return _package;
    }

    public String getName()
    {
        return _name;
    }

    public String fullName()
    {
        // A null or empty package gives the bare name. Example: "a.b" and "X" give "a.b.X".
        if (_package == null || _package.length() == 0)
            return _name;
        return _package + "." + _name;
    }

    public QName getXMLType()
    {
        return _xmlType;
    }

    /** A built-in schema type, written by no bean of its own. */
    public boolean isBasic()
    {
        return false;
    }

    public ASTClass getBaseClass()
    {
        // Null when no base has been set. getAllChildren stops at any base that is not a complex
        // type.
        return _baseClass;
    }

    public void setBaseClass(ASTClass base)
    {
        _baseClass = base;
    }

    public boolean isException()
    {
        return _exception;
    }

    public void setException(boolean exception)
    {
        _exception = exception;
    }

    /** Simple name of the exception class made from this type ("X_Type" gives "X_Exception"). */
    public String getExceptionName()
    {
        // Null until setExceptionName is called.
        return _exceptionName;
    }

    public void setExceptionName(String name)
    {
        _exceptionName = name;
    }

    public String toString()
    {
        return fullName();
    }
}
