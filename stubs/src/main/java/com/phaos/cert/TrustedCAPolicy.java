/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.cert;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Vector;

/** The CA certificates a client trusts. */
public class TrustedCAPolicy {
    private Vector _cas = new Vector();
    private boolean _requireCAFlag = true;

    public void addTrustedCA(X509 ca) {
        _cas.addElement(ca);
    }

    /** When set, a certificate without the CA basic constraint is not trusted. */
    public void setRequireCAFlag(boolean require) {
        _requireCAFlag = require;
    }

    /** The trusted certificates as a KeyStore for a TrustManagerFactory. */
    public KeyStore getKeyStore() throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        for (int i = 0; i < _cas.size(); i++) {
            java.security.cert.X509Certificate c = ((X509) _cas.elementAt(i)).getCertificate();
            if (!_requireCAFlag || c.getBasicConstraints() >= 0)
                ks.setCertificateEntry("ca" + i, c);
        }
        return ks;
    }
}
