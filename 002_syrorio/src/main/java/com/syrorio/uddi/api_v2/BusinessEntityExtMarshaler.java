/*
 * Converts a BusinessEntityExt to and from the jbroker portable stream as a required
 * businessEntity child followed by an optional any child. serialize and deserialize handle the
 * same two children in the same order, so the first element read back is always taken as the
 * businessEntity. The static Class fields are filled lazily through loadClass and shared by every
 * instance of the marshaler.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;

public class BusinessEntityExtMarshaler implements Marshaler {
    
    
    
    /**
     * Qualified name of the required child; both its namespace and its local part are passed to
     * writeObject and readObject.
     */
    private static final javax.xml.namespace.QName _BUSINESSENTITY = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessEntity");
    
    /**
     * Only the local part of this name is used: serialize writes the element with an empty
     * namespace, and deserialize matches on the local part alone.
     */
    private static final javax.xml.namespace.QName _ANY0 = new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "any");
    
    
    public BusinessEntityExtMarshaler() {
    }
    
    public String getMechanismType() {
        return null;
    }
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, Object object) throws java.io.IOException {
        BusinessEntityExt value = (BusinessEntityExt) object;
        // Written with no null check, unlike any0, so this child is always emitted; deserialize
        // reads it without peeking to match.
        stream.writeObject(value.getBusinessEntity(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api_v2" , "businessEntity");
        // The any content is tagged with the XML Schema anyType type and written only when
        // present.
        if (value.getAny0() != null) stream.writeObject(value.getAny0(), "", _ANY0.getLocalPart(), "http://www.w3.org/2001/XMLSchema" , "anyType");
    }
    
    static Class businessEntityExtClass;
    /**
     * Loads the class on the first call and returns the cached reference on later calls; the two
     * accessors below work the same way.
     */
    static Class businessEntityExtClass() {
        return businessEntityExtClass == null ? (businessEntityExtClass = loadClass("com.syrorio.uddi.api_v2.BusinessEntityExt")) : businessEntityExtClass;
    }
    
    static Class businessEntityClass;
    static Class businessEntityClass() {
        return businessEntityClass == null ? (businessEntityClass = loadClass("com.syrorio.uddi.api_v2.BusinessEntity")) : businessEntityClass;
    }
    
    static Class objectArrayClass;
    static Class objectArrayClass() {
        // JVM binary name of Object[], passed to readObject as the target type for the any
        // content.
        return objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass;
    }
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, Class cls) throws java.io.IOException {
        
        // isAssignableFrom accepts BusinessEntityExt or any subclass; any other class is rejected
        // before an instance is built.
        if(!businessEntityExtClass().isAssignableFrom(cls)) {
            throw new ServiceException("can not deserialize " + cls.getName());
        }
        com.syrorio.jbroker.web.QName name;
        BusinessEntityExt value = null;
        try {
            // Needs an accessible no-argument constructor; any Throwable here, including one
            // thrown by that constructor, surfaces as a ServiceException naming the class.
            value = (BusinessEntityExt) cls.newInstance();
        }
        catch (Throwable ex) {
            throw new ServiceException("error instantiating " + cls.getName());
        }
        com.syrorio.jbroker.web.QName childQName;
        BusinessEntity childValue;
        java.util.Map attributes;
        
        childQName = null;
        attributes = null;
        childQName = stream.peek();
        childValue = null;
        value.setBusinessEntity((BusinessEntity) stream.readObject(businessEntityClass(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api_v2" , "businessEntity"));
        
        childQName = stream.peek();
        // A null peek means no child remains, and any0 stays null; otherwise an element whose
        // local part is any, in any namespace, is read, so {urn:x}any and {}any both match.
        if (childQName != null && childQName.getLocalPart().equals(_ANY0.getLocalPart())) {
            Object[] arrayValue = null;
            arrayValue = (Object[]) stream.readObject(objectArrayClass(),null, null, "http://www.w3.org/2001/XMLSchema" , "anyType");
            value.setAny0(arrayValue);
        }
        return value;
    }
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // Turns the checked exception into an Error so the lazy class accessors can call this
            // without a throws clause.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public Attribute[] getAttributes(Object object) {
        BusinessEntityExt value = null;
        Attribute attribute = null;
        
        java.util.ArrayList list = new java.util.ArrayList();
        
        value = (BusinessEntityExt) object;
        
        
        return null;
    }
    
    private void deserializeAttributes(BusinessEntityExt value, java.util.Map attributes) throws java.io.IOException {
        String attributeValue = null;
        
        
    }
    
    private java.util.Map readAttributes(org.xml.sax.Attributes attributes) {
        return new java.util.HashMap();
    }
}
