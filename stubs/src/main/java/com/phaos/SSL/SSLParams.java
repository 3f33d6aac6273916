/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.SSL;

import com.phaos.cert.TrustedCAPolicy;
import com.phaos.cert.X509;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Vector;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * The client's SSL settings. The toolkit's TLS switch (SSLUtil always allows TLS), numbered
 * cipher suites, debug output and session resumption switch are taken but not applied: JSSE
 * speaks TLS with its own enabled suites (the listed 3DES suites are disabled in current JDKs)
 * and resumes sessions.
 */
public class SSLParams {
    private SSLCertificate _clientCert;
    private TrustedCAPolicy _trustPolicy;

    public void setAllowTLS1(boolean allow) {
    }

    public void setClientCipherSuites(short[] suites) {
    }

    public void setDebug(boolean debug) {
    }

    public void setResumableSessions(boolean resumable) {
    }

    public void setClientCert(SSLCertificate cert) {
        _clientCert = cert;
    }

    /** Without a policy the JDK's default trust store is used. */
    public void setCertificateTrustPolicy(TrustedCAPolicy policy) {
        _trustPolicy = policy;
    }

    /** The JSSE context for these settings. */
    public SSLContext createSSLContext() throws GeneralSecurityException, IOException {
        KeyManager[] km = null;
        TrustManager[] tm = null;
        if (_clientCert != null) {
            Vector list = _clientCert.getCertificateList();
            Certificate[] chain = new Certificate[list.size()];
            for (int i = 0; i < chain.length; i++)
                chain[i] = ((X509) list.elementAt(i)).getCertificate();
            char[] pw = "client".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(null, null);
            ks.setKeyEntry("client", _clientCert.getPrivateKey().getJCEKey(), pw, chain);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            km = kmf.getKeyManagers();
        }
        if (_trustPolicy != null) {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(_trustPolicy.getKeyStore());
            tm = tmf.getTrustManagers();
        }
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(km, tm, null);
        return ctx;
    }
}
