/*
 * Converts a GetPublisherAssertions to and from the jbroker web stream encoding. The generic value
 * travels as an attribute with no namespace. The authInfo value is a child element typed
 * xsd:string in the urn:uddi-org:api_v2 namespace. getAttributes supplies the attribute and
 * serialize writes the element. deserialize checks the target class, creates an instance, copies
 * the generic attribute into it and then reads the authInfo element. Class objects are resolved
 * lazily through classForName and cached in static fields.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetPublisherAssertionsMarshaler implements Marshaler {

    /**
     * Key for the generic value in the map built by readAttributes; its namespace is not used when
     * the attribute is actually read or written.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _AUTHINFO = new QName("urn:uddi-org:api_v2", "authInfo");


    public void serialize(OutputStream stream, Object object)
            throws java.io.IOException {
        GetPublisherAssertions value = (GetPublisherAssertions) object;
        // Only authInfo is written here, because generic is emitted as an attribute by
        // getAttributes; a null authInfo is handed to the stream as is.
        stream.writeObject(value.getAuthInfo(),
                          _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(),
                          "http://www.w3.org/2001/XMLSchema", "string");
    }


    public Object deserialize(InputStream stream, Class clazz)
            throws java.io.IOException {
        // Accepts GetPublisherAssertions or any subclass as the target type; any other class fails
        // with ServiceException before anything is read.
        if (!((publisherAssertionsClass == null)
              ? publisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.GetPublisherAssertions")
              : publisherAssertionsClass ).isAssignableFrom( clazz ))
            throw new ServiceException( "can not deserialize " + clazz.getName()) ;
        // The attributes are gathered into a map first, so the instance can be filled from them as
        // soon as it exists.
        Map attributes = readAttributes(stream.getAttributes());
        GetPublisherAssertions instance = null;
        try {
            // Needs a reachable no-argument constructor; any Throwable from instantiation becomes
            // a ServiceException naming the class.
            instance = (GetPublisherAssertions) clazz.newInstance();
        } catch (Throwable t) {
            throw new ServiceException( "error instantiating " + clazz.getName()) ;
        }
        deserializeAttributes(instance, attributes);
        String value = null;
        stream.peek();
        value = null;
        // Reads the authInfo element as a String; the String class object is cached in stringClass
        // after its first lookup.
        value = (String) stream.readObject((stringClass == null)
              ? stringClass = classForName("java.lang.String")
              : stringClass, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(),
              "http://www.w3.org/2001/XMLSchema", "string");
        instance.setAuthInfo(value);
        return instance;
    }


    public Attribute[] getAttributes(Object object) {
        ArrayList attributeList = null;
        Attribute attribute = null;
        attributeList = new ArrayList();
        String propertyValue = null;
        GetPublisherAssertions value = (GetPublisherAssertions) object;
        // With a null generic the returned array is empty and no attribute is written; otherwise
        // it holds one attribute named generic with an empty namespace.
        if (value.getGeneric() != null) {
          QName qName = new javax.xml.namespace.QName("","generic");
          propertyValue = value.getGeneric();
          attribute = new Attribute(qName, propertyValue);
          attributeList.add(attribute);
        }
        Attribute[] attributes = new Attribute[attributeList.size()];
        attributeList.toArray(attributes);
        return attributes;
    }




    private void deserializeAttributes(GetPublisherAssertions value,
                                                    Map attributesMap)
        throws java.io.IOException {
        // The key is always present, but its value is null when the attribute was absent, and then
        // generic stays unset on the instance.
        String generic = (String) attributesMap.get(_GENERIC);
        attributesMap.remove(_GENERIC);
        if (generic != null)
            value.setGeneric(new String(generic));
    }

    private Map readAttributes( Attributes attrs ) {
        Map map = new HashMap();
        // SAX getValue with a single string looks the attribute up by its qualified name, exactly
        // as written in the document.
        map.put(_GENERIC, attrs.getValue("generic"));
        return map;
    }

    /**
     * Returns null, so this marshaler reports no mechanism type.
     */
    public String getMechanismType() {
        return null;
    }


    static Class publisherAssertionsClass;

    static Class stringClass;

    /**
     * Converts a missing class into NoClassDefFoundError, so the cached lookups above need no
     * checked-exception handling.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
