package com.syrorio.jbroker.web.portable.annotation;

import java.util.HashMap;

/**
 * Settings of one parameter or result: its name on the wire and its mode.
 */
public class ParamInfo implements java.io.Serializable
{
    private final HashMap _props = new HashMap();

    public Object getProperty(String name)
    {
        // Returns null for a property that was never set. Names are case-sensitive.
        return _props.get(name);
    }

    public void setProperty(String name, Object value)
    {
        _props.put(name, value);
    }
}
