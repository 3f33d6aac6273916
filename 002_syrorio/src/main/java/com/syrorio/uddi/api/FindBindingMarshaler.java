/*
 * Converts FindBinding to and from its XML form for the jbroker encoding layer. The three scalar
 * fields travel as XML attributes: getAttributes produces them, and readAttributes with
 * deserializeAttributes reads them back. findQualifiers and tModelBag travel as child elements in
 * namespace urn:uddi-org:api. serialize and deserialize handle those elements in the same order,
 * findQualifiers first and only when present, then tModelBag. Deserializing reads the attributes
 * before the object exists, applies them once it is created, and only then consumes child
 * elements.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindBindingMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    public FindBindingMarshaler() {}
    
    // Fields
    private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
    private static final QName _MAXROWS = new QName("urn:uddi-org:api", "maxRows");
    private static final QName _SERVICEKEY = new QName("urn:uddi-org:api", "serviceKey");
    private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api", "findQualifiers");
    private static final QName _TMODELBAG = new QName("urn:uddi-org:api", "tModelBag");
    
    // Methods
    public void serialize(com.syrorio.jbroker.web.portable.OutputStream out, Object obj)
            throws java.io.IOException {
        FindBinding findBinding = (FindBinding)obj;
        
        // findQualifiers is optional and skipped when null. tModelBag below is passed to
        // writeObject even when null, so how a null is written is left to the output stream.
        if (findBinding.getFindQualifiers() != null) {
            out.writeObject(findBinding.getFindQualifiers(), _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(), "urn:uddi-org:api", "FindQualifiers");
        }
        out.writeObject(findBinding.getTModelBag(), _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(), "urn:uddi-org:api", "TModelBag");
    }
    
    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, Class clazz)
            throws java.io.IOException {
        // Rejects a target class that is neither FindBinding nor a subclass before any input is
        // read.
        if (!FindBinding.class.isAssignableFrom(clazz)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clazz.getName());
        }
        
        // Read attributes
        Map attributes = readAttributes(in.getAttributes());
        
        // Create the object
        FindBinding findBinding = null;
        try {
            // Any failure here, including an exception thrown by the constructor, becomes a
            // ServiceException naming the class.
            findBinding = (FindBinding)clazz.newInstance();
        }
        catch (Throwable t) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clazz.getName());
        }
        
        // Deserialize attributefields of the complexType
        deserializeAttributes(findBinding, attributes);
        
        com.syrorio.jbroker.web.QName elemName = null;
        
        // Deserialize subelements of the complexType
        in.peek();
        elemName = in.peek();
        // findQualifiers is optional, so it is read only when the peeked element name matches;
        // otherwise the field stays null.
        if (elemName != null && elemName.equals(_FINDQUALIFIERS)) {
            findBinding.setFindQualifiers((com.syrorio.uddi.api.FindQualifiers)in.readObject(com.syrorio.uddi.api.FindQualifiers.class, _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(), "urn:uddi-org:api", "FindQualifiers"));
        }
        elemName = in.peek();
        // tModelBag is read with no peek check, so it is expected to be the next element.
        findBinding.setTModelBag((com.syrorio.uddi.api.TModelBag)in.readObject(com.syrorio.uddi.api.TModelBag.class, _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(), "urn:uddi-org:api", "TModelBag"));
        return findBinding;
    }
    
    /**
     * Only non-null fields become attributes. For example, maxRows 25 with generic and serviceKey
     * null yields one attribute, maxRows="25"; an instance with all three null yields an empty
     * array.
     */
    public Attribute[] getAttributes(Object obj) {
        FindBinding findBinding = (FindBinding)obj;
        ArrayList attrs = new ArrayList();
        
        if (findBinding.getGeneric() != null) {
            QName name = new QName("", "generic");
            String value = findBinding.getGeneric();
            attrs.add(new Attribute(name, value));
        }
        if (findBinding.getMaxRows() != null) {
            QName name = new QName("", "maxRows");
            String value = String.valueOf(findBinding.getMaxRows());
            attrs.add(new Attribute(name, value));
        }
        if (findBinding.getServiceKey() != null) {
            QName name = new QName("", "serviceKey");
            String value = findBinding.getServiceKey();
            attrs.add(new Attribute(name, value));
        }
        Attribute[] attributes = new Attribute[attrs.size()];
        attrs.toArray(attributes);
        return attributes;
    }
    
    private void deserializeAttributes(FindBinding findBinding, Map attributes)
            throws java.io.IOException {
        String value = null;
        // generic
        value = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (value != null) {
            findBinding.setGeneric(value);
        }
        // maxRows
        value = (String)attributes.get(_MAXROWS);
        attributes.remove(_MAXROWS);
        if (value != null) {
            // Integer.valueOf parses the text written by String.valueOf in getAttributes. Text
            // such as "ten" or an empty string throws NumberFormatException, which is unchecked
            // and not an IOException.
            findBinding.setMaxRows(Integer.valueOf(value));
        }
        // serviceKey
        value = (String)attributes.get(_SERVICEKEY);
        attributes.remove(_SERVICEKEY);
        if (value != null) {
            findBinding.setServiceKey(value);
        }
    }
    
    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        // generic
        attrs.put(_GENERIC, attributes.getValue(_GENERIC.getLocalPart()));
        // maxRows
        attrs.put(_MAXROWS, attributes.getValue(_MAXROWS.getLocalPart()));
        // serviceKey
        attrs.put(_SERVICEKEY, attributes.getValue(_SERVICEKEY.getLocalPart()));
        return attrs;
    }
    
    public String getMechanismType() {
        return null;
    }
}
