/*
 * Stand-in for the SAAJ 1.1 API (javax.xml.soap), which no registry serves.
 * Only the members that this project implements or calls, or that jaxrpc-api 1.1 links to.
 */
package javax.xml.soap;

public abstract class SOAPConnectionFactory {
    private static final String DEFAULT = "com.syrorio.jbroker.saaj.soap.SOAPConnectionFactoryImpl";

    public SOAPConnectionFactory() {
    }

    /**
     * The class named by the system property javax.xml.soap.SOAPConnectionFactory, else this
     * project's own.
     */
    public static SOAPConnectionFactory newInstance() throws SOAPException {
        return (SOAPConnectionFactory) find("javax.xml.soap.SOAPConnectionFactory", DEFAULT);
    }

    public abstract SOAPConnection createConnection() throws SOAPException;

    static Object find(String property, String defaultName) throws SOAPException {
        // Reads only the property; SAAJ also checks jaxm.properties and META-INF/services.
        String name = System.getProperty(property, defaultName);
        try {
            return Class.forName(name, true, Thread.currentThread().getContextClassLoader()).newInstance();
        } catch (Exception e) {
            throw new SOAPException("Unable to create " + name + ": " + e);
        }
    }
}
