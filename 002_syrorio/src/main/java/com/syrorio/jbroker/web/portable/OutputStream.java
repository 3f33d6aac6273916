package com.syrorio.jbroker.web.portable;

import com.syrorio.jbroker.saaj.soap.AttachmentPartImpl;
import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.core.MultipartRequest;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.DefaultTypeMappingRegistry;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.encoding.TypeMap;
import com.syrorio.jbroker.web.soap.SOAPEncodingStyle;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.Vector;
import javax.activation.DataHandler;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Writes Java values as XML elements through the marshalers of a type mapping registry, into
 * its byte buffer (in the charset set with setCharset, utf-8 by default). Namespace prefixes
 * are declared on the element where a namespace is first needed; unqualified names have no
 * prefix (the default namespace is never used).
 */
public abstract class OutputStream extends java.io.ByteArrayOutputStream
{
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * Preferred prefix per namespace. It is used only when the namespace has no prefix in scope
     * and this name is not already bound; otherwise ns0, ns1 and so on are generated.
     */
    private static final Hashtable _preferred = new Hashtable();
    static
    {
        _preferred.put("http://schemas.xmlsoap.org/soap/envelope/", "soapenv");
        _preferred.put(SOAPEncodingStyle.URI, "soapenc");
        _preferred.put(DefaultTypeMappingRegistry.XSD, "xsd");
        _preferred.put(XSI, "xsi");
        // The xml prefix is bound by XML itself, so startElement and declare never write a
        // declaration for it.
        _preferred.put("http://www.w3.org/XML/1998/namespace", "xml");
    }

    private DefaultTypeMappingRegistry _registry;
    private boolean _encoded;
    private String _charset = "utf-8";
    private CharsetEncoder _encoder;
    private Map _properties;

    // one Frame per open element
    private Stack _frames = new Stack();
    /**
     * Namespaces that the next startElement must declare, and that it then clears. A QName value
     * is written as prefix:local text, so its prefix has to be declared on the element that holds
     * it.
     */
    private Vector _pending = new Vector();
    /**
     * Parts that writeAttachments appends after the root part, in the order they were added.
     */
    private Vector _attachments = new Vector();
    /**
     * Never reset, so a generated prefix number is not reused during the stream's life.
     */
    private int _nextPrefix;

    /**
     * tag is the qualified name exactly as written, so endElement closes with the same prefix.
     */
    private static class Frame
    {
        String tag;
        Hashtable prefixes = new Hashtable(); // prefix -> namespace declared on this element
    }

    protected OutputStream()
    {
    }

    public void setTypeMappingRegistry(javax.xml.rpc.encoding.TypeMappingRegistry registry)
    {
        // The registry must be a DefaultTypeMappingRegistry; any other implementation fails here
        // with a ClassCastException.
        _registry = (DefaultTypeMappingRegistry) registry;
    }

    /**
     * "literal" (no xsi:type) or the SOAP encoding URI (also "soap"): xsi:type on every
     * value and SOAP-ENC arrays.
     */
    public void setEncodingStyleURI(String uri)
    {
        _encoded = SOAPEncodingStyle.isSOAPEncoding(uri);
    }

    public void setCharset(String charset)
    {
        _charset = charset;
        // The cached encoder belongs to the old charset; escape() rebuilds it on next use.
        _encoder = null;
    }

    public void writeObject(Object value, String name) throws IOException
    {
        // Unqualified element, with no type hint.
        writeObject(value, "", name, null, null);
    }

    public void writeObject(Object value, String namespace, String name) throws IOException
    {
        writeObject(value, namespace, name, null, null);
    }

