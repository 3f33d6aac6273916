/*
 * Maps DeleteService objects to XML and back, in the urn:uddi-org:api_v2 namespace. serialize
 * writes authInfo as an XML Schema string and then the ServiceKey array, and getAttributes returns
 * generic as an attribute. deserialize reads that attribute into a map, instantiates the requested
 * class, applies the attribute and then reads authInfo and the key array in the order serialize
 * wrote them.
 */
package com.syrorio.uddi.api_v2;

public class DeleteServiceMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * Used only as the key of the attribute map; the attribute itself is fetched by the plain
     * local name generic.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");
    private static final javax.xml.namespace.QName _SERVICEKEY =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "serviceKey");

    public DeleteServiceMarshaler() {
    }

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream outStream, java.lang.Object obj) throws java.io.IOException {
        // Any object other than a DeleteService fails the cast with ClassCastException.
        com.syrorio.uddi.api_v2.DeleteService deleteService = (com.syrorio.uddi.api_v2.DeleteService)obj;
        outStream.writeObject(deleteService.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            outStream.writeObject(deleteService.getServiceKey(), _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(), "urn:uddi-org:api_v2", "serviceKey");
    }

    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream inStream, java.lang.Class type) throws java.io.IOException {
        // An unrelated target class is rejected before any input is consumed.
        if (!com.syrorio.uddi.api_v2.DeleteService.class.isAssignableFrom(type)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
        }

        java.util.Map attributes = readAttributes(inStream.getAttributes());
    
        com.syrorio.uddi.api_v2.DeleteService deleteService = null;
        try {
            // Creates whatever subclass was requested. Any Throwable, including a failing
            // constructor, is replaced by a ServiceException naming only the class.
            deleteService = (com.syrorio.uddi.api_v2.DeleteService)type.newInstance();
        } catch (java.lang.Throwable t) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + type.getName());
        }

        // Attributes come from the start element, so they are applied before the child elements
        // are read.
        deserializeAttributes(deleteService, attributes);

        inStream.peek();
        
        // The reads must stay in the order authInfo, then serviceKey, to line up with serialize.
        deleteService.setAuthInfo((java.lang.String)inStream.readObject(java.lang.String.class, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
            inStream.peek();
            deleteService.setServiceKey((com.syrorio.uddi.api_v2.ServiceKey[])inStream.readObject(com.syrorio.uddi.api_v2.ServiceKey[].class, _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(), "urn:uddi-org:api_v2", "serviceKey"));
        
        return deleteService;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object obj) {
        java.util.List retValue = new java.util.ArrayList();

        com.syrorio.uddi.api_v2.DeleteService deleteService = (com.syrorio.uddi.api_v2.DeleteService)obj;

        if (deleteService.getGeneric() != null) {
			// Emitted only for a non-null generic, otherwise the returned array is empty. The
			// QName uses an empty namespace.
			retValue.add(new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName("", "generic"), deleteService.getGeneric()));
		}

        com.syrorio.jbroker.web.encoding.Attribute[] attrs = 
            new com.syrorio.jbroker.web.encoding.Attribute[retValue.size()];

        retValue.toArray(attrs);
    
        return attrs;
    }

    private void deserializeAttributes(com.syrorio.uddi.api_v2.DeleteService deleteService, java.util.Map attributes) throws java.io.IOException {
        String attrValue = (String)attributes.get(_GENERIC);
        // The entry is taken out even if its value is null. A missing attribute leaves generic
        // untouched, so it stays null on a new instance.
        attributes.remove(_GENERIC);
        if (attrValue != null) {
            deleteService.setGeneric(new java.lang.String(attrValue));
        }
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
        java.util.HashMap map = new java.util.HashMap();

        // The entry is written even when the attribute is absent, in which case SAX getValue
        // supplies null.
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
