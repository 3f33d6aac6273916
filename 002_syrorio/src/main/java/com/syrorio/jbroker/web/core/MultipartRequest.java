package com.syrorio.jbroker.web.core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.activation.DataSource;

/**
 * A MIME multipart (multipart/related) message: its root part, which holds the SOAP envelope,
 * and its other parts, kept as DataHandlers under their Content-ID (without the angle brackets)
 * and their Content-Location.
 */
public class MultipartRequest
{
    private byte[] _root;
    private String _rootCharset;
    private final HashMap _parts = new HashMap();

    private MultipartRequest()
    {
    }

    /**
     * Whether a Content-Type names a multipart message; null is not one.
     */
    public static boolean isMultipart(String contentType)
    {
        // A null type is not multipart; leading blanks and letter case are ignored, so "
        // Multipart/Related" counts.
        return contentType != null && contentType.trim().toLowerCase().startsWith("multipart/");
    }

    /**
     * The parameters of a header value, such as "text/xml; charset=utf-8" split at ";": names in
     * lower case, values without surrounding quotes. The leading value itself is left out.
     */
    public static Properties getAttributes(String headerValue, String separator)
    {
        Properties props = new Properties();
        StringTokenizer st = new StringTokenizer(headerValue, separator);
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            int eq = token.indexOf('=');
            // The leading value, such as "text/xml", has no '=' and is dropped here, as is any
            // other bare token.
            if (eq == -1)
                continue;
            String name = token.substring(0, eq).trim().toLowerCase();
            String value = token.substring(eq + 1).trim();
            // The length check keeps a value that is a single '"' as it is; it both starts and
            // ends with a quote, and stripping it would fail.
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
                value = value.substring(1, value.length() - 1);
            // A repeated parameter name keeps its last value.
            props.setProperty(name, value);
        }
        return props;
    }

    /**
     * Reads a whole multipart message. The root is the part named by the "start" parameter of
     * the Content-Type, else the first part.
     */
    public static MultipartRequest createMultipartRequest(InputStream in, String contentType,
                                                          String contentLocation)
        throws IOException
    {
        Properties attrs = getAttributes(contentType, ";");
        String boundary = attrs.getProperty("boundary");
        if (boundary == null)
            throw new IOException("no boundary in Content-Type: " + contentType);
        String start = attrs.getProperty("start");
        if (start != null)
            start = stripBrackets(start);

        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // The whole message is held in memory so that parts can be cut out by offset.
        for (int n; (n = in.read(b)) != -1;)
            buf.write(b, 0, n);
        byte[] data = buf.toByteArray();
        // ISO-8859-1 turns each character into exactly one byte, so the delimiter matches the raw
        // bytes.
        byte[] delimiter = ("--" + boundary).getBytes("ISO-8859-1");

        MultipartRequest mpr = new MultipartRequest();
        // Anything before the first delimiter (the preamble) is skipped.
        int pos = indexOf(data, delimiter, 0);
        if (pos == -1)
            throw new IOException("no MIME part found");
        boolean first = true;
        while (true)
        {
            pos += delimiter.length;
            // "--" after the delimiter closes the message
            if (pos + 1 < data.length && data[pos] == '-' && data[pos + 1] == '-')
                break;
            // Skips the rest of the delimiter line. With no newline left this lands past the data,
            // and the search below then finds nothing.
            pos = skipLine(data, pos);
            int next = indexOf(data, delimiter, pos);
            if (next == -1)
                throw new IOException("unterminated MIME part");
            // the CRLF before the delimiter belongs to the delimiter
            int end = next;
            // Example: for "body\r\n--b" end moves back two bytes to just after "body"; a bare
            // "\n" is also taken off.
            if (end > pos && data[end - 1] == '\n')
                end--;
            if (end > pos && data[end - 1] == '\r')
                end--;

            Properties headers = new Properties();
            int body = readHeaders(data, pos, end, headers);
            byte[] content = new byte[end - body];
            System.arraycopy(data, body, content, 0, content.length);

            String id = headers.getProperty("content-id");
            if (id != null)
                id = stripBrackets(id.trim());
            // With a start parameter the root is the part whose Content-ID matches it; if none
            // matches, the check after the loop fails. The root never goes into the parts map.
            if ((start == null && first) || (start != null && start.equals(id)))
            {
                mpr._root = content;
                String type = headers.getProperty("content-type");
                if (type != null)
                    mpr._rootCharset = getAttributes(type, ";").getProperty("charset");
            }
            else
            {
                String type = headers.getProperty("content-type", "application/octet-stream");
                DataHandler dh = new DataHandler(new PartDataSource(content, type.trim()));
                // A part with both a Content-ID and a Content-Location is stored under both keys
                // with the same DataHandler. A repeated key keeps the last part.
                if (id != null)
                    mpr._parts.put(id, dh);
                String location = headers.getProperty("content-location");
                if (location != null)
                    mpr._parts.put(location.trim(), dh);
            }
            first = false;
            pos = next;
        }

        if (mpr._root == null)
            throw new IOException("no root MIME part");
        // A charset on the root part wins over one on the message's Content-Type; utf-8 is used
        // only when neither has one.
        if (mpr._rootCharset == null)
            mpr._rootCharset = attrs.getProperty("charset", "utf-8");
        return mpr;
    }

    /**
     * The root part, decoded with its charset (utf-8 when none is given).
     */
    public Reader getRoot()
        throws IOException
    {
        // A charset name the platform does not know makes this throw an
        // UnsupportedEncodingException.
        return new BufferedReader(new InputStreamReader(new ByteArrayInputStream(_root), _rootCharset));
    }

    public int getRootContentLength()
    {
        return _root.length;
    }

    public HashMap getMIMEParts()
    {
        // The map itself is returned, so changes to it reach this request.
        return _parts;
    }

    private static String stripBrackets(String s)
    {
        if (s.startsWith("<") && s.endsWith(">"))
            return s.substring(1, s.length() - 1);
        return s;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from)
    {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++)
        {
            for (int j = 0; j < pattern.length; j++)
                if (data[i + j] != pattern[j])
                    continue outer;
            return i;
        }
        return -1;
    }

    private static int skipLine(byte[] data, int pos)
    {
        while (pos < data.length && data[pos] != '\n')
            pos++;
        // Returns one past the newline, or data.length + 1 when no newline follows.
        return pos + 1;
    }

    /**
     * Reads header lines (names in lower case) up to the empty line; returns where the body
     * begins.
     */
    private static int readHeaders(byte[] data, int pos, int end, Properties headers)
        throws IOException
    {
        while (pos < end)
        {
            int eol = pos;
            while (eol < end && data[eol] != '\n')
                eol++;
            String line = new String(data, pos, eol - pos, "ISO-8859-1");
            if (line.endsWith("\r"))
                line = line.substring(0, line.length() - 1);
            pos = eol + 1;
            if (line.length() == 0)
                return Math.min(pos, end);
            int colon = line.indexOf(':');
            if (colon == -1)
                continue;
            // A repeated header keeps its last value.
            headers.setProperty(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        // Without an empty line the whole part is headers and its body is empty.
        return end;
    }

    /**
     * Read-only source over one part's bytes. Each getInputStream starts a new stream at the first
     * byte, so the part can be read more than once.
     */
    private static class PartDataSource implements DataSource
    {
        private final byte[] _content;
        private final String _type;

        PartDataSource(byte[] content, String type)
        {
            _content = content;
            _type = type;
        }

        public InputStream getInputStream()
        {
            return new ByteArrayInputStream(_content);
        }

        public OutputStream getOutputStream()
            throws IOException
        {
            throw new IOException("read-only MIME part");
        }

        public String getContentType()
        {
            return _type;
        }

        public String getName()
        {
            return null;
        }
    }
}
