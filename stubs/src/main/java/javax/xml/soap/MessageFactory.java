/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

import java.io.IOException;
import java.io.InputStream;

public abstract class MessageFactory {
    private static final String DEFAULT = "com.syrorio.jbroker.saaj.soap.MessageFactoryImpl";

    public MessageFactory() {
    }

    /**
     * The class named by the system property javax.xml.soap.MessageFactory, else this project's own.
     */
    public static MessageFactory newInstance() throws SOAPException {
        // No META-INF/services or jaxm.properties lookup comes between the property and the
        // default, unlike SAAJ's own finder.
        return (MessageFactory) SOAPConnectionFactory.find("javax.xml.soap.MessageFactory", DEFAULT);
    }

    public abstract SOAPMessage createMessage() throws SOAPException;

    public abstract SOAPMessage createMessage(MimeHeaders headers, InputStream in)
        throws IOException, SOAPException;
}
