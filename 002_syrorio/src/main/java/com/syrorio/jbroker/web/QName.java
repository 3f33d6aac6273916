package com.syrorio.jbroker.web;

/**
 * A qualified XML name (namespace URI and local part).
 */
public class QName extends javax.xml.namespace.QName
{
    public QName(String namespaceURI, String localPart)
    {
        // A null namespace is stored as the empty string, the no-namespace value.
        super(namespaceURI == null ? "" : namespaceURI, localPart);
    }
}
