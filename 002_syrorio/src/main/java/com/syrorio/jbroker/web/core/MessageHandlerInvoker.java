/*
 * Runs JAX-RPC SOAP handler chains around both sides of a message exchange. On the client side,
 * invokeClientMessageHandlers either sends the request bytes straight to the transport endpoint,
 * or it parses them into a SOAPMessage, runs the chain's handleRequest, writes the resulting
 * message back into the request stream and sends it. It then parses the reply, checks its
 * mustUnderstand headers and runs handleResponse before building a ClientResponse.
 * invokeServerMessageHandlers mirrors this for an incoming request, with the "soap"
 * ProtocolHandler dispatching to the endpoint. The remaining helpers convert Properties-based HTTP
 * headers to and from MimeHeaders, serialize messages to bytes and carry session cookies between
 * HTTP headers and the Delegate.
 */
package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.saaj.soap.SOAPMessageImpl;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.Delegate;
import com.syrorio.jbroker.web.portable.InvokeHandler;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.portable.ServerResponse;
import com.syrorio.jbroker.web.spi.ProtocolHandler;
import com.syrorio.jbroker.web.spi.TransportHandler;
import com.syrorio.jbroker.web.xml.rpc.handler.soap.SOAPMessageContextImpl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.HandlerChain;
import javax.xml.rpc.handler.soap.SOAPMessageContext;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.soap.SOAPMessage;

/**
 * Has only static members and no instance state, so callers use its methods directly and share
 * nothing but the constants below.
 */
final
public class MessageHandlerInvoker
{

    /**
     * A compile-time constant false, so every block guarded by it is skipped and its diagnostic
     * output never appears.
     */
    private static final boolean _debug = false;

    private static final String TEXT_XML = "text/xml";

    /**
     * One mutable instance shared by the whole class, so any change to it is seen by every user;
     * the static block below fills it once, when the class loads.
     */
    private static final MimeHeaders
        _httpHeaders = new MimeHeaders();

    static
    {
        _httpHeaders.addHeader("Content-Type", TEXT_XML);
    }
    /**
     * Fault code written into every fault that createMustUnderstandFault builds.
     */
    private static final    String _MustUnderstand = "MustUnderstand";

    /**
     * Key read from the Properties that MultipartRequest.getAttributes returns for a Content-Type
     * split on ';'.
     */
    private static  final String _CHARSET   = "charset";

    /**
     * Returns the parsed reply, or null when the request expects no response and the transport
     * returned no stream. isServiceEndpointCall is only passed through to request.createResponse.
     * SAAJ failures are rethrown as ServiceException.
     */
    public static ClientResponse invokeClientMessageHandlers(
        ClientRequest               request,
        HandlerChain                handlerChain,
        TransportHandler.TransportEndpoint endpoint,
        Delegate                    delegate,
        boolean                     isServiceEndpointCall
        )
            throws java.io.IOException
    {
        try {
            if (_debug && handlerChain != null)
                System.out.println("MessageHandlerInvoker.invokeClientMessageHandlers.1");
            // A null or empty chain takes the fast path, in which the request bytes reach the
            // transport without ever being parsed into a SOAPMessage.
            if ((handlerChain == null) || (handlerChain.size() == 0)) {
                // Content-Type and SOAPAction are taken from the request's properties first, then
                // the session cookie from the delegate. After invoke, the same Properties object
                // is read for Set-Cookie values.
                Properties  httpHeaders = new Properties();
                transferHTTPHeaders(request, httpHeaders);
                transferHTTPHeaders(delegate, httpHeaders);
                InputStream response = endpoint.invoke(request, httpHeaders);
                transferHTTPHeaders(httpHeaders, delegate);
                // A one-way call whose transport returned no stream falls through to the final
                // return null.
                if (request.responseExpected() || response != null) {
                    return getClientResponse(
                        response, httpHeaders, request, isServiceEndpointCall);
                }
            }
            else {
                if (_debug)
                    System.out.println("MessageHandlerInvoker.invokeClientMessageHandlers.2");
                // A single-element array lets the handler call return its pass-on flag and still
                // hand back the message it built.
                SOAPMessage[]   lastMsg = new SOAPMessage[1];
                boolean         passOn  = invokeRequestMessageHandlers(
                    request, handlerChain, lastMsg);
                // A handler that stops the chain turns the message left in its context into the
                // reply, and the endpoint is never contacted.
                if (!passOn)
                    return getClientResponse(
                        lastMsg[0], request, isServiceEndpointCall);

                // Replaces the request stream's bytes with the handler output and records its
                // content type, so the transport sends what the handlers produced, including any
                // changed multipart boundary.
                if (lastMsg[0] != null)
                    transferBytes(lastMsg[0], request);

                Properties  httpHeaders = new Properties();
                transferHTTPHeaders(request, httpHeaders);
                transferHTTPHeaders(delegate, httpHeaders);
                InputStream response    = endpoint.invoke(request, httpHeaders);

                // Unlike the fast path, cookies from the reply are stored only when a reply is
                // actually processed.
                if (request.responseExpected() || response != null) {
                    transferHTTPHeaders(httpHeaders, delegate);
                    lastMsg[0]  = null;
                    // The reply headers returned by the transport become the MimeHeaders used to
                    // parse the reply body.
                    lastMsg[0]  = getSOAPMessage(httpHeaders, response);
                    // If the reply carries a mustUnderstand header that no handler declares, the
                    // reply is swapped for a locally built MustUnderstand fault, and the response
                    // handlers below run on that fault instead.
                    lastMsg[0]  = checkForMustUnderstand(
                        lastMsg[0], handlerChain);

                    // Handlers work through a context that wraps lastMsg[0]. The boolean result is
                    // not used, so a handler stopping the chain does not change what is returned.
                    invokeResponseMessageHandlers(lastMsg[0], handlerChain);

                    // saveChanges refreshes the message's MIME headers, which getClientResponse
                    // reads to obtain the Content-Type and Content-Location.
                    lastMsg[0].saveChanges();

                    return getClientResponse(
                        lastMsg[0], request, isServiceEndpointCall);
                }
            }
        }
        catch (SOAPException e) {
            // Rethrows SAAJ failures as ServiceException, because this method declares only
            // IOException.
            throw new ServiceException(e);
        }
        if (_debug)
            System.out.println("MessageHandlerInvoker.invokeClientMessageHandlers.3");
        return null;
    }

