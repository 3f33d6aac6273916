package com.syrorio.jbroker.util;

/**
 * Notice appended to every tool's usage text.
 */
public class Copyright {
    public static final String _copyright = "\nCopyright (c) Syrorio. All rights reserved.";
}
