package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.core.OutputStreamImpl;
import java.io.IOException;

/**
 * A response as a skeleton writes it.
 */
public abstract class ServerResponse extends OutputStreamImpl
{
    /**
     * Writes t as a fault, with detail, if any, under element detailName; the other overload also
     * takes its namespace.
     */
    public abstract void writeException(Throwable t, Object detail, String detailName) throws IOException;

    /**
     * Closes the Header (of a reply created with a header) and opens the Body.
     */
    public abstract void endHeader() throws IOException;

    public abstract void writeException(Throwable t, Object detail, String detailNamespace, String detailName)
        throws IOException;
}
