package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

/**
 * Static helper, not a Marshaler. The BindingTemplate marshaler calls it inline for the choice
 * particle.
 */
public class BindingTemplateSequenceChoice0Marshaler
{
    private static final QName _ACCESSPOINT = new QName("urn:uddi-org:api", "accessPoint");
    private static final QName _HOSTINGREDIRECTOR = new QName("urn:uddi-org:api", "hostingRedirector");

    public static void serialize(OutputStream out, BindingTemplateSequenceChoice0 obj)
        throws IOException
    {
        // A null choice writes nothing. A choice whose tag is still -1 matches no case and also
        // writes nothing.
        if (obj == null)
        {
            return;
        }
        BindingTemplateSequenceChoice0 choice0 = obj;
        // Each case reads the getter that matches the tag, so the cast inside that getter agrees
        // with what was stored.
        switch (choice0.getChoice())
        {
            case BindingTemplateSequenceChoice0.accessPoint :
                // A null AccessPoint under the accessPoint tag is still handed to writeObject.
                out.writeObject(
                    choice0.getAccessPoint(),
                    _ACCESSPOINT.getNamespaceURI(),
                    _ACCESSPOINT.getLocalPart(),
                    "urn:uddi-org:api", "AccessPoint");
                break;
            case BindingTemplateSequenceChoice0.hostingRedirector :
                out.writeObject(
                    choice0.getHostingRedirector(),
                    _HOSTINGREDIRECTOR.getNamespaceURI(),
                    _HOSTINGREDIRECTOR.getLocalPart(),
                    "urn:uddi-org:api", "HostingRedirector");
                break;
        }
    }

    /**
     * Returns null when the next element is neither alternative or there is no next element.
     * Callers decide whether that is an error.
     */
    public static BindingTemplateSequenceChoice0 deserialize(InputStream in)
        throws IOException
    {
        // Created before the next element is examined. It is discarded whenever null is returned.
        BindingTemplateSequenceChoice0 choice0 = new BindingTemplateSequenceChoice0();
        Object o = null;
        com.syrorio.jbroker.web.QName name = null;
        name = in.peek();
        if (name != null)
        {
            String local = name.getLocalPart();
            o = null;
            // Only one of the two names can match, so each call reads at most one element.
            if (name.equals(_ACCESSPOINT))
            {
                o =
                    in.readObject(
                        (accessPointClass == null ? (accessPointClass = loadClass("com.syrorio.uddi.api.AccessPoint")) : accessPointClass),
                        _ACCESSPOINT.getNamespaceURI(),
                        _ACCESSPOINT.getLocalPart(),
                        "urn:uddi-org:api", "AccessPoint");
            }
            // A null from readObject falls through, so the second alternative is tried against the
            // same peeked name.
            if (o != null)
            {
                choice0.setAccessPoint((AccessPoint) o);
                return choice0;
            }
            o = null;
            if (name.equals(_HOSTINGREDIRECTOR))
            {
                o =
                    in.readObject(
                        (hostingRedirectorClass == null ? (hostingRedirectorClass = loadClass("com.syrorio.uddi.api.HostingRedirector")) : hostingRedirectorClass),
                        _HOSTINGREDIRECTOR.getNamespaceURI(),
                        _HOSTINGREDIRECTOR.getLocalPart(),
                        "urn:uddi-org:api", "HostingRedirector");
            }
            if (o != null)
            {
                choice0.setHostingRedirector((HostingRedirector) o);
                return choice0;
            }
        }
        // Reached when nothing was peeked or when neither alternative produced a non-null object.
        // BindingTemplateMarshaler turns this into an EOFException.
        return null;
    }

    /**
     * These are lazy caches. If two threads race, the lookup only runs twice, and both get the
     * same Class.
     */
    static Class accessPointClass;
    static Class hostingRedirectorClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
