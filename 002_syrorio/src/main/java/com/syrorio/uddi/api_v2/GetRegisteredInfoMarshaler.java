/*
 * Maps a GetRegisteredInfo onto the jbroker web stream format and back. generic is carried as an
 * unqualified attribute, and authInfo as an xsd:string element in the urn:uddi-org:api_v2
 * namespace. On output, getAttributes yields the attribute and serialize writes the element. On
 * input, deserialize validates the requested class, instantiates it, applies the generic
 * attribute, then reads authInfo. Class lookups are cached in static fields after the first call
 * to classForName.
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

public class GetRegisteredInfoMarshaler implements Marshaler {

    /**
     * Used only as a map key between readAttributes and deserializeAttributes; the attribute
     * itself is read and written without this namespace.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _AUTHINFO = new QName("urn:uddi-org:api_v2", "authInfo");


    public void serialize(OutputStream stream, Object object)
            throws java.io.IOException {
        GetRegisteredInfo value = (GetRegisteredInfo) object;
        // Writes just the authInfo element; the generic value reaches the output as an attribute
        // through getAttributes instead.
        stream.writeObject(value.getAuthInfo(),
                          _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(),
                          "http://www.w3.org/2001/XMLSchema", "string");
    }


    public Object deserialize(InputStream stream, Class clazz)
            throws java.io.IOException {
        // Rejects any requested class that is not GetRegisteredInfo or a subclass, throwing
        // ServiceException before reading.
        if (!((registeredInfoClass == null)
              ? registeredInfoClass = classForName("com.syrorio.uddi.api_v2.GetRegisteredInfo")
              : registeredInfoClass ).isAssignableFrom( clazz ))
            throw new ServiceException( "can not deserialize " + clazz.getName()) ;
        Map attributes = readAttributes(stream.getAttributes());
        GetRegisteredInfo instance = null;
        try {
            // Instantiates the requested class, possibly a subclass, through its no-argument
            // constructor; every failure is reported as ServiceException.
            instance = (GetRegisteredInfo) clazz.newInstance();
        } catch (Throwable t) {
            throw new ServiceException( "error instantiating " + clazz.getName()) ;
        }
        deserializeAttributes(instance, attributes);
        String value = null;
        stream.peek();
        value = null;
        // Reads the authInfo child element as an xsd:string, caching the String class object in
        // stringClass.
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
        GetRegisteredInfo value = (GetRegisteredInfo) object;
        // Returns a zero-length array when generic is null; otherwise one unqualified attribute
        // named generic.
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




    private void deserializeAttributes(GetRegisteredInfo value,
                                                    Map attributesMap)
        throws java.io.IOException {
        // A missing attribute arrives here as a null map value and leaves generic unset; a present
        // one is stored as a new String copy.
        String generic = (String) attributesMap.get(_GENERIC);
        attributesMap.remove(_GENERIC);
        if (generic != null)
            value.setGeneric(new String(generic));
    }

    private Map readAttributes( Attributes attrs ) {
        Map map = new HashMap();
        // Looks the attribute up by its qualified name, as SAX getValue(String) does.
        map.put(_GENERIC, attrs.getValue("generic"));
        return map;
    }

    /**
     * Always null; this marshaler declares no mechanism type.
     */
    public String getMechanismType() {
        return null;
    }


    static Class registeredInfoClass;

    static Class stringClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the cached lookups work inside
     * conditional expressions.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
