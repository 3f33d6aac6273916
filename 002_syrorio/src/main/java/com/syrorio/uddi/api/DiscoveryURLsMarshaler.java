/*
 * Converts a DiscoveryURLs to and from XML as a run of discoveryUrl elements of type DiscoveryUrl.
 * The whole array goes to the stream in one writeObject call and comes back with one readObject
 * call for DiscoveryUrl[]. The type has no attributes of its own, so getAttributes returns null
 * and deserialize never reads attributes.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class DiscoveryURLsMarshaler implements Marshaler {

    private static final QName _DISCOVERYURL = new QName("urn:uddi-org:api",
                                                        "discoveryUrl");

    public void serialize(OutputStream out, Object object)
        throws IOException {

        DiscoveryURLs typedObject = (DiscoveryURLs) object;
        // The array is passed in a single call. How each element is written is left to the stream,
        // which is told the DiscoveryUrl type name here.
        out.writeObject(typedObject.getDiscoveryUrl(),
                        _DISCOVERYURL.getNamespaceURI(),
                        _DISCOVERYURL.getLocalPart(),
                        "urn:uddi-org:api",
                        "DiscoveryUrl");
    }

    public Object deserialize(InputStream in, Class clazz)
        throws IOException {

        if (!DiscoveryURLs.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        DiscoveryURLs typedObject = null;
        try {
            // This needs a public no-argument constructor. Any failure becomes a ServiceException
            // naming the class.
            typedObject = (DiscoveryURLs) clazz.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        Object[] value = null;

        in.peek();
        // The stream is asked for DiscoveryUrl[].class, so the cast back to that array type on the
        // next line matches what was requested.
        value = (Object[]) in.readObject(DiscoveryUrl[].class,
                                         _DISCOVERYURL.getNamespaceURI(),
                                         _DISCOVERYURL.getLocalPart(),
                                         "urn:uddi-org:api",
                                         "DiscoveryUrl");
        typedObject.setDiscoveryUrl((DiscoveryUrl[]) value);

        return typedObject;
    }

    /**
     * Returns null rather than an empty array, so callers must handle null.
     */
    public Attribute[] getAttributes(Object object) {
        DiscoveryURLs typedObject = null;
        ArrayList attributes = new ArrayList();
        typedObject = (DiscoveryURLs) object;

        // this type carries no XML attributes
        return null;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(DiscoveryURLs typedObject,
                                            Map attributes)
        throws IOException {

        Object value = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map results = new HashMap();
        return results;
    }
}
