/*
 * Stand-in for an NTLM-protected web server, which cannot be had here. A com.sun.net.httpserver
 * handler that does the server side of the NTLM handshake with an LMv1 response check, and hands
 * an authenticated request on to the given handler.
 */
package com.syrorio.stubs.ntlm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NTLMEndpoint implements HttpHandler {
    private final String _user;
    private final String _password;
    private final HttpHandler _next;
    private byte[] _challenge;

    public NTLMEndpoint(String user, String password, HttpHandler next) {
        _user = user;
        _password = password;
        _next = next;
    }

    /**
     * One challenge is kept for the whole endpoint, not per connection as a real NTLM server keeps
     * it, and a Type 3 clears it, so two clients whose handshakes overlap fail.
     */
    public void handle(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        byte[] msg = auth != null && auth.startsWith("NTLM ")
            ? Base64.getDecoder().decode(auth.substring(5).trim()) : null;
        if (msg != null && msg.length > 8 && msg[8] == 1) {
            // Type 1: answer with a Type 2 carrying a fresh challenge
            byte[] type2 = new byte[40];
            System.arraycopy("NTLMSSP\0".getBytes("ASCII"), 0, type2, 0, 8);
            type2[8] = 2;
            type2[16] = 40;             // empty target name at offset 40
            type2[20] = 0x02;           // flags: OEM
            type2[21] = 0x02;           // NTLM
            _challenge = new byte[8];
            new SecureRandom().nextBytes(_challenge);
            System.arraycopy(_challenge, 0, type2, 24, 8);
            deny(ex, "NTLM " + Base64.getEncoder().encodeToString(type2));
            return;
        }
        if (msg != null && msg.length > 8 && msg[8] == 3 && _challenge != null) {
            byte[] challenge = _challenge;
            _challenge = null;
            byte[] lm = field(msg, 12);
            String user = new String(field(msg, 36), "ASCII");
            if (user.equalsIgnoreCase(_user) && Arrays.equals(lm, lmResponse(_password, challenge))) {
                _next.handle(ex);
                return;
            }
        }
        deny(ex, "NTLM");
    }

    private static void deny(HttpExchange ex, String challenge) throws IOException {
        ex.getRequestBody().readAllBytes();
        byte[] body = "Unauthorized".getBytes("ASCII");
        ex.getResponseHeaders().set("WWW-Authenticate", challenge);
        ex.sendResponseHeaders(401, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The bytes of the security buffer (length, allocated, offset; little-endian) at the given place. */
    private static byte[] field(byte[] msg, int at) {
        int len = (msg[at] & 0xff) | (msg[at + 1] & 0xff) << 8;
        int off = (msg[at + 4] & 0xff) | (msg[at + 5] & 0xff) << 8;
        return off + len <= msg.length ? Arrays.copyOfRange(msg, off, off + len) : new byte[0];
    }

    /** LMv1: the LM hash of the password, padded to 21 bytes, as three DES keys over the challenge. */
    private static byte[] lmResponse(String password, byte[] challenge) throws IOException {
        byte[] pw = Arrays.copyOf(password.toUpperCase().getBytes("ASCII"), 14);
        byte[] magic = "KGS!@#$%".getBytes("ASCII");
        byte[] hash = new byte[21];
        System.arraycopy(des(pw, 0, magic), 0, hash, 0, 8);
        System.arraycopy(des(pw, 7, magic), 0, hash, 8, 8);
        byte[] resp = new byte[24];
        for (int i = 0; i < 3; i++)
            System.arraycopy(des(hash, 7 * i, challenge), 0, resp, 8 * i, 8);
        return resp;
    }

    /** DES-encrypts one block with the 56-bit key at key[at..at+6], spread over eight bytes. */
    private static byte[] des(byte[] key, int at, byte[] block) throws IOException {
        long k = 0;
        for (int i = 0; i < 7; i++)
            k = (k << 8) | (key[at + i] & 0xff);
        byte[] k8 = new byte[8];
        for (int i = 0; i < 8; i++)
            k8[i] = (byte) (((k >>> (49 - 7 * i)) & 0x7f) << 1);
        try {
            Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k8, "DES"));
            return c.doFinal(block);
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
    }
}
