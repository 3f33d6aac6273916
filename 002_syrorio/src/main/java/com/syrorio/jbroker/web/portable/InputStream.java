package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.QName;
import java.io.IOException;
import java.util.Map;
import org.w3c.dom.Element;

/**
 * Reads Java values from the elements of an XML message, in document order, through the
 * marshalers of a type mapping registry. The cursor walks the child elements of one container
 * element at a time (the SOAP Header, the Body, an rpc wrapper, or the element a marshaler is
 * reading); core.XMLReaderImpl supplies the parsed message.
 *
 * SHELL: the lead's placeholder; the encoding-layer helper implements every member.
 */
public abstract class InputStream extends java.io.InputStream
{
    public static final int SOAP_BODY = 0;
    public static final int SOAP_HEADER = 1;
    public static final int NEXT_ELEMENT = 2;

    protected InputStream()
    {
    }

    public void setTypeMappingRegistry(javax.xml.rpc.encoding.TypeMappingRegistry registry)
    {
        throw new UnsupportedOperationException();
    }

    public void setEncodingStyleURI(String uri)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The name of the next element in the current container, not consumed; null at its end.
     */
    public QName peek() throws IOException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * NEXT_ELEMENT skips the next element; SOAP_BODY and SOAP_HEADER are given meaning by the
     * SOAP message classes, which override this method.
     */
    public void seek(int where) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Object readObject() throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Object readObject(Class type, String name) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Object readObject(Class type, String namespace, String name) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Object readObject(Class type, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public boolean readBoolean() throws IOException { throw new UnsupportedOperationException(); }
    public byte readByte() throws IOException { throw new UnsupportedOperationException(); }
    public char readChar() throws IOException { throw new UnsupportedOperationException(); }
    public double readDouble() throws IOException { throw new UnsupportedOperationException(); }
    public float readFloat() throws IOException { throw new UnsupportedOperationException(); }
    public int readInt() throws IOException { throw new UnsupportedOperationException(); }
    public long readLong() throws IOException { throw new UnsupportedOperationException(); }
    public short readShort() throws IOException { throw new UnsupportedOperationException(); }

    /**
     * The attributes of the element being deserialized.
     */
    public org.xml.sax.Attributes getAttributes()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The text content of the element being deserialized.
     */
    public String readContent() throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Map _getProperties()
    {
        throw new UnsupportedOperationException();
    }

    public int read() throws IOException
    {
        return -1;
    }

    public void close() throws IOException
    {
    }

    /**
     * For the SOAP message classes: peek/readObject walk the child elements of container,
     * starting at its first child element.
     */
    protected void setContainer(Element container)
    {
        throw new UnsupportedOperationException();
    }

    protected Element getContainer()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The element that peek() names, or null.
     */
    protected Element currentElement()
    {
        throw new UnsupportedOperationException();
    }
}
