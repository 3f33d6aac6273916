package com.syrorio.jbroker.web.core;

import java.io.IOException;
import java.io.Reader;
import org.w3c.dom.Element;

/**
 * Parses an XML message (namespace-aware) for the runtime's input streams.
 *
 * SHELL: the lead's placeholder; the encoding-layer helper implements it.
 */
public class XMLReaderImpl
{
    public XMLReaderImpl(Reader reader) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Element getDocumentElement()
    {
        throw new UnsupportedOperationException();
    }
}
