package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.portable.OutputStream;

/**
 * The base of the runtime's message buffers; its content can be replaced as a whole (after
 * message handlers have changed the message).
 *
 * SHELL: the lead's placeholder; the encoding-layer helper implements it.
 */
public abstract class OutputStreamImpl extends OutputStream
{
    public void reset(byte[] content)
    {
        throw new UnsupportedOperationException();
    }
}
