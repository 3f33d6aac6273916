/*
 * Converts DeleteTModel to and from XML in the urn:uddi-org:api_v2 namespace under the jbroker
 * Marshaler contract. generic travels as an attribute of the element. getAttributes emits it on
 * write, and deserialize collects it through readAttributes and deserializeAttributes before it
 * reads any child element. authInfo and tModelKey are child elements, handled in the same order
 * both ways: authInfo first as an XML Schema string, then the TModelKey array. Static Class fields
 * cache the classes looked up by name.
 */
package com.syrorio.uddi.api_v2;

public class DeleteTModelMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * These QNames supply the namespace and local name for each element. _GENERIC also serves as
     * the map key that links readAttributes to deserializeAttributes.
     */
    private static final javax.xml.namespace.QName _GENERIC  = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _AUTHINFO  = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");
    private static final javax.xml.namespace.QName _TMODELKEY  = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "tModelKey");

    /**
     * Only child elements are written here, and generic is left out because it goes out through
     * getAttributes. The order, authInfo then tModelKey, must match the order in which deserialize
     * reads them.
     */
    public void serialize( com.syrorio.jbroker.web.portable.OutputStream outs, java.lang.Object obj ) throws java.io.IOException {
        com.syrorio.uddi.api_v2.DeleteTModel value = (com.syrorio.uddi.api_v2.DeleteTModel)obj;

        outs.writeObject(value.getAuthInfo(), _AUTHINFO.getNamespaceURI(),
        _AUTHINFO.getLocalPart(),
        "http://www.w3.org/2001/XMLSchema", "string");

        outs.writeObject(value.getTModelKey(), _TMODELKEY.getNamespaceURI(),
        _TMODELKEY.getLocalPart(),
        "urn:uddi-org:api_v2", "tModelKey");

    }

    public java.lang.Object deserialize( com.syrorio.jbroker.web.portable.InputStream ins, java.lang.Class t ) throws java.io.IOException {

        // The target must be DeleteTModel or a subclass. Any other class fails with
        // ServiceException before anything is read from the stream.
        if(!(deleteTModelClass == null ? deleteTModelClass = loadClass("com.syrorio.uddi.api_v2.DeleteTModel") : deleteTModelClass).isAssignableFrom(t)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+t.getName());
        }

        // Attributes are captured from the current element before any child element is read.
        java.util.Map attrs = readAttributes(ins.getAttributes());

        com.syrorio.uddi.api_v2.DeleteTModel instance = null;
        // t.newInstance needs an accessible no-argument constructor. Any Throwable it raises is
        // reported as a ServiceException that names t.
        try {
            instance = (com.syrorio.uddi.api_v2.DeleteTModel)t.newInstance();
        } catch(java.lang.Throwable th) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+t.getName());
        }

        deserializeAttributes(instance, attrs );


        java.lang.String authInfo = null;
        ins.peek();


        authInfo = (java.lang.String)ins.readObject((stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        instance.setAuthInfo(authInfo);

        com.syrorio.uddi.api_v2.TModelKey[] tModelKey = null;
        ins.peek();


        // The array class is loaded by its JVM binary name, "[L" plus the element class name plus
        // ";", so readObject is told to produce a TModelKey[].
        tModelKey = (com.syrorio.uddi.api_v2.TModelKey[])ins.readObject((tModelKeyArrayClass == null ? tModelKeyArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.TModelKey;") : tModelKeyArrayClass), _TMODELKEY.getNamespaceURI(), _TMODELKEY.getLocalPart(), "urn:uddi-org:api_v2", "tModelKey");

        instance.setTModelKey(tModelKey);

        return instance;
    }

    /**
     * generic is added only when it is non-null, and only under the unqualified QName ("",
     * "generic"). With no generic the result is an empty array, not null.
     */
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes( java.lang.Object obj ){
        java.lang.String value = null;
        com.syrorio.jbroker.web.encoding.Attribute attr = null;
        java.util.ArrayList attrs = new java.util.ArrayList();

        value = null; attr = null;
        com.syrorio.uddi.api_v2.DeleteTModel instance = (com.syrorio.uddi.api_v2.DeleteTModel)obj;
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

    private void deserializeAttributes( com.syrorio.uddi.api_v2.DeleteTModel instance, java.util.Map attributes ) throws java.io.IOException{
        java.lang.String value = null;

        // A missing attribute yields null, which leaves generic unset on the instance. The entry
        // is removed from the map once it has been used.
        value = (java.lang.String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if( value != null ) {
            instance.setGeneric(new java.lang.String(value));
        }
    }

    /**
     * The map always holds the _GENERIC key, mapped to null when the element has no generic
     * attribute.
     */
    private java.util.Map readAttributes( org.xml.sax.Attributes attributes ) {
        java.util.Map map = new java.util.HashMap();
        map.put(_GENERIC, attributes.getValue("generic"));
        return map;
    }

    static Class deleteTModelClass;
    static Class stringClass;
    static Class tModelKeyArrayClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
