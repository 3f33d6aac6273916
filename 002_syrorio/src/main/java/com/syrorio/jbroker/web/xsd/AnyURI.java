package com.syrorio.jbroker.web.xsd;

/**
 * The XML Schema type anyURI.
 */
public class AnyURI implements java.io.Serializable
{
    /**
     * The value is not checked against anyURI syntax. Null is allowed, toString then returns null,
     * and two null values are equal.
     */
    private String _value;

    public AnyURI(String value)
    {
        setValue(value);
    }

    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof AnyURI))
            return false;
        String v = ((AnyURI) o)._value;
        return _value == null ? v == null : _value.equals(v);
    }

    public int hashCode()
    {
        return _value == null ? 0 : _value.hashCode();
    }

    public String toString()
    {
        return _value;
    }
}
