package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.spi.EncodingStyle;
import java.util.Properties;

/**
 * SOAP 1.1 section 5 encoding: every value is written with its xsi:type and arrays are
 * SOAP-ENC arrays (one element holding "item" elements).
 */
public class SOAPEncodingStyle implements EncodingStyle
{
    public static final String URI = "http://schemas.xmlsoap.org/soap/encoding/";

    /**
     * The provider properties are not read.
     */
    public SOAPEncodingStyle(Properties provider)
    {
    }

    /**
     * Whether an encodingStyle URI (or the name "soap") means this encoding.
     */
    public static boolean isSOAPEncoding(String uri)
    {
        // Exact, case-sensitive match; null gives false.
        return URI.equals(uri) || "soap".equals(uri);
    }
}
