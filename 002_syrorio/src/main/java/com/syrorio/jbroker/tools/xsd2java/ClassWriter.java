package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.util.Formatter;

/**
 * Writes the pieces of a generated class.
 */
public class ClassWriter
{
    /**
     * Writes "acl type name[ = init];".
     */
    public static void writeField(String acl, String name, String type, String init, Formatter out)
    {
        writeField(acl, name, type, init, false, false, false, out);
    }

    public static void writeField(String acl, String name, String type, String init,
                                  boolean isFinal, boolean isStatic, Formatter out)
    {
        writeField(acl, name, type, init, isFinal, isStatic, false, out);
    }

    /**
     * Writes one field declaration; the last flag makes it transient.
     */
    public static void writeField(String acl, String name, String type, String init,
                                  boolean isFinal, boolean isStatic, boolean isTransient,
                                  Formatter out)
    {
        // acl is trimmed so a value like "private " does not add a second space before the
        // modifiers.
        StringBuffer sb = new StringBuffer(acl.trim());
        if (isStatic)
            sb.append(" static");
        if (isFinal)
            sb.append(" final");
        if (isTransient)
            sb.append(" transient");
        sb.append(' ').append(type).append(' ').append(name);
        // A null init writes no initializer. Example: ("private", "_n", "int", "0", true, true,
        // false) writes "private static final int _n = 0;".
        if (init != null)
            sb.append(" = ").append(init);
        sb.append(';');
        out.println(sb.toString());
    }
}
