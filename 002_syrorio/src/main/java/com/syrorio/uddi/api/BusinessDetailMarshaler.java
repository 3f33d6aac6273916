package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Marshaler for BusinessDetail. It uses the same attribute handling as BusinessDetailExtMarshaler,
 * but the businessEntity element is optional.
 */
public class BusinessDetailMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * These are keys for the attribute map only. The attributes themselves go out unqualified
     * through getAttributes.
     */
    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api", "generic");
    private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api", "operator");
    private static final javax.xml.namespace.QName _TRUNCATED = new javax.xml.namespace.QName("urn:uddi-org:api", "truncated");
    /**
     * deserialize compares this with the peeked name through equals, so both namespace and local
     * part must agree with what serialize writes.
     */
    private static final javax.xml.namespace.QName _BUSINESSENTITY = new javax.xml.namespace.QName("urn:uddi-org:api", "businessEntity");

    /**
     * Writes the field elements of a message infoset.
     * 
     * @param output Outputs data in an SOAP Encoding format.
     * @param object Object to serialize.
      */
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream output, Object object) throws java.io.IOException {
        // A null object throws NullPointerException at the getter, and any other type throws
        // ClassCastException.
        BusinessDetail instance = (BusinessDetail)object;
        // Omits the element entirely when the array is null. On reading, the absent element leaves
        // the field null.
        if (instance.getBusinessEntity()!=null) {
            // deserialize passes the same type namespace and type name, so the two must change
            // together.
            output.writeObject(instance.getBusinessEntity(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity");
        }
    }


    /**
     * Reads the elements of a message infoset into the object value of a deserialized object.
     * 
     * @param input Inputs data in an SOAP Encoding format.
     * @param javaType Type of object.
     * @return value Deserialized object.
      */
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream input, Class javaType) throws java.io.IOException {

         // Accepts BusinessDetail or any subclass, and refuses every other target type.
         if (!(businessDetailClass==null?(businessDetailClass=loadClass("com.syrorio.uddi.api.BusinessDetail")):businessDetailClass).isAssignableFrom(javaType)) throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+javaType.getName());
        Map attributes = readAttributes(input.getAttributes());

        BusinessDetail instance = null;
        try {
            // Instantiation needs a public no-argument constructor on javaType.
            instance = (BusinessDetail)javaType.newInstance();
        } catch (Throwable ex) {
            // Only the type name is reported. The caught Throwable, even an Error, is dropped.
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+javaType.getName());
        }

        deserializeAttributes(instance,attributes);
        com.syrorio.jbroker.web.QName elementName = null;
        com.syrorio.jbroker.web.QName typeName = null;
        com.syrorio.jbroker.web.QName nextName = input.peek();

        com.syrorio.jbroker.web.QName fieldName = null;
        // Peeks again after the earlier peek. Peeking does not consume the element, so both calls
        // see the same next name.
        com.syrorio.jbroker.web.QName peekedName = input.peek();
        // Reads the array only when the next element is businessEntity. Otherwise the field stays
        // null and the stream is left untouched.
        if (peekedName!=null && peekedName.equals(_BUSINESSENTITY)) {
             // The array Class comes from its descriptor string and is cached in a static field on
             // first use.
             instance.setBusinessEntity((BusinessEntity[])input.readObject(businessEntityArrayClass==null?(businessEntityArrayClass=loadClass("[Lcom.syrorio.uddi.api.BusinessEntity;")):businessEntityArrayClass, _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity"));
        }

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
        // Null tells the binding not to check the mechanism type.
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
        BusinessDetail instance = (BusinessDetail)object;
        // Emits only the attributes that are non-null, written with an empty namespace URI.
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
            // truncated is written as its string form and parsed back with Truncated.fromString.
            String truncated = String.valueOf(instance.getTruncated());
            attributes.add(new Attribute(truncatedName, truncated));
        }
        // An instance with no attribute fields set yields an empty array, not null.
        Attribute result[] = new Attribute[attributes.size()];
        attributes.toArray(result);
        return (result);
    }

    /**
     * Each attribute is read and then removed from the map. A null value leaves the setter
     * uncalled.
     */
    private void deserializeAttributes(BusinessDetail _instance, Map attributes) throws java.io.IOException {
        com.syrorio.jbroker.web.QName qname = null;

        String value = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        // new String gives the field its own String object, and the value still compares equal.
        if (value!=null) _instance.setGeneric(new String(value));
        value = (String)attributes.get(_OPERATOR);
        attributes.remove(_OPERATOR);
        if (value!=null) _instance.setOperator(new String(value));
        value = (String)attributes.get(_TRUNCATED);
        attributes.remove(_TRUNCATED);
        // Only truncated is parsed. Whatever Truncated.fromString does with unexpected text
        // applies here.
        if (value!=null) _instance.setTruncated(Truncated.fromString(value));
    }


    /**
     * getValue looks attributes up by local name only, so any prefix is ignored. A missing
     * attribute gives null.
     */
    private Map readAttributes(Attributes _attrs) {
        // HashMap permits null values, so a missing attribute is stored as null under its key and
        // later removed by deserializeAttributes.
        Map tbl = new HashMap();

        tbl.put(_GENERIC, _attrs.getValue("generic"));
        tbl.put(_OPERATOR, _attrs.getValue("operator"));
        tbl.put(_TRUNCATED, _attrs.getValue("truncated"));
        return tbl;
    }

    /**
     * These caches are filled lazily without synchronization. A race only makes loadClass run
     * twice for the same name.
     */
    static Class businessDetailClass;
    static Class businessEntityArrayClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, which is unchecked, so callers can use
     * it inline in a ternary.
     */
    static Class loadClass(String className) {
        try {
            // Loads with this class's loader and runs the target's static initialization on first
            // load.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
