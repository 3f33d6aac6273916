package com.syrorio.jbroker.web.portable;

/**
 * Makes the response to a server request.
 */
public interface ResponseHandler
{
    public ServerResponse createReply();

    public ServerResponse createExceptionReply();
}
