/*
 * Maps a BusinessEntity onto a jbroker portable stream: businessKey, operator and authorizedName
 * travel as XML attributes, and the other fields as child elements in a fixed sequence. On output,
 * serialize writes the children and getAttributes builds the attributes. On input, deserialize
 * first collects the attributes with readAttributes and applies them with deserializeAttributes,
 * then consumes the children in the order serialize writes them. The static Class fields are
 * resolved on first use through loadClass and shared across instances.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;

public class BusinessEntityMarshaler implements Marshaler {
    
    /**
     * The three attribute constants are qualified with the UDDI namespace but serve only as map
     * keys between readAttributes and deserializeAttributes; the XML lookup itself uses the bare
     * local name.
     */
    private static final javax.xml.namespace.QName _BUSINESSKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessKey");
    
    private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "operator");
    
    private static final javax.xml.namespace.QName _AUTHORIZEDNAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authorizedName");
    
    private static final javax.xml.namespace.QName _DISCOVERYURLS = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "discoveryURLs");
    
    private static final javax.xml.namespace.QName _NAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "name");
    
    private static final javax.xml.namespace.QName _DESCRIPTION = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "description");
    
    private static final javax.xml.namespace.QName _CONTACTS = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "contacts");
    
    private static final javax.xml.namespace.QName _BUSINESSSERVICES = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessServices");
    
    private static final javax.xml.namespace.QName _IDENTIFIERBAG = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "identifierBag");
    
    private static final javax.xml.namespace.QName _CATEGORYBAG = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "categoryBag");
    
    
    
    public BusinessEntityMarshaler() {
    }
    
    public String getMechanismType() {
        return null;
    }
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, Object object) throws java.io.IOException {
        BusinessEntity value = (BusinessEntity) object;
        // Every child except name is guarded by a null check and left out when absent; this write
        // order has to stay in step with the peek-and-read sequence in deserialize.
        if (value.getDiscoveryURLs() != null) stream.writeObject(value.getDiscoveryURLs(), _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api_v2" , "discoveryURLs");
        // name is written with no check, and deserialize reads it without testing the peek, so it
        // is treated as a required child.
        stream.writeObject(value.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2" , "name");
        if (value.getDescription() != null) stream.writeObject(value.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2" , "description");
        if (value.getContacts() != null) stream.writeObject(value.getContacts(), _CONTACTS.getNamespaceURI(), _CONTACTS.getLocalPart(), "urn:uddi-org:api_v2" , "contacts");
        if (value.getBusinessServices() != null) stream.writeObject(value.getBusinessServices(), _BUSINESSSERVICES.getNamespaceURI(), _BUSINESSSERVICES.getLocalPart(), "urn:uddi-org:api_v2" , "businessServices");
        if (value.getIdentifierBag() != null) stream.writeObject(value.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2" , "identifierBag");
        if (value.getCategoryBag() != null) stream.writeObject(value.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2" , "categoryBag");
    }
    
    static Class businessEntityClass;
    /**
     * Each accessor below loads its class on the first call and returns the cached reference
     * afterwards.
     */
    static Class businessEntityClass() {
        return businessEntityClass == null ? (businessEntityClass = loadClass("com.syrorio.uddi.api_v2.BusinessEntity")) : businessEntityClass;
    }
    
    static Class discoveryURLsClass;
    static Class discoveryURLsClass() {
        return discoveryURLsClass == null ? (discoveryURLsClass = loadClass("com.syrorio.uddi.api_v2.DiscoveryURLs")) : discoveryURLsClass;
    }
    
    static Class nameArrayClass;
    static Class nameArrayClass() {
        // Binary array name, so name is read back as a Name[] rather than as a single Name.
        return nameArrayClass == null ? (nameArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Name;")) : nameArrayClass;
    }
    
    static Class descriptionArrayClass;
    static Class descriptionArrayClass() {
        return descriptionArrayClass == null ? (descriptionArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Description;")) : descriptionArrayClass;
    }
    
    static Class contactsClass;
    static Class contactsClass() {
        return contactsClass == null ? (contactsClass = loadClass("com.syrorio.uddi.api_v2.Contacts")) : contactsClass;
    }
    
    static Class businessServicesClass;
    static Class businessServicesClass() {
        return businessServicesClass == null ? (businessServicesClass = loadClass("com.syrorio.uddi.api_v2.BusinessServices")) : businessServicesClass;
    }
    
    static Class identifierBagClass;
    static Class identifierBagClass() {
        return identifierBagClass == null ? (identifierBagClass = loadClass("com.syrorio.uddi.api_v2.IdentifierBag")) : identifierBagClass;
    }
    
    static Class categoryBagClass;
    static Class categoryBagClass() {
        return categoryBagClass == null ? (categoryBagClass = loadClass("com.syrorio.uddi.api_v2.CategoryBag")) : categoryBagClass;
    }
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, Class cls) throws java.io.IOException {
        
        // Accepts BusinessEntity or a subclass; anything else is rejected before anything is read
        // from the stream.
        if(!businessEntityClass().isAssignableFrom(cls)) {
            throw new ServiceException("can not deserialize " + cls.getName());
        }
        // Attributes are captured from the stream before any child is peeked or read, and they are
        // applied to the new instance before its children are filled in.
        java.util.Map attributes = readAttributes(stream.getAttributes());
        BusinessEntity value = null;
        try {
            // Requires an accessible no-argument constructor; any Throwable from instantiation
            // becomes a ServiceException that carries only the class name.
            value = (BusinessEntity) cls.newInstance();
        }
        catch (Throwable ex) {
            throw new ServiceException("error instantiating " + cls.getName());
        }
        deserializeAttributes(value, attributes);
        com.syrorio.jbroker.web.QName childQName;
        com.syrorio.uddi.api_v2.CategoryBag childValue;
        
        childQName = null;
        attributes = null;
        childQName = stream.peek();
        childValue = null;
        // Each optional child follows the same pattern: peek at the next element and read it only
        // when its full qualified name, namespace included, equals the expected constant. With the
        // children discoveryURLs, name and categoryBag, discoveryURLs and name are read, the
        // description, contacts, businessServices and identifierBag peeks all see categoryBag and
        // skip, and categoryBag is read last.
        if (childQName != null && childQName.equals(_DISCOVERYURLS)) value.setDiscoveryURLs((DiscoveryURLs) stream.readObject(discoveryURLsClass(), _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api_v2" , "discoveryURLs"));
        childQName = stream.peek();
        // The peek just above is not consulted; name is read unconditionally as the required
        // element.
        value.setName((Name[]) stream.readObject(nameArrayClass(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2" , "name"));
        childQName = stream.peek();
        if (childQName != null && childQName.equals(_DESCRIPTION)) value.setDescription((Description[]) stream.readObject(descriptionArrayClass(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2" , "description"));
        childQName = stream.peek();
        if (childQName != null && childQName.equals(_CONTACTS)) value.setContacts((Contacts) stream.readObject(contactsClass(), _CONTACTS.getNamespaceURI(), _CONTACTS.getLocalPart(), "urn:uddi-org:api_v2" , "contacts"));
        childQName = stream.peek();
        if (childQName != null && childQName.equals(_BUSINESSSERVICES)) value.setBusinessServices((BusinessServices) stream.readObject(businessServicesClass(), _BUSINESSSERVICES.getNamespaceURI(), _BUSINESSSERVICES.getLocalPart(), "urn:uddi-org:api_v2" , "businessServices"));
        childQName = stream.peek();
        if (childQName != null && childQName.equals(_IDENTIFIERBAG)) value.setIdentifierBag((IdentifierBag) stream.readObject(identifierBagClass(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2" , "identifierBag"));
        childQName = stream.peek();
        if (childQName != null && childQName.equals(_CATEGORYBAG)) value.setCategoryBag((CategoryBag) stream.readObject(categoryBagClass(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2" , "categoryBag"));
        return value;
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Wraps the checked exception in an Error so the lazy accessors need no throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public Attribute[] getAttributes(Object object) {
        BusinessEntity value = null;
        Attribute attribute = null;
        
        java.util.ArrayList list = new java.util.ArrayList();
        
        value = (BusinessEntity) object;
        String attributeValue = null;
        if (value.getBusinessKey() != null) {
            // Attribute names use the empty namespace, which matches readAttributes looking values
            // up by their unqualified local name.
            javax.xml.namespace.QName attributeName = new javax.xml.namespace.QName("", "businessKey");
            // String.valueOf calls the value's toString, so the attribute text for the key comes
            // from the BusinessKey class.
            attributeValue = String.valueOf(value.getBusinessKey());
            attribute = new com.syrorio.jbroker.web.encoding.Attribute(attributeName, attributeValue);
            list.add(attribute);
        }
        
        if (value.getOperator() != null) {
            javax.xml.namespace.QName attributeName = new javax.xml.namespace.QName("", "operator");
            attributeValue = String.valueOf(value.getOperator());
            attribute = new com.syrorio.jbroker.web.encoding.Attribute(attributeName, attributeValue);
            list.add(attribute);
        }
        
        if (value.getAuthorizedName() != null) {
            javax.xml.namespace.QName attributeName = new javax.xml.namespace.QName("", "authorizedName");
            attributeValue = String.valueOf(value.getAuthorizedName());
            attribute = new com.syrorio.jbroker.web.encoding.Attribute(attributeName, attributeValue);
            list.add(attribute);
        }
        
        // The array has one slot per non-null field, from zero up to three; an entity with none of
        // them set yields an empty array rather than null.
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[list.size()];
        list.toArray(attributes);
        return attributes;
    }
    
    private void deserializeAttributes(BusinessEntity value, java.util.Map attributes) throws java.io.IOException {
        String attributeValue = null;
        
        // Each value is removed once read, so it is consumed only once; a null value, meaning the
        // attribute was absent, leaves the field untouched.
        attributeValue = (String) attributes.get(_BUSINESSKEY);
        attributes.remove(_BUSINESSKEY);
        // The raw text is wrapped in a BusinessKey, while operator and authorizedName below are
        // stored as new String objects.
        if (attributeValue != null) value.setBusinessKey(new BusinessKey(attributeValue));
        
        attributeValue = (String) attributes.get(_OPERATOR);
        attributes.remove(_OPERATOR);
        if (attributeValue != null) value.setOperator(new String(attributeValue));
        
        attributeValue = (String) attributes.get(_AUTHORIZEDNAME);
        attributes.remove(_AUTHORIZEDNAME);
        if (attributeValue != null) value.setAuthorizedName(new String(attributeValue));
        
    }
    
    private java.util.Map readAttributes(org.xml.sax.Attributes attributes) {
        java.util.Map map = new java.util.HashMap();
        
        
        // SAX Attributes.getValue returns null for a missing attribute, so the map holds all three
        // keys, some possibly mapped to null; an element carrying only operator="x" yields null
        // for businessKey and authorizedName.
        map.put(_BUSINESSKEY, attributes.getValue("businessKey"));
        
        map.put(_OPERATOR, attributes.getValue("operator"));
        
        map.put(_AUTHORIZEDNAME, attributes.getValue("authorizedName"));
        
        return map;
    }
}
