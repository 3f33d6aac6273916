/*
 * Converts BusinessDetailExt to and from a SOAP-encoded message through the jbroker Marshaler
 * interface. On output, getAttributes turns the generic, operator and truncated fields into XML
 * attributes, and serialize writes the entity array as a child element. On input, deserialize
 * checks the requested type and builds an instance. It then fills the three scalar fields from the
 * element's attributes through readAttributes and deserializeAttributes, and finally reads the
 * array child. The QName constants name the child element and key the attribute map shared by the
 * two input helpers.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BusinessDetailExtMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * Namespace-qualified, but the first three serve only as keys in the map passed from
     * readAttributes to deserializeAttributes. The attributes themselves are read and written by
     * their unqualified local name.
     */
    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "operator");
    private static final javax.xml.namespace.QName _TRUNCATED = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "truncated");
    private static final javax.xml.namespace.QName _BUSINESSENTITYEXT = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessEntityExt");

    /**
     * Writes the field elements of a message infoset.
     * 
     * @param output Outputs data in an SOAP Encoding format.
     * @param object Object to serialize.
      */
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream output, Object object) throws java.io.IOException {
        BusinessDetailExt instance = (BusinessDetailExt)object;
        // Passes the array as it is, even when null, under the businessEntityExt element name and
        // type in the urn:uddi-org:api_v2 namespace.
        output.writeObject(instance.getBusinessEntityExt(), _BUSINESSENTITYEXT.getNamespaceURI(), _BUSINESSENTITYEXT.getLocalPart(), "urn:uddi-org:api_v2", "businessEntityExt");
    }


    /**
     * Reads the elements of a message infoset into the object value of a deserialized object.
     * 
     * @param input Inputs data in an SOAP Encoding format.
     * @param javaType Type of object.
     * @return value Deserialized object.
      */
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream input, Class javaType) throws java.io.IOException {
         // Rejects any javaType that is not BusinessDetailExt or a subclass before anything is
         // instantiated. The Class is cached after the first lookup.
         if (!(businessDetailExtClass==null?(businessDetailExtClass=loadClass("com.syrorio.uddi.api_v2.BusinessDetailExt")):businessDetailExtClass).isAssignableFrom(javaType)) throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+javaType.getName());
        // The current element's attributes are captured into a map before any child element is
        // read.
        Map attributes = readAttributes(input.getAttributes());

        BusinessDetailExt instance = null;
        try {
            // Requires a public no-argument constructor. Any failure, checked or unchecked,
            // becomes a ServiceException that reports only the type name and drops the cause.
            instance = (BusinessDetailExt)javaType.newInstance();
        } catch (Throwable ex) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+javaType.getName());
        }

        deserializeAttributes(instance,attributes);
        com.syrorio.jbroker.web.QName elementName = null;
        com.syrorio.jbroker.web.QName typeName = null;
        com.syrorio.jbroker.web.QName nextName = input.peek();

        com.syrorio.jbroker.web.QName fieldName = null;
        // Reads the child as a BusinessEntityExt array without first testing the next element
        // name. The array Class is loaded from its JVM descriptor name "[L...;" and cached in
        // businessEntityExtArrayClass.
        instance.setBusinessEntityExt((BusinessEntityExt[])input.readObject(businessEntityExtArrayClass==null?(businessEntityExtArrayClass=loadClass("[Lcom.syrorio.uddi.api_v2.BusinessEntityExt;")):businessEntityExtArrayClass, _BUSINESSENTITYEXT.getNamespaceURI(), _BUSINESSENTITYEXT.getLocalPart(), "urn:uddi-org:api_v2", "businessEntityExt"));

        return (instance);
    }


    /**
     * Returns the namespace URI of the formal type that the implementation
     * support.
     *
     * If null is returned, the implementation does not check the
     * mechanism type in the binding. 
     * @return the formal type URI that the implementation supports.
      */
    public String getMechanismType() {
        return null;
    }


    /**
     * Obtains an array of attributes to serialize for the object.
     * @param object Object being serialized.
     * @return Array of attributes.
      */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object object) {
        com.syrorio.jbroker.web.QName QNAME = null;
        String value = null;
        java.util.ArrayList attributes = new java.util.ArrayList();
        Attribute attribute = null;
        QName attrName = null;
        BusinessDetailExt instance = (BusinessDetailExt)object;
        // Only non-null fields become attributes, added in the order generic, operator, truncated,
        // with an empty namespace. For example, generic set with operator and truncated null
        // yields a one-element array.
        if (instance.getGeneric()!=null) {
            QName genericName = new javax.xml.namespace.QName("", "generic");
            String generic = instance.getGeneric();
            attributes.add(new Attribute(genericName, generic));
        }
        if (instance.getOperator()!=null) {
            QName operatorName = new javax.xml.namespace.QName("", "operator");
            String operator = instance.getOperator();
            attributes.add(new Attribute(operatorName, operator));
        }
        if (instance.getTruncated()!=null) {
            QName truncatedName = new javax.xml.namespace.QName("", "truncated");
            // The text comes from Truncated's toString via String.valueOf, and
            // deserializeAttributes parses it back with Truncated.fromString, so the two must
            // agree for a value to survive a round trip.
            String truncated = String.valueOf(instance.getTruncated());
            attributes.add(new Attribute(truncatedName, truncated));
        }
        Attribute result[] = new Attribute[attributes.size()];
        attributes.toArray(result);
        return (result);
    }

    /**
     * Copies each value found in the map onto the instance. A null entry, which marks a missing
     * attribute, leaves that field at its default null. Each key is removed from the map once it
     * is consumed.
     */
    private void deserializeAttributes(BusinessDetailExt _instance, Map attributes) throws java.io.IOException {
        com.syrorio.jbroker.web.QName qname = null;

        String value = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (value!=null) _instance.setGeneric(new String(value));
        value = (String)attributes.get(_OPERATOR);
        attributes.remove(_OPERATOR);
        if (value!=null) _instance.setOperator(new String(value));
        value = (String)attributes.get(_TRUNCATED);
        attributes.remove(_TRUNCATED);
        if (value!=null) _instance.setTruncated(Truncated.fromString(value));
    }


    /**
     * Looks attributes up by plain name and stores the result under the matching QName key. A
     * missing attribute is stored as null, which deserializeAttributes treats as absent.
     */
    private Map readAttributes(Attributes _attrs) {
        Map tbl = new HashMap();

        tbl.put(_GENERIC, _attrs.getValue("generic"));
        tbl.put(_OPERATOR, _attrs.getValue("operator"));
        tbl.put(_TRUNCATED, _attrs.getValue("truncated"));
        return tbl;
    }

    static Class businessDetailExtClass;
    static Class businessEntityExtArrayClass;

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError carrying only the
     * message. It serves both cached Class fields, including the array class named by its
     * descriptor.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
