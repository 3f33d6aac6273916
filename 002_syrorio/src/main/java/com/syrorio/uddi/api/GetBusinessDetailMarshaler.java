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

/**
 * Marshaler class for GetBusinessDetail.
 */
public class GetBusinessDetailMarshaler implements Marshaler {

    /*=================================================
      Private
     ==================================================*/

    // GENERIC qualified name.
    private static final QName _GENERIC = new QName("urn:uddi-org:api", 
                                                    "generic");


    // BUSINESSKEY qualified name.
    private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api", 
                                                        "businessKey");

    /**
     * Both classes are cached on first use by deserialize and stay null until then.
     */
    static Class businessDetailClass;
    static Class stringArrayClass;

    /**
     * Serialize the object into the OutputStream.
     * @param output
     * @param type
     * @throws IOException if writing to the stream fails.
     */
    public void serialize(OutputStream output, Object type) 
        throws IOException {

        // Only the key array goes into the body, as xsd:string items under businessKey. generic
        // travels as an attribute.
        GetBusinessDetail obj = (GetBusinessDetail)type;
        output.writeObject(obj.getBusinessKey(), 
                           _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), 
                           "http://www.w3.org/2001/XMLSchema", "string");
    }

    /**
     * Read the object from the InputStream.
     * @param input
     * @param type
     * @return the deserialized object
     * @throws IOException if reading from the stream fails.
     */
    public Object deserialize(InputStream input, Class type) 
        throws IOException {

        // Rejects any requested type that is not GetBusinessDetail or a subclass, before anything
        // is read.
        if (!(businessDetailClass==null ? businessDetailClass=classForName("com.syrorio.uddi.api.GetBusinessDetail") : businessDetailClass).isAssignableFrom(type))
            throw new ServiceException("can not deserialize "+type.getName());

        // Attributes must be read before the nested content is consumed.
        Map attributes = this.readAttributes(input.getAttributes());

        GetBusinessDetail obj = null;
        try {
            obj = (GetBusinessDetail)type.newInstance();
        } catch (Throwable t) {
            // Any construction failure becomes a ServiceException that keeps only the type name.
            throw new ServiceException("error instantiating "+type.getName());
        }
        this.deserializeAttributes(obj, attributes);
        QName name = null;
        String nsURI = null;
        // The peeked value is discarded; the call only positions the stream before the array is
        // read.
        input.peek();
        Object _value = null;
        // The element name and xsd type must match serialize for the array to be found.
        obj.setBusinessKey((String[])input.readObject(stringArrayClass ==null ? stringArrayClass =classForName("[Ljava.lang.String;") : stringArrayClass,
                                                      _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), 
                                                      "http://www.w3.org/2001/XMLSchema", "string"));
        return obj;
    }

    /**
     * Returns the attributes of the object that is to be sent.
     * @param object
     * @return the non-null attributes of the object
     */
    public Attribute[] getAttributes(Object object) {

        final QName tmp = null;
        final String tmp1 = null;
        ArrayList _attributes = new ArrayList();
        QName attrName;
        String attrValue;
        GetBusinessDetail obj = (GetBusinessDetail)object;
        // Only generic is sent as an attribute, and only when non-null; otherwise the array is
        // empty.
        if (obj.getGeneric() != null) {
            attrName = new QName("", "generic");
            attrValue = obj.getGeneric();
            _attributes.add(new Attribute(attrName, attrValue));
        }
        Attribute[] attributes = new Attribute[_attributes.size()];
        _attributes.toArray(attributes);
        return attributes;
    }

    /**
     * Sets the attributes on the object once it has been read.
     * @param obj
     * @param attributes
     * @throws IOException
     */
    private void deserializeAttributes(GetBusinessDetail obj, Map attributes) 
        throws IOException {

        final String tmp = null;
        String str;
        // The key is removed once read. A null value means the attribute was absent.
        str = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (str != null)
            obj.setGeneric(new String(str));
    }

    /**
     * Reads the attributes and returns them in a Map.
     * @param attributes
     * @return the attribute values keyed by qualified name
     */
    private Map readAttributes(Attributes attributes) {
        // Holds only generic; an absent attribute is stored as null.
        Map _attributes = new HashMap();
        _attributes.put(_GENERIC,
                        attributes.getValue("generic"));
        return _attributes;
    }

    /**
     * Returns the mechanism type of this marshaler.
     * @return always null.
     */
    public String getMechanismType() {
        // No mechanism type is declared.
        return null;
    }

    /*=================================================
      Static functions
     ==================================================*/

    // Loads a class by name, turning a missing class into an error.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
