package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.saaj.soap.AttachmentPartImpl;
import com.syrorio.jbroker.web.QName;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.soap.SOAPEncodingStyle;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;
import javax.activation.DataHandler;
import javax.xml.soap.SOAPException;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Reads Java values from the elements of an XML message, in document order, through the
 * marshalers of a type mapping registry. The cursor walks the child elements of one container
 * element at a time (the SOAP Header, the Body, an rpc wrapper, or the element a marshaler is
 * reading); core.XMLReaderImpl supplies the parsed message.
 */
public abstract class InputStream extends java.io.InputStream
{
    /**
     * Arguments to seek. Only NEXT_ELEMENT is handled in this class.
     */
    public static final int SOAP_BODY = 0;
    public static final int SOAP_HEADER = 1;
    public static final int NEXT_ELEMENT = 2;

    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    private DefaultTypeMappingRegistry _registry;
    private boolean _encoded;
    private HashMap _mimeParts;

    // one Frame per container being walked; the top one is the element being read
    private Stack _frames = new Stack();

    private static class Frame
    {
        Element container;
        Node next; // the next child node to look at

        Frame(Element container)
        {
            this.container = container;
            // The first child may be text. currentElement skips past it lazily.
            this.next = container.getFirstChild();
        }
    }

    protected InputStream()
    {
    }

    public void setTypeMappingRegistry(javax.xml.rpc.encoding.TypeMappingRegistry registry)
    {
        // The registry must be a DefaultTypeMappingRegistry, otherwise the cast throws
        // ClassCastException.
        _registry = (DefaultTypeMappingRegistry) registry;
    }

    /**
     * "literal", or the SOAP encoding URI (also "soap"), under which arrays are SOAP-ENC arrays.
     */
    public void setEncodingStyleURI(String uri)
    {
        _encoded = SOAPEncodingStyle.isSOAPEncoding(uri);
    }

    /**
     * The name of the next element in the current container, not consumed; null at its end.
     */
    public QName peek() throws IOException
    {
        Element e = currentElement();
        return e == null ? null : new QName(e.getNamespaceURI(), localName(e));
    }

    /**
     * NEXT_ELEMENT skips the next element; SOAP_BODY and SOAP_HEADER are given meaning by the
     * SOAP message classes, which override this method.
     */
    public void seek(int where) throws IOException
    {
        if (where != NEXT_ELEMENT)
            throw new ServiceException("can not seek to " + where);
        Element e = currentElement();
        // At the end of the container, seek does nothing.
        if (e != null)
            top().next = e.getNextSibling();
    }

    /**
     * The next element, typed by its xsi:type (a DOM Element if it has none).
     */
    public Object readObject() throws IOException
    {
        return readObject(Object.class, null, null, null, null);
    }

    /**
     * The next element, which must be named name (in any namespace).
     */
    public Object readObject(Class type, String name) throws IOException
    {
        return readObject(type, null, name, null, null);
    }

    public Object readObject(Class type, String namespace, String name) throws IOException
    {
        return readObject(type, namespace, name, null, null);
    }

    /**
     * Reads the next element as a type; name null reads whatever element comes next (for an
     * array: all remaining elements), namespace null matches any namespace. An array reads the
     * consecutive elements of that name (SOAP encoding: the items of one array element).
     * typeNamespace:typeName is the type hint for elements without xsi:type.
     *
     * @exception EOFException no element is left in the current container
     * @exception ServiceException the next element has another name, or the type has no marshaler
     */
    public Object readObject(Class type, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        if (type == null)
            type = Object.class;
        // byte[] is excluded so it is read as one base64 element, not as an array of byte
        // elements.
        if (type.isArray() && type != byte[].class)
            return readArray(type.getComponentType(), namespace, name, typeNamespace, typeName);
        // Only an Object read under SOAP encoding treats a SOAP-ENC:Array element as an array. The
        // element's own local name is then used instead of the caller's name.
        Class item = type == Object.class && _encoded ? arrayItemType(currentElement()) : null;
        if (item != null)
            return readArray(item, namespace, localName(currentElement()), typeNamespace, typeName);
        Element e = next(namespace, name);
        return read(type, e, typeNamespace, typeName);
    }

    private Element next(String namespace, String name) throws IOException
    {
        Element e = currentElement();
        if (e == null)
            throw new EOFException("no more elements in " + (top() == null ? "message" : top().container.getNodeName()));
        if (name != null && !matches(e, namespace, name))
            throw new ServiceException("unexpected element " + peek() + ", expected "
                                       + new QName(namespace, name));
        // The cursor moves only after the name check, so a mismatch leaves the element unread.
        top().next = e.getNextSibling();
        return e;
    }