    /**
     * Writes value as the element namespace:name (namespace "" or null: unqualified) through
     * the marshaler of value's class; typeNamespace:typeName is the type hint. An array writes
     * one element per item (SOAP encoding: one array element holding the items); a DOM
     * Element is written as itself; null is written as an xsi:nil element.
     */
    public void writeObject(Object value, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        if (value instanceof Element)
        {
            writeElement((Element) value);
            return;
        }
        if (value == null)
        {
            // A null value gets xsi:nil="true" and never an xsi:type, even under SOAP encoding.
            startElement(namespace, name, new Attribute[] { new Attribute(new javax.xml.namespace.QName(XSI, "nil"), "true") });
            endElement();
            return;
        }
        // byte[] is excluded so it goes to its marshaler as one value rather than one element per
        // byte.
        if (value.getClass().isArray() && !(value instanceof byte[]))
        {
            writeArray(value, namespace, name, typeNamespace, typeName);
            return;
        }
        // Lookup is by Java class first, then by the XML type hint; if neither finds a marshaler,
        // ServiceException is thrown. xsi:type comes from whichever mapping was found.
        TypeMap tm = _registry == null ? null : _registry.get(value.getClass());
        if (tm == null && typeName != null && _registry != null)
            tm = _registry.get(new javax.xml.namespace.QName(typeNamespace == null ? "" : typeNamespace, typeName));
        Marshaler m = tm == null ? null : tm.getMarshaler();
        if (m == null)
            throw new ServiceException("no marshaler for " + value.getClass().getName());
        Attribute[] attrs = m.getAttributes(value);
        if (_encoded)
        {
            javax.xml.namespace.QName type = tm.getXMLType().getQName();
            attrs = add(attrs, new Attribute(new javax.xml.namespace.QName(XSI, "type"), type));
        }
        // Must be queued before startElement, which declares and then clears _pending; the
        // marshaler can then write prefix:local inside this element.
        if (value instanceof javax.xml.namespace.QName)
            _pending.addElement(((javax.xml.namespace.QName) value).getNamespaceURI());
        startElement(namespace, name, attrs);
        m.serialize(this, value);
        endElement();
    }

    /**
     * Literal style writes one sibling element per item under the same name, so an empty array
     * writes nothing. Encoded style writes one soapenc:Array wrapper with unqualified "item"
     * children; for example, an int[3] mapped to xsd:int gets arrayType "xsd:int[3]".
     */
    private void writeArray(Object items, String namespace, String name, String typeNamespace, String typeName)
        throws IOException
    {
        int n = Array.getLength(items);
        if (!_encoded)
        {
            for (int i = 0; i < n; i++)
                writeObject(Array.get(items, i), namespace, name, typeNamespace, typeName);
            return;
        }
        TypeMap tm = _registry == null ? null : _registry.get(items.getClass().getComponentType());
        // A component class with no mapping is declared as xsd:anyType.
        javax.xml.namespace.QName itemType = tm != null ? tm.getXMLType().getQName()
            : new javax.xml.namespace.QName(DefaultTypeMappingRegistry.XSD, "anyType");
        // arrayType="prefix:type[n]": written like a QName value, so its prefix is declared
        javax.xml.namespace.QName arrayType = new javax.xml.namespace.QName(itemType.getNamespaceURI(),
            itemType.getLocalPart() + "[" + n + "]");
        startElement(namespace, name, new Attribute[] {
            new Attribute(new javax.xml.namespace.QName(XSI, "type"), new javax.xml.namespace.QName(SOAPEncodingStyle.URI, "Array")),
            new Attribute(new javax.xml.namespace.QName(SOAPEncodingStyle.URI, "arrayType"), arrayType) });
        for (int i = 0; i < n; i++)
            writeObject(Array.get(items, i), "", "item", typeNamespace, typeName);
        endElement();
    }

    /**
     * Treats a null array as empty and returns a new array, leaving attrs unchanged.
     */
    private static Attribute[] add(Attribute[] attrs, Attribute a)
    {
        int n = attrs == null ? 0 : attrs.length;
        Attribute[] all = new Attribute[n + 1];
        if (n > 0)
            System.arraycopy(attrs, 0, all, 0, n);
        all[n] = a;
        return all;
    }

