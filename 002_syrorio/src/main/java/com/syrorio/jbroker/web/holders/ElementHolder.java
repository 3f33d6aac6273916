package com.syrorio.jbroker.web.holders;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import java.io.IOException;
import org.w3c.dom.Element;

/**
 * The holder of an inout or out DOM Element parameter.
 */
public final class ElementHolder implements Holder
{
    public Element value;

    public ElementHolder()
    {
    }

    public ElementHolder(Element value)
    {
        this.value = value;
    }

    /**
     * The element is written as itself (name is not used).
     */
    public void write(OutputStream os, String name) throws IOException
    {
        os.writeObject(value, "", name, null, null);
    }

    public void read(InputStream is) throws IOException
    {
        // Reads the next element whatever its name. A nil element leaves value null.
        value = (Element) is.readObject(Element.class, null);
    }
}
