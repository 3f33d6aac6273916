package com.syrorio.jbroker.web.xsd;

/**
 * The XML Schema type NMTOKEN.
 */
public class NMTOKEN implements java.io.Serializable
{
    /**
     * The value is not checked against NMTOKEN syntax and may be null. It can only be read back
     * through toString.
     */
    private String _value;

    public NMTOKEN(String value)
    {
        setValue(value);
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof NMTOKEN))
            return false;
        String v = ((NMTOKEN) o)._value;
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
