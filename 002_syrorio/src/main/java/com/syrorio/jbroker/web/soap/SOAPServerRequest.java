package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.ServerRequest;
import com.syrorio.jbroker.web.portable.ServerResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A SOAP 1.1 request as a skeleton reads it. It starts at the Body: at the Body's elements for a
 * document-style operation, at the children of the operation element for an rpc-style one.
 * seek(SOAP_HEADER) moves to the Header entries, seek(SOAP_BODY) back to the start of the Body.
 * Header entries read with readObject count as understood.
 */
public class SOAPServerRequest extends ServerRequest
{
    private final Element _header;
    private final Element _body;
    private final Element _operation;
    private final boolean _isDocument;
    private final String _action;
    private final String _charset;
    private final TypeMappingRegistry _registry;
    private String _encodingStyle;
    private boolean _inHeader;
    private final Set _readHeaders = new HashSet();

    SOAPServerRequest(Element envelope, boolean isDocument, String soapAction, String charset,
                      TypeMappingRegistry registry, HashMap mimeParts)
        throws IOException
    {
        Element header = null, body = null;
        for (Node n = envelope.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (n.getNodeType() != Node.ELEMENT_NODE || !SOAPHandler.ENVELOPE_NS.equals(n.getNamespaceURI()))
                continue;
            // The Header counts only when it is the first one and comes before the Body; later
            // duplicates and children outside the envelope namespace are ignored.
            if ("Header".equals(n.getLocalName()) && header == null && body == null)
                header = (Element) n;
            else if ("Body".equals(n.getLocalName()) && body == null)
                body = (Element) n;
        }
        // an absent Header reads as an empty one
        if (header == null)
            header = envelope.getOwnerDocument().createElementNS(SOAPHandler.ENVELOPE_NS, "Header");
        _header = header;
        _body = body;
        // The operation element is the first element of the Body, whatever its name, and null for
        // an empty Body.
        _operation = (body == null) ? null : SOAPClientResponse.child(body, null, null);
        _isDocument = isDocument;
        _action = soapAction;
        _charset = charset;
        _registry = registry;
        setTypeMappingRegistry(registry);
        setMIMEParts(mimeParts);
        // Without a Body nothing is positioned; SOAPHandler answers with a Client fault before any
        // read.
        if (body != null)
            seek(SOAP_BODY);
    }

    Element getBody()
    {
        return _body;
    }

    public String getAction()
    {
        return _action;
    }

    public String getMethod()
    {
        // Only the local name; the operation's namespace plays no part.
        return (_operation == null) ? null : _operation.getLocalName();
    }

    public void setEncodingStyleURI(String uri)
    {
        super.setEncodingStyleURI(uri);
        // Kept so replies are written with the encoding style the request was read with.
        _encodingStyle = uri;
    }

    public void seek(int where)
        throws IOException
    {
        if (where == SOAP_HEADER)
        {
            _inHeader = true;
            setContainer(_header);
        }
        else if (where == SOAP_BODY)
        {
            _inHeader = false;
            // Document style, and rpc with an empty Body, read the Body's elements directly.
            setContainer((_isDocument || _operation == null) ? _body : _operation);
        }
        else
            super.seek(where);
    }

    public Object readObject()
        throws IOException
    {
        // Marked before reading, so an entry counts as read even when reading it throws.
        markRead();
        return super.readObject();
    }

    public Object readObject(Class type, String name)
        throws IOException
    {
        markRead();
        return super.readObject(type, name);
    }

    public Object readObject(Class type, String namespace, String name)
        throws IOException
    {
        markRead();
        return super.readObject(type, namespace, name);
    }

    public Object readObject(Class type, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        markRead();
        return super.readObject(type, namespace, name, typeNamespace, typeName);
    }

    private void markRead()
    {
        // Only reads while positioned in the Header count; Body reads are never recorded.
        if (_inHeader && getContainer() == _header)
        {
            Element e = currentElement();
            if (e != null)
                _readHeaders.add(e);
        }
    }

    /**
     * The first Header entry for this node (no actor, or actor "next") with mustUnderstand set
     * that is neither among the understood headers (javax QNames) nor read; null if none.
     */
    QName getNotUnderstoodHeader(Set understoodHeaders)
    {
        for (Node n = _header.getFirstChild(); n != null; n = n.getNextSibling())
        {
            // Entries the skeleton read are skipped whatever their attributes.
            if (n.getNodeType() != Node.ELEMENT_NODE || _readHeaders.contains(n))
                continue;
            Element e = (Element) n;
            // An absent attribute reads as the empty string; only "1" and "true" demand
            // understanding, so "0", "false" or none pass.
            String mu = e.getAttributeNS(SOAPHandler.ENVELOPE_NS, "mustUnderstand").trim();
            if (!mu.equals("1") && !mu.equals("true"))
                continue;
            String actor = e.getAttributeNS(SOAPHandler.ENVELOPE_NS, "actor");
            // An empty actor or "next" targets this node; entries for any other actor are left
            // alone.
            if (actor.length() != 0 && !actor.equals(SOAPHandler.ACTOR_NEXT))
                continue;
            QName name = new QName(e.getNamespaceURI(), e.getLocalName());
            // A null set means no header is declared understood.
            if (understoodHeaders == null || !understoodHeaders.contains(name))
                return name;
        }
        return null;
    }

    public ServerResponse createReply()
    {
        return createReply(null, false);
    }

    public ServerResponse createReply(Map rootHeaders)
    {
        return createReply(rootHeaders, false);
    }

    /**
     * The normal reply; for an rpc-style operation it opens the element
     * {operation namespace}operationResponse (after the Header, with header).
     */
    public ServerResponse createReply(Map rootHeaders, boolean header)
    {
        SOAPServerResponse response = newResponse();
        try
        {
            if (_isDocument || _operation == null)
                response.begin(null, null, rootHeaders, header);
            else
                response.begin(_operation.getNamespaceURI(), _operation.getLocalName() + "Response", rootHeaders, header);
        }
        catch (IOException e)
        {
            // createReply declares no IOException, so it is rethrown unchecked.
            throw new ServiceException(e);
        }
        return response;
    }

    /**
     * A new reply for a fault, marked hasFault.
     */
    public ServerResponse createExceptionReply()
    {
        SOAPServerResponse response = newResponse();
        try
        {
            response.begin(null, null, null, false);
        }
        catch (IOException e)
        {
            throw new ServiceException(e);
        }
        // Marked before the skeleton writes the fault into the reply.
        response._getProperties().put("hasFault", Boolean.TRUE);
        return response;
    }

    private SOAPServerResponse newResponse()
    {
        // Replies carry the request's encoding style, which decides the SOAP-ENC marking of the
        // rpc response element.
        return new SOAPServerResponse(_charset, _registry, _encodingStyle);
    }
}
