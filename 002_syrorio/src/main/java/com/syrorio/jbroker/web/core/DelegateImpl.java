package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.Binding;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.portable.ApplicationException;
import com.syrorio.jbroker.web.portable.ClientRequest;
import com.syrorio.jbroker.web.portable.ClientResponse;
import com.syrorio.jbroker.web.portable.Delegate;
import com.syrorio.jbroker.web.portable.Stub;
import com.syrorio.jbroker.web.soap.SOAPClientRequest;
import com.syrorio.jbroker.web.spi.TransportHandler;
import com.syrorio.jbroker.web.xml.rpc.handler.HandlerChainImpl;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.rpc.handler.HandlerChain;

/**
 * The client runtime of a stub: its properties are the stub's; requests are SOAP requests; a
 * request goes through the stub's handler chain to the transport that the scheme of the current
 * binding's URL names.
 */
public class DelegateImpl implements Delegate
{
    /**
     * A QName value under this property replaces the default RPC wrapper name.
     */
    private static final String OPERATION_NAME = "xmlrpc.soap.operation.name";

    private Stub _stub;
    private List _handlerInfos;
    private HandlerChain _handlerChain;
    private Binding _binding;
    private TransportHandler.TransportEndpoint _endpoint;
    /**
     * Names set to null while the stub held no value for them; never removed.
     */
    private final Set _nulls = new HashSet();

    public void setStub(Stub stub)
    {
        _stub = stub;
    }

    public Object getProperty(String name)
    {
        return _stub._getProperty(name);
    }

    /**
     * A null value that the stub no longer holds is kept for the transport endpoint.
     */
    public void setProperty(String name, Object value)
    {
        // A name stays in _nulls for the life of the delegate. invoke sets it to null on the
        // endpoint before copying the stub's properties, so a later value in the stub still wins.
        if (value == null && _stub._getProperty(name) == null)
            _nulls.add(name);
        else
            _stub._setProperty(name, value);
    }

    public Map getProperties()
    {
        // A copy: changes to the returned map do not reach the stub.
        Map props = new HashMap();
        for (Iterator it = _stub._getPropertyNames(); it.hasNext(); )
        {
            String name = (String) it.next();
            props.put(name, _stub._getProperty(name));
        }
        return props;
    }

    public synchronized void setHandlerChain(List handlerInfos)
    {
        _handlerInfos = handlerInfos;
        // Dropping the built chain makes getHandlerChain rebuild it from the new list on the next
        // call.
        _handlerChain = null;
    }

    public synchronized void setHandlerChain(HandlerChain handlerChain)
    {
        // The handler infos stay; after setting null here, the next call builds a chain from them
        // again.
        _handlerChain = handlerChain;
    }

    private synchronized HandlerChain getHandlerChain()
    {
        // A null or empty list means no chain at all (null), not an empty chain.
        if (_handlerChain == null && _handlerInfos != null && _handlerInfos.size() > 0)
            _handlerChain = new HandlerChainImpl(_handlerInfos);
        return _handlerChain;
    }

    public ClientRequest request(String operation, boolean responseExpected, String encodingStyleURI,
                                 boolean isDocument, String soapAction, String envelopeURI,
                                 boolean hasHeaderInput)
    {
        QName wrapper = null;
        // In RPC style the body is wrapped in an element named after the operation, in the port
        // type's namespace; in document style there is no wrapper (null).
        if (!isDocument)
        {
            Object name = getProperty(OPERATION_NAME);
            wrapper = name instanceof QName ? (QName) name
                                            : new QName(_stub._getPortType().getNamespaceURI(), operation);
        }
        String charset = (String) getProperty("jbroker.web.charset");
        try
        {
            // With no charset property, the request uses "utf-8".
            ClientRequest request =
                new SOAPClientRequest(_stub._getTypeMappingRegistry(), encodingStyleURI,
                                      charset == null ? "utf-8" : charset, envelopeURI, responseExpected,
                                      isDocument, wrapper, hasHeaderInput);
            if (soapAction != null)
                request._getProperties().put("SOAPAction", soapAction);
            return request;
        }
        catch (IOException e)
        {
            // The IOException becomes unchecked because request declares no checked exception.
            throw new ServiceException(e);
        }
    }

    public ClientResponse invoke(ClientRequest request) throws ApplicationException, IOException
    {
        // The request is closed before the address checks, so it is closed even when a check below
        // throws.
        request.close();
        Binding binding = _stub._getCurrentBinding();
        String url = binding == null ? null : binding.getURLStr();
        if (url == null)
            throw new ServiceException("no endpoint address for " + _stub._getPortType());
        if (url.indexOf(':') <= 0)
            throw new java.net.MalformedURLException("no scheme in \"" + url + "\"");
        TransportHandler transport = Provider.getProvider().getTransportHandler(url.substring(0, url.indexOf(':')));
        if (transport == null)
            throw new ServiceException("no transport for \"" + url + "\"");
        // kept while the binding is the same: an endpoint may hold a connection
        if (binding != _binding)
        {
            // This compares identity, not equals: a new Binding object with the same URL still
            // gets a fresh endpoint.
            _endpoint = transport.createEndpoint(binding);
            _binding = binding;
        }
        TransportHandler.TransportEndpoint endpoint = _endpoint;
        // Nulls go first and stub values after, so a property that the stub set again ends up with
        // the stub's value.
        for (Iterator it = _nulls.iterator(); it.hasNext(); )
            endpoint.setProperty((String) it.next(), null);
        for (Iterator it = _stub._getPropertyNames(); it.hasNext(); )
        {
            String name = (String) it.next();
            endpoint.setProperty(name, _stub._getProperty(name));
        }
        ClientResponse response =
            MessageHandlerInvoker.invokeClientMessageHandlers(request, getHandlerChain(), endpoint, this, true);
        // A fault is thrown, not returned; a null response is returned as it is.
        if (response != null && response.getFault() != null)
            throw response.getFault();
        return response;
    }
}
