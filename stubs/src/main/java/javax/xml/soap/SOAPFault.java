/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

public interface SOAPFault extends SOAPBodyElement {
    void setFaultCode(String faultCode) throws SOAPException;
    String getFaultCode();
    void setFaultActor(String faultActor) throws SOAPException;
    String getFaultActor();
    void setFaultString(String faultString) throws SOAPException;
    String getFaultString();
    Detail getDetail();
    Detail addDetail() throws SOAPException;
}
