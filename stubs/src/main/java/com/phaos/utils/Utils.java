/*
 * Stand-in for the com.phaos SSL toolkit, which no registry serves. Only the members SSLUtil
 * calls; the work is handed on to the JDK's JSSE.
 */
package com.phaos.utils;

public class Utils {
    private Utils() {
    }

    /** Decodes base64 text, skipping line breaks and other characters outside the alphabet. */
    public static byte[] fromBase64(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
