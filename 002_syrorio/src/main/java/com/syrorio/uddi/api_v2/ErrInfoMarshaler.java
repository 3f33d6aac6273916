/*
 * Converts ErrInfo objects to and from a jbroker web stream. The text goes out as element content
 * and errCode as an attribute. On reading, deserialize first checks the requested class, then
 * collects the errCode attribute into a map keyed by a namespaced QName. It then builds the
 * ErrInfo from the element content and applies the attribute from that map. The map made by
 * readAttributes lives only for one deserialize call.
 */
package com.syrorio.uddi.api_v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class ErrInfoMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    /**
     * Key for the errCode entry in the map built by readAttributes. Its namespace only marks the
     * key; the attribute itself is looked up by its plain name.
     */
    private static final javax.xml.namespace.QName _ERRCODE = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "errCode");
    
    static Class<?> errInfoClass;
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, Object obj) throws java.io.IOException {
        ErrInfo objErrInfo = (ErrInfo)obj;
        stream.writeContent(objErrInfo.toString());
    } // serialize
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, Class cls) throws java.io.IOException {
        if (ErrInfoMarshaler.errInfoClass == null) {
            ErrInfoMarshaler.errInfoClass = ErrInfoMarshaler.loadClass("com.syrorio.uddi.api_v2.ErrInfo");
        }
        
        // Rejects a requested class that is neither ErrInfo nor a subclass, before anything is
        // taken from the stream.
        if (!ErrInfoMarshaler.errInfoClass.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + cls.getName() );
        }
        
        Map<javax.xml.namespace.QName,String> attrs = this.readAttributes(stream.getAttributes());
        // ErrInfo's constructor throws IllegalArgumentException if readContent yields null.
        ErrInfo target = new ErrInfo(stream.readContent());
        this.deserializeAttributes(target, attrs);
        
        return target;
    } // deserialize
    
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object obj) {
        javax.xml.namespace.QName qname = null;
        String value = null;
        ArrayList<com.syrorio.jbroker.web.encoding.Attribute> list = new ArrayList<com.syrorio.jbroker.web.encoding.Attribute>();
        com.syrorio.jbroker.web.encoding.Attribute attr = null; 
        
        ErrInfo objErrInfo = (ErrInfo)obj;
        
        if (objErrInfo.getErrCode() != null) {
            // Written with an empty namespace. A null errCode adds nothing, so the result is then
            // an empty array.
            qname = new javax.xml.namespace.QName("", "errCode");
            value = objErrInfo.getErrCode();
            attr = new com.syrorio.jbroker.web.encoding.Attribute(qname, value);
            list.add(attr);
        } // end if errCode != null
        
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[list.size()];
        list.toArray(attributes);
        
        return attributes;
    } // getAttributes
    
    public String getMechanismType() {
        return null;
    }
    
    private void deserializeAttributes(ErrInfo errinfo, Map<javax.xml.namespace.QName,String> map) throws java.io.IOException {
        String value = null;
        
        value = map.get(ErrInfoMarshaler._ERRCODE);
        // The entry is removed once read. A missing attribute arrives here as null and leaves
        // errCode null on the new ErrInfo.
        map.remove(ErrInfoMarshaler._ERRCODE);
        if (value != null) {
            errinfo.setErrCode(new String(value));
        }
        
    } // deserializeAttributes    
    
    private Map<javax.xml.namespace.QName,String> readAttributes(Attributes attrs) {
        Map<javax.xml.namespace.QName,String> map = new HashMap<javax.xml.namespace.QName,String>();
        
        // SAX getValue finds the attribute by its qualified name and returns null when it is
        // absent, so the map always holds this key, possibly with a null value.
        map.put(ErrInfoMarshaler._ERRCODE, attrs.getValue("errCode"));
        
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
