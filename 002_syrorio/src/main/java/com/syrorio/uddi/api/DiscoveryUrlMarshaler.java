/*
 * Converts a DiscoveryUrl to and from XML. The URL is the element's text and useType is an
 * unqualified attribute. On input, the attributes are first collected into a map, then the object
 * is built from the text, and last useType is copied from the map.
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

public class DiscoveryUrlMarshaler implements Marshaler {

    private static final QName _USETYPE = new QName("urn:uddi-org:api",
                                                        "useType");

    public void serialize(OutputStream out, Object object)
        throws IOException {

        DiscoveryUrl typedObject = (DiscoveryUrl) object;
        // toString returns the raw value, so the text written is the URL itself.
        out.writeContent(typedObject.toString());
    }

    public Object deserialize(InputStream in, Class clazz)
        throws IOException {

        if (!DiscoveryUrl.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        Attributes attributes = in.getAttributes();
        Map decodedAttributes = readAttributes(attributes);

        DiscoveryUrl typedObject = null;
        // Uses the constructor rather than reflection, since DiscoveryUrl has no constructor
        // without arguments. Null content makes the constructor throw IllegalArgumentException.
        typedObject = new DiscoveryUrl(in.readContent());
        deserializeAttributes(typedObject, decodedAttributes);
        return typedObject;
    }

    public Attribute[] getAttributes(Object object) {
        DiscoveryUrl typedObject = null;
        ArrayList attributes = new ArrayList();
        Attribute[] resultAttributes = null;
        typedObject = (DiscoveryUrl) object;
        QName qname = null;
        String value = null;

        // With no useType, the returned array is empty, not null.
        if (typedObject.getUseType() != null) {
            qname = new QName("", "useType");
            value = typedObject.getUseType();
            attributes.add(new Attribute(qname, value));
        }

        resultAttributes = new Attribute[attributes.size()];
        attributes.toArray(resultAttributes);
        return resultAttributes;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(DiscoveryUrl typedObject, Map attributes)
        throws IOException {

        Object value = null;
        // This is null when the attribute was absent, which leaves useType unset. The entry is
        // then removed from the map.
        value = (String) attributes.get(_USETYPE);
        attributes.remove(_USETYPE);

        if (value != null) {
            typedObject.setUseType(new String((String) value));
        }
    }

    private Map readAttributes(Attributes attributes) {
        Map results = new HashMap();
        // The value is looked up by the name useType, and a missing attribute stores null.
        results.put(_USETYPE, attributes.getValue("useType"));
        return results;
    }
}
