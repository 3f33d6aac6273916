package com.syrorio.jbroker.web.portable.annotation;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Settings of one method (its SOAPAction) and of its parameters and result.
 */
public class MethodInfo implements java.io.Serializable
{
    private final HashMap _props = new HashMap();
    private final ParamInfo _result;
    private final ParamInfo[] _params;

    MethodInfo(Method method)
    {
        // There is no ParamInfo for a void result, so getReturnTypeInfo returns null for such a
        // method.
        _result = method.getReturnType() == Void.TYPE ? null : new ParamInfo();
        _params = new ParamInfo[method.getParameterTypes().length];
        for (int i = 0; i < _params.length; i++)
            _params[i] = new ParamInfo();
    }

    /**
     * Returns null for a property that was never set.
     */
    public Object getProperty(String name)
    {
        return _props.get(name);
    }

    public void setProperty(String name, Object value)
    {
        _props.put(name, value);
    }

    /**
     * null for a void method.
     */
    public ParamInfo getReturnTypeInfo()
    {
        return _result;
    }

    public int getParameterCount()
    {
        return _params.length;
    }

    public ParamInfo getParameterTypeInfo(int index)
    {
        // The index runs from 0 to getParameterCount() - 1. Any other index throws
        // ArrayIndexOutOfBoundsException.
        return _params[index];
    }
}
