/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.cert;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** An X.509 certificate (DER or PEM). */
public class X509 {
    private X509Certificate _cert;

    public X509(InputStream in) throws IOException {
        try {
            _cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (CertificateException e) {
            throw new IOException("not an X.509 certificate: " + e.getMessage());
        }
    }

    public X509(byte[] encoded) throws IOException {
        this(new ByteArrayInputStream(encoded));
    }

    public X509(X509Certificate cert) {
        _cert = cert;
    }

    public X509Certificate getCertificate() {
        return _cert;
    }
}
