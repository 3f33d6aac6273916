package com.syrorio.jbroker.web.portable;

import java.util.Map;

/**
 * Makes the response to a server request.
 */
public interface ResponseHandler
{
    /**
     * The plain reply, without a multipart/related root part or an opened SOAP Header.
     */
    public ServerResponse createReply();

    /**
     * A reply that is the root part, under rootHeaders, of a multipart/related message holding
     * the attachments written to it (a plain reply for null rootHeaders).
     */
    public ServerResponse createReply(Map rootHeaders);

    /**
     * As above; header true opens the SOAP Header, which ServerResponse.endHeader closes.
     */
    public ServerResponse createReply(Map rootHeaders, boolean header);

    public ServerResponse createExceptionReply();
}
