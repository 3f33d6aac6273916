/*
 * Converts FindBinding objects to and from a jbroker web stream. generic, maxRows and serviceKey
 * travel as attributes: getAttributes produces them, and readAttributes with deserializeAttributes
 * restores them. findQualifiers and tModelBag travel as child elements, in that order. deserialize
 * creates the target through the requested class's no-argument constructor and applies the
 * attributes. It then reads an optional findQualifiers element, followed by the tModelBag element.
 * The static Class fields are filled lazily on first use and shared by every instance.
 */
package com.syrorio.uddi.api_v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

public class FindBindingMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    
    /**
     * These serve both as map keys for the three attributes and as names of the two child
     * elements. For the children, the namespace and local part are passed to writeObject and
     * readObject.
     */
    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");
    private static final javax.xml.namespace.QName _MAXROWS = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "maxRows");
    private static final javax.xml.namespace.QName _SERVICEKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "serviceKey");
    private static final javax.xml.namespace.QName _FINDQUALIFIERS = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "findQualifiers");
    private static final javax.xml.namespace.QName _TMODELBAG = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "tModelBag");
    
    static Class<?> findBindingClass;
    /**
     * Cached lazily inside deserialize; used as the class argument when reading each child
     * element.
     */
    static Class<?> findQualifiersClass;
    static Class<?> tModelBagClass;
    
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream stream, Object obj) throws java.io.IOException {
        // Writes findQualifiers only when it is non-null, then always writes tModelBag, even a
        // null one. The child order here is the order deserialize expects.
        FindBinding objFindBinding = (FindBinding)obj;
        
        //		Check if FindQualifiers is not null
        if (objFindBinding.getFindQualifiers() != null)
            stream.writeObject(objFindBinding.getFindQualifiers(), FindBindingMarshaler._FINDQUALIFIERS.getNamespaceURI(), FindBindingMarshaler._FINDQUALIFIERS
            .getLocalPart(), "urn:uddi-org:api_v2", "findQualifiers");
        
        //		TModelBag
        stream.writeObject(objFindBinding.getTModelBag(), FindBindingMarshaler._TMODELBAG.getNamespaceURI(), FindBindingMarshaler._TMODELBAG.getLocalPart(),
                "urn:uddi-org:api_v2", "tModelBag");
		
    } // serialize
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream stream, Class cls) throws java.io.IOException {
        if (FindBindingMarshaler.findBindingClass == null) {
            FindBindingMarshaler.findBindingClass = FindBindingMarshaler.loadClass("com.syrorio.uddi.api_v2.FindBinding");
        }
        
        // Rejects a requested class that is neither FindBinding nor a subclass, before anything is
        // taken from the stream.
        if (!FindBindingMarshaler.findBindingClass.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + cls.getName() );
        }
        
        Map<javax.xml.namespace.QName,String> attrs = this.readAttributes(stream.getAttributes());
        
        FindBinding target = null;
        try {
            // newInstance needs an accessible no-argument constructor. Any failure, including one
            // thrown by that constructor, becomes a ServiceException naming the class.
            target = (FindBinding) cls.newInstance();
        } catch (Throwable t) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + cls.getName());
        }
        // Attributes are applied to the new target before any child element is read.
        this.deserializeAttributes(target, attrs);
        
        stream.peek();
        
        //		Take a peek at the next element and read it as FindQualifiers if it matches _FINDQUALIFIERS
        com.syrorio.jbroker.web.QName qname = stream.peek();
        // findQualifiers is read only when the next element's name equals _FINDQUALIFIERS.
        // Otherwise it stays null and reading moves on to tModelBag.
        if (qname != null && qname.equals(FindBindingMarshaler._FINDQUALIFIERS)) {
            target.setFindQualifiers((FindQualifiers)stream.readObject(FindBindingMarshaler.findQualifiersClass == null ? (FindBindingMarshaler.findQualifiersClass = FindBindingMarshaler.loadClass("com.syrorio.uddi.api_v2.FindQualifiers")) : FindBindingMarshaler.findQualifiersClass, FindBindingMarshaler._FINDQUALIFIERS.getNamespaceURI(), FindBindingMarshaler._FINDQUALIFIERS.getLocalPart(),"urn:uddi-org:api_v2", "findQualifiers"));
        }
        
        qname = stream.peek();
        // tModelBag is read unconditionally as the next element, after the optional
        // findQualifiers.
        target.setTModelBag((TModelBag)stream.readObject(FindBindingMarshaler.tModelBagClass == null ? (FindBindingMarshaler.tModelBagClass = FindBindingMarshaler.loadClass("com.syrorio.uddi.api_v2.TModelBag")) : FindBindingMarshaler.tModelBagClass, FindBindingMarshaler._TMODELBAG.getNamespaceURI(), FindBindingMarshaler._TMODELBAG.getLocalPart(),"urn:uddi-org:api_v2", "tModelBag"));		
        
        return target;
    } // deserialize
    
    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object obj) {
        javax.xml.namespace.QName qname = null;
        String value = null;
        ArrayList<com.syrorio.jbroker.web.encoding.Attribute> list = new ArrayList<com.syrorio.jbroker.web.encoding.Attribute>();
        com.syrorio.jbroker.web.encoding.Attribute attr = null; 
        
        FindBinding objFindBinding = (FindBinding)obj;
        
        // Only non-null fields become attributes, each with an empty namespace. A FindBinding
        // whose three attribute fields are all null yields an empty array.
        if (objFindBinding.getGeneric() != null) {
            qname = new javax.xml.namespace.QName("", "generic");
            value = objFindBinding.getGeneric();
            attr = new com.syrorio.jbroker.web.encoding.Attribute(qname, value);
            list.add(attr);
        } // end if generic != null
        
        if (objFindBinding.getMaxRows() != null) {
            qname = new javax.xml.namespace.QName("", "maxRows");
            // maxRows 25 is written as the text "25", and deserializeAttributes turns it back into
            // Integer 25.
            value = String.valueOf(objFindBinding.getMaxRows());
            attr = new com.syrorio.jbroker.web.encoding.Attribute(qname, value);
            list.add(attr);
        } // end if maxRows != null
        
        if (objFindBinding.getServiceKey() != null) {
            qname = new javax.xml.namespace.QName("", "serviceKey");
            // Written as the String.valueOf text of the ServiceKey. On reading, the attribute text
            // is passed to the ServiceKey constructor.
            value = String.valueOf(objFindBinding.getServiceKey());
            attr = new com.syrorio.jbroker.web.encoding.Attribute(qname, value);
            list.add(attr);
        } // end if serviceKey != null
        
        com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[list.size()];
        list.toArray(attributes);
        
        return attributes;
    } // getAttributes
    
    public String getMechanismType() {
        return null;
    }
    
    private void deserializeAttributes(FindBinding findbinding, Map<javax.xml.namespace.QName,String> map) throws java.io.IOException {
        String value = null;
        
        value = map.get(FindBindingMarshaler._GENERIC);
        // Each entry is removed once read. A null value means the attribute was absent, so that
        // field keeps its null default.
        map.remove(FindBindingMarshaler._GENERIC);
        if (value != null) {
            findbinding.setGeneric(new String(value));
        }
        
        value = map.get(FindBindingMarshaler._MAXROWS);
        map.remove(FindBindingMarshaler._MAXROWS);
        if (value != null) {
            // A non-numeric maxRows such as "ten" makes the Integer constructor throw
            // NumberFormatException, which ends deserialize.
            findbinding.setMaxRows(new Integer(value));
        }
        
        value = map.get(FindBindingMarshaler._SERVICEKEY);
        map.remove(FindBindingMarshaler._SERVICEKEY);
        if (value != null) {
            findbinding.setServiceKey(new ServiceKey(value));
        }
        
    } // deserializeAttributes    
    
    private Map<javax.xml.namespace.QName,String> readAttributes(Attributes attrs) {
        Map<javax.xml.namespace.QName,String> map = new HashMap<javax.xml.namespace.QName,String>();
        
        // Each attribute is found by its plain name, and a missing one is stored as null, so all
        // three keys are always present in the map.
        map.put(FindBindingMarshaler._GENERIC, attrs.getValue("generic"));
        map.put(FindBindingMarshaler._MAXROWS, attrs.getValue("maxRows"));
        map.put(FindBindingMarshaler._SERVICEKEY, attrs.getValue("serviceKey"));
        
        return map;
    } // readAttributes   
    
    
    /**
     * Reports a missing class as NoClassDefFoundError, carrying the message of the
     * ClassNotFoundException.
     */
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
