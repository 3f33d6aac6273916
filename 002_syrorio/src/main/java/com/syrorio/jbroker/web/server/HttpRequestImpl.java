package com.syrorio.jbroker.web.server;

import com.syrorio.jbroker.web.core.MultipartRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.Principal;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletInputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * An HTTP request read by ServerConnection, as the deployed servlets see it. The body has been
 * read in full.
 */
public class HttpRequestImpl
    implements HttpServletRequest
{
    private final Socket _socket;
    private final String _method;
    private final String _uri;        // request URI without the query, undecoded
    private final String _query;
    private final String _protocol;
    private final Vector _headers;    // String[] {name, value}
    private final ByteArrayInputStream _body;
    private final int _contentLength;
    private final Hashtable _attributes = new Hashtable();
    private String _encoding;
    private Hashtable _parameters;
    private BufferedReader _reader;
    private ServletInputStream _in;

    private ServletContextImpl _context;
    private String _servletPath = "";
    private String _pathInfo;

    public HttpRequestImpl(Socket socket, String method, String uri, String protocol,
                           Vector headers, byte[] body)
    {
        _socket = socket;
        _method = method;
        // The URI is split at the first '?'. For example, "/a?b=1?c" gives the path "/a" and the
        // query "b=1?c". "/a?" gives an empty query, not null.
        int q = uri.indexOf('?');
        _uri = q < 0 ? uri : uri.substring(0, q);
        _query = q < 0 ? null : uri.substring(q + 1);
        _protocol = protocol;
        _headers = headers;
        _body = new ByteArrayInputStream(body);
        String cl = getHeader("Content-Length");
        // This reports the number of body bytes actually read, not the header's value. It is -1
        // when no Content-Length header came.
        _contentLength = cl != null ? body.length : -1;
        // The encoding is null when the Content-Type has no charset parameter.
        _encoding = charset(getContentType());
    }

    /**
     * The charset parameter of a Content-Type, or null.
     */
    static String charset(String contentType)
    {
        return contentType == null ? null
            : MultipartRequest.getAttributes(contentType, ";").getProperty("charset");
    }

    /**
     * The path decoded from the request URI ('+' stays a '+').
     */
    public String getDecodedURI()
    {
        try {
            // '+' is escaped first because URLDecoder turns it into a space, which is a
            // form-encoding rule, not a path rule. For example, "/a+b%20c" gives "/a+b c".
            return URLDecoder.decode(_uri.replaceAll("\\+", "%2B"), "UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
            return _uri;
        }
    }

    /**
     * Until this is called, the context path is "" and getRealPath returns null.
     */
    void setServlet(ServletContextImpl context, String servletPath, String pathInfo)
    {
        _context = context;
        _servletPath = servletPath;
        _pathInfo = pathInfo;
    }

    // javax.servlet.ServletRequest

    public Object getAttribute(String name)
    {
        return _attributes.get(name);
    }

    public Enumeration getAttributeNames()
    {
        return _attributes.keys();
    }

    public void setAttribute(String name, Object o)
    {
        if (o == null) {
            _attributes.remove(name);
        }
        else {
            _attributes.put(name, o);
        }
    }

    public void removeAttribute(String name)
    {
        _attributes.remove(name);
    }

    public String getCharacterEncoding()
    {
        return _encoding;
    }

    public void setCharacterEncoding(String env)
        throws UnsupportedEncodingException
    {
        "".getBytes(env);
        // The getBytes call above throws UnsupportedEncodingException for an unknown name before
        // the encoding changes. A reader or parameter map already built keeps the old encoding.
        _encoding = env;
    }

    public int getContentLength()
    {
        return _contentLength;
    }

    public String getContentType()
    {
        return getHeader("Content-Type");
    }

    public ServletInputStream getInputStream()
    {
        // There is one stream per request, and getReader reads through it. The body can be
        // consumed only once.
        if (_in == null) {
            _in = new ServletInputStream() {
                public int read()
                {
                    return _body.read();
                }

                public int read(byte[] b, int off, int len)
                {
                    return _body.read(b, off, len);
                }

                public int available()
                {
                    return _body.available();
                }
            };
        }
        return _in;
    }

    public BufferedReader getReader()
        throws UnsupportedEncodingException
    {
        if (_reader == null) {
            _reader = new BufferedReader(new InputStreamReader(getInputStream(),
                                         _encoding != null ? _encoding : "ISO-8859-1"));
        }
        return _reader;
    }

    /**
     * Parameters come from the query string.
     */
    public Map getParameterMap()
    {
        // Only the query string is parsed; a form body is not. The map is built once. For example,
        // "a=1&a=2&b&&c=" gives a=[1,2], b=[""], c=[""], and empty pairs are skipped.
        if (_parameters == null) {
            Hashtable lists = new Hashtable();
            String[] pairs = _query == null ? new String[0] : _query.split("&");
            for (int i = 0; i < pairs.length; i++) {
                if (pairs[i].length() == 0) {
                    continue;
                }
                int eq = pairs[i].indexOf('=');
                String name = decode(eq < 0 ? pairs[i] : pairs[i].substring(0, eq));
                String value = eq < 0 ? "" : decode(pairs[i].substring(eq + 1));
                Vector v = (Vector) lists.get(name);
                if (v == null) {
                    v = new Vector();
                    lists.put(name, v);
                }
                v.addElement(value);
            }
            _parameters = new Hashtable();
            Enumeration e = lists.keys();
            while (e.hasMoreElements()) {
                String name = (String) e.nextElement();
                Vector v = (Vector) lists.get(name);
                _parameters.put(name, v.toArray(new String[v.size()]));
            }
        }
        return _parameters;
    }

    private String decode(String s)
    {
        try {
            // Decoding uses the request charset, else UTF-8. A malformed escape leaves the text as
            // it came.
            return URLDecoder.decode(s, _encoding != null ? _encoding : "UTF-8");
        }
        catch (Exception ex) {
            return s;
        }
    }

    public String getParameter(String name)
    {
        String[] values = getParameterValues(name);
        // For a repeated name, the first value is returned.
        return values == null ? null : values[0];
    }

    public Enumeration getParameterNames()
    {
        return ((Hashtable) getParameterMap()).keys();
    }

    public String[] getParameterValues(String name)
    {
        return (String[]) getParameterMap().get(name);
    }

    public String getProtocol()
    {
        return _protocol;
    }

    public String getScheme()
    {
        return "http";
    }

    public String getServerName()
    {
        String host = getHeader("Host");
        if (host == null) {
            return getLocalName();
        }
        int colon = host.lastIndexOf(':');
        // Only a colon after the last ']' separates a port. "[::1]:8080" gives "[::1]", and
        // "[::1]" stays whole.
        return colon > host.lastIndexOf(']') ? host.substring(0, colon) : host;
    }

    public int getServerPort()
    {
        String host = getHeader("Host");
        if (host != null) {
            int colon = host.lastIndexOf(':');
            if (colon > host.lastIndexOf(']')) {
                try {
                    // An unparseable port falls through to the local socket port. A Host without a
                    // port gives 80.
                    return Integer.parseInt(host.substring(colon + 1));
                }
                catch (NumberFormatException ex) {
                    // fall through
                }
            }
            else {
                return 80;
            }
        }
        return getLocalPort();
    }

    public String getRemoteAddr()
    {
        return _socket.getInetAddress().getHostAddress();
    }

    public String getRemoteHost()
    {
        return _socket.getInetAddress().getHostName();
    }

    public int getRemotePort()
    {
        return _socket.getPort();
    }

    public String getLocalName()
    {
        return _socket.getLocalAddress().getHostName();
    }

    public String getLocalAddr()
    {
        return _socket.getLocalAddress().getHostAddress();
    }

    public int getLocalPort()
    {
        return _socket.getLocalPort();
    }

    public Locale getLocale()
    {
        return Locale.getDefault();
    }

    public Enumeration getLocales()
    {
        Vector v = new Vector();
        v.addElement(getLocale());
        return v.elements();
    }

    public boolean isSecure()
    {
        return false;
    }

    public RequestDispatcher getRequestDispatcher(String path)
    {
        return null;
    }

    public String getRealPath(String path)
    {
        return _context == null ? null : _context.getRealPath(path);
    }

    // javax.servlet.http.HttpServletRequest

    public String getAuthType()
    {
        return null;
    }

    public Cookie[] getCookies()
    {
        return null;
    }

    public long getDateHeader(String name)
    {
        String value = getHeader(name);
        if (value == null) {
            return -1;
        }
        // Only the "EEE, dd MMM yyyy HH:mm:ss zzz" form in English is parsed. Any other form
        // throws IllegalArgumentException.
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return f.parse(value).getTime();
        }
        catch (java.text.ParseException ex) {
            throw new IllegalArgumentException(value);
        }
    }

    public String getHeader(String name)
    {
        return ServerConnection.header(_headers, name);
    }

    public Enumeration getHeaders(String name)
    {
        Vector v = new Vector();
        for (int i = 0; i < _headers.size(); i++) {
            String[] h = (String[]) _headers.elementAt(i);
            // Names match case-insensitively. Values come in the order received.
            if (h[0].equalsIgnoreCase(name)) {
                v.addElement(h[1]);
            }
        }
        return v.elements();
    }

    public Enumeration getHeaderNames()
    {
        Vector v = new Vector();
        for (int i = 0; i < _headers.size(); i++) {
            String name = ((String[]) _headers.elementAt(i))[0];
            // Names are deduplicated case-sensitively, so "Accept" and "accept" are both listed.
            if (!v.contains(name)) {
                v.addElement(name);
            }
        }
        return v.elements();
    }

    public int getIntHeader(String name)
    {
        String value = getHeader(name);
        // A value that is not an integer throws NumberFormatException.
        return value == null ? -1 : Integer.parseInt(value.trim());
    }

    public String getMethod()
    {
        return _method;
    }

    public String getPathInfo()
    {
        return _pathInfo;
    }

    public String getPathTranslated()
    {
        return _pathInfo == null ? null : getRealPath(_pathInfo);
    }

    public String getContextPath()
    {
        return _context == null ? "" : _context.getContextPath();
    }

    public String getQueryString()
    {
        return _query;
    }

    public String getRemoteUser()
    {
        return null;
    }

    public boolean isUserInRole(String role)
    {
        return false;
    }

    public Principal getUserPrincipal()
    {
        return null;
    }

    public String getRequestedSessionId()
    {
        return null;
    }

    public String getRequestURI()
    {
        return _uri;
    }

    public StringBuffer getRequestURL()
    {
        // The scheme is always http. The Host header is used as given, port included. The query is
        // not appended.
        StringBuffer sb = new StringBuffer("http://");
        String host = getHeader("Host");
        if (host != null) {
            sb.append(host);
        }
        else {
            sb.append(getLocalAddr()).append(':').append(getLocalPort());
        }
        return sb.append(_uri);
    }

    public String getServletPath()
    {
        return _servletPath;
    }

    public HttpSession getSession(boolean create)
    {
        return null;
    }

    public HttpSession getSession()
    {
        return null;
    }

    public boolean isRequestedSessionIdValid()
    {
        return false;
    }

    public boolean isRequestedSessionIdFromCookie()
    {
        return false;
    }

    public boolean isRequestedSessionIdFromURL()
    {
        return false;
    }

    public boolean isRequestedSessionIdFromUrl()
    {
        return false;
    }
}