    /**
     * Primitives are boxed and written unqualified, with no type hint.
     */
    public void writeBoolean(boolean v, String name) throws IOException { writeObject(new Boolean(v), name); }
    public void writeByte(byte v, String name) throws IOException { writeObject(new Byte(v), name); }
    public void writeChar(char v, String name) throws IOException { writeObject(new Character(v), name); }
    public void writeDouble(double v, String name) throws IOException { writeObject(new Double(v), name); }
    public void writeFloat(float v, String name) throws IOException { writeObject(new Float(v), name); }
    public void writeInt(int v, String name) throws IOException { writeObject(new Integer(v), name); }
    public void writeLong(long v, String name) throws IOException { writeObject(new Long(v), name); }
    public void writeShort(short v, String name) throws IOException { writeObject(new Short(v), name); }

    /**
     * Adds value as a MIME part with Content-ID <name>: a DataHandler as it is, any other value
     * through the data content handler of mimeType. Nothing is added for null.
     */
    public void writeAttachment(Object value, String name, String mimeType) throws IOException
    {
        if (value == null)
            return;
        AttachmentPartImpl part = value instanceof DataHandler ? new AttachmentPartImpl((DataHandler) value)
                                                               : new AttachmentPartImpl(value, mimeType);
        // The name is wrapped in angle brackets: "photo" becomes Content-ID "<photo>".
        part.setContentId("<" + name + ">");
        _attachments.addElement(part);
    }

    /**
     * Text content of the current element, escaped.
     */
    public void writeContent(String text) throws IOException
    {
        writeText(escape(text, false));
    }

    /**
     * The prefix in scope for a namespace (declared on an enclosing element), or null;
     * "" for no namespace.
     */
    public String getPrefix(String namespace)
    {
        if (namespace == null || namespace.length() == 0)
            return "";
        // Searches the innermost element first. A prefix counts only if no nearer element rebinds
        // it: with a bound to X outside and to Y inside, X has no prefix inside.
        for (int i = _frames.size() - 1; i >= 0; i--)
        {
            Hashtable p = ((Frame) _frames.elementAt(i)).prefixes;
            for (Enumeration e = p.keys(); e.hasMoreElements();)
            {
                String prefix = (String) e.nextElement();
                if (namespace.equals(p.get(prefix)) && namespace.equals(resolve(prefix)))
                    return prefix;
            }
        }
        return "http://www.w3.org/XML/1998/namespace".equals(namespace) ? "xml" : null;
    }

    /**
     * The nearest binding of prefix, or null when it is unbound.
     */
    private String resolve(String prefix)
    {
        for (int i = _frames.size() - 1; i >= 0; i--)
        {
            String ns = (String) ((Frame) _frames.elementAt(i)).prefixes.get(prefix);
            if (ns != null)
                return ns;
        }
        return null;
    }

    // the prefix for namespace, declared on frame f (the element being started) if needed
    private String prefix(String namespace, Frame f)
    {
        String p = getPrefix(namespace);
        if (p != null)
            return p;
        p = (String) _preferred.get(namespace);
        // Skips any candidate already bound, so an existing binding in scope is never shadowed.
        while (p == null || resolve(p) != null)
            p = "ns" + (_nextPrefix++);
        // f is already on the stack, so later lookups for the same start tag find this
        // declaration.
        f.prefixes.put(p, namespace);
        return p;
    }

    public Map _getProperties()
    {
        // Created on first use; never returns null.
        if (_properties == null)
            _properties = new HashMap();
        return _properties;
    }

    /**
     * Adds the given properties to those of this stream.
     */
    public void _setProperties(Map properties)
    {
        _getProperties().putAll(properties);
    }

