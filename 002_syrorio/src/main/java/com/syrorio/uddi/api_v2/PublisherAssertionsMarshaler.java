/*
 * PublisherAssertionsMarshaler handles a PublisherAssertions container. Its three string fields
 * travel as unprefixed XML attributes built by getAttributes. Its array travels as child content
 * under the name publisherAssertion, which serialize writes. deserialize checks the class, copies
 * the attributes into a QName-keyed map and creates the object through its no-argument
 * constructor. It then applies the attributes and reads the array only if the next element carries
 * that name. A null array is not written, and on reading, a missing element leaves the array null.
 */
package com.syrorio.uddi.api_v2;

public class PublisherAssertionsMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream writer, java.lang.Object object)
    throws java.io.IOException {
        
        PublisherAssertions toMarshal = (PublisherAssertions) object;
        
        // When the array is null, nothing is written, so a round trip again gives a null array
        // rather than an empty one.
        if (toMarshal.getPublisherAssertion() != null) {
            
            writer.writeObject(toMarshal.getPublisherAssertion(), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion");
            
        }
        
    }
    
    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream arg1, java.lang.Class arg2)
    throws java.io.IOException {
        
        java.util.Map attr = null;
        
        if (!(publisherAssertionsClass == null ? publisherAssertionsClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertions") : publisherAssertionsClass).isAssignableFrom(arg2))
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + arg2.getName());
        
        // The attributes are captured before the object exists; deserializeAttributes applies them
        // before any child element is read.
        attr = readAttributes(arg1.getAttributes());
        
        PublisherAssertions obj = null;
        try {
            // This requires an accessible no-argument constructor. Every failure is turned into a
            // ServiceException that names only the class.
            obj = (PublisherAssertions) arg2.newInstance();
        } catch (Throwable exc) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + arg2.getName());
        }
        
        deserializeAttributes(obj, attr);
        
        com.syrorio.jbroker.web.QName peekName = null;
        
        // This first peek's result is discarded; only the second peek's result decides whether the
        // array is read.
        arg1.peek();
        
        peekName = arg1.peek();
        
        // the element is optional; read it only if it comes next
        if (peekName != null && peekName.equals(_PUBLISHERASSERTION)) {
            
            // The array class is loaded by its JVM binary name "[L...;" and cached in
            // publisherAssertionArrayClass.
            obj.setPublisherAssertion((PublisherAssertion[]) arg1.readObject((publisherAssertionArrayClass == null ? publisherAssertionArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.PublisherAssertion;") : publisherAssertionArrayClass), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion"));
            
            
        }
        return obj;
    }
    
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object object) {
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = null;
        java.util.ArrayList attributeList = new java.util.ArrayList();
        javax.xml.namespace.QName name = null;
        java.lang.String value = null;
        PublisherAssertions obj = (PublisherAssertions) object;
        
        // Each attribute is added only when its field is non-null, and always in the order
        // generic, operator, authorizedName. For example, with generic "2.0", operator null and
        // authorizedName "a", the result holds two attributes: generic, then authorizedName.
        if (obj.getGeneric() != null) {
            name = new javax.xml.namespace.QName("", "generic");
            value = obj.getGeneric();
            attributeList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
        }
        if (obj.getOperator() != null) {
            name = new javax.xml.namespace.QName("", "operator");
            value = obj.getOperator();
            attributeList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
        }
        if (obj.getAuthorizedName() != null) {
            name = new javax.xml.namespace.QName("", "authorizedName");
            value = obj.getAuthorizedName();
            attributeList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
        }
        
        // If no field is set, this gives a zero-length array, never null.
        attributes = new com.syrorio.jbroker.web.encoding.Attribute[attributeList.size()];
        attributeList.toArray(attributes);
        
        return attributes;
    }
    
    public java.lang.String getMechanismType() {
        return null;
    }
    
    private void deserializeAttributes(PublisherAssertions obj, java.util.Map attributes)
    throws java.io.IOException {
        java.lang.String data = null;
        
        // Each key is read and then removed from the map. A missing attribute yields null and
        // leaves the matching field null, as the constructor set it.
        data = (java.lang.String) attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (data != null)
            obj.setGeneric(new java.lang.String(data));
        
        data = (java.lang.String) attributes.get(_OPERATOR);
        attributes.remove(_OPERATOR);
        if (data != null)
            obj.setOperator(new java.lang.String(data));
        
        data = (java.lang.String) attributes.get(_AUTHORIZEDNAME);
        attributes.remove(_AUTHORIZEDNAME);
        if (data != null)
            obj.setAuthorizedName(new java.lang.String(data));
        
    }
    
    /**
     * All three keys are always put into the map, with null values for absent attributes. The keys
     * are namespaced QNames, while the SAX lookups use bare local names.
     */
    private java.util.Map readAttributes(org.xml.sax.Attributes attributes) {
        java.util.Map result = new java.util.HashMap();
        
        result.put(_GENERIC, attributes.getValue("generic"));
        result.put(_OPERATOR, attributes.getValue("operator"));
        result.put(_AUTHORIZEDNAME, attributes.getValue("authorizedName"));
        
        return result;
    }
    
    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "generic");
    
    private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "operator");
    
    private static final javax.xml.namespace.QName _AUTHORIZEDNAME = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "authorizedName");
    
    private static final javax.xml.namespace.QName _PUBLISHERASSERTION = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "publisherAssertion");
    
    static Class publisherAssertionsClass;
    
    /**
     * The array class is cached separately from the element class because the two are loaded from
     * different names.
     */
    static Class publisherAssertionArrayClass;
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails as an Error
     * during deserialize rather than as a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
