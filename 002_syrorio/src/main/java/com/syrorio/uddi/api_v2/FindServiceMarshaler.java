/*
 * Converts service search objects to and from an XML stream in the urn:uddi-org:api_v2 namespace.
 * generic, maxRows and businessKey travel as unqualified attributes; getAttributes produces them,
 * and readAttributes followed by deserializeAttributes restores them. findQualifiers, the name
 * array, categoryBag and tModelBag travel as optional child elements. serialize writes them and
 * deserialize reads them back in that fixed order, each only when present. Class objects for the
 * element types are loaded by name on first need and cached in static fields.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindServiceMarshaler implements Marshaler {
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _MAXROWS = new QName("urn:uddi-org:api_v2", "maxRows");
    private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2", "businessKey");
    private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api_v2", "findQualifiers");
    private static final QName _NAME = new QName("urn:uddi-org:api_v2", "name");
    private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api_v2", "categoryBag");
    private static final QName _TMODELBAG = new QName("urn:uddi-org:api_v2", "tModelBag");

    public FindServiceMarshaler() {
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Writes each non-null element in the same sequence deserialize checks names in. generic,
     * maxRows and businessKey are not written here, because they leave through getAttributes. The
     * name array is handed to writeObject as one value.
     */
    public void serialize(OutputStream os, Object obj) throws IOException {
        FindService o = (FindService) obj;
        if (o.getFindQualifiers()!=null) {
            os.writeObject(o.getFindQualifiers(),
                           _FINDQUALIFIERS.getNamespaceURI(),
                           _FINDQUALIFIERS.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "findQualifiers");
        }
        if (o.getName()!=null) {
            os.writeObject(o.getName(),
                           _NAME.getNamespaceURI(),
                           _NAME.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "name");
        }
        if (o.getCategoryBag()!=null) {
            os.writeObject(o.getCategoryBag(),
                           _CATEGORYBAG.getNamespaceURI(),
                           _CATEGORYBAG.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "categoryBag");
        }
        if (o.getTModelBag()!=null) {
            os.writeObject(o.getTModelBag(),
                           _TMODELBAG.getNamespaceURI(),
                           _TMODELBAG.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "tModelBag");
        }
    }

    public Object deserialize(InputStream is, Class type) throws IOException {
        // Fails with a ServiceException when the target type is neither this class nor a subclass.
        if (!(findServiceClass==null ? findServiceClass = loadClass("com.syrorio.uddi.api_v2.FindService") : findServiceClass).isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize "+type.getName());
        }
        Map attrs = readAttributes(is.getAttributes());
        FindService o;
        try {
            // Instance creation needs an accessible no-argument constructor, and every Throwable
            // here is reported as the same ServiceException.
            o = (FindService) type.newInstance();
        }
        catch (Throwable t) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        // Attribute values are applied before any child element is consumed.
        deserializeAttributes(o,attrs);
        com.syrorio.jbroker.web.QName n;
        
        // read elements of <findQualifiers>
        n = is.peek();
        n = is.peek();
        // Each element block reads only when the upcoming name equals its QName. A missing element
        // leaves its field null, and the next block tests the same name. For example, a request
        // holding only <tModelBag> skips the first three blocks and fills just tModelBag.
        if (n!=null && n.equals(_FINDQUALIFIERS)) {
            o.setFindQualifiers((FindQualifiers) is.readObject(findQualifiersClass==null ? findQualifiersClass = loadClass("com.syrorio.uddi.api_v2.FindQualifiers") : findQualifiersClass,_FINDQUALIFIERS.getNamespaceURI(),_FINDQUALIFIERS.getLocalPart(),"urn:uddi-org:api_v2","findQualifiers"));
        }
        
        // read elements of <name[]>
        n = is.peek();
        n = is.peek();
        if (n!=null && n.equals(_NAME)) {
            // The array class is loaded by its JVM binary name for Name[], and the repeated
            // element is read back as one array value.
            o.setName((Name[]) is.readObject(nameArrayClass==null ? nameArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Name;") : nameArrayClass,_NAME.getNamespaceURI(),_NAME.getLocalPart(),"urn:uddi-org:api_v2","name"));
        }
        
        // read elements of <categoryBag>
        n = is.peek();
        n = is.peek();
        if (n!=null && n.equals(_CATEGORYBAG)) {
            o.setCategoryBag((CategoryBag) is.readObject(categoryBagClass==null ? categoryBagClass = loadClass("com.syrorio.uddi.api_v2.CategoryBag") : categoryBagClass,_CATEGORYBAG.getNamespaceURI(),_CATEGORYBAG.getLocalPart(),"urn:uddi-org:api_v2","categoryBag"));
        }
        
        // read elements of <tModelBag>
        n = is.peek();
        n = is.peek();
        if (n!=null && n.equals(_TMODELBAG)) {
            o.setTModelBag((TModelBag) is.readObject(tModelBagClass==null ? tModelBagClass = loadClass("com.syrorio.uddi.api_v2.TModelBag") : tModelBagClass,_TMODELBAG.getNamespaceURI(),_TMODELBAG.getLocalPart(),"urn:uddi-org:api_v2","tModelBag"));
        }
        
        return o;
    }

    /**
     * Emits attributes only for set fields, in the order generic, maxRows, businessKey.
     * businessKey is turned into text with String.valueOf, which uses its toString. With all three
     * null, the result is an empty array.
     */
    public Attribute[] getAttributes(Object o) {
        QName name = null;
        String value = null;
        List attrs = new ArrayList();
        FindService obj = (FindService) o;
        if (obj.getGeneric()!=null) {
            name = new QName("", "generic");
            value = obj.getGeneric();
            attrs.add(new Attribute(name, value));
        }
        if (obj.getMaxRows()!=null) {
            name = new QName("", "maxRows");
            value = String.valueOf(obj.getMaxRows());
            attrs.add(new Attribute(name, value));
        }
        if (obj.getBusinessKey()!=null) {
            name = new QName("", "businessKey");
            value = String.valueOf(obj.getBusinessKey());
            attrs.add(new Attribute(name, value));
        }
        Attribute[] values = new Attribute[attrs.size()];
        attrs.toArray(values);
        return values;
    }

    /**
     * Consumes each entry and removes it from the map. An absent attribute arrives as null and
     * leaves its field unset. The maxRows text "10" becomes Integer 10, while non-numeric text
     * throws NumberFormatException.
     */
    private void deserializeAttributes(FindService o, Map attrs) throws IOException {
        String value = null;
        value = (String) attrs.get(_GENERIC);
        attrs.remove(_GENERIC);
        if (value!=null) {
            o.setGeneric(new String(value));
        }
        value = (String) attrs.get(_MAXROWS);
        attrs.remove(_MAXROWS);
        if (value!=null) {
            o.setMaxRows(new Integer(value));
        }
        value = (String) attrs.get(_BUSINESSKEY);
        attrs.remove(_BUSINESSKEY);
        if (value!=null) {
            // The key object is rebuilt from the attribute text through the String constructor of
            // BusinessKey.
            o.setBusinessKey(new BusinessKey(value));
        }
    }

    /**
     * Missing attributes yield null from getValue and so become null map values. The keys are the
     * namespaced QNames that deserializeAttributes looks up, even though the lookup here uses bare
     * local names.
     */
    private Map readAttributes(Attributes attrs) {
        Map mapAttrs = new HashMap();
        mapAttrs.put(_GENERIC, attrs.getValue("generic"));
        mapAttrs.put(_MAXROWS, attrs.getValue("maxRows"));
        mapAttrs.put(_BUSINESSKEY, attrs.getValue("businessKey"));
        return mapAttrs;
    }

    // load a class, return the class, throw a NoClassDefFoundError appropriately if not available
    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These caches start null, and each is filled the first time deserialize needs that class.
     */
    static Class findServiceClass;
    static Class findQualifiersClass;
    static Class nameArrayClass;
    static Class categoryBagClass;
    static Class tModelBagClass;
}
