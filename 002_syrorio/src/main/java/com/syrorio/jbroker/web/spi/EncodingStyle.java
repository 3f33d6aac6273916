package com.syrorio.jbroker.web.spi;

/**
 * An encoding style plug-in of the Provider (such as "soap" or "literal").
 */
public interface EncodingStyle
{
    /**
     * The encodingStyle URI (or name) that the message streams are set to.
     */
    public String getURI();

    /**
     * Whether values carry their XML type (xsi:type) and arrays are SOAP-ENC arrays.
     */
    public boolean isTyped();
}
