package com.syrorio.jbroker.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Java names for XML names.
 */
public class JavaUtil
{
    /**
     * Includes the literals true, false and null, which are also not usable as identifiers. The
     * match is case-sensitive, so "Class" passes unchanged.
     */
    private static final Set _keywords = new HashSet(Arrays.asList(new String[]{
        "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
        "continue", "default", "do", "double", "else", "enum", "extends", "false", "final", "finally",
        "float", "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long",
        "native", "new", "null", "package", "private", "protected", "public", "return", "short",
        "static", "strictfp", "super", "switch", "synchronized", "this", "throw", "throws",
        "transient", "true", "try", "void", "volatile", "while"}));

    /**
     * A legal Java identifier: other characters become '_', a leading digit gets a '_' before it
     * and a keyword a '_' after it.
     */
    public static String toVariableName(String xmlName)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < xmlName.length(); i++)
        {
            char c = xmlName.charAt(i);
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        // An empty name becomes "_".
        if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0)))
            sb.insert(0, '_');
        // Checked after the prefix step. Example: "class" gives "class_", and "1st" gives "_1st".
        if (_keywords.contains(sb.toString()))
            sb.append('_');
        return sb.toString();
    }

    /**
     * A legal Java method name: the variable name with a lower-case first letter; "" for an
     * empty or null name.
     */
    public static String toMethodName(String opName)
    {
        if (opName == null || opName.trim().length() == 0)
            return "";
        String n = Character.toLowerCase(opName.charAt(0)) + opName.substring(1);
        return toVariableName(n);
    }
}
