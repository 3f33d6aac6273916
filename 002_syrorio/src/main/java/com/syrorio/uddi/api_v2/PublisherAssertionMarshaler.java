/*
 * PublisherAssertionMarshaler writes a PublisherAssertion as three child elements in a fixed
 * order: fromKey and toKey, both typed as businessKey, then keyedReference. deserialize reads them
 * back in that same order, with no check of the element names. Changing the order on one side
 * would therefore set the wrong fields on the other. The type carries no XML attributes, so the
 * attribute helpers do no work.
 */
package com.syrorio.uddi.api_v2;

public class PublisherAssertionMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream writer, java.lang.Object object)
    throws java.io.IOException {
        
        PublisherAssertion toMarshal = (PublisherAssertion) object;
        
        // Each element takes its name from the matching QName constant, while the last two
        // arguments give the schema type.
        writer.writeObject(toMarshal.getFromKey(), _FROMKEY.getNamespaceURI(), _FROMKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
        
        writer.writeObject(toMarshal.getToKey(), _TOKEY.getNamespaceURI(), _TOKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
        
        writer.writeObject(toMarshal.getKeyedReference(), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference");
        
    }
    
    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream arg1, java.lang.Class arg2)
    throws java.io.IOException {
        
        // The requested class must be PublisherAssertion or a subclass; otherwise a
        // ServiceException is thrown.
        if (!(publisherAssertionClass == null ? publisherAssertionClass = loadClass("com.syrorio.uddi.api_v2.PublisherAssertion") : publisherAssertionClass).isAssignableFrom(arg2))
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + arg2.getName());
        
        PublisherAssertion obj = null;
        try {
            // This needs an accessible no-argument constructor. Any failure, including a
            // constructor exception, becomes a ServiceException that names only the class.
            obj = (PublisherAssertion) arg2.newInstance();
        } catch (Throwable exc) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + arg2.getName());
        }
        
        // each element is required, so the peeked name is not checked
        arg1.peek();
        
        obj.setFromKey((BusinessKey) arg1.readObject((businessKeyClass == null ? businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass), _FROMKEY.getNamespaceURI(), _FROMKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey"));
        
        
        // This peek and the next one come before each read in the same sequence as serialize
        // writes.
        arg1.peek();
        
        obj.setToKey((BusinessKey) arg1.readObject((businessKeyClass == null ? businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass), _TOKEY.getNamespaceURI(), _TOKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey"));
        
        
        arg1.peek();
        
        // The third element is read as a KeyedReference and completes the object; nothing after it
        // is consumed.
        obj.setKeyedReference((KeyedReference) arg1.readObject((keyedReferenceClass == null ? keyedReferenceClass = loadClass("com.syrorio.uddi.api_v2.KeyedReference") : keyedReferenceClass), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference"));
        
        return obj;
    }
    
    /**
     * This returns null instead of an empty array, because the type has no attributes to send.
     */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object object) {
        PublisherAssertion obj = (PublisherAssertion) object;
        
        return null;
    }
    
    public java.lang.String getMechanismType() {
        return null;
    }
    
    private void deserializeAttributes(PublisherAssertion obj, java.util.Map attributes)
    throws java.io.IOException {
    }
    
    /**
     * Always returns an empty map, since no attributes are defined for this type.
     */
    private java.util.Map readAttributes(org.xml.sax.Attributes attributes) {
        java.util.Map result = new java.util.HashMap();
        
        return result;
    }
    
    private static final javax.xml.namespace.QName _FROMKEY = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "fromKey");
    
    private static final javax.xml.namespace.QName _TOKEY = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "toKey");
    
    private static final javax.xml.namespace.QName _KEYEDREFERENCE = new javax.xml.namespace.QName(
            "urn:uddi-org:api_v2", "keyedReference");
    
    /**
     * These Class fields start null and are filled on first use by the ternary lookups above.
     */
    static Class publisherAssertionClass;
    
    static Class businessKeyClass;
    
    static Class keyedReferenceClass;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
