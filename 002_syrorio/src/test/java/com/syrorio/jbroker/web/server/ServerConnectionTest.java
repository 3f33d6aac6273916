package com.syrorio.jbroker.web.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerConnectionTest
{
    /**
     * GET answers with the init parameter, the decoded query value, the servlet path and a file
     * from the war root. POST answers 201, echoing the body and its content type.
     */
    public static class EchoServlet extends HttpServlet
    {
        protected void doGet(HttpServletRequest req, HttpServletResponse res)
            throws IOException
        {
            res.setContentType("text/plain");
            res.getWriter().print(getInitParameter("greeting") + " " + req.getParameter("q") + " "
                + req.getServletPath() + " " + read(getServletContext().getResourceAsStream("/hello.txt")));
        }

        protected void doPost(HttpServletRequest req, HttpServletResponse res)
            throws IOException
        {
            res.setStatus(201);
            res.addHeader("Content-Type", req.getContentType());
            res.getOutputStream().write(read(req.getInputStream()).getBytes("UTF-8"));
        }
    }

    static ServerSocket _socket;
    static String _base;
    static File _war;

    static String read(InputStream in)
        throws IOException
    {
        return new String(bytes(in), "UTF-8");
    }

    static byte[] bytes(InputStream in)
        throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static void put(ZipOutputStream zip, String name, byte[] data)
        throws IOException
    {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /**
     * A war "app" with EchoServlet under /echo and under "plain" (no leading slash); connections
     * of a ServerSocket(0) go to ServerConnection, one thread each.
     */
    @BeforeClass
    public static void start()
        throws Exception
    {
        // The temporary name is random. Renaming the file to app.war gives the context path /app.
        File war = File.createTempFile("app", ".war");
        war.deleteOnExit();
        File named = new File(war.getParentFile(), "app.war");
        String cls = EchoServlet.class.getName().replace('.', '/') + ".class";
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war));
        put(zip, "WEB-INF/web.xml", ("<?xml version=\"1.0\"?>\n"
            + "<!DOCTYPE web-app PUBLIC \"-//Sun Microsystems, Inc.//DTD Web Application 2.2//EN\""
            + " \"http://java.sun.com/j2ee/dtds/web-app_2_2.dtd\">\n<web-app>"
            + "<servlet><servlet-name>echo</servlet-name><servlet-class>" + EchoServlet.class.getName()
            + "</servlet-class><init-param><param-name>greeting</param-name><param-value>hi</param-value>"
            + "</init-param><load-on-startup>1</load-on-startup></servlet>"
            + "<servlet-mapping><servlet-name>echo</servlet-name><url-pattern>/echo</url-pattern></servlet-mapping>"
            + "<servlet-mapping><servlet-name>echo</servlet-name><url-pattern>plain</url-pattern></servlet-mapping>"
            + "</web-app>").getBytes("UTF-8"));
        // This file sits at the war root and is read by the servlet as /hello.txt.
        put(zip, "hello.txt", "file".getBytes("UTF-8"));
        put(zip, "WEB-INF/classes/" + cls, bytes(EchoServlet.class.getClassLoader().getResourceAsStream(cls)));
        zip.close();
        war.renameTo(named);
        named.deleteOnExit();
        _war = named;

        final DeployImpl deploy = new DeployImpl();
        deploy.deployWar(named.getPath());
        // Port 0 picks a free port; _base is built from the port actually bound.
        _socket = new ServerSocket(0);
        _base = "http://127.0.0.1:" + _socket.getLocalPort();
        // This thread runs one thread per connection and ends when accept throws after stop closes
        // the socket. It is a daemon so it cannot keep the JVM alive.
        Thread t = new Thread() {
            public void run()
            {
                try {
                    for (;;) {
                        final Socket s = _socket.accept();
                        new Thread() {
                            public void run()
                            {
                                ServerConnection conn = new ServerConnection(deploy);
                                conn.setSocket(s);
                                conn.run();
                                // The socket is closed once run returns, so each connection
                                // carries at most what run handled.
                                try { s.close(); } catch (IOException ex) { }
                            }
                        }.start();
                    }
                }
                catch (IOException ex) {
                    // closed
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    @AfterClass
    public static void stop()
        throws IOException
    {
        _socket.close();
    }

    @Test
    public void getAndPost()
        throws Exception
    {
        // %20 must arrive as a space, and the servlet path excludes the context /app.
        HttpURLConnection c = (HttpURLConnection) new URL(_base + "/app/echo?q=a%20b").openConnection();
        assertEquals(200, c.getResponseCode());
        assertEquals("hi a b /echo file", read(c.getInputStream()));

        // a pattern written without the leading slash; a chunked body
        c = (HttpURLConnection) new URL(_base + "/app/plain").openConnection();
        c.setDoOutput(true);
        // A chunk size of 3 splits the 11-byte body into chunks of 3, 3, 3 and 2.
        c.setChunkedStreamingMode(3);
        c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        OutputStream out = c.getOutputStream();
        out.write("<a>body</a>".getBytes("UTF-8"));
        out.close();
        assertEquals(201, c.getResponseCode());
        assertEquals("text/xml; charset=utf-8", c.getContentType());
        assertEquals("<a>body</a>", read(c.getInputStream()));

        // a chunk size line with an extension
        Socket s = new Socket("127.0.0.1", _socket.getLocalPort());
        s.setSoTimeout(5000);
        s.getOutputStream().write(("POST /app/plain HTTP/1.0\r\nContent-Type: text/plain\r\n"
            + "Transfer-Encoding: chunked\r\n\r\n3;x=1\r\n<a>\r\n0\r\n\r\n").getBytes("UTF-8"));
        String reply = read(s.getInputStream());
        assertTrue(reply, reply.startsWith("HTTP/1.0 201") && reply.endsWith("\r\n\r\n<a>"));
    }

    @Test
    public void deployService()
        throws Exception
    {
        // The deploy service is reached through the same socket at DEPLOY_PATH.
        Deploy port = new DeployServiceImpl().getDeployPort();
        ((javax.xml.rpc.Stub) port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY,
                                                 _base + DeployImpl.DEPLOY_PATH);
        port.deploy("app2.war", bytes(new java.io.FileInputStream(_war)));
        // Each test deploys under its own name and undeploys it again, because list is expected to
        // show only app beside that name, in this order.
        assertEquals(java.util.Arrays.asList(new String[] {"app", "app2"}), java.util.Arrays.asList(port.list()));
        assertEquals(200, ((HttpURLConnection) new URL(_base + "/app2/echo").openConnection()).getResponseCode());
        port.undeploy("app2");
        // After undeploy, the context is gone and its servlet answers 404.
        assertEquals(404, ((HttpURLConnection) new URL(_base + "/app2/echo").openConnection()).getResponseCode());
    }

    /**
     * The port in proxy mode is a dynamic proxy over the generic stub: deploy is void (answered
     * one-way), list reads a SOAP-encoded String[] with no Java type given.
     */
    @Test
    public void dynamicProxyPort()
        throws Exception
    {
        Deploy port = (Deploy) new DeployServiceImpl().getPort(
            new javax.xml.namespace.QName("http://www.syrorio.com/jbroker/web/server", "DeployPort"), Deploy.class, true);
        // Confirms that proxy mode returns a dynamic proxy, not a generated stub.
        assertEquals(true, java.lang.reflect.Proxy.isProxyClass(port.getClass()));
        ((javax.xml.rpc.Stub) port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY,
                                                 _base + DeployImpl.DEPLOY_PATH);
        port.deploy("app3.war", bytes(new java.io.FileInputStream(_war)));
        assertEquals(java.util.Arrays.asList(new String[] {"app", "app3"}), java.util.Arrays.asList(port.list()));
        port.undeploy("app3");
    }

    @Test
    public void notFound()
        throws Exception
    {
        // An unmapped path in an existing context and an unknown context both give 404.
        assertEquals(404, ((HttpURLConnection) new URL(_base + "/app/other").openConnection()).getResponseCode());
        assertEquals(404, ((HttpURLConnection) new URL(_base + "/none").openConnection()).getResponseCode());
    }
}