    private Object readArray(Class item, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        Vector items = new Vector();
        // Encoded and named: one wrapper element whose child elements are the items. A nil wrapper
        // gives null, not an empty array.
        if (_encoded && name != null)
        {
            Element array = next(namespace, name);
            if (isNil(array))
                return null;
            for (Node n = array.getFirstChild(); n != null; n = n.getNextSibling())
                if (n.getNodeType() == Node.ELEMENT_NODE)
                    items.addElement(read(item, (Element) n, typeNamespace, typeName));
        }
        else
        {
            Element e;
            // Consumes consecutive matching siblings and stops at the first other name, leaving it
            // unread. No match gives an empty array.
            while ((e = currentElement()) != null && (name == null || matches(e, namespace, name)))
            {
                top().next = e.getNextSibling();
                items.addElement(read(item, e, typeNamespace, typeName));
            }
        }
        // Array.set unwraps wrappers for a primitive component type, e.g. Integer items into an
        // int[].
        Object array = Array.newInstance(item, items.size());
        for (int i = 0; i < items.size(); i++)
            Array.set(array, i, items.elementAt(i));
        return array;
    }

    private Object read(Class type, Element e, String typeNamespace, String typeName) throws IOException
    {
        // Nil is checked first, so a nil element of any type reads as null.
        if (isNil(e))
            return null;
        if (type == Element.class || type == Node.class)
            return e;
        Class target = DefaultTypeMappingRegistry.wrapper(type);
        javax.xml.namespace.QName xsiType = xsiType(e);
        javax.xml.namespace.QName hint = typeName == null ? null
            : new javax.xml.namespace.QName(typeNamespace == null ? "" : typeNamespace, typeName);
        TypeMap tm = null;
        if (_registry != null)
        {
            // The declared Java type is tried first, then xsi:type, then the hint. The last two
            // count only if their Java type fits target, e.g. target Number accepts a mapping to
            // Integer.
            if (target != Object.class)
                tm = _registry.get(target);
            if (tm == null && xsiType != null)
                tm = assignable(_registry.get(xsiType), target);
            if (tm == null && hint != null)
                tm = assignable(_registry.get(hint), target);
        }
        // For Object with no usable marshaler, the element itself is returned.
        if (target == Object.class && (tm == null || tm.getMarshaler() == null))
            return e; // anyType
        Marshaler m = tm == null ? null : tm.getMarshaler();
        if (m == null)
            throw new ServiceException("no marshaler for " + target.getName());
        // Object is narrowed to the mapping's class so the marshaler receives a concrete target.
        if (target == Object.class)
            target = tm.getJavaType();
        // The pushed frame lets readContent, getAttributes, getNamespaceURI and nested reads see
        // e. It is popped in finally so a failing marshaler leaves the outer cursor intact.
        _frames.push(new Frame(e));
        try
        {
            return m.deserialize(this, target);
        }
        finally
        {
            _frames.pop();
        }
    }

    /**
     * The item class of a SOAP-ENC:Array element, from its SOAP-ENC:arrayType ("xsd:string[2]");
     * null for any other element.
     */
    private Class arrayItemType(Element e)
    {
        if (e == null || !new javax.xml.namespace.QName(SOAPEncodingStyle.URI, "Array").equals(xsiType(e)))
            return null;
        // Example: "xsd:string[2]" is cut to "xsd:string", giving prefix xsd and local part
        // string. "xsd:int[][3]" is cut at the first '['.
        String t = e.getAttributeNS(SOAPEncodingStyle.URI, "arrayType").trim();
        if (t.indexOf('[') >= 0)
            t = t.substring(0, t.indexOf('['));
        int colon = t.indexOf(':');
        String ns = e.lookupNamespaceURI(colon < 0 ? null : t.substring(0, colon));
        TypeMap tm = _registry == null ? null
            : _registry.get(new javax.xml.namespace.QName(ns == null ? "" : ns, t.substring(colon + 1)));
        // An unknown item type reads each item as Object, that is, by its own xsi:type or as an
        // Element.
        return tm != null ? tm.getJavaType() : Object.class;
    }

    private static TypeMap assignable(TypeMap tm, Class target)
    {
        // getJavaType throws ServiceException if the mapped class cannot be loaded.
        return (tm != null && target.isAssignableFrom(tm.getJavaType())) ? tm : null;
    }

    private static boolean isNil(Element e)
    {
        String nil = e.getAttributeNS(XSI, "nil");
        // An absent attribute is "" under DOM, so only "true" or "1" mean nil.
        return nil.equals("true") || nil.equals("1");
    }

    private static javax.xml.namespace.QName xsiType(Element e)
    {
        String t = e.getAttributeNS(XSI, "type").trim();
        if (t.length() == 0)
            return null;
        int colon = t.indexOf(':');
        String ns = e.lookupNamespaceURI(colon < 0 ? null : t.substring(0, colon));
        return new javax.xml.namespace.QName(ns == null ? "" : ns, t.substring(colon + 1));
    }

    private static boolean matches(Element e, String namespace, String name)
    {
        // A null namespace matches any namespace. An element without a namespace matches only "".
        if (!name.equals(localName(e)))
            return false;
        String ns = e.getNamespaceURI() == null ? "" : e.getNamespaceURI();
        return namespace == null || namespace.equals(ns);
    }

