/*
 * Converts a GetTModelDetail to and from the jbroker web stream format. generic is carried as an
 * unqualified attribute, and the keys as tModelKey elements typed urn:uddi-org:api_v2 tModelKey.
 * getAttributes returns the attribute and serialize writes the key array. deserialize checks the
 * class, instantiates it, sets generic from the attributes, then reads the array. Class objects
 * for the bean and for TModelKey[] are resolved once through classForName and cached.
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

public class GetTModelDetailMarshaler implements Marshaler {

    /**
     * Internal map key shared by readAttributes and deserializeAttributes; the attribute itself is
     * read and written without this namespace.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _TMODELKEY = new QName("urn:uddi-org:api_v2", "tModelKey");


    public void serialize(OutputStream stream, Object object)
            throws java.io.IOException {
        GetTModelDetail value = (GetTModelDetail) object;
        // Writes the TModelKey array, or null, under the tModelKey element name; generic goes out
        // separately through getAttributes.
        stream.writeObject(value.getTModelKey(),
                          _TMODELKEY.getNamespaceURI(), _TMODELKEY.getLocalPart(),
                          "urn:uddi-org:api_v2", "tModelKey");
    }


    public Object deserialize(InputStream stream, Class clazz)
            throws java.io.IOException {
        // Refuses any target that is not GetTModelDetail or a subclass, throwing ServiceException
        // before reading.
        if (!((tModelDetailClass == null)
              ? tModelDetailClass = classForName("com.syrorio.uddi.api_v2.GetTModelDetail")
              : tModelDetailClass ).isAssignableFrom( clazz ))
            throw new ServiceException( "can not deserialize " + clazz.getName()) ;
        Map attributes = readAttributes(stream.getAttributes());
        GetTModelDetail instance = null;
        try {
            // Creates the requested class through its no-argument constructor; any failure becomes
            // ServiceException.
            instance = (GetTModelDetail) clazz.newInstance();
        } catch (Throwable t) {
            throw new ServiceException( "error instantiating " + clazz.getName()) ;
        }
        deserializeAttributes(instance, attributes);
        TModelKey[] value = null;
        stream.peek();
        value = null;
        // The descriptor [Lcom.syrorio.uddi.api_v2.TModelKey; names the array type TModelKey[], so
        // readObject returns an array that matches the cast.
        value = (TModelKey[]) stream.readObject((tModelKeyArrayClass == null)
              ? tModelKeyArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.TModelKey;")
              : tModelKeyArrayClass, _TMODELKEY.getNamespaceURI(), _TMODELKEY.getLocalPart(),
              "urn:uddi-org:api_v2", "tModelKey");
        instance.setTModelKey(value);
        return instance;
    }


    public Attribute[] getAttributes(Object object) {
        ArrayList attributeList = null;
        Attribute attribute = null;
        attributeList = new ArrayList();
        String propertyValue = null;
        GetTModelDetail value = (GetTModelDetail) object;
        // An empty array comes back when generic is null; otherwise a single attribute named
        // generic with no namespace.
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




    private void deserializeAttributes(GetTModelDetail value,
                                                    Map attributesMap)
        throws java.io.IOException {
        // A null value here means the attribute was absent, which leaves generic unset; otherwise
        // a new String copy is stored.
        String generic = (String) attributesMap.get(_GENERIC);
        attributesMap.remove(_GENERIC);
        if (generic != null)
            value.setGeneric(new String(generic));
    }

    private Map readAttributes( Attributes attrs ) {
        Map map = new HashMap();
        // Fetches the attribute by its qualified name, as the single-argument SAX getValue does.
        map.put(_GENERIC, attrs.getValue("generic"));
        return map;
    }

    /**
     * Returns null, so no mechanism type is named.
     */
    public String getMechanismType() {
        return null;
    }


    static Class tModelDetailClass;

    static Class tModelKeyArrayClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the cached lookups need no try
     * blocks.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
