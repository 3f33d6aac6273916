package com.syrorio.jbroker.web.core;

/**
 * Names of the message properties that the runtime's parts share.
 */
public interface Constants
{
    /**
     * This is a message property key, not the header name "Content-Type"; MDBDelegateImpl reads a
     * response's content type under this key.
     */
    public static final String HTTP_CONTENT_TYPE = "http.content.type";
}
