/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.https;

import com.phaos.SSL.SSLParams;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.security.GeneralSecurityException;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Gives https URLs a handler whose connections are the JDK's HttpsURLConnection over an
 * SSLContext built from the SSLParams; other protocols keep the JDK's handlers.
 */
public class HttpsURLStreamHandlerFactory implements URLStreamHandlerFactory {
    private final SSLSocketFactory _sockets;
    // made before this factory is installed, so it holds the JDK's own https handler
    private final URL _jdkHttps;

    public HttpsURLStreamHandlerFactory(SSLParams params) throws GeneralSecurityException, IOException {
        _sockets = params.createSSLContext().getSocketFactory();
        _jdkHttps = new URL("https://localhost/");
    }

    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!"https".equalsIgnoreCase(protocol))
            return null;
        return new URLStreamHandler() {
            protected URLConnection openConnection(URL u) throws IOException {
                // a URL made in the context of _jdkHttps takes its handler
                HttpsURLConnection con = (HttpsURLConnection) new URL(_jdkHttps, u.toExternalForm()).openConnection();
                con.setSSLSocketFactory(_sockets);
                return con;
            }
        };
    }
}
