package com.syrorio.jbroker.tools.wsdlast;

/**
 * Helpers shared by the WSDL model and the runtime.
 */
public class Util
{
    /**
     * The text after the last sep (all of s if there is none).
     */
    public static String getLocalName(String s, String sep)
    {
        if (s == null)
            return null;
        int i = s.lastIndexOf(sep);
        // Example: ("a.b.Stock", ".") gives "Stock". A null s gives null.
        return i < 0 ? s : s.substring(i + sep.length());
    }

    /**
     * The text before the last sep, or null if there is none.
     */
    public static String getPrefixName(String s, String sep)
    {
        if (s == null)
            return null;
        int i = s.lastIndexOf(sep);
        // Example: ("a.b.Stock", ".") gives "a.b", and ("Stock", ".") gives null.
        return i < 0 ? null : s.substring(0, i);
    }

    /**
     * "rpc" for style 0, "document" for 1.
     */
    public static String soapStyle(int style)
    {
        // Any value other than 1 reads as rpc.
        return style == 1 ? "document" : "rpc";
    }

    /**
     * "literal" for encoding 1, "encoded" for 2.
     */
    public static String soapEncoding(int encoding)
    {
        // Any value other than 1 reads as encoded.
        return encoding == 1 ? "literal" : "encoded";
    }

    /**
     * Sorts the classes in place so that every subclass comes before its superclasses.
     */
    public static void orderClasses(Class[] classes)
    {
        for (int i = 0; i < classes.length; i++)
        {
            for (int j = i + 1; j < classes.length; j++)
            {
                // Swaps a subclass in front of its superclass. The same class is never swapped
                // with itself. The new classes[i] is then compared with the remaining entries in
                // the same pass.
                if (classes[j] != classes[i] && classes[i].isAssignableFrom(classes[j]))
                {
                    Class sub = classes[j];
                    classes[j] = classes[i];
                    classes[i] = sub;
                }
            }
        }
    }
}
