package com.syrorio.jbroker.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * Names for generated code.
 */
public class CodeGenUtil
{
    /**
     * A legal Java class name: other characters become '_', the first letter is upper case and a
     * leading digit gets a '_' before it.
     */
    public static String fixClassName(String name)
    {
        if (name == null || name.length() == 0)
            return name;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        if (!Character.isJavaIdentifierStart(sb.charAt(0)))
            sb.insert(0, '_');
        return sb.toString();
    }

    /**
     * A name that is safe as a file name: characters other than letters, digits, '.', '-' and
     * '_' become '_'.
     */
    public static String fixName(String name)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            sb.append(Character.isLetterOrDigit(c) || c == '.' || c == '-' || c == '_' ? c : '_');
        }
        return sb.toString();
    }

    /**
     * The interfaces extending java.rmi.Remote that the class is or implements, directly or
     * through other interfaces; the class itself first.
     */
    public static Class[] getAllRemoteInterfaces(Class c)
    {
        Vector found = new Vector();
        Vector todo = new Vector();
        todo.addElement(c);
        while (!todo.isEmpty())
        {
            Class k = (Class) todo.remove(0);
            if (k.isInterface() && k != java.rmi.Remote.class
                && java.rmi.Remote.class.isAssignableFrom(k) && !found.contains(k))
                found.addElement(k);
            Class[] is = k.getInterfaces();
            for (int i = 0; i < is.length; i++)
                todo.addElement(is[i]);
            if (k.getSuperclass() != null)
                todo.addElement(k.getSuperclass());
        }
        return (Class[]) found.toArray(new Class[found.size()]);
    }

    /**
     * The name of the class as source code writes it ("byte[]", "a.B.Inner").
     */
    public static String getClassName(Class c)
    {
        if (c.isArray())
            return getClassName(c.getComponentType()) + "[]";
        // '$' of a nested class name becomes '.', the way source refers to it.
        return c.getName().replace('$', '.');
    }

    /**
     * The namespace of the class's package: the namespace mapped to it in nsToPkgs (namespace to
     * package), else "http://" with the package names in reverse order ("a.b.c.X" gives
     * "http://c.b.a"); "urn:" and the name for a class without a package.
     */
    public static String packageNS(String className, HashMap nsToPkgs)
    {
        int dot = className.lastIndexOf('.');
        if (dot < 0)
            return "urn:" + className;
        String pkg = className.substring(0, dot);
        if (nsToPkgs != null)
        {
            for (Iterator it = nsToPkgs.entrySet().iterator(); it.hasNext();)
            {
                Map.Entry e = (Map.Entry) it.next();
                if (pkg.equals(e.getValue()))
                    return (String) e.getKey();
            }
        }
        StringBuffer sb = new StringBuffer();
        int end = pkg.length();
        // Walks the dots from the right. Example: "a.b.c" appends "c", then ".b", then ".a". The
        // pass with i == -1 takes the first name and ends the loop.
        for (int i = pkg.lastIndexOf('.'); ; i = pkg.lastIndexOf('.', i - 1))
        {
            if (sb.length() > 0)
                sb.append('.');
            sb.append(pkg.substring(i + 1, end));
            end = i;
            if (i < 0)
                break;
        }
        return "http://" + sb;
    }
}
