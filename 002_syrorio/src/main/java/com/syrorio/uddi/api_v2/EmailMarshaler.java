/*
 * Converts Email objects to and from a jbroker web stream. The text goes out as element content
 * and useType as an attribute. On reading, deserialize first checks the requested class, then
 * collects the useType attribute into a map keyed by a namespaced QName. It then builds the Email
 * from the element content and applies the attribute from that map. The map made by readAttributes
 * lives only for one deserialize call.
 */
package com.syrorio.uddi.api_v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class EmailMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    /**
     * Key for the useType entry in the map built by readAttributes. Its namespace only marks the
     * key; the attribute itself is looked up by its plain name.
     */
    private static final javax.xml.namespace.QName _USETYPE = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "useType");
    
    static Class<?> emailClass;
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, Object obj) throws java.io.IOException {
        Email objEmail = (Email)obj;
        stream.writeContent(objEmail.toString());
    } // serialize
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, Class cls) throws java.io.IOException {
        if (EmailMarshaler.emailClass == null) {
            EmailMarshaler.emailClass = EmailMarshaler.loadClass("com.syrorio.uddi.api_v2.Email");
        }
        
        // Rejects a requested class that is neither Email nor a subclass, before anything is taken
        // from the stream.
        if (!EmailMarshaler.emailClass.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + cls.getName() );
        }
        
        Map<javax.xml.namespace.QName,String> attrs = this.readAttributes(stream.getAttributes());
        // Email's constructor throws IllegalArgumentException if readContent yields null.
        Email target = new Email(stream.readContent());
        this.deserializeAttributes(target, attrs);
        
        return target;
    } // deserialize
    
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object obj) {
        javax.xml.namespace.QName qname = null;
        String value = null;
        ArrayList<com.syrorio.jbroker.web.encoding.Attribute> list = new ArrayList<com.syrorio.jbroker.web.encoding.Attribute>();
        com.syrorio.jbroker.web.encoding.Attribute attr = null; 
        
        Email objEmail = (Email)obj;
        
        if (objEmail.getUseType() != null) {
            // Written with an empty namespace. A null useType adds nothing, so the result is then
            // an empty array.
            qname = new javax.xml.namespace.QName("", "useType");
            value = objEmail.getUseType();
            attr = new com.syrorio.jbroker.web.encoding.Attribute(qname, value);
            list.add(attr);
        } // end if useType != null
        
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[list.size()];
        list.toArray(attributes);
        
        return attributes;
    } // getAttributes
    
    public String getMechanismType() {
        return null;
    }
    
    private void deserializeAttributes(Email email, Map<javax.xml.namespace.QName,String> map) throws java.io.IOException {
        String value = null;
        
        value = map.get(EmailMarshaler._USETYPE);
        // The entry is removed once read. A missing attribute arrives here as null and leaves
        // useType null on the new Email.
        map.remove(EmailMarshaler._USETYPE);
        if (value != null) {
            email.setUseType(new String(value));
        }
        
    } // deserializeAttributes    
    
    private Map<javax.xml.namespace.QName,String> readAttributes(Attributes attrs) {
        Map<javax.xml.namespace.QName,String> map = new HashMap<javax.xml.namespace.QName,String>();
        
        // SAX getValue finds the attribute by its qualified name and returns null when it is
        // absent, so the map always holds this key, possibly with a null value.
        map.put(EmailMarshaler._USETYPE, attrs.getValue("useType"));
        
        return map;
    } // readAttributes   
    
    
    static Class<?> loadClass(final String clsName) {
        Class<?> tmpClass = null;
        try {
            tmpClass = Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return tmpClass;
    } // loadClass
    
} // end class
