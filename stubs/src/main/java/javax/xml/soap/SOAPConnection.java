/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

public abstract class SOAPConnection {
    public SOAPConnection() {
    }

    /**
     * Sends the request to the endpoint (a String or java.net.URL) and waits for the reply.
     */
    public abstract SOAPMessage call(SOAPMessage request, Object endpoint) throws SOAPException;

    public abstract void close() throws SOAPException;
}
