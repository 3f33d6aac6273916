package com.syrorio.jbroker.util;

import java.io.UnsupportedEncodingException;

/**
 * Base 64 (RFC 2045 alphabet) encoding of bytes into text and back; decoding skips line breaks
 * and other characters outside the alphabet.
 */
public final class Base64Encoder
{
    private Base64Encoder()
    {
    }

    public static String encode(byte[] bytes)
    {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    /**
     * The encoded text, built from the encoded bytes read in the given charset.
     */
    public static String encode(byte[] bytes, String charset)
        throws UnsupportedEncodingException
    {
        return new String(java.util.Base64.getEncoder().encode(bytes), charset);
    }

    public static byte[] decode(String text)
    {
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static byte[] decode(byte[] text)
    {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