    /**
     * True when the envelope body contains a SOAP Fault element.
     */
    private static boolean hasFault(SOAPMessage message)
        throws SOAPException
    {
        return message.getSOAPPart().getEnvelope()
            .getBody().hasFault();
    }

    /**
     * Returns the message unchanged when every mustUnderstand header is named by some handler's
     * getHeaders. Otherwise it returns a new fault message. For example, headers {A, B} with a
     * chain that declares {A} leave {B}, so the fault string reads B.
     */
    public static SOAPMessage checkForMustUnderstand(
        SOAPMessage     message,
        HandlerChain    handlerChain
        )
           throws SOAPException
    {
        // getMUHeaderNames returns a fresh set, so removing entries from it changes nothing in the
        // message.
        Set mustUnderstandHeaders       = getMUHeaderNames(message);
        mustUnderstandHeaders.removeAll(
            getUnderstoodHeaders(handlerChain));
        if (mustUnderstandHeaders.size() != 0)
            return createMustUnderstandFault(mustUnderstandHeaders);

        return message;
    }

    /**
     * Union of the QNames that each handler reports; a handler returning null adds nothing. The
     * chain must not be null, and an empty chain gives an empty set.
     */
    public static Set getUnderstoodHeaders(HandlerChain handlerChain)
    {
        Set understoodHeaders = new HashSet();
        for (int i = 0, sz = handlerChain.size(); i < sz; i ++) {
            Handler handler = (Handler) handlerChain.get(i);
            QName[] qNames  = handler.getHeaders();
            if (qNames != null)
                for (int j = 0; j < qNames.length; j ++)
                    understoodHeaders.add(qNames[j]);
        }

        return understoodHeaders;
    }

    /**
     * Collects the QNames of the direct Header children whose mustUnderstand flag is true. A
     * message without a Header gives an empty set.
     */
    public static Set getMUHeaderNames(SOAPMessage message)
        throws SOAPException
    {
        HashSet headers = new HashSet();
        SOAPHeader soapHeader =
            message.getSOAPPart().getEnvelope().getHeader();
        if (soapHeader == null)
            return headers;
        Iterator it = soapHeader.getChildElements();

        while(it.hasNext()) {
            SOAPHeaderElement element = (SOAPHeaderElement) it.next();
            boolean mustUnderstand = element.getMustUnderstand();
            if (mustUnderstand) {
                Name        name        = element.getElementName();
                // Built from the namespace URI and local name only, which is all that QName
                // equality compares, so it matches the handlers' QNames whatever prefix the
                // message uses.
                QName       elQName     = new QName(
                    name.getURI(), name.getLocalName());
                headers.add(elQName);
            }
        }

        return headers;
    }

