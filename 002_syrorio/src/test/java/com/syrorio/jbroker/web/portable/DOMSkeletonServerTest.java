package com.syrorio.jbroker.web.portable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrorio.jbroker.web.server.Server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A DOMSkeleton subclass configured only by init parameters, in a war deployed on jwserver.
 */
public class DOMSkeletonServerTest
{
    /**
     * Expects at least one part whose first child is a text node.
     */
    public static class Hello extends DOMSkeleton
    {
        public Element[] invoke(Map properties, Element[] input)
        {
            Element greeting = input[0].getOwnerDocument().createElementNS("urn:hello", "h:greeting");
            greeting.appendChild(greeting.getOwnerDocument().createTextNode(
                "Hello, " + input[0].getFirstChild().getNodeValue()));
            return new Element[] {greeting};
        }
    }

    /**
     * Reads until the end of the stream, then closes it.
     */
    static byte[] bytes(InputStream in) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0;)
            out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    @Test
    public void documentStyleRequestIsAnswered() throws Exception
    {
        // A fresh directory per run keeps the file name hello.war, and that name becomes the
        // context path /hello.
        File war = new File(System.getProperty("java.io.tmpdir"), "dom" + System.nanoTime() + "/hello.war");
        war.getParentFile().mkdirs();
        war.deleteOnExit();
        war.getParentFile().deleteOnExit();
        // The class is copied from the test class path into WEB-INF/classes so the war's own
        // loader can find it.
        String cls = Hello.class.getName().replace('.', '/') + ".class";
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(war));
        zip.putNextEntry(new ZipEntry("WEB-INF/classes/" + cls));
        zip.write(bytes(Hello.class.getClassLoader().getResourceAsStream(cls)));
        zip.putNextEntry(new ZipEntry("WEB-INF/web.xml"));
        // The skeleton gets nothing but these init parameters. isDocument true selects document
        // style.
        zip.write(("<web-app><servlet><servlet-name>hello</servlet-name><servlet-class>" + Hello.class.getName()
            + "</servlet-class><init-param><param-name>portTypeQName</param-name><param-value>urn:hello:HelloPort"
            + "</param-value></init-param><init-param><param-name>isDocument</param-name><param-value>true"
            + "</param-value></init-param></servlet><servlet-mapping><servlet-name>hello</servlet-name>"
            + "<url-pattern>/hello</url-pattern></servlet-mapping></web-app>").getBytes("UTF-8"));
        zip.close();

        Server server = new Server();
        // Port 0 lets the system pick a free port; getPort returns the one actually bound.
        assertEquals(Server.OK, server.init(new String[] {"-port", "0", war.getPath()}));
        server.startServer();
        try
        {
            HttpURLConnection c = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.getPort() + "/hello/hello").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "\"urn:hello#hello\"");
            OutputStream out = c.getOutputStream();
            out.write(("<e:Envelope xmlns:e=\"http://schemas.xmlsoap.org/soap/envelope/\"><e:Body>"
                + "<h:name xmlns:h=\"urn:hello\">World</h:name></e:Body></e:Envelope>").getBytes("UTF-8"));
            out.close();
            assertEquals(200, c.getResponseCode());
            String reply = new String(bytes(c.getInputStream()), "UTF-8");
            // Document style puts the returned element directly in the body, with no Response
            // wrapper.
            assertTrue(reply, reply.matches(".*<soapenv:Body><h:greeting xmlns:h=\"urn:hello\">Hello, World</h:greeting></soapenv:Body>.*"));
        }
        finally
        {
            server.stopServer();
        }
    }
}
