package com.syrorio.jbroker.util.xml;

import com.syrorio.jbroker.util.JavaUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * Java names for XML namespaces.
 */
public class Namespace
{
    /**
     * The package for a namespace URL: its host labels reversed, then its path segments, each a
     * legal Java name. A namespace that is not a URL throws MalformedURLException.
     */
    public static String getPackageForURI(String uri) throws MalformedURLException
    {
        // Host a.b.c with path /x/y gives c.b.a.x.y, when every label is already a legal name.
        URL url = new URL(uri);
        StringBuffer sb = new StringBuffer();
        StringTokenizer st = new StringTokenizer(url.getHost(), ".");
        while (st.hasMoreTokens())
        {
            // Inserting at position 0 reverses the host labels; the dot goes in first so that none
            // leads.
            if (sb.length() > 0)
                sb.insert(0, '.');
            sb.insert(0, JavaUtil.toVariableName(st.nextToken()));
        }
        // StringTokenizer drops empty segments, so "//" or a trailing "/" adds no empty name; with
        // no host, the path alone makes the package.
        st = new StringTokenizer(url.getPath(), "/");
        while (st.hasMoreTokens())
        {
            if (sb.length() > 0)
                sb.append('.');
            sb.append(JavaUtil.toVariableName(st.nextToken()));
        }
        return sb.toString();
    }
}
