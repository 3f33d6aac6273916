package com.syrorio.jbroker.web.portable.annotation;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Per-method settings of a port interface (SOAPAction, parameter names and modes).
 */
public class ClassInfo implements java.io.Serializable
{
    private final Class _class;
    // keyed by method name and parameter types, since Method is not serializable
    private final HashMap _methods = new HashMap();

    public ClassInfo(Class cls)
    {
        _class = cls;
        // Every public method, inherited ones included, gets its own MethodInfo. Overloads are
        // kept apart because the key holds the parameter types.
        Method[] methods = cls.getMethods();
        for (int i = 0; i < methods.length; i++)
            _methods.put(key(methods[i]), new MethodInfo(methods[i]));
    }

    /**
     * The public methods of the class, as java.lang.reflect.Method.
     */
    public Iterator getMethods()
    {
        return Arrays.asList(_class.getMethods()).iterator();
    }

    public MethodInfo getMethodInfo(Method method)
    {
        // Returns null for a method whose name and parameter types match no public method of the
        // class.
        return (MethodInfo) _methods.get(key(method));
    }

    /**
     * The key is the name followed by each parameter type's name, comma-separated. For example,
     * foo(int, String) gives "foo,int,java.lang.String".
     */
    private static String key(Method m)
    {
        StringBuffer sb = new StringBuffer(m.getName());
        Class[] pts = m.getParameterTypes();
        for (int i = 0; i < pts.length; i++)
            sb.append(',').append(pts[i].getName());
        return sb.toString();
    }
}
