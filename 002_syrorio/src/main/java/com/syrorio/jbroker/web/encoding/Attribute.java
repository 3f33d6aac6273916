package com.syrorio.jbroker.web.encoding;

import javax.xml.namespace.QName;

/**
 * One attribute of an element's start tag.
 */
public class Attribute
{
    private QName _name;
    /**
     * The value is held as given, of any type, and is not checked.
     */
    private Object _value;

    public Attribute(QName name, Object value)
    {
        _name = name;
        _value = value;
    }

    public QName getName()
    {
        return _name;
    }

    public Object getValue()
    {
        return _value;
    }
}
