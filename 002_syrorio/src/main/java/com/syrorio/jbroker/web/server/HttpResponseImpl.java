package com.syrorio.jbroker.web.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

/**
 * The response a deployed servlet writes. The body is kept in memory, so that status and headers
 * can be set at any time; ServerConnection sends it all with writeTo once the servlet returns.
 */
public class HttpResponseImpl
    implements HttpServletResponse
{
    private int _status = SC_OK;
    private String _message;
    private final Vector _headers = new Vector();  // String[] {name, value}
    private String _contentType;
    private String _encoding;
    private int _contentLength = -1;
    private final ByteArrayOutputStream _body = new ByteArrayOutputStream();
    private ServletOutputStream _out;
    private PrintWriter _writer;
    private Locale _locale = Locale.getDefault();

    /**
     * Sends the status line, the headers and (unless noBody) the body.
     */
    public void writeTo(OutputStream os, String protocol, String connection, boolean noBody)
        throws IOException
    {
        if (_writer != null) {
            // Characters still buffered in the writer's encoder would otherwise be missing from
            // the body.
            _writer.flush();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(protocol).append(' ').append(_status).append(' ')
            .append(_message != null ? _message : reason(_status)).append("\r\n");
        for (int i = 0; i < _headers.size(); i++) {
            String[] h = (String[]) _headers.elementAt(i);
            sb.append(h[0]).append(": ").append(h[1]).append("\r\n");
        }
        String type = getContentType();
        if (type != null) {
            sb.append("Content-Type: ").append(type).append("\r\n");
        }
        // With noBody, a length the servlet set is sent, else the body size. With a body, the real
        // size always wins over setContentLength.
        int length = noBody && _contentLength >= 0 ? _contentLength : _body.size();
        sb.append("Content-Length: ").append(length).append("\r\n");
        if (connection != null) {
            sb.append("Connection: ").append(connection).append("\r\n");
        }
        sb.append("\r\n");
        // Header bytes go out as ISO-8859-1.
        os.write(sb.toString().getBytes("ISO-8859-1"));
        if (!noBody) {
            _body.writeTo(os);
        }
        os.flush();
    }

    static String reason(int status)
    {
        switch (status) {
        case 200: return "OK";
        case 202: return "Accepted";
        case 204: return "No Content";
        case 302: return "Found";
        case 304: return "Not Modified";
        case 400: return "Bad Request";
        case 401: return "Unauthorized";
        case 403: return "Forbidden";
        case 404: return "Not Found";
        case 405: return "Method Not Allowed";
        case 500: return "Internal Server Error";
        case 501: return "Not Implemented";
        case 503: return "Service Unavailable";
        // Codes not listed get a generic phrase. For example, 418 gives "Status 418".
        default:  return "Status " + status;
        }
    }

    // javax.servlet.ServletResponse

    public String getCharacterEncoding()
    {
        return _encoding != null ? _encoding : "ISO-8859-1";
    }

    public String getContentType()
    {
        if (_contentType == null) {
            return null;
        }
        // A charset is added only to text/ types that lack one. For example, "text/xml" with
        // encoding UTF-8 gives "text/xml; charset=UTF-8".
        if (_encoding != null && HttpRequestImpl.charset(_contentType) == null &&
            _contentType.startsWith("text/")) {
            return _contentType + "; charset=" + _encoding;
        }
        return _contentType;
    }

    public ServletOutputStream getOutputStream()
    {
        if (_out == null) {
            _out = new ServletOutputStream() {
                public void write(int b)
                {
                    _body.write(b);
                }

                public void write(byte[] b, int off, int len)
                {
                    _body.write(b, off, len);
                }
            };
        }
        return _out;
    }

    public PrintWriter getWriter()
        throws UnsupportedEncodingException
    {
        if (_writer == null) {
            _writer = new PrintWriter(new OutputStreamWriter(getOutputStream(), getCharacterEncoding()));
        }
        return _writer;
    }

    public void setCharacterEncoding(String charset)
    {
        // This is ignored once getWriter has been called, since the writer's encoding is already
        // fixed.
        if (_writer == null) {
            _encoding = charset;
        }
    }

    public void setContentLength(int len)
    {
        _contentLength = len;
    }

    public void setContentType(String type)
    {
        _contentType = type;
        String cs = HttpRequestImpl.charset(type);
        if (cs != null) {
            // A charset given in the type also sets the encoding, subject to the same writer rule.
            setCharacterEncoding(cs);
        }
    }

    public void setBufferSize(int size)
    {
        // the body is kept in memory in full
    }

    public int getBufferSize()
    {
        // This reports the bytes written so far, since there is no fixed buffer.
        return _body.size();
    }

    public void flushBuffer()
    {
        if (_writer != null) {
            _writer.flush();
        }
    }

    public void resetBuffer()
    {
        if (_writer != null) {
            // Flushing first makes characters still in the writer get cleared with the body,
            // rather than land after the reset.
            _writer.flush();
        }
        _body.reset();
    }

    public boolean isCommitted()
    {
        // Nothing reaches the client before writeTo, so status and headers can always still
        // change.
        return false;
    }

    public void reset()
    {
        // The character encoding and locale are kept.
        resetBuffer();
        _headers.removeAllElements();
        _status = SC_OK;
        _message = null;
        _contentType = null;
        _contentLength = -1;
    }

    public void setLocale(Locale loc)
    {
        _locale = loc;
    }

    public Locale getLocale()
    {
        return _locale;
    }

    // javax.servlet.http.HttpServletResponse

    public void addCookie(Cookie cookie)
    {
        // Only Path and Max-Age are written. The default Max-Age of -1 leaves it out, making a
        // session cookie.
        StringBuffer sb = new StringBuffer(cookie.getName()).append('=').append(cookie.getValue());
        if (cookie.getPath() != null) {
            sb.append("; Path=").append(cookie.getPath());
        }
        if (cookie.getMaxAge() >= 0) {
            sb.append("; Max-Age=").append(cookie.getMaxAge());
        }
        addHeader("Set-Cookie", sb.toString());
    }

    public boolean containsHeader(String name)
    {
        if (name.equalsIgnoreCase("Content-Type")) {
            return _contentType != null;
        }
        if (name.equalsIgnoreCase("Content-Length")) {
            return _contentLength >= 0;
        }
        return ServerConnection.header(_headers, name) != null;
    }

    public String encodeURL(String url)
    {
        return url;
    }

    public String encodeRedirectURL(String url)
    {
        return url;
    }

    public String encodeUrl(String url)
    {
        return url;
    }

    public String encodeRedirectUrl(String url)
    {
        return url;
    }

    public void sendError(int sc, String msg)
    {
        // Headers and body written so far are discarded.
        reset();
        _status = sc;
        setContentType("text/html");
        PrintWriter out;
        try {
            out = getWriter();
        }
        catch (UnsupportedEncodingException ex) {
            return;
        }
        String text = msg != null ? msg : reason(sc);
        out.print("<html><head><title>" + sc + " " + reason(sc) + "</title></head><body><h1>"
                  + sc + " " + reason(sc) + "</h1><p>" + text + "</p></body></html>\n");
        out.flush();
    }

    public void sendError(int sc)
    {
        sendError(sc, null);
    }

    public void sendRedirect(String location)
    {
        // Headers set so far are kept; only the body is cleared.
        resetBuffer();
        _status = SC_MOVED_TEMPORARILY;
        setHeader("Location", location);
    }

    private static String date(long date)
    {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(date));
    }

    public void setDateHeader(String name, long date)
    {
        setHeader(name, date(date));
    }

    public void addDateHeader(String name, long date)
    {
        addHeader(name, date(date));
    }

    public void setHeader(String name, String value)
    {
        // The loop walks backwards so removing an element doesn't skip the next one.
        for (int i = _headers.size() - 1; i >= 0; i--) {
            if (((String[]) _headers.elementAt(i))[0].equalsIgnoreCase(name)) {
                _headers.removeElementAt(i);
            }
        }
        addHeader(name, value);
    }

    /**
     * Content-Type and Content-Length are kept apart from the other headers, since they are
     * written once, from the servlet's setting and the body.
     */
    public void addHeader(String name, String value)
    {
        if (name.equalsIgnoreCase("Content-Type")) {
            setContentType(value);
        }
        else if (name.equalsIgnoreCase("Content-Length")) {
            // A value that is not an integer throws NumberFormatException.
            setContentLength(Integer.parseInt(value.trim()));
        }
        else {
            _headers.addElement(new String[] {name, value});
        }
    }

    public void setIntHeader(String name, int value)
    {
        setHeader(name, Integer.toString(value));
    }

    public void addIntHeader(String name, int value)
    {
        addHeader(name, Integer.toString(value));
    }

    public void setStatus(int sc)
    {
        _status = sc;
        _message = null;
    }

    public void setStatus(int sc, String sm)
    {
        _status = sc;
        _message = sm;
    }
}
