/*
 * Translates a GetServiceDetail between the jbroker web stream and the object. generic travels as
 * an unqualified attribute, and the service keys as serviceKey elements typed urn:uddi-org:api_v2
 * serviceKey. getAttributes produces the attribute, and serialize writes the key array.
 * deserialize verifies the target class, instantiates it, applies the generic attribute, then
 * reads the array. The bean class and the ServiceKey array class are looked up once and cached in
 * static fields.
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

public class GetServiceDetailMarshaler implements Marshaler {

    /**
     * Map key linking readAttributes to deserializeAttributes; the attribute itself is read and
     * written without this namespace.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _SERVICEKEY = new QName("urn:uddi-org:api_v2", "serviceKey");


    public void serialize(OutputStream stream, Object object)
            throws java.io.IOException {
        GetServiceDetail value = (GetServiceDetail) object;
        // The whole ServiceKey array, possibly null, is handed to the stream, which is responsible
        // for writing its elements.
        stream.writeObject(value.getServiceKey(),
                          _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(),
                          "urn:uddi-org:api_v2", "serviceKey");
    }


    public Object deserialize(InputStream stream, Class clazz)
            throws java.io.IOException {
        // Only GetServiceDetail or a subclass may be requested; other classes fail with
        // ServiceException before any input is consumed.
        if (!((serviceDetailClass == null)
              ? serviceDetailClass = classForName("com.syrorio.uddi.api_v2.GetServiceDetail")
              : serviceDetailClass ).isAssignableFrom( clazz ))
            throw new ServiceException( "can not deserialize " + clazz.getName()) ;
        Map attributes = readAttributes(stream.getAttributes());
        GetServiceDetail instance = null;
        try {
            // Requires a no-argument constructor on the requested class; any Throwable is reported
            // as ServiceException with the class name.
            instance = (GetServiceDetail) clazz.newInstance();
        } catch (Throwable t) {
            throw new ServiceException( "error instantiating " + clazz.getName()) ;
        }
        deserializeAttributes(instance, attributes);
        ServiceKey[] value = null;
        stream.peek();
        value = null;
        // The JVM binary name [Lcom.syrorio.uddi.api_v2.ServiceKey; makes Class.forName return the
        // class of ServiceKey[] rather than of ServiceKey, which readObject needs in order to
        // produce an array.
        value = (ServiceKey[]) stream.readObject((serviceKeyArrayClass == null)
              ? serviceKeyArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.ServiceKey;")
              : serviceKeyArrayClass, _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(),
              "urn:uddi-org:api_v2", "serviceKey");
        instance.setServiceKey(value);
        return instance;
    }


    public Attribute[] getAttributes(Object object) {
        ArrayList attributeList = null;
        Attribute attribute = null;
        attributeList = new ArrayList();
        String propertyValue = null;
        GetServiceDetail value = (GetServiceDetail) object;
        // A null generic produces an empty array; otherwise one attribute named generic with an
        // empty namespace.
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




    private void deserializeAttributes(GetServiceDetail value,
                                                    Map attributesMap)
        throws java.io.IOException {
        // The map always has this key, but its value is null when the attribute was absent, and
        // then generic stays unset.
        String generic = (String) attributesMap.get(_GENERIC);
        attributesMap.remove(_GENERIC);
        if (generic != null)
            value.setGeneric(new String(generic));
    }

    private Map readAttributes( Attributes attrs ) {
        Map map = new HashMap();
        // Uses SAX lookup by qualified name, so the attribute is matched by its name exactly as it
        // appears.
        map.put(_GENERIC, attrs.getValue("generic"));
        return map;
    }

    /**
     * Returns null; no mechanism type is reported for this marshaler.
     */
    public String getMechanismType() {
        return null;
    }


    static Class serviceDetailClass;

    static Class serviceKeyArrayClass;

    /**
     * Turns a missing class into NoClassDefFoundError, which lets the cached lookups sit inside
     * ternary expressions.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
