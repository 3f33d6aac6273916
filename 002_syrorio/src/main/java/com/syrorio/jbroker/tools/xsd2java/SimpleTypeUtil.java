package com.syrorio.jbroker.tools.xsd2java;

import com.syrorio.jbroker.util.PrimitiveUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

/**
 * Java expressions that turn simple values into their XML text and back. The two date methods
 * are called by the generated code.
 */
public class SimpleTypeUtil
{
    /** An expression giving the XML text of expr (of type javaType). */
    public static String getSimpleTypeContent(String javaType, String expr)
    {
        // Strings pass through unchanged.
        if (javaType.equals("java.lang.String"))
            return expr;
        if (javaType.equals("byte[]"))
            return "java.util.Base64.getEncoder().encodeToString(" + expr + ")";
        if (javaType.equals("java.util.Calendar"))
            return SimpleTypeUtil.class.getName() + ".toXML(" + expr + ")";
        return "java.lang.String.valueOf(" + expr + ")";
    }

    /** An expression making a javaType from the String expression expr. */
    public static String getNewSimpleType(String javaType, String expr)
    {
        if (javaType.equals("java.lang.String") || javaType.equals("java.lang.Object"))
            return expr;
        // An expression containing a call is wrapped, so the method appended below applies to the
        // whole expression.
        if (expr.indexOf('(') >= 0)
            expr = "(" + expr + ")";
        if (javaType.equals("boolean"))
            return "(" + expr + ".trim().equals(\"true\") || " + expr + ".trim().equals(\"1\"))";
        if (javaType.equals("java.lang.Boolean"))
            return "java.lang.Boolean.valueOf(" + getNewSimpleType("boolean", expr) + ")";
        if (PrimitiveUtil.isPrimitive(javaType) && !javaType.equals("char"))
            return PrimitiveUtil.primitiveWrappers.get(javaType) + ".parse" +
                Character.toUpperCase(javaType.charAt(0)) + javaType.substring(1) + "(" + expr + ".trim())";
        // java.lang.Character has no valueOf(String).
        if (javaType.startsWith("java.lang.") && !javaType.equals("java.lang.Character"))
            return javaType + ".valueOf(" + expr + ".trim())";
        if (javaType.equals("char"))
            return expr + ".charAt(0)";
        if (javaType.equals("byte[]"))
            return "java.util.Base64.getMimeDecoder().decode(" + expr + ")";
        if (javaType.equals("java.util.Calendar"))
            return SimpleTypeUtil.class.getName() + ".toCalendar(" + expr + ")";
        if (javaType.equals("javax.xml.namespace.QName"))
            return "javax.xml.namespace.QName.valueOf(" + expr + ")";
        if (javaType.equals("java.math.BigInteger") || javaType.equals("java.math.BigDecimal"))
            return "new " + javaType + "(" + expr + ".trim())";
        // Any other type needs a String constructor and gets the text untrimmed.
        return "new " + javaType + "(" + expr + ")";
    }

    /** xs:dateTime text of a Calendar. */
    public static String toXML(Calendar c)
    {
        // Copied into a GregorianCalendar in the same zone, as the factory requires one; the zone
        // offset shows in the output.
        GregorianCalendar g = new GregorianCalendar(c.getTimeZone());
        g.setTimeInMillis(c.getTimeInMillis());
        return datatypes().newXMLGregorianCalendar(g).toXMLFormat();
    }

    /** The Calendar of an xs:dateTime text. */
    public static Calendar toCalendar(String s)
    {
        // Invalid text makes the factory throw IllegalArgumentException.
        return datatypes().newXMLGregorianCalendar(s.trim()).toGregorianCalendar();
    }

    private static DatatypeFactory datatypes()
    {
        try
        {
            // A new factory is made on each call.
            return DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e)
        {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
