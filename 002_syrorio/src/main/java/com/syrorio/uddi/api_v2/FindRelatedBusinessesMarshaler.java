/*
 * Converts related-business search objects to and from an XML stream in the urn:uddi-org:api_v2
 * namespace. generic and maxRows travel as attributes: getAttributes turns the set ones into
 * Attribute entries, and on input readAttributes and deserializeAttributes copy them back.
 * findQualifiers, businessKey and keyedReference travel as child elements, written by serialize
 * and read by deserialize in that same order. The two outer elements are optional, while
 * businessKey is handled without a presence check. Class objects for the types being read are
 * loaded by name once and cached in static fields.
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

public class FindRelatedBusinessesMarshaler implements Marshaler {
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _MAXROWS = new QName("urn:uddi-org:api_v2", "maxRows");
    private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api_v2", "findQualifiers");
    private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2", "businessKey");
    private static final QName _KEYEDREFERENCE = new QName("urn:uddi-org:api_v2", "keyedReference");

    public FindRelatedBusinessesMarshaler() {
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Writes only the child elements; the attribute values go out through getAttributes. The order
     * matches the sequence deserialize reads them in. Unlike the other two, businessKey is passed
     * to writeObject without a null check.
     */
    public void serialize(OutputStream os, Object obj) throws IOException {
        FindRelatedBusinesses o = (FindRelatedBusinesses) obj;
        if (o.getFindQualifiers()!=null) {
            os.writeObject(o.getFindQualifiers(),
                           _FINDQUALIFIERS.getNamespaceURI(),
                           _FINDQUALIFIERS.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "findQualifiers");
        }
        os.writeObject(o.getBusinessKey(),
                       _BUSINESSKEY.getNamespaceURI(),
                       _BUSINESSKEY.getLocalPart(),
                       "urn:uddi-org:api_v2",
                       "businessKey");
        if (o.getKeyedReference()!=null) {
            os.writeObject(o.getKeyedReference(),
                           _KEYEDREFERENCE.getNamespaceURI(),
                           _KEYEDREFERENCE.getLocalPart(),
                           "urn:uddi-org:api_v2",
                           "keyedReference");
        }
    }

    /**
     * Rejects any requested type that is neither this class nor a subclass before anything is
     * read.
     */
    public Object deserialize(InputStream is, Class type) throws IOException {
        if (!(findRelatedBusinessesClass==null ? findRelatedBusinessesClass = loadClass("com.syrorio.uddi.api_v2.FindRelatedBusinesses") : findRelatedBusinessesClass).isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize "+type.getName());
        }
        // Attributes are taken from the stream before any child element is read.
        Map attrs = readAttributes(is.getAttributes());
        FindRelatedBusinesses o;
        try {
            // newInstance needs an accessible no-argument constructor. Any Throwable here, not
            // only reflection errors, becomes a ServiceException naming the type.
            o = (FindRelatedBusinesses) type.newInstance();
        }
        catch (Throwable t) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        deserializeAttributes(o,attrs);
        com.syrorio.jbroker.web.QName name;
        
        // read elements of <findQualifiers>
        name = is.peek();
        name = is.peek();
        // An optional element is read only when the next element name equals the expected QName.
        // Otherwise the field stays null and the stream is left for the next check.
        if (name!=null && name.equals(_FINDQUALIFIERS)) {
            o.setFindQualifiers((FindQualifiers) is.readObject(findQualifiersClass==null ? findQualifiersClass = loadClass("com.syrorio.uddi.api_v2.FindQualifiers") : findQualifiersClass,_FINDQUALIFIERS.getNamespaceURI(),_FINDQUALIFIERS.getLocalPart(),"urn:uddi-org:api_v2","findQualifiers"));
        }
        
        // read elements of <businessKey>
        name = is.peek();
        // businessKey is read without a peek check, so it is expected at this point in the stream.
        o.setBusinessKey((BusinessKey) is.readObject(businessKeyClass==null ? businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass,_BUSINESSKEY.getNamespaceURI(),_BUSINESSKEY.getLocalPart(),"urn:uddi-org:api_v2","businessKey"));
        
        // read elements of <keyedReference>
        name = is.peek();
        name = is.peek();
        if (name!=null && name.equals(_KEYEDREFERENCE)) {
            o.setKeyedReference((KeyedReference) is.readObject(keyedReferenceClass==null ? keyedReferenceClass = loadClass("com.syrorio.uddi.api_v2.KeyedReference") : keyedReferenceClass,_KEYEDREFERENCE.getNamespaceURI(),_KEYEDREFERENCE.getLocalPart(),"urn:uddi-org:api_v2","keyedReference"));
        }
        
        return o;
    }

    /**
     * Builds unqualified attribute names, with an empty namespace, for the simple fields that are
     * set. For example, generic unset and maxRows 25 yield a single Attribute maxRows="25"; with
     * both unset, the result is an empty array.
     */
    public Attribute[] getAttributes(Object o) {
        QName name = null;
        String value = null;
        List attrs = new ArrayList();
        FindRelatedBusinesses obj = (FindRelatedBusinesses) o;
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
        Attribute[] values = new Attribute[attrs.size()];
        attrs.toArray(values);
        return values;
    }

    /**
     * Each key is removed once it is read. A null value means the attribute was absent and leaves
     * the field untouched. maxRows goes through new Integer, so the text "25" becomes 25, while
     * non-numeric text throws NumberFormatException.
     */
    private void deserializeAttributes(FindRelatedBusinesses o, Map attrs) throws IOException {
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
    }

    /**
     * Attributes.getValue returns null for a missing attribute, so absent attributes become null
     * entries. The entries are keyed by the namespaced QNames that deserializeAttributes looks up,
     * although the lookup here uses bare local names.
     */
    private Map readAttributes(Attributes attrs) {
        Map mapAttrs = new HashMap();
        mapAttrs.put(_GENERIC, attrs.getValue("generic"));
        mapAttrs.put(_MAXROWS, attrs.getValue("maxRows"));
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
     * Each cache starts null and is filled by the first deserialize call that needs it.
     */
    static Class findRelatedBusinessesClass;
    static Class findQualifiersClass;
    static Class businessKeyClass;
    static Class keyedReferenceClass;
}