    private static String localName(Element e)
    {
        // getLocalName is null for nodes created without namespace support. The node name may then
        // include a prefix.
        return e.getLocalName() != null ? e.getLocalName() : e.getNodeName();
    }

    /**
     * A nil element yields null here, and unboxing it throws NullPointerException.
     */
    public boolean readBoolean() throws IOException { return ((Boolean) readObject(Boolean.class, null)).booleanValue(); }
    public byte readByte() throws IOException { return ((Byte) readObject(Byte.class, null)).byteValue(); }
    public char readChar() throws IOException { return ((Character) readObject(Character.class, null)).charValue(); }
    public double readDouble() throws IOException { return ((Double) readObject(Double.class, null)).doubleValue(); }
    public float readFloat() throws IOException { return ((Float) readObject(Float.class, null)).floatValue(); }
    public int readInt() throws IOException { return ((Integer) readObject(Integer.class, null)).intValue(); }
    public long readLong() throws IOException { return ((Long) readObject(Long.class, null)).longValue(); }
    public short readShort() throws IOException { return ((Short) readObject(Short.class, null)).shortValue(); }

    /**
     * The attributes of the element being deserialized (namespace declarations left out).
     * getValue(String) takes the qualified name, or else the local name.
     */
    public org.xml.sax.Attributes getAttributes()
    {
        AttributesImpl attrs = new AttributesImpl()
        {
            // Falls back to the first attribute whose local name matches, e.g. "type" finds
            // "xsi:type".
            public String getValue(String qName)
            {
                String v = super.getValue(qName);
                for (int i = 0; v == null && i < getLength(); i++)
                    if (getLocalName(i).equals(qName))
                        v = getValue(i);
                return v;
            }
        };
        if (top() == null)
            return attrs;
        NamedNodeMap map = top().container.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Attr a = (Attr) map.item(i);
            String qname = a.getNodeName();
            // Both the default and the prefixed namespace declarations are skipped.
            if (qname.equals("xmlns") || qname.startsWith("xmlns:"))
                continue;
            String local = a.getLocalName() != null ? a.getLocalName() : qname;
            attrs.addAttribute(a.getNamespaceURI() == null ? "" : a.getNamespaceURI(), local, qname, "CDATA", a.getValue());
        }
        return attrs;
    }

    /**
     * The text content of the element being deserialized.
     */
    public String readContent() throws IOException
    {
        if (top() == null)
            throw new EOFException("no element");
        // getTextContent joins the text of all descendants, including the text of child elements.
        return top().container.getTextContent();
    }

    /**
     * The namespace bound to a prefix ("" for the default namespace) at the element being
     * deserialized, or null.
     */
    public String getNamespaceURI(String prefix)
    {
        if (top() == null)
            return null;
        // "" becomes null because lookupNamespaceURI(null) is the DOM query for the default
        // namespace.
        return top().container.lookupNamespaceURI(prefix == null || prefix.length() == 0 ? null : prefix);
    }

    /**
     * The MIME part of the message with Content-ID name: the DataHandler itself for type
     * DataHandler, else its content (an Image for image/jpeg and image/gif, a String for
     * text/plain, a Source for text/xml); null if the message has no such part.
     */
    public Object readAttachment(String name, Class type) throws IOException
    {
        DataHandler dh = _mimeParts == null ? null : (DataHandler) _mimeParts.get(name);
        // Any type other than DataHandler is ignored. The part's content type decides what is
        // returned.
        if (dh == null || type == DataHandler.class)
            return dh;
        try
        {
            return new AttachmentPartImpl(dh).getContent();
        }
        catch (SOAPException e)
        {
            throw new ServiceException(e);
        }
    }

    public int read() throws IOException
    {
        // Reading bytes always reports end of stream. Values are read through readObject.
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
        // Drops any nested frames. A null container leaves no frame, so peek returns null and
        // readObject throws EOFException.
        _frames.clear();
        if (container != null)
            _frames.push(new Frame(container));
    }

    /**
     * For the SOAP message classes: the MIME parts (DataHandlers by Content-ID) of a multipart
     * message.
     */
    protected void setMIMEParts(HashMap mimeParts)
    {
        _mimeParts = mimeParts;
    }

    protected Element getContainer()
    {
        return top() == null ? null : top().container;
    }

    /**
     * The element that peek() names, or null.
     */
    protected Element currentElement()
    {
        Frame f = top();
        if (f == null)
            return null;
        // Skips text and comment nodes and stores the position, so later calls do not scan them
        // again.
        while (f.next != null && f.next.getNodeType() != Node.ELEMENT_NODE)
            f.next = f.next.getNextSibling();
        return (Element) f.next;
    }

    private Frame top()
    {
        return _frames.isEmpty() ? null : (Frame) _frames.peek();
    }
}
