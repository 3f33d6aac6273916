package com.syrorio.jbroker.web.spi;

/**
 * An encoding style plug-in of the Provider (such as "soap" or "literal").
 */
public interface EncodingStyle
{
}
