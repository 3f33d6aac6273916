package com.syrorio.jbroker.web.portable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * The per-stub properties of calls, and the runtime behind a stub's _request and _invoke.
 * Its implementation (core.DelegateImpl) is loaded by name.
 */
public interface Delegate
{
    public Object getProperty(String name);

    /**
     * Properties set here apply to every call made through the stub.
     */
    public void setProperty(String name, Object value);

    public Map getProperties();

    public void setStub(Stub stub);

    /**
     * The chain can be set from a list of handler infos or, through the overload below, as a built
     * chain.
     */
    public void setHandlerChain(List handlerInfos);

    public void setHandlerChain(javax.xml.rpc.handler.HandlerChain handlerChain);

    /**
     * Starts a request: the envelope, the Header if hasHeaderInput (until endHeader), else the
     * Body and, for rpc, the wrapper named by the property "xmlrpc.soap.operation.name".
     */
    public ClientRequest request(String operation, boolean responseExpected, String encodingStyleURI,
                                 boolean isDocument, String soapAction, String envelopeURI,
                                 boolean hasHeaderInput);

    /**
     * Closes the request, sends it over the transport of the stub's current binding through the
     * handler chain and returns the response, or throws the SOAP fault it carries.
     */
    public ClientResponse invoke(ClientRequest request) throws ApplicationException, IOException;
}
