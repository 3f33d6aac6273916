/*
 * Converts DeleteBusiness objects to and from an XML stream in the urn:uddi-org:api_v2 namespace.
 * serialize writes authInfo as an XML Schema string element, followed by the BusinessKey array.
 * generic is not written there; getAttributes returns it as an attribute instead. deserialize
 * reverses this: readAttributes and deserializeAttributes pick up the generic attribute, the
 * target class is instantiated reflectively, and then authInfo and the key array are read in the
 * order serialize wrote them.
 */
package com.syrorio.uddi.api_v2;

public class DeleteBusinessMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * Serves only as the map key between readAttributes and deserializeAttributes; its namespace
     * plays no part in the lookup, which uses the bare local name.
     */
    private static final javax.xml.namespace.QName _GENERIC =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _AUTHINFO =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");
    private static final javax.xml.namespace.QName _BUSINESSKEY =
        new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessKey");

    public DeleteBusinessMarshaler() {
    }

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream outStream, java.lang.Object obj) throws java.io.IOException {
        // A non-DeleteBusiness argument fails here with ClassCastException, before anything is
        // written.
        com.syrorio.uddi.api_v2.DeleteBusiness deleteBusiness = (com.syrorio.uddi.api_v2.DeleteBusiness)obj;
        outStream.writeObject(deleteBusiness.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            outStream.writeObject(deleteBusiness.getBusinessKey(), _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
    }

    public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream inStream, java.lang.Class type) throws java.io.IOException {
        // Checks the requested class before the stream is touched, so a wrong type fails without
        // consuming input.
        if (!com.syrorio.uddi.api_v2.DeleteBusiness.class.isAssignableFrom(type)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
        }

        java.util.Map attributes = readAttributes(inStream.getAttributes());
    
        com.syrorio.uddi.api_v2.DeleteBusiness deleteBusiness = null;
        try {
            // Instantiates the requested type, so a subclass is built when one is asked for. Any
            // Throwable, such as a missing public no-argument constructor, becomes a
            // ServiceException that carries only the class name.
            deleteBusiness = (com.syrorio.uddi.api_v2.DeleteBusiness)type.newInstance();
        } catch (java.lang.Throwable t) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + type.getName());
        }

        deserializeAttributes(deleteBusiness, attributes);

        inStream.peek();
        
        // authInfo must be read before businessKey, matching the order serialize writes them.
        deleteBusiness.setAuthInfo((java.lang.String)inStream.readObject(java.lang.String.class, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
            inStream.peek();
            deleteBusiness.setBusinessKey((com.syrorio.uddi.api_v2.BusinessKey[])inStream.readObject(com.syrorio.uddi.api_v2.BusinessKey[].class, _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey"));
        
        return deleteBusiness;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object obj) {
        java.util.List retValue = new java.util.ArrayList();

        com.syrorio.uddi.api_v2.DeleteBusiness deleteBusiness = (com.syrorio.uddi.api_v2.DeleteBusiness)obj;

        if (deleteBusiness.getGeneric() != null) {
			// The attribute is added only when generic is non-null, so a null generic yields an
			// empty array. Its QName has an empty namespace, unlike _GENERIC.
			retValue.add(new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName("", "generic"), deleteBusiness.getGeneric()));
		}

        com.syrorio.jbroker.web.encoding.Attribute[] attrs = 
            new com.syrorio.jbroker.web.encoding.Attribute[retValue.size()];

        retValue.toArray(attrs);
    
        return attrs;
    }

    private void deserializeAttributes(com.syrorio.uddi.api_v2.DeleteBusiness deleteBusiness, java.util.Map attributes) throws java.io.IOException {
        String attrValue = (String)attributes.get(_GENERIC);
        // The entry is removed even when its value is null. An absent attribute leaves generic as
        // it was, which is null on a new instance.
        attributes.remove(_GENERIC);
        if (attrValue != null) {
            deleteBusiness.setGeneric(new java.lang.String(attrValue));
        }
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
        java.util.HashMap map = new java.util.HashMap();

        // The key is stored even when the attribute is missing, because SAX getValue then returns
        // null.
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
