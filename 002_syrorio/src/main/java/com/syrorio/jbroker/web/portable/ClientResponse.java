package com.syrorio.jbroker.web.portable;

/**
 * A response as a stub reads it.
 */
public abstract class ClientResponse extends InputStream
{
    /**
     * The SOAP fault the response carries, or null.
     */
    public abstract ApplicationException getFault();
}
