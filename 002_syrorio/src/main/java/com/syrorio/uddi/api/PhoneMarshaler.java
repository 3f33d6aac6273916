package com.syrorio.uddi.api;

/**
 * Writes a Phone as text content, with useType carried as an unqualified attribute.
 */
public class PhoneMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream writer, java.lang.Object object)
    throws java.io.IOException {
        
        // Only the value is written as content. useType leaves through getAttributes.
        Phone toMarshal = (Phone) object;
        
        writer.writeContent(toMarshal.toString());
    }
    
    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream arg1, java.lang.Class arg2)
    throws java.io.IOException {
        
        java.util.Map attr = null;
        
        // Rejects any target type that is not Phone or a subclass before anything is read.
        if (!(phoneClass == null ? phoneClass = loadClass("com.syrorio.uddi.api.Phone") : phoneClass).isAssignableFrom(arg2))
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + arg2.getName());
        
        // Attributes are read before the content so they belong to the Phone element itself.
        attr = readAttributes(arg1.getAttributes());
        
        Phone obj = null;
        
        // Always builds a plain Phone, even when arg2 is a subclass; null content throws
        // IllegalArgumentException.
        obj = new Phone(arg1.readContent());
        
        // Runs after construction, so useType is applied to the Phone just built. If useType is
        // absent it stays null.
        deserializeAttributes(obj, attr);
        
        return obj;
    }
    
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object object) {
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = null;
        java.util.ArrayList attributeList = new java.util.ArrayList();
        javax.xml.namespace.QName name = null;
        java.lang.String value = null;
        Phone obj = (Phone) object;
        
        // useType is written only when set, so an empty array means no attributes.
        if (obj.getUseType() != null) {
            name = new javax.xml.namespace.QName("", "useType");
            value = obj.getUseType();
            attributeList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
        }
        
        // With no useType this gives an empty array, not null.
        attributes = new com.syrorio.jbroker.web.encoding.Attribute[attributeList.size()];
        attributeList.toArray(attributes);
        
        return attributes;
    }
    
    public java.lang.String getMechanismType() {
        // Null means the binding's mechanism type is not checked.
        return null;
    }
    
    private void deserializeAttributes(Phone obj, java.util.Map attributes)
    throws java.io.IOException {
        java.lang.String data = null;
        
        // The map is keyed by the namespaced QName, while the XML attribute itself is read
        // unqualified in readAttributes.
        data = (java.lang.String) attributes.get(_USETYPE);
        attributes.remove(_USETYPE);
        if (data != null)
            obj.setUseType(new java.lang.String(data));
        
    }
    
    private java.util.Map readAttributes(org.xml.sax.Attributes attributes) {
        java.util.Map result = new java.util.HashMap();
        
        // Stores null when the attribute is absent; deserializeAttributes then leaves useType
        // unset.
        result.put(_USETYPE, attributes.getValue("useType"));
        
        return result;
    }
    
    /**
     * Declared after its uses, which works for a static final: it is set during class
     * initialization, before any instance method runs.
     */
    private static final javax.xml.namespace.QName _USETYPE = new javax.xml.namespace.QName(
            "urn:uddi-org:api", "useType");
    
    /**
     * Separate from Phone.phoneClass. It is filled lazily without synchronization, and a race only
     * loads the same Class twice.
     */
    static Class phoneClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
