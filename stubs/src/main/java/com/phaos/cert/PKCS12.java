/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.cert;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/** A PKCS#12 store held in memory. */
public class PKCS12 {
    protected KeyStore _store;
    protected char[] _password;

    protected PKCS12(String password) throws IOException {
        _password = password.toCharArray();
        try {
            _store = KeyStore.getInstance("PKCS12");
        } catch (GeneralSecurityException e) {
            throw new IOException(e.getMessage());
        }
    }

    public void output(OutputStream out) throws IOException {
        try {
            _store.store(out, _password);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot write PKCS#12: " + e.getMessage());
        }
    }
}
