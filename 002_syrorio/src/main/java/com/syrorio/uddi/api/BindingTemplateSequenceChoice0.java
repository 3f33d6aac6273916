package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Tagged union: _choice says which getter is valid. It stays -1 until one of the setters is
 * called.
 */
public class BindingTemplateSequenceChoice0
    implements Serializable
{
    /**
     * -1 matches neither constant, so the marshaler's switch writes nothing for an instance that
     * was never set.
     */
    private int _choice	= -1;
    private Object _value;

    /**
     * getChoice returns these tags, and the marshaler switches on them. They must stay distinct
     * from each other and from -1.
     */
    public static final int accessPoint = 0;
    public static final int hostingRedirector = 1;

    public int getChoice()
    {
        return _choice;
    }

    /**
     * Only meaningful when getChoice() returns accessPoint.
     */
    public AccessPoint getAccessPoint()
    {
        return (AccessPoint) _value;
    }

    /**
     * Setting one alternative replaces the other and switches the tag.
     */
    public void setAccessPoint(AccessPoint param)
    {
        this._choice = accessPoint;
        this._value = param;
    }

    public HostingRedirector getHostingRedirector()
    {
        // The cast is unchecked against the tag. A non-null AccessPoint stored here throws
        // ClassCastException, while a null value casts to either type.
        return (HostingRedirector) _value;
    }

    public void setHostingRedirector(HostingRedirector param)
    {
        this._choice = hostingRedirector;
        this._value = param;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.BindingTemplateSequenceChoice0=");
        sb.append("{");
        sb.append(_value);
        return new String(sb);
    }

    /**
     * Only the stored values are compared; the tags are not. Two unset instances are equal.
     */
    public boolean equals(Object that)
    {
        if (!(that instanceof com.syrorio.uddi.api.BindingTemplateSequenceChoice0))
        {
            return false;
        }
        com.syrorio.uddi.api.BindingTemplateSequenceChoice0 other =
            (com.syrorio.uddi.api.BindingTemplateSequenceChoice0) that;
        if (_value == null)
        {
            return other._value == null;
        }
        // Compares with the stored object's own equals. An AccessPoint and a HostingRedirector are
        // equal only if that equals says so.
        return _value.equals(other._value);
    }

    /**
     * The hash comes from toString(), which shows only the value, so it agrees with equals.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
