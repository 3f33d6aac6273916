/*
 * Converts a Description to and from an element whose text is the description and whose lang
 * attribute lives in the XML namespace. serialize writes only the text, and lang goes out through
 * getAttributes. deserialize checks the target class, captures the attributes, builds the
 * Description from the element text and then applies lang through deserializeAttributes, which
 * returns that same instance.
 */
package com.syrorio.uddi.api_v2;

public class DescriptionMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * Also the map key that links readAttributes to deserializeAttributes.
     */
    private static final javax.xml.namespace.QName _LANG  = new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace", "lang");

    public void serialize( com.syrorio.jbroker.web.portable.OutputStream outs, java.lang.Object obj ) throws java.io.IOException {
        com.syrorio.uddi.api_v2.Description value = (com.syrorio.uddi.api_v2.Description)obj;

        outs.writeContent(value.toString());
    }

    public java.lang.Object deserialize( com.syrorio.jbroker.web.portable.InputStream ins, java.lang.Class t ) throws java.io.IOException {

        // Any target that is not Description or a subclass is rejected before the stream is read.
        if(!(descriptionClass == null ? descriptionClass = loadClass("com.syrorio.uddi.api_v2.Description") : descriptionClass).isAssignableFrom(t)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+t.getName());
        }

        java.util.Map attrs = readAttributes(ins.getAttributes());

        // The object is always a plain Description, even when t is a subclass. If readContent
        // yields null, the Description constructor throws IllegalArgumentException.
        return deserializeAttributes( new com.syrorio.uddi.api_v2.Description(ins.readContent()), attrs );
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes( java.lang.Object obj ){
        java.lang.String value = null;
        com.syrorio.jbroker.web.encoding.Attribute attr = null;
        java.util.ArrayList attrs = new java.util.ArrayList();

        value = null; attr = null;
        com.syrorio.uddi.api_v2.Description instance = (com.syrorio.uddi.api_v2.Description)obj;
        // Lang is written under the XML namespace name of _LANG.
        if( instance.getLang() != null ){
            attr = new com.syrorio.jbroker.web.encoding.Attribute(_LANG, instance.getLang());
            attrs.add(attr );
        }

        // The array has zero length when lang is null.
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[attrs.size()];
        attrs.toArray(attributes);
        return attributes;
    }

    public String getMechanismType() {
        return null;
    }

    private java.lang.Object deserializeAttributes( com.syrorio.uddi.api_v2.Description instance, java.util.Map attributes ) throws java.io.IOException{
        java.lang.String value = null;

        // A missing lang leaves _lang null.
        value = (java.lang.String)attributes.get(_LANG);
        attributes.remove(_LANG);
        if( value != null ) {
            instance.setLang(new java.lang.String(value));
        }

        return instance;
    }

    /**
     * Looks the attribute up by the name "lang" and stores the result, or null if it is absent,
     * under _LANG.
     */
    private java.util.Map readAttributes( org.xml.sax.Attributes attributes ) {
        java.util.Map map = new java.util.HashMap();
        map.put(_LANG, attributes.getValue("lang"));
        return map;
    }

    static Class descriptionClass;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
