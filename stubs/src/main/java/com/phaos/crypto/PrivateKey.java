/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.crypto;

public class PrivateKey {
    private java.security.PrivateKey _key;

    public PrivateKey(java.security.PrivateKey key) {
        _key = key;
    }

    public java.security.PrivateKey getJCEKey() {
        return _key;
    }
}
