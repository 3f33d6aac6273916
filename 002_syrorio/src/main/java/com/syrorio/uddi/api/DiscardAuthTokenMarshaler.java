/*
 * Converts a DiscardAuthToken to and from XML, with authInfo as a string child element and generic
 * carried as an attribute. serialize writes only the child element, and the caller takes the
 * attribute list from getAttributes. deserialize reads the attributes into a map, makes an empty
 * token by reflection, copies generic from the map, then reads the authInfo child.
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

public class DiscardAuthTokenMarshaler implements Marshaler {

    /**
     * Map key shared by readAttributes and deserializeAttributes for the generic attribute.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api",
                                                        "generic");

    /**
     * Element name for authInfo. Writing and reading both use it, so the two sides match.
     */
    private static final QName _AUTHINFO = new QName("urn:uddi-org:api",
                                                        "authInfo");

    public void serialize(OutputStream out, Object object)
        throws IOException {

        DiscardAuthToken typedObject = (DiscardAuthToken) object;
        // The value is written with the XML Schema string type, and a null authInfo is handed to
        // the stream unchanged.
        out.writeObject(typedObject.getAuthInfo(),
                        _AUTHINFO.getNamespaceURI(),
                        _AUTHINFO.getLocalPart(),
                        "http://www.w3.org/2001/XMLSchema",
                        "string");
    }

    public Object deserialize(InputStream in, Class clazz)
        throws IOException {

        if (!DiscardAuthToken.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        Attributes attributes = in.getAttributes();
        Map decodedAttributes = readAttributes(attributes);

        DiscardAuthToken typedObject = null;
        // This needs a public no-argument constructor on clazz. Any failure, including an
        // exception thrown by that constructor, becomes a ServiceException naming the class.
        try {
            typedObject = (DiscardAuthToken) clazz.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        // Attributes are applied before the child element is read.
        deserializeAttributes(typedObject, decodedAttributes);
        Object value = null;

        in.peek();
        value = in.readObject(String.class,
                              _AUTHINFO.getNamespaceURI(),
                              _AUTHINFO.getLocalPart(),
                              "http://www.w3.org/2001/XMLSchema",
                              "string");
        typedObject.setAuthInfo((String)value);

        return typedObject;
    }

    public Attribute[] getAttributes(Object object) {
        DiscardAuthToken typedObject = null;
        ArrayList attributes = new ArrayList();
        Attribute[] resultAttributes = null;
        typedObject = (DiscardAuthToken) object;
        QName qname = null;
        String value = null;

        // The attribute is written with an empty namespace. When generic is null, an empty array
        // is returned.
        if (typedObject.getGeneric() != null) {
            qname = new QName("", "generic");
            value = typedObject.getGeneric();
            attributes.add(new Attribute(qname, value));
        }

        resultAttributes = new Attribute[attributes.size()];
        attributes.toArray(resultAttributes);
        return resultAttributes;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(DiscardAuthToken typedObject,
                                            Map attributes)
        throws IOException {

        Object value = null;
        // Reading removes the entry from the map. An absent attribute leaves generic null.
        value = (String) attributes.get(_GENERIC);
        attributes.remove(_GENERIC);

        if (value != null) {
            typedObject.setGeneric(new String((String) value));
        }
    }

    private Map readAttributes(Attributes attributes) {
        Map results = new HashMap();
        // SAX gives null for a missing attribute, and that null is stored under the key.
        results.put(_GENERIC, attributes.getValue("generic"));
        return results;
    }
}