    /**
     * The set must be non-empty, because iterator().next() throws on an empty set. Only the first
     * element is reported, and since a HashSet has no fixed order, which missing header is named
     * when several are missing is not defined.
     */
    public static SOAPMessage createMustUnderstandFault(Set mustUnderstandHeaders)
         throws SOAPException
    {
            SOAPMessage msg = (new SOAPMessageImpl());
            SOAPBody body =
                msg.getSOAPPart().getEnvelope().getBody();
            SOAPFault fault = body.addFault();
            fault.setFaultCode(_MustUnderstand);
            if (_debug)
                System.out.println("Fault setString: " +
                     mustUnderstandHeaders.iterator().next().toString());
            fault.setFaultString(
                mustUnderstandHeaders.iterator().next().toString());
            // Serializing later relies on the MIME headers that saveChanges brings up to date.
            msg.saveChanges();

            return msg;
    }

    /**
     * Parses the request stream's bytes and properties into a message, then runs the chain over
     * it. A null or empty chain returns true and leaves outMessage untouched.
     */
    static boolean invokeRequestMessageHandlers(
        OutputStream            request,
        HandlerChain            handlerChain,
        Object[]                outMessage
        )
            throws
                java.io.IOException,
                SOAPException
    {
        if (handlerChain == null)
            return true;

        if (handlerChain.size() == 0)
            return true;

        SOAPMessageContext messageContext   = getMessageContext(request);
        return invokeRequestMessageHandlers(
            messageContext, handlerChain, outMessage);
    }

    /**
     * Stores the freshly parsed message in outMessage before the handlers run, so the caller still
     * holds it if the chain throws. The core overload overwrites it afterwards.
     */
    static boolean invokeRequestMessageHandlers(
        InputStream             responseStream,
        MimeHeaders             mimeHeaders,
        HandlerChain            handlerChain,
        Object[]                outMessage
        )
            throws
                java.io.IOException,
                SOAPException
    {

        if (handlerChain == null)
            return true;

        if (handlerChain.size() == 0)
            return true;

        SOAPMessageContext messageContext =
            getMessageContext(mimeHeaders, responseStream);
        outMessage[0] = messageContext.getMessage();
        return invokeRequestMessageHandlers(
            messageContext, handlerChain, outMessage);
    }

    /**
     * Works on the message already held in outMessage[0], which must be set whenever the chain is
     * non-empty.
     */
    static boolean invokeRequestMessageHandlers(
        MimeHeaders             mimeHeaders,
        HandlerChain            handlerChain,
        SOAPMessage[]           outMessage
        )
            throws
                java.io.IOException,
                SOAPException
    {
        if (handlerChain == null)
            return true;

        if (handlerChain.size() == 0)
            return true;

        SOAPMessageContext messageContext = getMessageContext(outMessage[0]);
        return invokeRequestMessageHandlers(
            messageContext, handlerChain, outMessage);
    }

    /**
     * Core of all request overloads. Returns the chain's handleRequest result, where false means a
     * handler ended processing. A JAXRPCException from a handler becomes a SOAPException.
     */
    static boolean invokeRequestMessageHandlers(
        SOAPMessageContext      messageContext,
        HandlerChain            handlerChain,
        Object[]                outMessage
        )
            throws
                java.io.IOException,
                SOAPException
    {
        boolean passOn = true;
        try {
            passOn = handlerChain.handleRequest(messageContext);
        }
        catch (JAXRPCException e) {
            throw new SOAPException(e);
        }
        // Reads the message back from the context, so a handler that replaced the message through
        // setMessage has its version returned.
        SOAPMessage msg = messageContext.getMessage();
        // Brings the MIME headers in line with any handler edits before callers serialize the
        // message or read its content type.
        msg.saveChanges();
        outMessage[0] = msg;

        return passOn;
    }

    /**
     * Writes the whole message into memory through writeTo and returns the bytes.
     */
    public static byte[]
    getBytes(SOAPMessage message)
        throws java.io.IOException, SOAPException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        message.writeTo(baos);
        baos.flush();

