package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.spi.EncodingStyle;
import java.util.Properties;

/**
 * Literal use: the elements follow the schema, with no xsi:type and no SOAP-ENC arrays.
 */
public class LiteralEncodingStyle implements EncodingStyle
{
    /**
     * The provider properties are not used by this style.
     */
    public LiteralEncodingStyle(Properties provider)
    {
    }
}
