/*
 * Maps a BusinessEntity to and from its UDDI encoding, with businessKey, operator and
 * authorizedName carried as unqualified attributes and the remaining fields as child elements in
 * the urn:uddi-org:api namespace. getAttributes supplies the attributes for writing and serialize
 * writes the child elements; deserialize mirrors both, first collecting the three attributes into
 * a map, then reading children in the same fixed order serialize uses. Optional children are
 * recognised by peeking at the next element name, so reordering either method's element sequence
 * breaks round trips. Classes for the child types are loaded lazily and cached in static fields.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BusinessEntityMarshaler implements Marshaler {
    /**
     * The first three names double as keys of the attribute map that readAttributes fills and
     * deserializeAttributes empties; the rest match child elements during serialization and
     * peeking.
     */
    private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api", "businessKey");
    private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
    private static final QName _AUTHORIZEDNAME = new QName("urn:uddi-org:api", "authorizedName");
    private static final QName _DISCOVERYURLS = new QName("urn:uddi-org:api", "discoveryURLs");
    private static final QName _NAME = new QName("urn:uddi-org:api", "name");
    private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");
    private static final QName _CONTACTS = new QName("urn:uddi-org:api", "contacts");
    private static final QName _BUSINESSSERVICES = new QName("urn:uddi-org:api", "businessServices");
    private static final QName _IDENTIFIERBAG = new QName("urn:uddi-org:api", "identifierBag");
    private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api", "categoryBag");
    static Class businessEntityClass;
    static Class discoveryURLsClass;
    static Class stringClass;
    static Class descriptionArrayClass;
    static Class contactsClass;
    static Class businessServicesClass;
    static Class identifierBagClass;
    static Class categoryBagClass;


    /**
     * Writes only the child elements; the three attribute fields are left to getAttributes. For an
     * entity holding only a name and a description, the output is a name element followed by a
     * description element, with no discoveryURLs element at all.
     */
    public void serialize(OutputStream out, Object value) throws IOException {
        BusinessEntity businessentity = (BusinessEntity)value;
        if (businessentity.getDiscoveryURLs() != null) {
            out.writeObject(businessentity.getDiscoveryURLs(), _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api", "DiscoveryURLs");
        }
        // The name is written without a null check, matching deserialize, which reads it without
        // peeking.
        out.writeObject(businessentity.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        if (businessentity.getDescription() != null) {
            out.writeObject(businessentity.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description");
        }
        if (businessentity.getContacts() != null) {
            out.writeObject(businessentity.getContacts(), _CONTACTS.getNamespaceURI(), _CONTACTS.getLocalPart(), "urn:uddi-org:api", "Contacts");
        }
        if (businessentity.getBusinessServices() != null) {
            out.writeObject(businessentity.getBusinessServices(), _BUSINESSSERVICES.getNamespaceURI(), _BUSINESSSERVICES.getLocalPart(), "urn:uddi-org:api", "BusinessServices");
        }
        if (businessentity.getIdentifierBag() != null) {
            out.writeObject(businessentity.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api", "IdentifierBag");
        }
        if (businessentity.getCategoryBag() != null) {
            out.writeObject(businessentity.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api", "CategoryBag");
        }
    }

    public Object deserialize(InputStream in, Class clazz) throws IOException {
        // Checks the requested class before reading; BusinessEntity or a subclass is accepted.
        if (!(businessEntityClass == null ? (businessEntityClass = loadClass("com.syrorio.uddi.api.BusinessEntity")) : businessEntityClass).isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName()); 
        }
        // Attributes are taken from the current element before instantiation, but only applied
        // once the instance exists.
        Map attributeMap = readAttributes(in.getAttributes());
        BusinessEntity value = null;
        try {
            value = (BusinessEntity)clazz.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating " + clazz.getName()); 
        }
        deserializeAttributes(value, attributeMap);
        Class valueClass = null;
        com.syrorio.jbroker.web.QName _qName = null;
        in.peek();
        _qName = in.peek();
        // An optional child is read only when the next element's name matches; otherwise the field
        // stays as constructed and the same element is tested against the next optional name.
        if (_qName != null && _qName.equals(_DISCOVERYURLS)) {
            value.setDiscoveryURLs((DiscoveryURLs)in.readObject(discoveryURLsClass == null ? (discoveryURLsClass = loadClass("com.syrorio.uddi.api.DiscoveryURLs")) : discoveryURLsClass, _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api", "DiscoveryURLs"));
        }
        in.peek();
        // Read unconditionally, mirroring serialize, which always writes the name element.
        value.setName((String)in.readObject(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
        in.peek();
        _qName = in.peek();
        if (_qName != null && _qName.equals(_DESCRIPTION)) {
            // Loads the array class Description[] through its binary name, so the value read is
            // cast to an array rather than a single Description.
            value.setDescription((Description[])in.readObject(descriptionArrayClass == null ? (descriptionArrayClass = loadClass("[Lcom.syrorio.uddi.api.Description;")) : descriptionArrayClass, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description"));
        }
        in.peek();
        _qName = in.peek();
        if (_qName != null && _qName.equals(_CONTACTS)) {
            value.setContacts((Contacts)in.readObject(contactsClass == null ? (contactsClass = loadClass("com.syrorio.uddi.api.Contacts")) : contactsClass, _CONTACTS.getNamespaceURI(), _CONTACTS.getLocalPart(), "urn:uddi-org:api", "Contacts"));
        }
        in.peek();
        _qName = in.peek();
        if (_qName != null && _qName.equals(_BUSINESSSERVICES)) {
            value.setBusinessServices((BusinessServices)in.readObject(businessServicesClass == null ? (businessServicesClass = loadClass("com.syrorio.uddi.api.BusinessServices")) : businessServicesClass, _BUSINESSSERVICES.getNamespaceURI(), _BUSINESSSERVICES.getLocalPart(), "urn:uddi-org:api", "BusinessServices"));
        }
        in.peek();
        _qName = in.peek();
        if (_qName != null && _qName.equals(_IDENTIFIERBAG)) {
            value.setIdentifierBag((IdentifierBag)in.readObject(identifierBagClass == null ? (identifierBagClass = loadClass("com.syrorio.uddi.api.IdentifierBag")) : identifierBagClass, _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api", "IdentifierBag"));
        }
        in.peek();
        _qName = in.peek();
        if (_qName != null && _qName.equals(_CATEGORYBAG)) {
            value.setCategoryBag((CategoryBag)in.readObject(categoryBagClass == null ? (categoryBagClass = loadClass("com.syrorio.uddi.api.CategoryBag")) : categoryBagClass, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api", "CategoryBag"));
        }
        return value;
    }

    /**
     * Builds the attributes for the element being written, adding only the non-null ones in the
     * order businessKey, operator, authorizedName; an entity with only an operator yields a
     * one-element array, and one with none yields an empty array rather than null.
     */
    public Attribute[] getAttributes(Object value) {
        BusinessEntity tmp = null;
        List attributeList = new ArrayList();
        Attribute attribute = null;
        QName attrName = null;
        tmp = (BusinessEntity)value;
        if (tmp.getBusinessKey() != null) {
            // Attribute names carry an empty namespace, so they are written unqualified, matching
            // the plain local names readAttributes looks up.
            attrName = new QName("", "businessKey");
            String attrValue = tmp.getBusinessKey();
            attribute = new Attribute(attrName, attrValue);
            attributeList.add(attribute);
        }

        if (tmp.getOperator() != null) {
            attrName = new QName("", "operator");
            String attrValue = tmp.getOperator();
            attribute = new Attribute(attrName, attrValue);
            attributeList.add(attribute);
        }

        if (tmp.getAuthorizedName() != null) {
            attrName = new QName("", "authorizedName");
            String attrValue = tmp.getAuthorizedName();
            attribute = new Attribute(attrName, attrValue);
            attributeList.add(attribute);
        }

        Attribute[] attributes = new Attribute[attributeList.size()];
        attributeList.toArray(attributes);
        return attributes;
    }

    /**
     * Each attribute is taken out of the map as it is applied, and a missing attribute leaves the
     * field as the constructor left it.
     */
    private void deserializeAttributes(BusinessEntity value, Map attributeMap) throws IOException {
        BusinessEntity tmp = null;
        String attrValue = (String)attributeMap.get(_BUSINESSKEY);
        attributeMap.remove(_BUSINESSKEY);
        if (attrValue != null)
            value.setBusinessKey(new String(attrValue));
        attrValue = (String)attributeMap.get(_OPERATOR);
        attributeMap.remove(_OPERATOR);
        if (attrValue != null)
            value.setOperator(new String(attrValue));
        attrValue = (String)attributeMap.get(_AUTHORIZEDNAME);
        attributeMap.remove(_AUTHORIZEDNAME);
        if (attrValue != null)
            value.setAuthorizedName(new String(attrValue));
    }

    private Map readAttributes(Attributes attrs) {
        Map attrMap = new HashMap();
        // SAX Attributes.getValue returns null for an absent attribute; such entries are stored as
        // null and skipped in deserializeAttributes.
        attrMap.put(_BUSINESSKEY, attrs.getValue("businessKey"));
        attrMap.put(_OPERATOR, attrs.getValue("operator"));
        attrMap.put(_AUTHORIZEDNAME, attrs.getValue("authorizedName"));
        return attrMap;
    }
    public String getMechanismType() {
        return null;
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the lazy
     * class lookups inside expressions need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
