package com.syrorio.jbroker.web.encoding;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import java.io.IOException;

/**
 * Writes a Java value as the content of an XML element and reads it back.
 * Implementations have a public no-arg constructor.
 */
public interface Marshaler extends javax.xml.rpc.encoding.Serializer, javax.xml.rpc.encoding.Deserializer
{
    /**
     * Called after the start tag (with getAttributes(value)) is written.
     */
    public void serialize(OutputStream os, Object value) throws IOException;

    /**
     * Called with the stream positioned inside the element.
     */
    public Object deserialize(InputStream is, Class target) throws IOException;

    /**
     * The attributes of the element's start tag; may be null.
     */
    public Attribute[] getAttributes(Object value);
}
