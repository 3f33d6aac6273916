/*
 * Builds a per-element namespace scope for XML processing. getNamespace copies the parent scope,
 * then applies the element's default namespace, its prefixed declarations and its targetNamespace
 * attribute, so child scopes inherit and override declarations. Declarations are kept in two maps,
 * prefix to URI and URI to prefix. Lookups resolve prefixes and pick the XML Schema URI among the
 * declared ones.
 */
package com.syrorio.jbroker.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class Namespace {

    private String _tns;
    private String _xmlns;
    private final HashMap _nsMap;
    private final HashMap _prefixMap;
    private static final String XSD_URI_1999 =
        "http://www.w3.org/1999/XMLSchema";
    private static final String XSD_URI_2000 =
        "http://www.w3.org/2000/10/XMLSchema";
    private static final String XSD_URI_2001 =
        "http://www.w3.org/2001/XMLSchema";

    public Namespace() {
        _tns = "";
        _xmlns = "";
        _nsMap = new HashMap();
        _prefixMap = new HashMap();
    }

    /**
     * Copies both maps so declarations added to the child scope do not reach the parent.
     */
    public Namespace(Namespace copy) {
        _tns = copy._tns;
        _xmlns = copy._xmlns;
        _nsMap = new HashMap(copy._nsMap);
        _prefixMap = new HashMap(copy._prefixMap);
    }

    public static Namespace getNamespace(Namespace parent, Element element) {
        Namespace namespace = new Namespace(parent);
        NamedNodeMap attributes = element.getAttributes();
        int length = attributes.getLength();
        for(int i = 0; i<length; i++) {
            // The check for a bare default declaration ignores case, but the prefixed check below
            // is case-sensitive.
            Node attr = (Attr)(attributes.item(i));
            if(attr.getNodeName().equalsIgnoreCase("xmlns")) {
                namespace.setNamespaceURI(attr.getNodeValue());
            }
            else if(attr.getNodeName().startsWith("xmlns")) {
                String s = attr.getNodeName();
                int index = s.indexOf(":");
                // For a name like xmlns:soap the prefix is soap; a name starting with xmlns but
                // lacking a colon is ignored.
                if(index != -1) {
                    namespace.addNamespaceURI(s.substring(index+1),
                            attr.getNodeValue());
                }
            }
            else if(attr.getNodeName().equalsIgnoreCase("targetNamespace")) {
                namespace.setTargetNamespace(attr.getNodeValue());
            }
        }
        return namespace;
    }

    public String getNamespaceURI() {
        return _xmlns;
    }

    public void setNamespaceURI(String s) {
        _xmlns = s;
    }

    public Map getNSMap() {
        return _nsMap;
    }

    public String getTargetNamespace() {
        return _tns;
    }

    public void setTargetNamespace(String s) {
        _tns = s;
    }

    /**
     * A null prefix or tns, in any case, resolves to the target namespace; any other prefix must
     * have been declared, or a RuntimeException naming it is thrown.
     */
    public String getNamespaceURI(String s) throws RuntimeException {
        if(s == null || s.equalsIgnoreCase("tns")) {
            return _tns;
        }
        String nsURI = (String)_nsMap.get(s);
        if(nsURI == null) {
            throw new RuntimeException(
                    new StringBuffer().append("prefix ").append(s)
                    .append(" has not been declared").toString());
        }
        return nsURI;
    }

    /**
     * Return the prefix for a namespace URI (if any).
     *
     * @param uri A namespace URI.
     * @return The associated prefix (or null).
     */
    public String getPrefix(String uri) {
        return (String)_prefixMap.get(uri);
    }

    private void addNamespaceURI(String prefix, String uri) {
        _nsMap.put(prefix, uri);
        // When two prefixes share a URI, the reverse map keeps whichever prefix was declared last.
        _prefixMap.put(uri, prefix);
    }

    /**
     * Scans the declared URIs and returns the first that is one of the three known schema URIs, or
     * any other W3C-rooted URI ending in XMLSchema with or without a trailing slash. If none
     * matches it falls back to the 2001 schema URI. HashMap iteration order is unspecified, so
     * with several matches the result depends on that order.
     */
    public String getXMLSchema() {
        Iterator iterator = _nsMap.keySet().iterator();
        String s;
        do {
            if(!iterator.hasNext()) {
                return XSD_URI_2001;
            }
            Object obj = iterator.next();
            s = (String)_nsMap.get(obj);
            if(s.equalsIgnoreCase(XSD_URI_1999)  ||
                    s.equalsIgnoreCase(XSD_URI_2000) ||
                    s.equalsIgnoreCase(XSD_URI_2001)) {
                return s;
            }
        }
        while(!s.startsWith("http://www.w3.org/") ||
                (!s.endsWith("XMLSchema") && !s.endsWith("XMLSchema/")));
        return s;
    }
}
