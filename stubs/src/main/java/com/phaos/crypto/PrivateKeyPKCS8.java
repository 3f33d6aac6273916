/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/** A private key read from PKCS#8 DER, password-encrypted or plain. */
public class PrivateKeyPKCS8 {
    private static final String[] ALGORITHMS = { "RSA", "DSA", "EC" };

    private PrivateKey _key;

    public PrivateKeyPKCS8(String password, InputStream in) throws IOException {
        byte[] der = in.readAllBytes();
        PKCS8EncodedKeySpec spec;
        try {
            EncryptedPrivateKeyInfo info;
            try {
                info = new EncryptedPrivateKeyInfo(der);
            } catch (IOException notEncrypted) {
                info = null;
            }
            if (info == null) {
                spec = new PKCS8EncodedKeySpec(der);
            } else {
                SecretKeyFactory f = SecretKeyFactory.getInstance(info.getAlgName());
                spec = info.getKeySpec(f.generateSecret(new PBEKeySpec(password.toCharArray())));
            }
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot decrypt the PKCS#8 key: " + e.getMessage());
        }
        for (int i = 0; i < ALGORITHMS.length && _key == null; i++) {
            try {
                _key = new PrivateKey(KeyFactory.getInstance(ALGORITHMS[i]).generatePrivate(spec));
            } catch (GeneralSecurityException e) {
                // not this algorithm
            }
        }
        if (_key == null)
            throw new IOException("not an RSA, DSA or EC PKCS#8 key");
    }

    public PrivateKeyPKCS8(PrivateKey key) {
        _key = key;
    }

    public PrivateKey getKey() {
        return _key;
    }
}
