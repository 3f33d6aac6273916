/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

public interface SOAPEnvelope extends SOAPElement {
    Name createName(String localName, String prefix, String uri) throws SOAPException;
    Name createName(String localName) throws SOAPException;
    SOAPHeader getHeader() throws SOAPException;
    SOAPBody getBody() throws SOAPException;
    SOAPHeader addHeader() throws SOAPException;
    SOAPBody addBody() throws SOAPException;
}
