package com.syrorio.jbroker.web.portable;

import java.io.IOException;
import java.util.Properties;

/**
 * Server-side receiver of SOAP requests.
 */
public interface InvokeHandler
{
    /**
     * Whether the operation named by the SOAPAction (or operation name) is document style.
     */
    public boolean isDocument(String soapAction);

    /**
     * Dispatches one parsed request to its operation and returns the reply the skeleton wrote for
     * it.
     */
    public ServerResponse _invoke(ServerRequest request) throws IOException;

    /**
     * Runs a whole request, given its transport headers and body, through the runtime.
     */
    public ServerResponse _invoke(Properties headers, java.io.InputStream is) throws IOException;
}
