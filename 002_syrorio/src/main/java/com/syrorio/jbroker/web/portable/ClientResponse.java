package com.syrorio.jbroker.web.portable;

/**
 * A response as a stub reads it.
 *
 * SHELL: the lead's placeholder; the client-runtime helper owns it.
 */
public abstract class ClientResponse extends InputStream
{
}
