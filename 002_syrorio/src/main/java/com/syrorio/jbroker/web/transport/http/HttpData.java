package com.syrorio.jbroker.web.transport.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

/**
 * A request that can be sent more than once (an authentication handshake replays it): the URL,
 * the method (Util.GET or Util.POST), the headers and the body.
 */
public class HttpData
{
    private URL _url;
    private int _method;
    private Properties _headers;
    private java.io.ByteArrayOutputStream _body;

    public HttpData(URL url, int method, Properties headers, java.io.ByteArrayOutputStream body)
    {
        _url = url;
        _method = method;
        _headers = headers;
        // Headers and body are held by reference, so later changes by the caller show in every
        // replay.
        _body = body;
    }

    public URL getURL()
    {
        return _url;
    }

    public int getMethod()
    {
        return _method;
    }

    public Properties getHeaders()
    {
        return _headers;
    }

    /**
     * Sets the method and the headers on the connection and, for a POST, writes the body; the
     * caller closes the output stream.
     */
    public void writeTo(HttpURLConnection con)
        throws IOException
    {
        // Any method other than Util.POST is sent as GET.
        con.setRequestMethod(_method == Util.POST ? "POST" : "GET");
        // propertyNames also yields names from the Properties defaults.
        for (Enumeration e = _headers.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            con.setRequestProperty(name, _headers.getProperty(name));
        }
        // Must follow the method and headers, which cannot be set once the connection is open;
        // output must already be enabled with setDoOutput(true), or getOutputStream throws.
        if (_method == Util.POST)
            _body.writeTo(con.getOutputStream());
    }
}
