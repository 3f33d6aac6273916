/*
 * Converts a Description to and from XML. The text becomes element content and the language
 * becomes an xml:lang attribute. On output, serialize writes only the content, and the caller
 * takes the attribute list from getAttributes. On input, deserialize first pulls the attribute
 * values into a map, then builds the object from the content, and last copies the language across.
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

public class DescriptionMarshaler implements Marshaler {

    /**
     * Key for the language attribute, in the XML namespace. It names the outgoing attribute and is
     * also the map key that readAttributes and deserializeAttributes share.
     */
    private static final QName _LANG = new QName("http://www.w3.org/XML/1998/namespace",
                                                        "lang");

    public void serialize(OutputStream out, Object object)
        throws IOException {

        Description typedObject = (Description) object;
        out.writeContent(typedObject.toString());
    }

    public Object deserialize(InputStream in, Class clazz)
        throws IOException {

        // Only Description or a subtype is accepted. The object built below is always a plain
        // Description whichever subtype was asked for.
        if (!Description.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        Attributes attributes = in.getAttributes();
        Map decodedAttributes = readAttributes(attributes);

        Description typedObject = null;
        // The object is built from the text content through the constructor, not by reflection,
        // and attributes are applied to it afterwards.
        typedObject = new Description(in.readContent());
        deserializeAttributes(typedObject, decodedAttributes);
        return typedObject;
    }

    public Attribute[] getAttributes(Object object) {
        Description typedObject = null;
        ArrayList attributes = new ArrayList();
        Attribute[] resultAttributes = null;
        typedObject = (Description) object;
        QName qname = null;
        String value = null;

        // With no language set, the result is an empty array rather than null.
        if (typedObject.getLang() != null) {
            qname = _LANG;
            value = typedObject.getLang();
            attributes.add(new Attribute(qname, value));
        }

        resultAttributes = new Attribute[attributes.size()];
        attributes.toArray(resultAttributes);
        return resultAttributes;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes(Description typedObject, Map attributes)
        throws IOException {

        Object value = null;
        // An absent attribute gives null here, which leaves the language unset. The entry is
        // removed from the map once read.
        value = (String) attributes.get(_LANG);
        attributes.remove(_LANG);

        if (value != null) {
            typedObject.setLang(new String((String) value));
        }
    }

    private Map readAttributes(Attributes attributes) {
        Map results = new HashMap();
        // SAX returns null for a missing attribute, and that null is stored as is under the key.
        results.put(_LANG, attributes.getValue("lang"));
        return results;
    }
}
