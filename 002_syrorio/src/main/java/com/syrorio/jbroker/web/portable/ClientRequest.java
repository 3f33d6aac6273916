package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * A request as a stub writes it.
 *
 * SHELL: the lead's placeholder; the client-runtime helper owns it.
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
}
