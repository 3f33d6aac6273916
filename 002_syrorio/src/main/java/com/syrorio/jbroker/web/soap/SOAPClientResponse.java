package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientResponse;
import java.io.IOException;
import java.util.HashMap;
import javax.xml.rpc.encoding.TypeMappingRegistry;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP 1.1 response. It starts at the first Body part (document) or at the first child of the
 * response wrapper (rpc). A Fault in the Body becomes its ApplicationException, whose stream
 * starts at the first child of the fault's detail.
 */
public class SOAPClientResponse extends ClientResponse
{
    private Element _header;
    private Element _body;
    private boolean _isDocument;
    private ApplicationException _fault;

    public SOAPClientResponse(Element envelope, String envelopeNS, boolean isDocument,
                              TypeMappingRegistry registry, String encodingStyleURI, HashMap mimeParts)
        throws IOException
    {
        this(registry, encodingStyleURI);
        _isDocument = isDocument;
        setMIMEParts(mimeParts);
        // Only the local name is checked here; an envelope in another namespace passes, but then
        // no Body matches envelopeNS and the IOException below is thrown.
        if (!"Envelope".equals(envelope.getLocalName()))
            throw new IOException("response is not a SOAP envelope");
        _header = child(envelope, envelopeNS, "Header");
        _body = child(envelope, envelopeNS, "Body");
        if (_body == null)
            throw new IOException("response has no SOAP Body");
        Element fault = child(_body, envelopeNS, "Fault");
        if (fault != null)
        {
            // faultcode, faultstring and detail are unqualified in SOAP 1.1
            Element detail = child(fault, null, "detail");
            // The entry is the first element inside detail, whatever its name; its name identifies
            // the fault.
            Element entry = detail == null ? null : child(detail, null, null);
            SOAPClientResponse is = new SOAPClientResponse(registry, encodingStyleURI);
            // Without a detail, a new empty element stands in so the fault's stream reads nothing
            // rather than having no container.
            is.setContainer(detail != null ? detail : fault.getOwnerDocument().createElementNS(null, "detail"));
            _fault = new ApplicationException(text(child(fault, null, "faultstring")),
                                              text(child(fault, null, "faultcode")),
                                              entry == null ? null : new QName(entry.getNamespaceURI(), entry.getLocalName()),
                                              is);
        }
        // Relies on _isDocument being set above, since seek picks the rpc wrapper from it.
        seek(SOAP_BODY);
    }

    private SOAPClientResponse(TypeMappingRegistry registry, String encodingStyleURI)
    {
        setTypeMappingRegistry(registry);
        setEncodingStyleURI(encodingStyleURI);
    }

    public ApplicationException getFault()
    {
        return _fault;
    }

    /**
     * SOAP_HEADER: the header entries; SOAP_BODY: the body parts (document) or the children of
     * the response wrapper (rpc).
     */
    public void seek(int where) throws IOException
    {
        if (where == SOAP_HEADER)
            setContainer(_header != null ? _header : _body.getOwnerDocument().createElementNS(null, "Header"));
        else if (where == SOAP_BODY)
        {
            // The wrapper is the first element of the Body, whatever its name; an rpc reply with
            // an empty Body reads the Body itself.
            Element wrapper = _isDocument ? null : child(_body, null, null);
            setContainer(wrapper != null ? wrapper : _body);
        }
        else
            super.seek(where);
    }

    /**
     * The first child element with that name (a null namespace matches any, a null name any
     * element).
     */
    static Element child(Element parent, String ns, String local)
    {
        // A given namespace must match exactly, so an element without a namespace never matches a
        // non-null ns.
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE)
                continue;
            if (local != null && !local.equals(n.getLocalName()))
                continue;
            if (ns != null && !ns.equals(n.getNamespaceURI()))
                continue;
            return (Element) n;
        }
        return null;
    }

    private static String text(Element e)
    {
        // Trimmed text; null when the element is absent.
        return e == null ? null : e.getTextContent().trim();
    }
}
