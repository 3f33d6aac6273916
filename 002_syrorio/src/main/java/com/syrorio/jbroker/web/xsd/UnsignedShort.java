package com.syrorio.jbroker.web.xsd;

/**
 * The XML Schema type unsignedShort (0 to 65535). getValue() gives the value as a short, as
 * its callers read it.
 */
public class UnsignedShort implements java.io.Serializable
{
    private int _value;

    public UnsignedShort(String value)
    {
        // Surrounding whitespace is trimmed before parsing. Non-numbers throw
        // NumberFormatException.
        this(Integer.parseInt(value.trim()));
    }

    public UnsignedShort(int value)
    {
        if (value < 0 || value > 65535)
            throw new IllegalArgumentException("value out of range for unsignedShort: " + value);
        _value = value;
    }

    public short getValue()
    {
        // Values above 32767 wrap negative. 40000 gives -25536 and 65535 gives -1.
        return (short) _value;
    }

    public boolean equals(Object o)
    {
        return (o instanceof UnsignedShort) && ((UnsignedShort) o)._value == _value;
    }

    public int hashCode()
    {
        // The hash is the value itself, 0 to 65535.
        return _value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }
}
