package com.syrorio.jbroker.web.portable;

/**
 * A request as a skeleton reads it.
 */
public abstract class ServerRequest extends InputStream implements ResponseHandler
{
    /**
     * The SOAPAction, as sent, or null.
     */
    public abstract String getAction();

    /**
     * The local name of the first Body element, or null.
     */
    public abstract String getMethod();
}
