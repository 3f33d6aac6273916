package com.syrorio.jbroker.web.transport.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.spi.TransportHandler;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Base64;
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
    private boolean ntlm;

    @Before
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/svc", new HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                receivedHeaders = ex.getRequestHeaders();
                received = new String(ex.getRequestBody().readAllBytes(), "utf-8");
                byte[] out = reply.getBytes("utf-8");
                int code = status;
                String auth = receivedHeaders.getFirst("Authorization");
                boolean asked = auth == null || !auth.startsWith("NTLM ");
                if (ntlm && (asked || Base64.getDecoder().decode(auth.substring(5))[8] == 1)) {
                    // no NTLM yet: ask for it; a Type 1 message: answer with a Type 2 (zero nonce)
                    byte[] type2 = new byte[40];
                    System.arraycopy("NTLMSSP\0\2".getBytes("ASCII"), 0, type2, 0, 9);
                    ex.getResponseHeaders().set("WWW-Authenticate",
                        asked ? "NTLM" : "NTLM " + Base64.getEncoder().encodeToString(type2));
                    code = 401;
                    out = "denied".getBytes("ASCII");
                }
                ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
                ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
                ex.getResponseBody().write(out);
                ex.close();
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private TransportHandler.TransportEndpoint endpoint() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/svc";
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
        assertEquals("text/xml; charset=utf-8", headers.getProperty("Content-Type"));
    }

    @Test
    public void faultBodyOn500AndNullOn202() throws Exception {
        status = 500;
        reply = "<Fault/>";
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
        assertEquals("Basic dXNlcjpwdw==", receivedHeaders.getFirst("Authorization"));
    }

    @Test
    public void ntlmChallengeIsAnsweredAndTheRequestReplayed() throws Exception {
        ntlm = true;
        TransportHandler.TransportEndpoint ep = endpoint();
        ep.setProperty("javax.xml.rpc.security.auth.username", "user");
        ep.setProperty("javax.xml.rpc.security.auth.password", "pw");
        ep.setProperty("jbroker.web.ntlm.host", "ws");
        ep.setProperty("jbroker.web.ntlm.domain", "dom");
        assertEquals("<r/>", read(ep.invoke(new Request("<q/>"), new Properties())));
        byte[] type3 = Base64.getDecoder().decode(receivedHeaders.getFirst("Authorization").substring(5));
        assertEquals(3, type3[8]);
        assertEquals("<q/>", received);
    }

    @Test
    public void refusedConnectionIsIOException() throws Exception {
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
