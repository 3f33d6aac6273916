package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.ServerResponse;

import java.io.IOException;
import java.util.Map;

import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * A SOAP 1.1 response as a skeleton writes it: the envelope is open down to the Body (and the rpc
 * response element) when the skeleton gets it; SOAPHandler closes it with end().
 */
public class SOAPServerResponse extends ServerResponse
{
    private final DefaultTypeMappingRegistry _registry;
    private final String _encodingStyle;
    private int _open;
    private String _operationNamespace;
    private String _operationName;
    private Map _rootHeaders;
    private boolean _inHeader;

    SOAPServerResponse(String charset, TypeMappingRegistry registry, String encodingStyle)
    {
        setCharset(charset);
        // A registry that is not a DefaultTypeMappingRegistry throws a ClassCastException here.
        _registry = (registry != null) ? (DefaultTypeMappingRegistry) registry : new DefaultTypeMappingRegistry();
        setTypeMappingRegistry(_registry);
        _encodingStyle = encodingStyle;
        setEncodingStyleURI(encodingStyle);
        // The default content type, e.g. "text/xml; charset=UTF-8"; a skeleton may replace it, and
        // end() uses whatever is set here.
        _getProperties().put("http.content.type", "text/xml; charset=" + charset);
    }

    /**
     * Writes the XML declaration and opens Envelope and Body, and the rpc response element when
     * operationName is not null (marked SOAP-encoded when the request was read so); with header,
     * the Header instead, until endHeader. rootHeaders (not null) make end() write a
     * multipart/related message.
     */
    void begin(String operationNamespace, String operationName, Map rootHeaders, boolean header)
        throws IOException
    {
        _operationNamespace = operationNamespace;
        _operationName = operationName;
        _rootHeaders = rootHeaders;
        writeDeclaration();
        open(SOAPHandler.ENVELOPE_NS, "Envelope", null);
        // Remembered so endHeader knows whether a Header is open to close.
        _inHeader = header;
        if (header)
            open(SOAPHandler.ENVELOPE_NS, "Header", null);
        else
            startBody();
    }

    private void startBody()
        throws IOException
    {
        open(SOAPHandler.ENVELOPE_NS, "Body", null);
        if (_operationName != null)
        {
            Attribute[] attrs = null;
            // The attribute always carries the full URI, even when the request named the encoding
            // "soap".
            if (SOAPEncodingStyle.isSOAPEncoding(_encodingStyle))
                attrs = new Attribute[]{new Attribute(
                    new javax.xml.namespace.QName(SOAPHandler.ENVELOPE_NS, "encodingStyle"), SOAPEncodingStyle.URI)};
            // A null namespace is written as "", no namespace.
            open(_operationNamespace == null ? "" : _operationNamespace, _operationName, attrs);
        }
    }

    public void endHeader()
        throws IOException
    {
        if (!_inHeader)
            return;
        _inHeader = false;
        endElement();
        // _open counts the elements begin() opened; the Header is closed here, so end() must not
        // close it again.
        _open--;
        startBody();
    }

    /**
     * Closes the elements that begin() opened; with root headers, the message becomes the root
     * part of a multipart/related message with the attachments, under the "http.content.type"
     * the skeleton set.
     */
    void end()
        throws IOException
    {
        // Runs first so a reply opened with a Header still gets its Body before everything is
        // closed.
        endHeader();
        // Closes, innermost first, the rpc element, Body and Envelope; the Fault closes itself and
        // is not counted.
        while (_open > 0)
        {
            endElement();
            _open--;
        }
        // Attachments follow only after the envelope is complete.
        if (_rootHeaders != null)
            writeAttachments(_rootHeaders, (String) _getProperties().get("http.content.type"));
    }

    private void open(String namespace, String name, Attribute[] attrs)
        throws IOException
    {
        startElement(namespace, name, attrs);
        _open++;
    }

    public void writeException(Throwable t, Object detail, String detailName)
        throws IOException
    {
        // Detail element in no namespace.
        writeException(t, detail, "", detailName);
    }

    /**
     * A Server fault: faultstring is the exception's message; detail holds one element
     * {detailNamespace}detailName with the detail value if there is one, else the exception
     * through its registered marshaler, else the exception's message.
     */
    public void writeException(Throwable t, Object detail, String detailNamespace, String detailName)
        throws IOException
    {
        String message = t.getMessage();
        if (message == null)
            message = t.toString();
        Object value = detail;
        if (value == null)
            value = (_registry.get(t.getClass()) != null) ? (Object) t : message;
        writeFault("Server", message, detailNamespace, detailName, value);
    }

    /**
     * Writes a Fault element; without detailName there is no detail.
     */
    void writeFault(String code, String string, String detailNamespace, String detailName, Object detail)
        throws IOException
    {
        startElement(SOAPHandler.ENVELOPE_NS, "Fault", null);
        // The code is qualified by the envelope namespace, e.g. "Server" becomes
        // {ENVELOPE_NS}Server.
        writeObject(new javax.xml.namespace.QName(SOAPHandler.ENVELOPE_NS, code), "", "faultcode", DefaultTypeMappingRegistry.XSD, "QName");
        // faultcode, faultstring and detail are written unqualified, as SOAP 1.1 has them.
        writeObject(string, "", "faultstring", DefaultTypeMappingRegistry.XSD, "string");
        if (detailName != null)
        {
            startElement("", "detail", null);
            writeObject(detail, detailNamespace == null ? "" : detailNamespace, detailName);
            endElement();
        }
        endElement();
        // Set once the Fault element is complete.
        _getProperties().put("hasFault", Boolean.TRUE);
    }
}
