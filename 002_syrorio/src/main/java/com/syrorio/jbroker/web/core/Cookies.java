package com.syrorio.jbroker.web.core;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The cookies of an HTTP session, as a client keeps them: filled from Set-Cookie and Set-Cookie2
 * headers, sent back as one Cookie header (toString).
 */
public class Cookies implements java.io.Serializable
{
    /**
     * _names keeps the order in which names were first seen, for toString; _values holds the
     * latest value. A name is in _names exactly when it is a key of _values.
     */
    private final Vector _names = new Vector();
    private final Hashtable _values = new Hashtable();

    /**
     * Reads the name=value pairs of a Set-Cookie header, which may carry several cookies
     * separated by commas; the attributes after each ';' (path, expires...) are not kept.
     */
    public synchronized void readCookieInfo(String header)
    {
        // Splitting at every comma also cuts an Expires date at the comma after its weekday; the
        // check below drops that piece.
        StringTokenizer st = new StringTokenizer(header, ",");
        while (st.hasMoreTokens())
        {
            String cookie = st.nextToken();
            int semi = cookie.indexOf(';');
            if (semi >= 0)
                cookie = cookie.substring(0, semi);
            int eq = cookie.indexOf('=');
            // a piece without '=' is the rest of an Expires date cut at its comma
            if (eq <= 0)
                continue;
            String name = cookie.substring(0, eq).trim();
            String value = cookie.substring(eq + 1).trim();
            // A repeated name keeps its first position and takes the newest value.
            if (!_values.containsKey(name))
                _names.addElement(name);
            _values.put(name, value);
        }
    }

    /**
     * The value of the Cookie header: name=value pairs separated by "; ".
     */
    public synchronized String toString()
    {
        StringBuffer sb = new StringBuffer();
        // The result is an empty string when no cookie has been read yet.
        for (int i = 0; i < _names.size(); i++)
        {
            String name = (String) _names.elementAt(i);
            if (i > 0)
                sb.append("; ");
            sb.append(name).append('=').append(_values.get(name));
        }
        return sb.toString();
    }
}
