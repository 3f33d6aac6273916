package com.syrorio.jbroker.web.holders;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import java.io.IOException;

/**
 * A holder for an inout or out parameter that reads and writes its own value.
 */
public interface Holder extends javax.xml.rpc.holders.Holder
{
    public void write(OutputStream os, String name) throws IOException;

    /**
     * Replaces the holder's value with what is read from is.
     */
    public void read(InputStream is) throws IOException;
}
