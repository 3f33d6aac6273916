/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

import java.util.Iterator;

public interface SOAPElement extends Node {
    SOAPElement addChildElement(Name name) throws SOAPException;
    SOAPElement addChildElement(String localName) throws SOAPException;
    SOAPElement addChildElement(String localName, String prefix) throws SOAPException;
    SOAPElement addChildElement(String localName, String prefix, String uri) throws SOAPException;
    SOAPElement addChildElement(SOAPElement element) throws SOAPException;
    SOAPElement addTextNode(String text) throws SOAPException;
    SOAPElement addAttribute(Name name, String value) throws SOAPException;
    SOAPElement addNamespaceDeclaration(String prefix, String uri) throws SOAPException;
    String getAttributeValue(Name name);
    Iterator getAllAttributes();
    String getNamespaceURI(String prefix);
    Iterator getNamespacePrefixes();
    Name getElementName();
    boolean removeAttribute(Name name);
    boolean removeNamespaceDeclaration(String prefix);
    Iterator getChildElements();
    Iterator getChildElements(Name name);
    void setEncodingStyle(String encodingStyle) throws SOAPException;
    String getEncodingStyle();
}
