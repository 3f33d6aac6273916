/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.SSL;

import com.phaos.crypto.PrivateKey;
import java.util.Vector;

/** A client certificate: its chain (a Vector of com.phaos.cert.X509) and its private key. */
public class SSLCertificate {
    private Vector _certs;
    private PrivateKey _key;

    public void setCertificateList(Vector certs) {
        _certs = certs;
    }

    public Vector getCertificateList() {
        return _certs;
    }

    public void setPrivateKey(PrivateKey key) {
        _key = key;
    }

    public PrivateKey getPrivateKey() {
        return _key;
    }
}