    /**
     * For the SOAP message classes: writes a start tag (declaring the namespaces it needs).
     * An attribute value that is a QName is written as prefix:local.
     */
    protected void startElement(String namespace, String name, Attribute[] attributes) throws IOException
    {
        // Pushed before any prefix is chosen, so declarations made for this tag are in scope for
        // its own attributes and its children. endElement pops it.
        Frame f = new Frame();
        _frames.push(f);
        StringBuffer buf = new StringBuffer();
        String p = prefix(namespace, f);
        f.tag = p.length() == 0 ? name : p + ":" + name;
        for (int i = 0; i < _pending.size(); i++)
            prefix((String) _pending.elementAt(i), f);
        _pending.removeAllElements();
        StringBuffer attrs = new StringBuffer();
        for (int i = 0; attributes != null && i < attributes.length; i++)
        {
            javax.xml.namespace.QName an = attributes[i].getName();
            // An attribute with no namespace gets no prefix, because getPrefix returns "" for it.
            String ap = prefix(an.getNamespaceURI(), f);
            Object v = attributes[i].getValue();
            String text;
            if (v instanceof javax.xml.namespace.QName)
            {
                javax.xml.namespace.QName q = (javax.xml.namespace.QName) v;
                String vp = prefix(q.getNamespaceURI(), f);
                text = vp.length() == 0 ? q.getLocalPart() : vp + ":" + q.getLocalPart();
            }
            else
                text = String.valueOf(v);
            attrs.append(' ').append(ap.length() == 0 ? an.getLocalPart() : ap + ":" + an.getLocalPart());
            attrs.append("=\"").append(escape(text, true)).append('"');
        }
        buf.append('<').append(f.tag);
        // Hashtable order, so the order of declarations is not fixed; all of them come before the
        // ordinary attributes.
        for (Enumeration e = f.prefixes.keys(); e.hasMoreElements();)
        {
            String decl = (String) e.nextElement();
            if (!decl.equals("xml"))
                buf.append(" xmlns:").append(decl).append("=\"").append(escape((String) f.prefixes.get(decl), true)).append('"');
        }
        buf.append(attrs).append('>');
        writeText(buf.toString());
    }

    protected void endElement() throws IOException
    {
        // Each endElement must pair with a startElement or writeElement; an extra one throws
        // EmptyStackException.
        Frame f = (Frame) _frames.pop();
        writeText("</" + f.tag + ">");
    }

