package com.syrorio.jbroker.web.transport.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.spi.TransportHandler;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.syrorio.stubs.ntlm.NTLMEndpoint;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The http transport endpoint against a small server on 127.0.0.1, as MessageHandlerInvoker
 * drives it: request headers in, response headers and body out.
 */
public class HttpHandlerTest {

    /** The request bytes only; the framing is not this test's concern. */
    static class Request extends ClientRequest {
        /**
         * The body is always sent as UTF-8 bytes. The handler below decodes it the same way, so
         * received matches the string given here.
         */
        Request(String body) throws IOException {
            write(body.getBytes("utf-8"));
        }
        public boolean responseExpected() { return true; }
        public void endHeader() { }
        public ClientResponse createResponse(Reader r, HashMap m, boolean b) { return null; }
    }

    private HttpServer server;
    private int status = 200;
    private String reply = "<r/>";
    private String received;
    private com.sun.net.httpserver.Headers receivedHeaders;

    /**
     * Records the request headers and body in fields that the tests check after invoke returns.
     * Tests set status and reply before calling invoke.
     */
    private HttpHandler service = new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                receivedHeaders = ex.getRequestHeaders();
                received = new String(ex.getRequestBody().readAllBytes(), "utf-8");
                byte[] out = reply.getBytes("utf-8");
                ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                // For HttpServer, a length of -1 means no body, while 0 would mean a chunked body
                // of any length. An empty reply must therefore pass -1, as the 202 case does.
                ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
                ex.getResponseBody().write(out);
                ex.close();
            }
        };

    @Before
    public void start() throws IOException {
        // Port 0 takes a free port, and backlog 0 leaves the queue length to the system.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/svc", service);
        // The same recording handler sits behind the NTLM check, so received and receivedHeaders
        // also work for the /ntlm tests.
        server.createContext("/ntlm", new NTLMEndpoint("user", "Secret01", service));
        server.start();
    }

    @After
    public void stop() {
        // stop(0) does not wait for open exchanges to finish.
        server.stop(0);
    }

    private TransportHandler.TransportEndpoint endpoint() throws Exception {
        return endpoint("/svc");
    }

    private TransportHandler.TransportEndpoint endpoint(String path) throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        // Each call builds a new HttpHandler with empty Properties, so endpoint properties set in
        // one test never reach another.
        return new com.syrorio.jbroker.web.transport.http.HttpHandler(new Properties())
            .createEndpoint(new Binding("soap", url));
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), "utf-8");
    }

    @Test
    public void postsRequestAndReturnsResponse() throws Exception {
        Properties headers = new Properties();
        headers.put("Content-Type", "text/xml; charset=utf-8");
        headers.put("SOAPAction", "\"urn:op\"");
        InputStream in = endpoint().invoke(new Request("<q/>"), headers);

        assertEquals("<q/>", received);
        assertEquals("text/xml; charset=utf-8", receivedHeaders.getFirst("Content-Type"));
        assertEquals("\"urn:op\"", receivedHeaders.getFirst("SOAPAction"));
        assertNull(receivedHeaders.getFirst("Authorization"));
        assertEquals("<r/>", read(in));
        // The same Properties object carries the response headers back. Here the server's
        // Content-Type happens to equal the one sent.
        assertEquals("text/xml; charset=utf-8", headers.getProperty("Content-Type"));
    }

    @Test
    public void faultBodyOn500AndNullOn202() throws Exception {
        status = 500;
        reply = "<Fault/>";
        // A 500 still yields its body so a SOAP fault can be read. A 202 without a body gives null
        // instead of an empty stream.
        assertEquals("<Fault/>", read(endpoint().invoke(new Request("<q/>"), new Properties())));
        status = 202;
        reply = "";
        assertNull(endpoint().invoke(new Request("<q/>"), new Properties()));
    }

    @Test
    public void basicAuthFromEndpointProperties() throws Exception {
        TransportHandler.TransportEndpoint ep = endpoint();
        ep.setProperty("javax.xml.rpc.security.auth.username", "user");
        ep.setProperty("javax.xml.rpc.security.auth.password", "pw");
        ep.invoke(new Request("<q/>"), new Properties());
        // Basic credentials are the Base64 of "user:pw".
        assertEquals("Basic dXNlcjpwdw==", receivedHeaders.getFirst("Authorization"));
    }

    private TransportHandler.TransportEndpoint ntlmEndpoint(String password) throws Exception {
        TransportHandler.TransportEndpoint ep = endpoint("/ntlm");
        ep.setProperty("javax.xml.rpc.security.auth.username", "user");
        ep.setProperty("javax.xml.rpc.security.auth.password", password);
        ep.setProperty("jbroker.web.ntlm.host", "ws");
        ep.setProperty("jbroker.web.ntlm.domain", "dom");
        return ep;
    }

    /** The NTLM handshake against the stand-in endpoint, which checks the LMv1 response. */
    @Test
    public void ntlmEndpointAcceptsTheRightPasswordOnly() throws Exception {
        // LM-based responses uppercase the password first, so "secret01" matches the server's
        // "Secret01".
        assertEquals("<r/>", read(ntlmEndpoint("secret01").invoke(new Request("<q/>"), new Properties())));
        assertEquals("<q/>", received);
        try {
            ntlmEndpoint("wrong").invoke(new Request("<q/>"), new Properties());
            fail("wrong password accepted");
        } catch (IOException expected) {
            // A refused handshake surfaces as an IOException whose message starts with the HTTP
            // status.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("HTTP 401"));
        }
    }

    @Test
    public void refusedConnectionIsIOException() throws Exception {
        // Binding and then closing a socket yields a port with no listener. Another process could
        // take that port in between.
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        try {
            new com.syrorio.jbroker.web.transport.http.HttpHandler(new Properties())
                .createEndpoint(new Binding("soap", "http://127.0.0.1:" + port + "/svc"))
                .invoke(new Request("<q/>"), new Properties());
            fail("no IOException");
        } catch (IOException expected) {
        }
    }
}
