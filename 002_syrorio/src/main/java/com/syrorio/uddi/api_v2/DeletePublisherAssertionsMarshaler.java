/*
 * Reads and writes DeletePublisherAssertions objects as XML in the urn:uddi-org:api_v2 namespace.
 * On output, serialize emits the authInfo string element and then the PublisherAssertion array
 * element, while getAttributes supplies generic as an attribute. On input, deserialize first
 * collects the generic attribute, creates the object reflectively from the requested class,
 * applies the attribute and then reads the two elements in the same order they are written.
 * readAttributes and deserializeAttributes share a map keyed by _GENERIC, and the value is removed
 * from that map once it is consumed.
 */
package com.syrorio.uddi.api_v2;

public class DeletePublisherAssertionsMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * Used only as the map key between readAttributes and deserializeAttributes; the incoming
     * attribute is matched by its local name alone.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");
    private static final javax.xml.namespace.QName _PUBLISHERASSERTION =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "publisherAssertion");

    public DeletePublisherAssertionsMarshaler() {
    }

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream outStream, java.lang.Object obj) throws java.io.IOException {
        // Throws ClassCastException for any object that is not a DeletePublisherAssertions.
        com.syrorio.uddi.api_v2.DeletePublisherAssertions deletePublisherAssertions = (com.syrorio.uddi.api_v2.DeletePublisherAssertions)obj;
        outStream.writeObject(deletePublisherAssertions.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            // Writes the whole array through a single writeObject call, with type
            // publisherAssertion in the urn:uddi-org:api_v2 namespace.
            outStream.writeObject(deletePublisherAssertions.getPublisherAssertion(), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion");
    }

    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream inStream, java.lang.Class type) throws java.io.IOException {
        // Stops before reading if the caller asks for a class outside the
        // DeletePublisherAssertions hierarchy.
        if (!com.syrorio.uddi.api_v2.DeletePublisherAssertions.class.isAssignableFrom(type)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
        }

        java.util.Map attributes = readAttributes(inStream.getAttributes());
    
        com.syrorio.uddi.api_v2.DeletePublisherAssertions deletePublisherAssertions = null;
        try {
            // Builds the exact requested class. Any Throwable from instantiation becomes a
            // ServiceException whose message holds only the class name.
            deletePublisherAssertions = (com.syrorio.uddi.api_v2.DeletePublisherAssertions)type.newInstance();
        } catch (java.lang.Throwable t) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + type.getName());
        }

        // The attribute values come from the start element, so they are applied before any child
        // element is read.
        deserializeAttributes(deletePublisherAssertions, attributes);

        inStream.peek();
        
        // Reads authInfo first and then publisherAssertion, the same sequence serialize uses.
        deletePublisherAssertions.setAuthInfo((java.lang.String)inStream.readObject(java.lang.String.class, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
            inStream.peek();
            deletePublisherAssertions.setPublisherAssertion((com.syrorio.uddi.api_v2.PublisherAssertion[])inStream.readObject(com.syrorio.uddi.api_v2.PublisherAssertion[].class, _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion"));
        
        return deletePublisherAssertions;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object obj) {
        java.util.List retValue = new java.util.ArrayList();

        com.syrorio.uddi.api_v2.DeletePublisherAssertions deletePublisherAssertions = (com.syrorio.uddi.api_v2.DeletePublisherAssertions)obj;

        // A null generic adds nothing, and the method then returns an array of length zero. The
        // name is built with an empty namespace, not that of _GENERIC.
        if (deletePublisherAssertions.getGeneric() != null) {
			retValue.add(new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName("", "generic"), deletePublisherAssertions.getGeneric()));
		}

        com.syrorio.jbroker.web.encoding.Attribute[] attrs = 
            new com.syrorio.jbroker.web.encoding.Attribute[retValue.size()];

        retValue.toArray(attrs);
    
        return attrs;
    }

    private void deserializeAttributes(com.syrorio.uddi.api_v2.DeletePublisherAssertions deletePublisherAssertions, java.util.Map attributes) throws java.io.IOException {
        // get followed by remove consumes the entry. A null value skips the setter, so generic
        // stays at its previous value.
        String attrValue = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (attrValue != null) {
            deletePublisherAssertions.setGeneric(new java.lang.String(attrValue));
        }
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
        java.util.HashMap map = new java.util.HashMap();

        // Stores an entry even for a missing attribute, since SAX getValue returns null for an
        // unknown name.
        map.put(_GENERIC, attrs.getValue("generic"));

        return map;
    }

    /**
     * Always returns null.
     */
    public String getMechanismType() {
        return null;
    }
}