    /**
     * For the SOAP message classes: makes the message written so far the root part, under
     * rootHeaders, of a multipart/related message with the boundary of contentType, followed by
     * the attachments (laid out as the SAAJ provider writes its messages, but with the line break
     * that MIME puts before each boundary, so that no part loses a line break it ends with).
     */
    protected void writeAttachments(Map rootHeaders, String contentType) throws IOException
    {
        // The boundary parameter of contentType with "--" in front: boundary=b1 gives lines "--b1"
        // and, at the end, "--b1--".
        String boundary = "--" + MultipartRequest.getAttributes(contentType, ";").getProperty("boundary");
        // The whole buffer so far becomes the root part, so the XML must be complete before this
        // call. reset() then empties the buffer.
        byte[] root = toByteArray();
        reset();
        StringBuffer buf = new StringBuffer(boundary + "\n");
        for (Iterator it = rootHeaders.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry) it.next();
            buf.append(e.getKey() + ": " + e.getValue() + "\n");
        }
        // Part headers are ISO-8859-1 and lines end in "\n" alone, not CRLF.
        write((buf + "\n").getBytes("ISO-8859-1"));
        write(root);
        for (int i = 0; i < _attachments.size(); i++)
        {
            AttachmentPartImpl part = (AttachmentPartImpl) _attachments.elementAt(i);
            write(("\n" + boundary + "\nContent-Type: " + part.getContentType() + "\nContent-ID: "
                   + part.getContentId() + "\n\n").getBytes("ISO-8859-1"));
            part.writeTo(this);
        }
        write(("\n" + boundary + "--\n").getBytes("ISO-8859-1"));
    }

    /**
     * Writes the XML declaration for the current charset.
     */
    protected void writeDeclaration() throws IOException
    {
        // Only valid as the very first bytes written; the encoding named is the charset the text
        // is written in.
        writeText("<?xml version=\"1.0\" encoding=\"" + _charset + "\"?>");
    }

    /**
     * Writes a DOM element as it is, with its own prefixes (declaring them if not in scope).
     */
    protected void writeElement(Element e) throws IOException
    {
        Frame f = new Frame();
        _frames.push(f);
        f.tag = e.getNodeName();
        StringBuffer buf = new StringBuffer("<").append(f.tag);
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            String n = a.getNodeName();
            // Namespace attributes are recorded in the frame so nested elements and declare() see
            // these bindings. Exactly "xmlns" (5 chars) binds the default namespace, stored under
            // "".
            if (n.equals("xmlns") || n.startsWith("xmlns:"))
                f.prefixes.put(n.length() == 5 ? "" : n.substring(6), a.getValue());
            buf.append(' ').append(n).append("=\"").append(escape(a.getValue(), true)).append('"');
        }
        // Declares the element's own prefix and its attributes' prefixes only where they are not
        // already in scope. xmlns attributes need no declaration.
        declare(e.getPrefix(), e.getNamespaceURI(), f, buf);
        for (int i = 0; i < attrs.getLength(); i++)
        {
            Attr a = (Attr) attrs.item(i);
            if (a.getPrefix() != null && !a.getPrefix().equals("xmlns"))
                declare(a.getPrefix(), a.getNamespaceURI(), f, buf);
        }
        buf.append('>');
        writeText(buf.toString());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
        {
            // Only elements, text and CDATA are written; CDATA is written as escaped text.
            // Comments, processing instructions and entity references are dropped.
            if (n.getNodeType() == Node.ELEMENT_NODE)
                writeElement((Element) n);
            else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
                writeContent(n.getNodeValue());
        }
        endElement();
    }

    private void declare(String prefix, String namespace, Frame f, StringBuffer buf)
    {
        String p = prefix == null ? "" : prefix;
        String ns = namespace == null ? "" : namespace;
        if (p.equals("xml"))
            return;
        String current = resolve(p);
        // An unbound prefix with an empty namespace needs no declaration, and neither does a
        // prefix already bound to ns.
        if (current == null ? ns.length() == 0 : current.equals(ns))
            return;
        f.prefixes.put(p, ns);
        buf.append(p.length() == 0 ? " xmlns" : " xmlns:" + p).append("=\"").append(escape(ns, true)).append('"');
    }

    private String escape(String s, boolean attribute)
    {
        // The copy is made only at the first character that needs replacing; otherwise s itself is
        // returned. A null s throws NullPointerException.
        StringBuffer buf = null;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            String r = null;
            if (c == '<') r = "&lt;";
            else if (c == '&') r = "&amp;";
            else if (c == '>') r = "&gt;";
            else if (attribute && c == '"') r = "&quot;";
            else if (c == '\r') r = "&#13;";
            else if (attribute && (c == '\n' || c == '\t')) r = "&#" + (int) c + ";";
            else if (c > 127 && !Character.isSurrogate(c) && !encoder().canEncode(c)) r = "&#" + (int) c + ";";
            if (r != null && buf == null)
                buf = new StringBuffer(s.substring(0, i));
            if (buf != null)
            {
                if (r != null)
                    buf.append(r);
                else
                    buf.append(c);
            }
        }
        return buf == null ? s : buf.toString();
    }

    private CharsetEncoder encoder()
    {
        if (_encoder == null)
            _encoder = Charset.forName(_charset).newEncoder();
        return _encoder;
    }

    private void writeText(String s) throws IOException
    {
        byte[] b;
        try
        {
            // A charset unknown to String.getBytes is reported as an IOException.
            b = s.getBytes(_charset);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IOException("unsupported charset " + _charset);
        }
        write(b, 0, b.length);
    }
}
