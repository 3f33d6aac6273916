package com.syrorio.jbroker.web.soap;

import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceObject;
import com.syrorio.jbroker.web.core.XMLReaderImpl;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.spi.ProtocolHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;

import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.w3c.dom.Element;

/**
 * The SOAP 1.1 protocol handler: parses a request envelope, has the skeleton dispatch it, and
 * frames the response or fault.
 */
public class SOAPHandler implements ProtocolHandler
{
    public static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String ACTOR_NEXT = "http://schemas.xmlsoap.org/soap/actor/next";

    private static final QName _envelope = new QName(ENVELOPE_NS, "Envelope");

    public SOAPHandler(Properties provider)
    {
    }

    public QName getEnvelopeQName()
    {
        return _envelope;
    }

    /**
     * A response holding a whole message as given (by message handlers); it is marked hasFault
     * when its Body holds a Fault.
     */
    public ServerResponse createServerResponse(byte[] message, String charset)
    {
        SOAPServerResponse response = new SOAPServerResponse(charset, null, null);
        response.reset(message);
        // The message is parsed only to set hasFault; one that does not parse is still returned,
        // just unmarked.
        try
        {
            Element envelope = new XMLReaderImpl(
                new InputStreamReader(new ByteArrayInputStream(message), charset)).getDocumentElement();
            Element body = SOAPClientResponse.child(envelope, ENVELOPE_NS, "Body");
            // Any Fault among the Body's elements marks the response, not only a first one.
            if (body != null && SOAPClientResponse.child(body, ENVELOPE_NS, "Fault") != null)
                response._getProperties().put("hasFault", Boolean.TRUE);
        }
        catch (IOException e)
        {
        }
        return response;
    }

    /**
     * Runs one request through the skeleton. A message that is not a SOAP 1.1 envelope gets a
     * VersionMismatch fault, one without Body a Client fault, and an exception out of the
     * skeleton (or no response) a Server fault. A mustUnderstand Header entry for this node that
     * is neither in understoodHeaders nor read by the skeleton turns the response into a
     * MustUnderstand fault.
     */
    public ServerResponse invoke(InvokeHandler handler, XMLReaderImpl reader, String protocol,
                                 boolean isDocumentStyle, String soapAction, HashMap mimeParts,
                                 Set understoodHeaders, String charset, int rootContentLength)
        throws IOException
    {
        TypeMappingRegistry registry = null;
        // A handler that is not a ServiceObject, or has no registry, gets a new default registry.
        if (handler instanceof ServiceObject)
            registry = ((ServiceObject) handler)._getTypeMappingRegistry();
        if (registry == null)
            registry = new DefaultTypeMappingRegistry();

        Element envelope = reader.getDocumentElement();
        // Namespace and local name must both match, so an Envelope in any other namespace gets
        // VersionMismatch.
        if (!ENVELOPE_NS.equals(envelope.getNamespaceURI()) || !"Envelope".equals(envelope.getLocalName()))
            return fault(charset, registry, "VersionMismatch", "not a SOAP 1.1 envelope");

        SOAPServerRequest request = new SOAPServerRequest(envelope, isDocumentStyle, soapAction,
                                                          charset, registry, mimeParts);
        // Checked before the skeleton runs, so it never sees a request without a Body.
        if (request.getBody() == null)
            return fault(charset, registry, "Client", "no SOAP Body");

        ServerResponse response;
        try
        {
            response = handler._invoke(request);
        }
        catch (Exception e)
        {
            // Any value of the system property turns on the stack trace.
            if (System.getProperty("SOAP_DEBUG") != null)
                e.printStackTrace();
            // An exception without a message is reported through toString.
            String message = e.getMessage();
            return fault(charset, registry, "Server", message != null ? message : e.toString());
        }
        if (response == null)
            return fault(charset, registry, "Server", "unable to dispatch SOAP request");

        // Checked after the skeleton ran so that header entries it read count as understood; the
        // fault then replaces the response already written, even a successful one.
        QName notUnderstood = request.getNotUnderstoodHeader(understoodHeaders);
        if (notUnderstood != null)
            return fault(charset, registry, "MustUnderstand", notUnderstood.toString());

        // Only SOAP responses are closed here; any other response is returned as it stands.
        if (response instanceof SOAPServerResponse)
            ((SOAPServerResponse) response).end();
        return response;
    }

    private static SOAPServerResponse fault(String charset, TypeMappingRegistry registry, String code,
                                            String string)
        throws IOException
    {
        SOAPServerResponse response = new SOAPServerResponse(charset, registry, null);
        // No operation name and no header: the Fault goes straight into the Body.
        response.begin(null, null, null, false);
        response.writeFault(code, string, null, null, null);
        response.end();
        return response;
    }
}
