/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import javax.crypto.Cipher;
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
                // PBES2 names its real scheme (such as PBEWithHmacSHA256AndAES_256) in its parameters
                AlgorithmParameters params = info.getAlgParameters();
                String alg = "PBES2".equals(info.getAlgName()) ? params.toString() : info.getAlgName();
                Cipher c = Cipher.getInstance(alg);
                c.init(Cipher.DECRYPT_MODE,
                       SecretKeyFactory.getInstance(alg).generateSecret(new PBEKeySpec(password.toCharArray())), params);
                spec = info.getKeySpec(c);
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
