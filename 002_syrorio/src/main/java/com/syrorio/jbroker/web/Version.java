package com.syrorio.jbroker.web;

/**
 * The version of the runtime; it is written first into a serialized Service and checked when
 * the Service is read back.
 */
public final class Version
{
    /**
     * Changing this string changes the value that a Service read back is checked against.
     */
    private static final String VERSION = "1.1";

    private Version()
    {
    }

    public static String getVersion()
    {
        return VERSION;
    }
}
