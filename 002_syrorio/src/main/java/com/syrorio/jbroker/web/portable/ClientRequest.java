package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * A request as a stub writes it. close() ends the message; the delegate calls it before sending.
 */
public abstract class ClientRequest extends OutputStreamImpl
{
    public abstract boolean responseExpected();

    /**
     * Closes the Header and opens the Body.
     */
    public abstract void endHeader() throws IOException;

    public abstract ClientResponse createResponse(Reader reader, HashMap mimeParts, boolean isServiceEndpointCall)
        throws IOException;

    /**
     * Adds the properties to the request's own (the transport reads them); the stubs' "soapAction"
     * is what the transport sends as "SOAPAction".
     */
    public void _setProperties(Map properties)
    {
        // The properties are copied first, so soapAction ends up under both keys. A missing
        // soapAction leaves any existing SOAPAction in place.
        _getProperties().putAll(properties);
        Object action = properties.get("soapAction");
        if (action != null)
            _getProperties().put("SOAPAction", action);
    }
}
