package com.syrorio.jbroker.web.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class ServerTest
{
    /**
     * Swaps System.out so the test can read what init and startServer print. The finally puts the
     * old stream back even when init's assertion fails, so later tests print to the console again.
     */
    private static String run(Server server, String[] argv, boolean start)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            assertEquals(Server.OK, server.init(argv));
            if (start) {
                server.startServer();
            }
        }
        finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void startsAndServesUrlFile()
        throws Exception
    {
        File wsdl = File.createTempFile("svc", ".wsdl");
        wsdl.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(wsdl);
        fos.write("<definitions/>".getBytes("UTF-8"));
        fos.close();
        Server server = new Server();
        // Port 0 lets the system pick a free port, so the expected startup line is built from
        // getPort after binding.
        String out = run(server, new String[] {"-port", "0", "-urlfile", "/svc.wsdl", wsdl.getPath()}, true);
        try {
            assertEquals("server started on port " + server.getPort(), out.trim());
            HttpURLConnection c = (HttpURLConnection)
                new URL("http://127.0.0.1:" + server.getPort() + "/svc.wsdl").openConnection();
            assertEquals(200, c.getResponseCode());
            assertEquals("text/xml", c.getContentType());
            assertEquals("<definitions/>", ServerConnectionTest.read(c.getInputStream()));
        }
        finally {
            server.stopServer();
        }
    }

    @Test
    public void badPortKeepsDefaultAndMissingUrlFileWarns()
    {
        Server server = new Server();
        // start is false, so nothing binds to the default port this test expects init to keep.
        String out = run(server, new String[] {"-port", "abc", "-urlfile", "/x.wsdl", "/nonexistent/x.wsdl"}, false);
        assertTrue(out, out.indexOf("port is not an integer, using port 9090") >= 0);
        assertTrue(out, out.indexOf("file /nonexistent/x.wsdl for URL /x.wsdl not found") >= 0);
        assertEquals(9090, server.getPort());
    }
}
