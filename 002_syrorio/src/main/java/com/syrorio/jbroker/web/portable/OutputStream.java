package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.web.encoding.Attribute;
import java.io.IOException;
import java.util.Map;

/**
 * Writes Java values as XML elements through the marshalers of a type mapping registry, into
 * its byte buffer (in the charset set with setCharset, utf-8 by default).
 *
 * SHELL: the lead's placeholder; the encoding-layer helper implements every member.
 */
public abstract class OutputStream extends java.io.ByteArrayOutputStream
{
    protected OutputStream()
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

    public void setCharset(String charset)
    {
        throw new UnsupportedOperationException();
    }

    public void writeObject(Object value, String name) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void writeObject(Object value, String namespace, String name) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void writeObject(Object value, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void writeBoolean(boolean v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeByte(byte v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeChar(char v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeDouble(double v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeFloat(float v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeInt(int v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeLong(long v, String name) throws IOException { throw new UnsupportedOperationException(); }
    public void writeShort(short v, String name) throws IOException { throw new UnsupportedOperationException(); }

    /**
     * Text content of the current element, escaped.
     */
    public void writeContent(String text) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public Map _getProperties()
    {
        throw new UnsupportedOperationException();
    }

    public void _setProperties(Map properties)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * For the SOAP message classes: writes a start tag (declaring the namespaces it needs).
     */
    protected void startElement(String namespace, String name, Attribute[] attributes) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    protected void endElement() throws IOException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the XML declaration for the current charset.
     */
    protected void writeDeclaration() throws IOException
    {
        throw new UnsupportedOperationException();
    }
}
