package com.syrorio.jbroker.web.xsd;

/**
 * The XML Schema type nonNegativeInteger.
 */
public class NonNegativeInteger implements java.io.Serializable
{
    private long _value;

    public NonNegativeInteger(String value)
    {
        // Surrounding whitespace is trimmed, so " 42 " gives 42. The range ends at Long.MAX_VALUE,
        // and non-numbers throw NumberFormatException.
        this(Long.parseLong(value.trim()));
    }

    public NonNegativeInteger(long value)
    {
        if (value < 0)
            throw new IllegalArgumentException("negative value for nonNegativeInteger: " + value);
        _value = value;
    }

    public long getValue()
    {
        return _value;
    }

    public boolean equals(Object o)
    {
        return (o instanceof NonNegativeInteger) && ((NonNegativeInteger) o)._value == _value;
    }

    public int hashCode()
    {
        // The high and low halves are folded together, the same hash as Long.
        return (int) (_value ^ (_value >>> 32));
    }

    public String toString()
    {
        return String.valueOf(_value);
    }
}
