package com.syrorio.jbroker.web.transport.http;

import static org.junit.Assert.assertEquals;

import com.syrorio.jbroker.web.Binding;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Properties;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.Test;

/**
 * The https transport against an HttpsServer on 127.0.0.1 with a self-signed certificate, which
 * the client trusts because it is in an agrootca.jar on the class path, where SSLUtil looks.
 */
public class HttpsHandlerTest {

    @Test
    public void postsOverSslTrustingTheRootCaJar() throws Exception {
        File dir = Files.createTempDirectory("https").toFile();
        File p12 = new File(dir, "server.p12");
        char[] pw = "changeit".toCharArray();
        // Runs keytool from the running JDK for a fresh self-signed key pair. The URL names an IP
        // address, and hostname checks against an IP need the ip SAN; the CN alone does not match.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
            "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12", "-keystore", p12.getPath(),
            "-storepass", "changeit", "-keypass", "changeit").inheritIO().start();
        // A nonzero exit means no keystore was written, so the load below would fail.
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(new FileInputStream(p12), pw);

        File jar = new File(dir, "agrootca.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new ZipEntry("server.cer"));
        // The entry holds the certificate in its DER encoding.
        out.write(ks.getCertificate("server").getEncoded());
        out.close();

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        // Null trust managers and null random take the defaults. The server asks for no client
        // certificate.
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/svc", new com.sun.net.httpserver.HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                byte[] body = ex.getRequestBody().readAllBytes();
                // The handler echoes the request body, so the response must equal what was posted.
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
                ex.close();
            }
        });
        server.start();

        String classpath = System.getProperty("java.class.path");
        // Only the java.class.path property changes, and no class loader sees the jar. The finally
        // restores the property so later tests do not find this certificate.
        System.setProperty("java.class.path", classpath + File.pathSeparator + jar.getPath());
        try {
            String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/svc";
            assertEquals("<q/>", new String(new HttpsHandler(new Properties()).createEndpoint(new Binding("soap", url))
                .invoke(new HttpHandlerTest.Request("<q/>"), new Properties()).readAllBytes(), "utf-8"));
        } finally {
            System.setProperty("java.class.path", classpath);
            server.stop(0);
        }
    }
}
