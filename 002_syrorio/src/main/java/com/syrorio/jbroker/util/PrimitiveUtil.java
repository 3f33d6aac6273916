package com.syrorio.jbroker.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The Java primitive types and their wrapper classes.
 */
public class PrimitiveUtil
{
    /** Primitive type name to the name of its wrapper class ("int" to "java.lang.Integer"). */
    public static final Map primitiveWrappers = new HashMap();

    /**
     * The eight keys are the only names isPrimitive accepts, so "void" is not a primitive here.
     */
    static
    {
        primitiveWrappers.put("boolean", "java.lang.Boolean");
        primitiveWrappers.put("byte", "java.lang.Byte");
        primitiveWrappers.put("char", "java.lang.Character");
        primitiveWrappers.put("short", "java.lang.Short");
        primitiveWrappers.put("int", "java.lang.Integer");
        primitiveWrappers.put("long", "java.lang.Long");
        primitiveWrappers.put("float", "java.lang.Float");
        primitiveWrappers.put("double", "java.lang.Double");
    }

    /**
     * The same eight types as the map keys; keep the two lists in step, or isPrimitive and
     * primitiveClass disagree about a name.
     */
    private static final Class[] primitiveClasses = { boolean.class, byte.class, char.class, short.class,
                                                      int.class, long.class, float.class, double.class };

    /** The class of a primitive type name ("int" to int.class); null for other names. */
    public static Class primitiveClass(String javaType)
    {
        // getName of a primitive class is its keyword, so "int" finds int.class; a null name
        // matches nothing and gives null.
        for (int i = 0; i < primitiveClasses.length; i++)
            if (primitiveClasses[i].getName().equals(javaType))
                return primitiveClasses[i];
        return null;
    }

    /** True for the name of a Java primitive type. */
    public static boolean isPrimitive(String javaType)
    {
        // No key is null, so a null name gives false.
        return primitiveWrappers.containsKey(javaType);
    }
}
