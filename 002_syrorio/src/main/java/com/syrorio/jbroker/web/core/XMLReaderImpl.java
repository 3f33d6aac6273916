package com.syrorio.jbroker.web.core;

import java.io.IOException;
import java.io.Reader;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Parses an XML message (namespace-aware; no DTD, so no external entities) for the runtime's
 * input streams, which walk the elements of the parsed document.
 */
public class XMLReaderImpl
{
    /**
     * Built once on first use and shared by all readers; only touched under the class lock.
     */
    private static DocumentBuilderFactory _factory;

    private Document _document;

    public XMLReaderImpl(Reader reader) throws IOException
    {
        try
        {
            DocumentBuilder db;
            // The factory is not promised to be thread-safe, so building it and asking it for a
            // builder share the lock. The parse runs outside the lock, on a builder of its own.
            synchronized (XMLReaderImpl.class)
            {
                db = factory().newDocumentBuilder();
            }
            _document = db.parse(new InputSource(reader));
        }
        catch (SAXException e)
        {
            throw new IOException("malformed XML message: " + e.getMessage());
        }
        catch (ParserConfigurationException e)
        {
            throw new IOException("no XML parser: " + e.getMessage());
        }
    }

    private static DocumentBuilderFactory factory() throws ParserConfigurationException
    {
        if (_factory == null)
        {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            f.setExpandEntityReferences(false);
            // A parser that does not know this feature throws here, and the constructor reports
            // that as "no XML parser".
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            _factory = f;
        }
        return _factory;
    }

    public Element getDocumentElement()
    {
        return _document.getDocumentElement();
    }
}
