package com.syrorio.jbroker.web.core;

import com.syrorio.jbroker.web.portable.OutputStream;

/**
 * The base of the runtime's message buffers; its content can be replaced as a whole (after
 * message handlers have changed the message).
 */
public class OutputStreamImpl extends OutputStream
{
    /**
     * Replaces the bytes written so far with the given message.
     */
    public void reset(byte[] content)
    {
        // Clearing first makes the new bytes replace the old ones instead of following them.
        reset();
        write(content, 0, content.length);
    }
}
