package com.syrorio.jbroker.web.server;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Serves one HTTP/1.0 or HTTP/1.1 connection of jwserver: reads the requests on the socket
 * (keep-alive, Content-Length or chunked bodies), hands each to the -urlfile files or to the
 * servlet of a deployed application that maps its path, and writes the responses. The worker
 * thread that owns this object closes the socket after run returns.
 */
public class ServerConnection
    implements Runnable
{
    /**
     * How long a kept-alive connection may stay idle, in milliseconds.
     */
    private static final int IDLE_TIMEOUT = 10000;

    private final DeployImpl _deploy;
    private Socket _socket;

    public ServerConnection(DeployImpl deploy)
    {
        _deploy = deploy;
    }

    public void setSocket(Socket socket)
    {
        _socket = socket;
    }

    public void run()
    {
        try {
            // The timeout applies to every blocking read. An idle keep-alive connection, or a
            // client that stops mid-request, therefore ends with a SocketTimeoutException, which
            // is an IOException and ends run.
            _socket.setSoTimeout(IDLE_TIMEOUT);
            InputStream in = new BufferedInputStream(_socket.getInputStream());
            OutputStream out = new BufferedOutputStream(_socket.getOutputStream());
            // Each pass reads one request and writes its response. The loop stops when serve
            // returns false: the connection is to close, the stream ended, or the request was bad.
            while (serve(in, out)) {
                // next request on the same connection
            }
        }
        catch (IOException ex) {
            // the client closed the connection, or it stayed idle too long
        }
    }

    /**
     * Serves one request; returns whether the connection stays open.
     */
    private boolean serve(InputStream in, OutputStream out)
        throws IOException
    {
        String line = readLine(in);
        // Blank lines before a request line are skipped.
        while (line != null && line.length() == 0) {
            line = readLine(in);
        }
        // The stream ended before any request line, so the client closed the connection between
        // requests; nothing is written.
        if (line == null) {
            return false;
        }
        StringTokenizer st = new StringTokenizer(line);
        // A request line needs at least a method and a URI. A missing protocol is taken as
        // HTTP/1.0.
        if (st.countTokens() < 2) {
            return badRequest(out, "bad request line: " + line);
        }
        Server.debug(_socket.getInetAddress().getHostAddress() + ": " + line);
        String method = st.nextToken();
        String uri = st.nextToken();
        String protocol = st.hasMoreTokens() ? st.nextToken() : "HTTP/1.0";
        boolean http11 = protocol.equals("HTTP/1.1");

        Vector headers = new Vector();
        String h;
        while ((h = readLine(in)) != null && h.length() > 0) {
            int colon = h.indexOf(':');
            if (colon > 0) {
                headers.addElement(new String[] {h.substring(0, colon).trim(),
                                                 h.substring(colon + 1).trim()});
            }
        }
        // h is null when the stream ended inside the headers; no response is written then.
        if (h == null) {
            return false;
        }
        String connection = header(headers, "Connection");
        // HTTP/1.1 keeps the connection unless it says "Connection: close". HTTP/1.0 keeps it only
        // with "Connection: keep-alive".
        boolean keepAlive = http11 ? !"close".equalsIgnoreCase(connection)
                                   : "keep-alive".equalsIgnoreCase(connection);

        byte[] body;
        String te = header(headers, "Transfer-Encoding");
        if (te != null && te.toLowerCase().indexOf("chunked") >= 0) {
            body = readChunked(in);
            if (body == null) {
                return badRequest(out, "bad chunk size");
            }
            // The chunked body is decoded here, so the servlet sees a plain body: the framing
            // headers are removed and a Content-Length of the decoded size is added. Walking
            // backwards keeps the indexes still to visit valid while elements are removed.
            for (int i = headers.size() - 1; i >= 0; i--) {
                String name = ((String[]) headers.elementAt(i))[0];
                if (name.equalsIgnoreCase("Transfer-Encoding") || name.equalsIgnoreCase("Content-Length")) {
                    headers.removeElementAt(i);
                }
            }
            headers.addElement(new String[] {"Content-Length", Integer.toString(body.length)});
        }
        else {
            String cl = header(headers, "Content-Length");
            // Without a Content-Length the body is empty.
            int length = 0;
            if (cl != null) {
                try {
                    length = Integer.parseInt(cl.trim());
                }
                catch (NumberFormatException ex) {
                    length = -1;
                }
                if (length < 0) {
                    return badRequest(out, "bad Content-Length: " + cl);
                }
            }
            body = new byte[length];
            // Blocks until exactly length bytes arrive. A stream that ends earlier throws
            // EOFException, which ends the connection.
            new DataInputStream(in).readFully(body);
        }

        HttpRequestImpl req = new HttpRequestImpl(_socket, method, uri, protocol, headers, body);
        HttpResponseImpl res = new HttpResponseImpl();
        handle(req, res);
        // Keep-alive on HTTP/1.1 needs no Connection header (null), while HTTP/1.0 must say
        // keep-alive.
        res.writeTo(out, http11 ? "HTTP/1.1" : "HTTP/1.0",
                    keepAlive ? (http11 ? null : "keep-alive") : "close",
                    method.equals("HEAD"));
        return keepAlive;
    }

    private boolean badRequest(OutputStream out, String msg)
        throws IOException
    {
        HttpResponseImpl res = new HttpResponseImpl();
        res.sendError(HttpResponseImpl.SC_BAD_REQUEST, msg);
        // The rest of the stream cannot be read as the next request, so a bad request always
        // closes the connection.
        res.writeTo(out, "HTTP/1.0", "close", false);
        return false;
    }

    /**
     * Routes a request: a -urlfile file, else the servlet that the longest deployed context and
     * its url-patterns give, else a file of that war, else 404.
     */
    private void handle(HttpRequestImpl req, HttpResponseImpl res)
        throws IOException
    {
        String path = req.getDecodedURI();
        ServletContextImpl app = _deploy.getContext(path);
        // A -urlfile file takes precedence over any servlet mapping. The application is still used
        // for its MIME types.
        File file = _deploy.getFile(path);
        if (file != null) {
            sendFile(app, file, res);
            return;
        }
        // The path inside the application: "/shop/x" under context "/shop" gives "/x", and under
        // context "" it stays "/x".
        String rel = path.substring(app.getContextPath().length());
        String[] m = app.map(rel);
        ServletConfigImpl sc = m == null ? null : app.getServletConfig(m[0]);
        if (sc == null) {
            file = app.getStaticFile(rel);
            if (file != null) {
                sendFile(app, file, res);
            }
            else {
                res.sendError(HttpResponseImpl.SC_NOT_FOUND, req.getRequestURI());
            }
            return;
        }
        // m[1] is the servlet path and m[2] the path info, or null.
        req.setServlet(app, m[1], m[2]);
        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // The servlet runs with its application's class loader as the context loader. The finally
        // block restores it so the worker thread does not carry it into the next request.
        thread.setContextClassLoader(app.getClassLoader());
        try {
            sc.getServlet().service(req, res);
        }
        catch (Throwable t) {
            app.log(req.getRequestURI(), t);
            res.sendError(HttpResponseImpl.SC_INTERNAL_SERVER_ERROR, t.toString());
        }
        finally {
            thread.setContextClassLoader(old);
        }
    }

    private static void sendFile(ServletContextImpl app, File file, HttpResponseImpl res)
        throws IOException
    {
        String type = app.getMimeType(file.getName());
        // Files of unknown type are sent as application/octet-stream.
        res.setContentType(type != null ? type : "application/octet-stream");
        OutputStream os = res.getOutputStream();
        InputStream is = new FileInputStream(file);
        try {
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        finally {
            is.close();
        }
    }

    /**
     * Names compare without case. The first matching header wins, and null means absent.
     */
    static String header(Vector headers, String name)
    {
        for (int i = 0; i < headers.size(); i++) {
            String[] h = (String[]) headers.elementAt(i);
            if (h[0].equalsIgnoreCase(name)) {
                return h[1];
            }
        }
        return null;
    }

    /**
     * A line of ISO-8859-1 text without its CR LF, or null at the end of the stream.
     */
    private static String readLine(InputStream in)
        throws IOException
    {
        StringBuffer sb = new StringBuffer();
        int c;
        // Each byte becomes one char, so the text is read as ISO-8859-1. A last line with no
        // newline is still returned.
        while ((c = in.read()) >= 0 && c != '\n') {
            sb.append((char) c);
        }
        // Null only when the stream ends before any byte of the line.
        if (c < 0 && sb.length() == 0) {
            return null;
        }
        int len = sb.length();
        // Only a final CR is removed, so lines ending in a bare LF are accepted too.
        if (len > 0 && sb.charAt(len - 1) == '\r') {
            sb.setLength(len - 1);
        }
        return sb.toString();
    }

    private static byte[] readChunked(InputStream in)
        throws IOException
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataInputStream din = new DataInputStream(in);
        for (;;) {
            String size = readLine(in);
            if (size == null) {
                throw new EOFException("chunked body cut short");
            }
            // Chunk extensions after ';' are ignored.
            int semi = size.indexOf(';');
            if (semi >= 0) {
                size = size.substring(0, semi);
            }
            int n;
            try {
                // Sizes are hexadecimal: "1a" is 26 bytes.
                n = Integer.parseInt(size.trim(), 16);
            }
            catch (NumberFormatException ex) {
                // A malformed size returns null, which serve answers with 400.
                return null;
            }
            if (n < 0) {
                return null;
            }
            // A zero size marks the last chunk, and trailer lines follow.
            if (n == 0) {
                break;
            }
            byte[] chunk = new byte[n];
            din.readFully(chunk);
            buf.write(chunk);
            // Consumes the CR LF that ends the chunk data.
            readLine(in);
        }
        String trailer;
        // Reading up to the blank line leaves the stream at the next request line.
        while ((trailer = readLine(in)) != null && trailer.length() > 0) {
            // trailers are dropped
        }
        return buf.toByteArray();
    }
}
