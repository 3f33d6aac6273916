package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.tools.xsd2java.ast.ASTClass;
import com.syrorio.jbroker.tools.xsd2java.ast.ASTField;
import com.syrorio.jbroker.util.Formatter;
import com.syrorio.jbroker.util.PrimitiveUtil;

import java.util.Map;

/**
 * Base of the bean writers: the settings (-final, -novalidate) and the accessor helpers.
 */
public class BeanWriter extends ClassWriter
{
    protected boolean _final;
    protected boolean _validationRequired;

    public BeanWriter(Map settings)
    {
        // Only the presence of the key counts; its value is never read.
        _final = settings.get("final") != null;
        // Validation is on unless the novalidate key is present.
        _validationRequired = settings.get("novalidate") == null;
    }

    public static String setMethodName(String field)
    {
        // field must not be empty, because charAt(0) is read. Example: "userId" gives "setUserId".
        return "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    public static String getMethodName(String field)
    {
        return "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1);
    }

    public static boolean isPrimitive(String javaType)
    {
        return PrimitiveUtil.isPrimitive(javaType);
    }

    /** s as the body of a Java string literal. */
    public static String escape(String s)
    {
        // Only backslash, quote, newline, return and tab are escaped. Every other character is
        // copied unchanged.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
            case '\\': sb.append("\\\\"); break;
            case '"': sb.append("\\\""); break;
            case '\n': sb.append("\\n"); break;
            case '\r': sb.append("\\r"); break;
            case '\t': sb.append("\\t"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** "private type _name;" and its getter. */
    public static void writeBeanReadProperty(String name, String type, Formatter out)
    {
        // The field takes an underscore and the getter uses the plain name. Example: name "count"
        // gives _count and getCount().
        writeField("private", "_" + name, type, null, out);
        out.println();
        writeGetMethod("_" + name, false, name, type, out);
    }

    /**
     * The getter of property name returning var, cast to type when cast is set (var is then an
     * Object holding one of several types, so a value of another type reads as null).
     */
    public static void writeGetMethod(String var, boolean cast, String name, String type, Formatter out)
    {
        out.print("public " + type + " " + getMethodName(name) + "() { return ");
        // A primitive has no null to fall back on, so its cast is written without the instanceof
        // test.
        if (!cast)
            out.print(var);
        else if (isPrimitive(type))
            out.print("(" + type + ") " + var);
        else
            out.print("(" + var + " instanceof " + type + ") ? (" + type + ") " + var + " : null");
        out.println("; }");
        out.println();
    }

    public static void writeGetMethod(String var, boolean cast, ASTField field, Formatter out)
    {
        writeGetMethod(var, cast, field.getName(), field.getClassName(), out);
    }

    public static void writeHashCode(ASTClass type, Formatter out)
    {
        // The hash follows the generated toString, so beans with the same text hash alike.
        out.println("public int hashCode() { return toString().hashCode(); }");
        out.println();
    }
}
