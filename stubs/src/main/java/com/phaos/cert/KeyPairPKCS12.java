/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.cert;

import com.phaos.crypto.PrivateKey;
import com.phaos.crypto.PrivateKeyPKCS8;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Vector;

/** A PKCS#12 store with one private key and its certificate chain. */
public class KeyPairPKCS12 extends PKCS12 {
    private static final String ALIAS = "key";

    public KeyPairPKCS12(String password, InputStream in) throws IOException {
        super(password);
        try {
            _store.load(in, _password);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot read PKCS#12: " + e.getMessage());
        }
    }

    /** The last argument (the toolkit's option flags) is not used. */
    public KeyPairPKCS12(String password, PrivateKeyPKCS8 key, Vector chain, int flags) throws IOException {
        super(password);
        Certificate[] certs = new Certificate[chain.size()];
        for (int i = 0; i < certs.length; i++)
            certs[i] = ((X509) chain.elementAt(i)).getCertificate();
        try {
            _store.load(null, null);
            _store.setKeyEntry(ALIAS, key.getKey().getJCEKey(), _password, certs);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot build PKCS#12: " + e.getMessage());
        }
    }

    /** The chain of the first key entry, a Vector of X509, the owner's certificate first. */
    public Vector getCertificateChain() throws IOException {
        Vector v = new Vector();
        try {
            Certificate[] certs = _store.getCertificateChain(keyAlias());
            for (int i = 0; certs != null && i < certs.length; i++)
                v.addElement(new X509((X509Certificate) certs[i]));
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage());
        }
        return v;
    }

    public PrivateKey getPrivateKey() throws IOException {
        try {
            return new PrivateKey((java.security.PrivateKey) _store.getKey(keyAlias(), _password));
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage());
        }
    }

    private String keyAlias() throws GeneralSecurityException, IOException {
        for (Enumeration e = _store.aliases(); e.hasMoreElements();) {
            String alias = (String) e.nextElement();
            if (_store.isKeyEntry(alias))
                return alias;
        }
        throw new IOException("no private key in the PKCS#12 store");
    }
}
