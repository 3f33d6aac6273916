package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.core.MultipartRequest;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * A SOAP 1.1 request: the Envelope, the Header while header entries are written (until
 * endHeader), then the Body and, for rpc, the operation wrapper. close() ends the elements.
 */
public class SOAPClientRequest extends ClientRequest
{
    private final TypeMappingRegistry _registry;
    private final String _encodingStyle;
    private final String _envelopeNS;
    private final boolean _responseExpected;
    private final boolean _isDocument;
    private final QName _wrapper;
    private boolean _inHeader;
    private boolean _closed;

    /**
     * wrapper names the rpc wrapper element; it is not used for document style.
     */
    public SOAPClientRequest(TypeMappingRegistry registry, String encodingStyleURI, String charset,
                             String envelopeURI, boolean responseExpected, boolean isDocument,
                             QName wrapper, boolean hasHeaderInput)
        throws IOException
    {
        _registry = registry;
        _encodingStyle = encodingStyleURI;
        _envelopeNS = envelopeURI;
        _responseExpected = responseExpected;
        _isDocument = isDocument;
        _wrapper = wrapper;
        setTypeMappingRegistry(registry);
        setEncodingStyleURI(encodingStyleURI);
        setCharset(charset);
        writeDeclaration();
        // an encoding given as a URI (SOAP encoding) is announced on the Envelope
        Attribute[] attrs = null;
        // Only a URI (a colon after its first character) counts here, so a bare name such as
        // "literal" puts no encodingStyle on the Envelope.
        if (encodingStyleURI != null && encodingStyleURI.indexOf(':') > 0)
            attrs = new Attribute[]{new Attribute(new javax.xml.namespace.QName(envelopeURI, "encodingStyle"),
                                                  encodingStyleURI)};
        startElement(envelopeURI, "Envelope", attrs);
        // With header input the Body is held back until endHeader, so entries written before then
        // land inside Header.
        if (hasHeaderInput)
        {
            startElement(envelopeURI, "Header", null);
            _inHeader = true;
        }
        else
            startBody();
    }

    private void startBody() throws IOException
    {
        startElement(_envelopeNS, "Body", null);
        // Only rpc style opens the wrapper, so _wrapper must not be null for rpc or this throws a
        // NullPointerException.
        if (!_isDocument)
            startElement(_wrapper.getNamespaceURI(), _wrapper.getLocalPart(), null);
    }

    public boolean responseExpected()
    {
        return _responseExpected;
    }

    public void endHeader() throws IOException
    {
        // A no-op once the Body has started, which lets close() call it unconditionally.
        if (!_inHeader)
            return;
        _inHeader = false;
        endElement();
        startBody();
    }

    /**
     * Ends the wrapper, Body and Envelope; further calls do nothing. Under a multipart
     * "http.content.type" the message becomes the root part, under the "xmlrpc.soap.mime.headers",
     * of a multipart/related message with the attachments.
     */
    public void close() throws IOException
    {
        if (_closed)
            return;
        // Runs first so a request opened with a Header still gets its Body (and wrapper) before
        // the closing order: wrapper, Body, then Envelope.
        endHeader();
        if (!_isDocument)
            endElement();
        endElement();
        endElement();
        // Marked before attachments are written, so a repeated close never ends the elements
        // twice.
        _closed = true;
        String contentType = (String) _getProperties().get("http.content.type");
        if (MultipartRequest.isMultipart(contentType))
            writeAttachments((Map) _getProperties().get("xmlrpc.soap.mime.headers"), contentType);
    }

    /**
     * null for an empty reply to a one-way request.
     */
    public ClientResponse createResponse(Reader reader, HashMap mimeParts, boolean isServiceEndpointCall)
        throws IOException
    {
        // The whole reply is read before parsing so that an empty one can be told apart from an
        // XML document.
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) != -1; )
            sb.append(buf, 0, n);
        String text = sb.toString();
        // A whitespace-only reply counts as empty: an error when a response is expected, otherwise
        // null.
        if (text.trim().length() == 0)
        {
            if (_responseExpected)
                throw new IOException("empty response");
            return null;
        }
        XMLReaderImpl xml = new XMLReaderImpl(new StringReader(text));
        return new SOAPClientResponse(xml.getDocumentElement(), _envelopeNS, _isDocument, _registry, _encodingStyle,
                                      mimeParts);
    }
}
