/*
 * Converts DiscardAuthToken to and from XML in the urn:uddi-org:api_v2 namespace. generic travels
 * as an attribute: getAttributes emits it, and deserialize reads it through readAttributes and
 * deserializeAttributes before the body. authInfo is the only child element, written and read as
 * an XML Schema string. The static Class fields cache name lookups for the type check and for
 * readObject.
 */
package com.syrorio.uddi.api_v2;

public class DiscardAuthTokenMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    private static final javax.xml.namespace.QName _GENERIC  = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _AUTHINFO  = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");

    /**
     * generic is left out here because it is written as an attribute through getAttributes.
     */
    public void serialize( com.syrorio.jbroker.web.portable.OutputStream outs, java.lang.Object obj ) throws java.io.IOException {
        com.syrorio.uddi.api_v2.DiscardAuthToken value = (com.syrorio.uddi.api_v2.DiscardAuthToken)obj;

        outs.writeObject(value.getAuthInfo(), _AUTHINFO.getNamespaceURI(),
        _AUTHINFO.getLocalPart(),
        "http://www.w3.org/2001/XMLSchema", "string");

    }

    public java.lang.Object deserialize( com.syrorio.jbroker.web.portable.InputStream ins, java.lang.Class t ) throws java.io.IOException {

        // The type check runs before anything is read, so a wrong target fails without consuming
        // input.
        if(!(discardAuthTokenClass == null ? discardAuthTokenClass = loadClass("com.syrorio.uddi.api_v2.DiscardAuthToken") : discardAuthTokenClass).isAssignableFrom(t)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+t.getName());
        }

        // Attributes are taken from the current element before the authInfo child is read.
        java.util.Map attrs = readAttributes(ins.getAttributes());

        com.syrorio.uddi.api_v2.DiscardAuthToken instance = null;
        try {
            // Needs an accessible no-argument constructor on t. Any failure, including an
            // exception thrown by the constructor, becomes a ServiceException naming t.
            instance = (com.syrorio.uddi.api_v2.DiscardAuthToken)t.newInstance();
        } catch(java.lang.Throwable th) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+t.getName());
        }

        deserializeAttributes(instance, attrs );


        java.lang.String authInfo = null;
        ins.peek();


        // The String class is cached in stringClass after its first lookup.
        authInfo = (java.lang.String)ins.readObject((stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        instance.setAuthInfo(authInfo);

        return instance;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes( java.lang.Object obj ){
        java.lang.String value = null;
        com.syrorio.jbroker.web.encoding.Attribute attr = null;
        java.util.ArrayList attrs = new java.util.ArrayList();

        value = null; attr = null;
        com.syrorio.uddi.api_v2.DiscardAuthToken instance = (com.syrorio.uddi.api_v2.DiscardAuthToken)obj;
        // With no generic the method returns an empty array. Otherwise the array holds one
        // attribute with the unqualified name "generic".
        if( instance.getGeneric() != null ){
            attr = new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName("",
                  "generic"), instance.getGeneric());
            attrs.add(attr );
        }

        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[attrs.size()];
        attrs.toArray(attributes);
        return attributes;
    }

    public String getMechanismType() {
        return null;
    }

    private void deserializeAttributes( com.syrorio.uddi.api_v2.DiscardAuthToken instance, java.util.Map attributes ) throws java.io.IOException{
        java.lang.String value = null;

        // A missing attribute maps to null and leaves generic unset.
        value = (java.lang.String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if( value != null ) {
            instance.setGeneric(new java.lang.String(value));
        }
    }

    private java.util.Map readAttributes( org.xml.sax.Attributes attributes ) {
        java.util.Map map = new java.util.HashMap();
        // The map always holds the _GENERIC key, whose value is null when the attribute is absent.
        map.put(_GENERIC, attributes.getValue("generic"));
        return map;
    }

    /**
     * Filled on first use by deserialize and never reset.
     */
    static Class discardAuthTokenClass;
    static Class stringClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