        return baos.toByteArray();
    }

    public static byte[]
    getBytes(OutputStream stream)
        throws java.io.IOException
    {
        // Sized from stream.size() so the buffer need not grow while the buffered content is
        // copied.
        ByteArrayOutputStream baos =
            new ByteArrayOutputStream(stream.size());
        stream.writeTo(baos);
        baos.flush();

        return baos.toByteArray();
    }

    /**
     * Serializes the message and reads its Content-Type and Content-Location from its own MIME
     * headers, so the reply is decoded exactly as the message describes itself.
     */
    public static ClientResponse getClientResponse(
        SOAPMessage     outMessage,
        ClientRequest   request,
        boolean         isServiceEndpointCall
        )
            throws
                java.io.IOException,
                javax.xml.soap.SOAPException
    {
        byte[]                  bytes       = getBytes(outMessage);
        ByteArrayInputStream    bais        = new ByteArrayInputStream(bytes);
        // Strips CR and LF so a folded header value becomes one line before it is parsed for
        // multipart and charset attributes.
        String                  contentType = makeSingleLine(
            getContentType(outMessage.getMimeHeaders()));
        String                  contentLoc  =
            getContentLocation(outMessage.getMimeHeaders());

        String                  charSet         = null;
        if (contentType != null)
        {
           Properties props = MultipartRequest.getAttributes(
               contentType, ";");
           charSet = props.getProperty(_CHARSET);
        }

        return getClientResponse(
            bais, request, contentType, contentLoc,
            isServiceEndpointCall);
    }

    /**
     * Variant for a raw transport reply, whose content type and location come from the HTTP header
     * Properties.
     */
    public static ClientResponse getClientResponse(
        InputStream     responseStream,
        Properties      httpHeaders,
        ClientRequest   request,
        boolean         isServiceEndpointCall
        )
            throws
                java.io.IOException,
                javax.xml.soap.SOAPException
    {
        String          contentType = httpHeaders.getProperty("Content-Type");
        String          contentLoc  = httpHeaders.getProperty("Content-Location");
        if (_debug)
            System.out.println("httpHeaders: " + httpHeaders);
        String charSet = null;
        if (contentType != null)
        {
           Properties props = MultipartRequest.getAttributes(contentType,
               ";");
           charSet      = props.getProperty(_CHARSET);
        }

        return getClientResponse(
            responseStream, request, contentType, contentLoc,
            isServiceEndpointCall);
    }

    /**
     * A multipart reply is split by MultipartRequest into a reader over the root part plus a map
     * of the other parts. Otherwise the charset attribute chooses the decoding, falling back to
     * the platform default when it is absent. An unknown charset name makes InputStreamReader
     * throw UnsupportedEncodingException.
     */
    public static
    ClientResponse getClientResponse(
        InputStream     responseStream,
        ClientRequest   request,
        String          contentType,
        String          contentLoc,
        boolean         isServiceEndpointCall
        )
            throws
                java.io.IOException,
                javax.xml.soap.SOAPException
    {
        Reader  receivedReader = null;
        String  charSet = null;
        HashMap mimeParts   = null;
        if (MultipartRequest.isMultipart(contentType))
        {
            MultipartRequest mpr = MultipartRequest.createMultipartRequest(
                responseStream, contentType, contentLoc);
            receivedReader  = mpr.getRoot();
            mimeParts   = mpr.getMIMEParts();
        }
        else
        {
            charSet     = getCharset(contentType);
            receivedReader = (charSet == null) ?
                new InputStreamReader(responseStream) :
                new InputStreamReader(responseStream, charSet);
        }

        return request.createResponse(
            receivedReader, mimeParts, isServiceEndpointCall);
    }

    /**
     * Server counterpart of invokeClientMessageHandlers. It parses the request, rejects
     * mustUnderstand headers that no handler declares, runs the request handlers, calls the
     * endpoint with the re-serialized message, then runs the response handlers and writes their
     * output into the ServerResponse.
     */
    public static ServerResponse invokeServerMessageHandlers(
        InputStream             requestStream,
        Properties              httpHeaders,
        HandlerChain            handlerChain,
        Provider                provider,
        InvokeHandler           invokeHandler
        )
            throws IOException
    {
        try {
            // With no handlers the request stream goes to the endpoint unparsed, and no
            // understood-header set is supplied.
            if (handlerChain == null || handlerChain.size() == 0)
                return invokeServerEndPoint(
                    httpHeaders, requestStream, provider,
                    invokeHandler, null);

            Set MU_HeaderNames = null;

            SOAPMessage[]   lastMsg         = new SOAPMessage[1];
            MimeHeaders     mimeHeaders     = getMimeHeaders(httpHeaders);

            // Fetched up front because both the fault path and the early-exit path build their
            // responses through it.
            ProtocolHandler protocolHandler =
                provider.getProtocolHandler("soap");

            lastMsg[0] = getSOAPMessage(mimeHeaders, requestStream);

            MU_HeaderNames = getMUHeaderNames(lastMsg[0]);

            Set understoodHeaders = getUnderstoodHeaders(handlerChain);
            //--------------------------------------------
            // checkForMustUnderstand(SOAPMessage, HandlerChain),
            // inlined here so that the understood headers
            // can be passed on to the endpoint below
            //--------------------------------------------
            MU_HeaderNames.removeAll(understoodHeaders);
            // The fault reply is encoded in the request's charset, or utf-8 when none is given,
            // and no handler runs on it.
            if (MU_HeaderNames.size() != 0)
            {
                SOAPMessage     outMessage = createMustUnderstandFault(
                    MU_HeaderNames);
                String          charSet    = getCharset(
                    httpHeaders.getProperty("Content-Type"));
                if (charSet == null)
                    charSet = "utf-8";
                return protocolHandler.createServerResponse(
                    getBytes(outMessage), charSet);
            }

            // lastMsg[0] already holds the parsed request, and the three-argument overload runs
            // the chain on that message.
            boolean         passOn      =
                invokeRequestMessageHandlers(mimeHeaders, handlerChain, lastMsg);
            SOAPMessage     outMessage  = lastMsg[0];
            outMessage.saveChanges();

            // Copies the values in mimeHeaders back into httpHeaders with line breaks stripped, so
            // the endpoint call below sees them.
            transferHeaders(mimeHeaders, httpHeaders);
            // A handler stopped the chain, so the message it left becomes the reply and the
            // endpoint is skipped.
            if (!passOn)
            {
                String  charSet = getCharset(
                    httpHeaders.getProperty("Content-Type"));
                if (charSet == null)
                    charSet = "utf-8";
                return protocolHandler.createServerResponse(
                    getBytes(outMessage), charSet);
            }
            mimeHeaders = outMessage.getMimeHeaders();
            // The endpoint receives the handler output rather than the original stream, along with
            // the understood headers so it can accept them.
            byte[] bytes = getBytes(outMessage);
            ServerResponse response = invokeServerEndPoint(
                httpHeaders, new ByteArrayInputStream(bytes), provider,
                invokeHandler, understoodHeaders);
            // Records the endpoint response's content type and SOAPAction in httpHeaders,
            // defaulting to text/xml.
            transferHTTPHeaders(response, httpHeaders);

            // Cleared so that lastMsg[0] can only hold the message parsed from the endpoint
            // response below.
            lastMsg[0] = null;
            invokeResponseMessageHandlers(response, handlerChain, lastMsg);

            outMessage = lastMsg[0];
            mimeHeaders = outMessage.getMimeHeaders();
            transferHeaders(mimeHeaders, httpHeaders);
            // Replaces the response buffer with the handler result; this cast requires the
            // ServerResponse to be an OutputStreamImpl.
            transferBytes(outMessage, response);

            return response;
        }
        catch (SOAPException e) {
            throw new ServiceException(e);
        }
    }

    /**
     * Returns null for a null Content-Type or one without a charset attribute; otherwise returns
     * the attribute's value as written.
     */
    static String getCharset(String contentType)
    {
        String charSet = null;
        if (contentType != null)
        {
            Properties props =  MultipartRequest.getAttributes(
                contentType, ";");
            charSet  = props.getProperty(_CHARSET);
        }

        return charSet;
    }

    /**
     * Builds the reader for the endpoint from the request stream. The root content length comes
     * from MultipartRequest for multipart bodies, from Content-Length otherwise, and stays at -1
     * when it cannot be found. The call is dispatched through the provider's "soap"
     * ProtocolHandler.
     */
    public static ServerResponse invokeServerEndPoint(
        Properties              httpHeaders,
        InputStream             responseStream,
        Provider                provider,
        InvokeHandler           invokeHandler,
        Set                     understoodHeaders
        )
            throws java.io.IOException
    {
        String  contentType = httpHeaders.getProperty("Content-Type");
        String  contentLocation  =httpHeaders.getProperty("Content-Location");
        Reader  reader          = null;
        HashMap mimeParts       = null;
        String  charSet         = null;
        int  rootContentLength   = -1;
        if (MultipartRequest.isMultipart(contentType))
        {
            MultipartRequest mpr =
                MultipartRequest.createMultipartRequest(
                    responseStream, contentType, contentLocation);
            reader              = mpr.getRoot();
            rootContentLength   = mpr.getRootContentLength();
            mimeParts           = mpr.getMIMEParts();
            charSet             = getCharset(contentType);
        }
        else
        {
            if (contentType != null)
                charSet = getCharset(contentType);

            reader = (charSet == null) ?
                new InputStreamReader(responseStream) :
                new InputStreamReader(responseStream, charSet);

            // A missing Content-Length makes parseInt(null) throw NumberFormatException, and a
            // non-numeric value also throws. Both are caught, which keeps rootContentLength at -1.
            try {
                rootContentLength   = Integer.parseInt(
                    httpHeaders.getProperty("Content-Length"));
            } catch (Exception e) {
            }
        }
        // The XML reader gets a buffered source unless MultipartRequest already returned one.
        if (!(reader instanceof BufferedReader))
            reader = new BufferedReader(reader);

        XMLReaderImpl       xmlReader       = new XMLReaderImpl(reader);
        String              protocol        = "soap";

        String              soapAction      = httpHeaders.getProperty("SOAPAction");
        // The SOAPAction HTTP header takes precedence; only when it is absent is a soapaction
        // parameter looked for in the Content-Type.
        if (soapAction == null)
            soapAction                          = extractSoapAction(contentType);
        // The handler chooses document or RPC style from the action it is given, which may be
        // null.
        boolean             isDocumentStyle = invokeHandler.isDocument(soapAction);

        ProtocolHandler     protocolHandler = provider.getProtocolHandler("soap");
        // The protocol handler always receives a charset name, defaulting to utf-8.
        if (charSet == null)
            charSet = "utf-8";
        return protocolHandler.invoke(
            invokeHandler, xmlReader, protocol, isDocumentStyle, soapAction,
            mimeParts, understoodHeaders, charSet, rootContentLength);
    }

    /**
     * Converts the Properties to MimeHeaders for parsing, then writes those MimeHeaders back, so
     * the Properties afterwards hold line-break-free values.
     */
    public static boolean invokeResponseMessageHandlers(
        Properties      httpHeaders,
        InputStream     responseStream,
        HandlerChain    handlerChain,
        Object[]        outMessage
        )
            throws java.io.IOException, SOAPException
    {
        MimeHeaders mimeHeaders     = getMimeHeaders(httpHeaders);
        boolean     passOn         =
            invokeResponseMessageHandlers(
                mimeHeaders, responseStream, handlerChain, outMessage);
        transferHeaders(mimeHeaders, httpHeaders);

        return passOn;
    }

    /**
     * Parses the ServerResponse bytes into a message and runs handleResponse. outMessage is read
     * back from the context afterwards, so a message that a handler replaced is the one returned.
     */
    public static boolean invokeResponseMessageHandlers(
        ServerResponse      response,
        HandlerChain        handlerChain,
        Object[]            outMessage
        )
            throws java.io.IOException, SOAPException
    {
        SOAPMessage msg = getSOAPMessage(response);
        outMessage[0] = msg;

        SOAPMessageContextImpl  messageContext  = new SOAPMessageContextImpl();
        messageContext.setMessage(msg);

        boolean passOn =
            invokeResponseMessageHandlers(messageContext , handlerChain);

        msg     = messageContext.getMessage();
        outMessage[0] = msg;

        return passOn;
    }

    /**
     * Same as the ServerResponse overload, but parses from an explicit stream and MimeHeaders.
     */
    public static boolean invokeResponseMessageHandlers(
        MimeHeaders     mimeHeaders,
        InputStream     responseStream,
        HandlerChain    handlerChain,
        Object[]        outMessage
        )
            throws java.io.IOException, SOAPException
    {
        SOAPMessage msg = getSOAPMessage(mimeHeaders, responseStream);
        outMessage[0] = msg;

        SOAPMessageContextImpl  messageContext  = new SOAPMessageContextImpl();
        messageContext.setMessage(msg);

        boolean passOn =
            invokeResponseMessageHandlers(messageContext , handlerChain);

        msg     = messageContext.getMessage();
        outMessage[0] = msg;

        return passOn;
    }

    /**
     * Wraps an existing message and stores nothing back, so the caller sees only edits that
     * handlers make in place on that message.
     */
    public static boolean invokeResponseMessageHandlers(
        SOAPMessage     outMessage,
        HandlerChain    handlerChain
        )
            throws java.io.IOException, SOAPException
    {
        SOAPMessageContext messageContext = getMessageContext(outMessage);
        return invokeResponseMessageHandlers(messageContext , handlerChain);
    }

    /**
     * Core of all response overloads. A null or empty chain returns true.
     */
    public static boolean invokeResponseMessageHandlers(
        SOAPMessageContext      messageContext,
        HandlerChain            handlerChain
        )
            throws java.io.IOException, SOAPException
    {
        if (handlerChain == null)
            return true;

        if (handlerChain.size() == 0)
            return true;

        try
        {
            return handlerChain.handleResponse(messageContext);
        }
        catch (SOAPFaultException e)
        {
            // A SOAPFaultException is printed to standard error and becomes a ServiceException
            // carrying only its message text. Any other JAXRPCException becomes a SOAPException.
            e.printStackTrace();
            throw new ServiceException(e.getMessage());
        }
        catch (JAXRPCException e)
        {
            throw new SOAPException(e);
        }
    }

    /**
     * Parses the response buffer and runs the chain's handleRequest over it. The buffer is
     * rewritten from the handler's message only when the chain returns false. A null or empty
     * chain leaves the response as it is.
     */
    public static void invokeServerResponseMessageHandlers(
        OutputStream            response,
        HandlerChain            handlerChain
        )
            throws IOException
    {
        try {
            Object[]    outMessage  = new Object[1];
            if (!invokeRequestMessageHandlers(
                response, handlerChain, outMessage)) {
                    byte[]                  bytes       =
                        getBytes((SOAPMessage)outMessage[0]);
                    OutputStreamImpl    responseImpl    =
                        (OutputStreamImpl) response;
                    // Requires the stream to be an OutputStreamImpl; the cast fails for any other
                    // OutputStream.
                    responseImpl.reset(bytes);
            }
        }
        catch (SOAPException e) {
            throw new ServiceException(e);
        }
    }

    private static
    SOAPMessageContext getMessageContext(OutputStream request)
        throws java.io.IOException, SOAPException
    {
        SOAPMessage                 msg     = getSOAPMessage(request);
        SOAPMessageContextImpl      context = new SOAPMessageContextImpl();
        context.setMessage(msg);
        return context;
    }

    private static
    SOAPMessageContext getMessageContext(SOAPMessage outMessage)
        throws java.io.IOException, SOAPException
    {
        SOAPMessageContextImpl      context = new SOAPMessageContextImpl();
        context.setMessage(outMessage);
        return context;
    }

    /**
     * The stream's Content-Type and SOAPAction properties become the message headers, and its
     * buffered bytes are copied into a separate array before parsing.
     */
    private static
    SOAPMessage getSOAPMessage(OutputStream     request)
        throws java.io.IOException, SOAPException
    {
        Properties              httpHeaders = new Properties();
        transferHTTPHeaders(request, httpHeaders);
        MimeHeaders             mimeHeaders = getMimeHeaders(httpHeaders);
        ByteArrayOutputStream   baos        = new ByteArrayOutputStream(request.size());
        request.writeTo(baos);
        baos.flush();
        return getSOAPMessage(mimeHeaders,
            new ByteArrayInputStream(baos.toByteArray()));
    }

    private static
    SOAPMessageContext  getMessageContext(
        MimeHeaders responseMimeHeaders, InputStream responseStream
        )
            throws java.io.IOException, SOAPException
    {
        SOAPMessage                 msg     =
            getSOAPMessage(responseMimeHeaders, responseStream);
        SOAPMessageContextImpl      context = new SOAPMessageContextImpl();
        context.setMessage(msg);
        return context;
    }

    /**
     * Builds a SOAPMessageImpl directly from the given headers and stream.
     */
    private static
    SOAPMessage getSOAPMessage(
        MimeHeaders     responseMimeHeaders,
        InputStream     responseStream
        )
            throws java.io.IOException, SOAPException
    {
        SOAPMessageImpl msg = new SOAPMessageImpl(
            responseMimeHeaders, responseStream);

        if (_debug)
        {
            System.out.println("\ninvokeMessageHandlers");
            System.out.println("mimeHeaders: ");
            System.out.println(responseMimeHeaders);
        }

        return msg;
    }

    /**
     * Variant that first turns HTTP header Properties into MimeHeaders.
     */
    static private SOAPMessage  getSOAPMessage(
        Properties      httpHeaders,
        InputStream     response
        )
            throws java.io.IOException, SOAPException
    {
        MimeHeaders     mimeHeaders = getMimeHeaders(httpHeaders);
        SOAPMessage outMessage  = new SOAPMessageImpl(
            mimeHeaders, response);
        if (_debug)
            System.out.println("response: " + outMessage);
        return outMessage;
    }

    /**
     * The stream must be an OutputStreamImpl. The http.content.type property set here takes
     * precedence in transferHTTPHeaders, so the Content-Type sent next matches the new bytes.
     */
    public static void transferBytes(
        SOAPMessage     outMessage,
        OutputStream    request
        )
            throws java.io.IOException, SOAPException
    {
        byte    []bytes = getBytes(outMessage);

        OutputStreamImpl    requestImpl = (OutputStreamImpl) request;
        requestImpl.reset(bytes);

        String  contentType = makeSingleLine(getContentType(outMessage.getMimeHeaders()));
        if (contentType != null)
            request._getProperties().put("http.content.type", contentType);
    }

    public static String getContentType(MimeHeaders mimeHeaders)
    {
        return getHeader(mimeHeaders, "Content-Type");
    }

    public static String getContentLocation(MimeHeaders mimeHeaders)
    {
        return getHeader(mimeHeaders, "Content-Location");
    }

    public static String getSOAPAction(MimeHeaders mimeHeaders)
    {
        return getHeader(mimeHeaders, "SOAPAction");
    }

    /**
     * Returns only the first value of a repeated header, and null when the header is absent or has
     * no values.
     */
    public static String getHeader(MimeHeaders mimeHeaders, String name)
    {
        String[] headers = mimeHeaders.getHeader(name);
        if (headers == null)
            return null;

        if (headers.length == 0)
            return null;
        return headers[0];
    }

    /**
     * setHeader replaces any earlier value, so each name gets one value. Entries with null values
     * are skipped, and keys and values must be Strings or the casts fail.
     */
    public static MimeHeaders getMimeHeaders(Properties httpHeaders)
    {
        MimeHeaders mimeHeaders = new MimeHeaders();
        Iterator and            = httpHeaders.entrySet().iterator();
        while (and.hasNext())
        {
            Map.Entry   me      = (Map.Entry) and.next();
            String      value   = (String) me.getValue();
            if (value == null)
                continue;

            mimeHeaders.setHeader((String) me.getKey(), value);
        }

        return mimeHeaders;
    }

    /**
     * Each value is written with CR and LF removed. For a repeated header name the value met last
     * overwrites the earlier ones in the Properties.
     */
    public static void transferHeaders(
        MimeHeaders     mimeHeaders,
        Properties      httpHeaders
        )
    {
        Iterator and = mimeHeaders.getAllHeaders();
        while (and.hasNext())
        {
            MimeHeader  mh      = (MimeHeader) and.next();
            String value        = mh.getValue();

            if (value == null)
                continue;

            httpHeaders.setProperty(mh.getName(), makeSingleLine(value));
        }
    }

    /**
     * Removes every CR and LF and keeps all other characters. For example, "multipart/related;\r\n
     * boundary=x" becomes "multipart/related; boundary=x". A null input returns null.
     */
    public static String makeSingleLine(String value)
    {
        if (value == null)
            return null;

        StringBuffer    sb  = new StringBuffer();
        int len = value.length();
        for (int i = 0; i < len; i ++)
        {
            char    c   = value.charAt(i);
            if (c == '\n' || c == '\r')
                continue;

            sb.append(c);
        }

        return new String(sb);
    }

    /**
     * The Content-Type is chosen from http.content.type first, then the Content-Type property,
     * then text/xml, so the result always holds a Content-Type entry. SOAPAction is copied only
     * when set.
     */
    public static void transferHTTPHeaders(
        OutputStream    request,
        Properties      httpHeaders
        )
    {
        String  contentType =
            (String) request._getProperties().get("http.content.type");
        if (contentType == null)
            contentType             = (String) request._getProperties().get("Content-Type");
        if (contentType == null)
            contentType             = TEXT_XML;
        httpHeaders.put("Content-Type", contentType);

        String  soapAction  = (String) request._getProperties().get("SOAPAction");
        if (soapAction != null)
            httpHeaders.put("SOAPAction", soapAction);
    }

    /**
     * A cookie header is added only when session maintenance is explicitly on and the delegate
     * already holds cookies; it carries the cookies' toString form.
     */
    private static void transferHTTPHeaders(
        Delegate        delegate,
        Properties      httpHeaders
        )
    {
        Boolean maintainSession =
            (Boolean) delegate.getProperty(Stub.SESSION_MAINTAIN_PROPERTY);
        if (maintainSession == null)
            return;

        if (maintainSession.booleanValue())
        {
            Cookies cookies = (Cookies) delegate.getProperty("cookie");
            if (cookies != null)
            {
                String  cookieInfo  = cookies.toString();
                if (_debug)
                    System.out.println("JAXRPC: Sending cookie=" + cookieInfo);
                httpHeaders.setProperty("cookie", cookieInfo);
            }
        }
    }

    /**
     * Creates a cookie store when none exists and merges Set-Cookie2 and then Set-Cookie into it.
     * It stores the result on the delegate so the next request sends it. Nothing happens unless
     * session maintenance is explicitly on.
     */
    private static void transferHTTPHeaders(
        Properties      httpHeaders,
        Delegate        delegate
        )
    {
        Boolean maintainSession =
            (Boolean) delegate.getProperty(Stub.SESSION_MAINTAIN_PROPERTY);
        if (maintainSession == null)
            return;

        if (maintainSession.booleanValue())
        {
            Cookies cookies =
                (Cookies) delegate.getProperty("cookie");
            if (cookies == null)
                cookies = new Cookies();

            String version2         = httpHeaders.getProperty("Set-Cookie2");
            if (version2 != null)
                cookies.readCookieInfo(version2);

            String version1         = httpHeaders.getProperty("Set-Cookie");
            if (version1 != null)
                cookies.readCookieInfo(version1);

            delegate.setProperty("cookie", cookies);
        }
    }

    /**
     * The search is case-insensitive, but the value keeps its original case and any quotes. For
     * example, "text/xml; SOAPAction=urn:Op; charset=utf-8" finds "=" after the name and the next
     * ";", giving "urn:Op". Returns null for a null Content-Type or one without the name.
     */
    private static String extractSoapAction(String contentType)
    {
        String  answer  = null;
        if (contentType != null)
        {
            String  lcContentType   = contentType.toLowerCase();
            int index = lcContentType.indexOf("soapaction");

            if (index == - 1)
                return null;

            int start = lcContentType.indexOf(
                "=",
                index);

            int end   = lcContentType.indexOf(
                ";",
                start);
            // Without a following ';' the value runs to the end of the header.
            if (end == -1)
                end = lcContentType.length();

            answer = contentType.substring(start + 1, end);
        }

        return answer;
    }
}
