/*
 * Converts DeleteService objects to and from the encoded form used by the jbroker web streams.
 * serialize writes the authInfo and serviceKey child elements, and getAttributes supplies generic
 * separately as an XML attribute. deserialize checks the requested type, builds it with its
 * no-argument constructor, applies the generic attribute through readAttributes and
 * deserializeAttributes, and then reads authInfo and serviceKey in the order serialize writes
 * them. The Class objects needed for the type check and the reads are looked up lazily through
 * loadClass and cached in static fields.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/** 
 *  Marshaler for DeleteService message
 */
public class DeleteServiceMarshaler 
    implements Marshaler
{

    /** 
     *  Field QName _GENERIC
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");

    /** 
     *  Field QName _AUTHINFO
     */
    private static final QName _AUTHINFO = new QName("urn:uddi-org:api", "authInfo");

    /** 
     *  Field QName _SERVICEKEY
     */
    private static final QName _SERVICEKEY = new QName("urn:uddi-org:api", "serviceKey");

    /** 
     *  Method serialize
     */
    public void serialize(OutputStream stream, Object value)
        throws IOException
    {
        DeleteService type = (DeleteService) value;
        // authInfo comes before serviceKey, and deserialize reads them in this same order, so the
        // two methods must change together.
        stream.writeObject(type.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // The serviceKey array is passed as a single value typed xsd:string; generic is left out
        // because getAttributes emits it as an attribute.
        stream.writeObject(type.getServiceKey(), _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    /** 
     *  Method deserialize
     */
    public Object deserialize(InputStream stream, Class expectedType)
        throws IOException
    {
        // Any subclass of DeleteService passes this check; the Class is resolved once and then
        // reused from deleteServiceClass.
        if ((deleteServiceClass == null ? (deleteServiceClass = com.syrorio.uddi.api.DeleteServiceMarshaler.loadClass("com.syrorio.uddi.api.DeleteService")) : deleteServiceClass).isAssignableFrom(expectedType))
        {
        }
        else
        {
            throw new ServiceException("can not deserialize " + expectedType.getName());
        }
        // Attributes belong to the current element, so they are captured into a QName-keyed map
        // before the child elements are read.
        Map readAtts = readAttributes(stream.getAttributes());
        DeleteService type = null;
        try
        {
            // The target type must have an accessible no-argument constructor; any Throwable
            // raised here becomes a ServiceException naming the type.
            type = (DeleteService) expectedType.newInstance();
        }
        catch (Throwable t)
        {
            throw new ServiceException("error instantiating " + expectedType.getName());
        }
        // Sets generic only when the attribute was present: generic="2.0" yields "2.0", and a
        // missing attribute leaves the field null.
        this.deserializeAttributes(type, readAtts);
        
        stream.peek();
        java.lang.String elemType250 = null;
        type.setAuthInfo((java.lang.String) stream.readObject((stringClass == null ? (stringClass = com.syrorio.uddi.api.DeleteServiceMarshaler.loadClass("java.lang.String")) : stringClass), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
        stream.peek();
        java.lang.String[] elemType252 = null;
        // "[Ljava.lang.String;" is the JVM name of String[], resolved once and cached in
        // stringArrayClass.
        type.setServiceKey((java.lang.String[]) stream.readObject((stringArrayClass == null ? (stringArrayClass = com.syrorio.uddi.api.DeleteServiceMarshaler.loadClass("[Ljava.lang.String;")) : stringArrayClass), _SERVICEKEY.getNamespaceURI(), _SERVICEKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
        return type;
    }

    /** 
     *  Method getAttributes
     */
    public Attribute[] getAttributes(Object value)
    {
        Object tmpValue = null;
        java.lang.String attrValue = null;
        ArrayList attrList = new ArrayList();
        Attribute attr = null;
        QName qname = null;
        DeleteService type = (DeleteService) value;
        // A null generic produces an empty array, and a non-null one produces a single attribute
        // with an empty namespace.
        if (type.getGeneric() != null)
        {
            qname = new QName("", "generic");
            tmpValue = type.getGeneric();
            attr = new Attribute(qname, (java.lang.String) tmpValue);
            attrList.add(attr);
        }
        Attribute[] attrs = new Attribute[attrList.size()];
        attrList.toArray(attrs);
        return attrs;
    }

    /** 
     *  Method deserializeAttributes
     */
    private void deserializeAttributes(DeleteService type, Map attrMap)
        throws IOException
    {
        Object tmpValue;
        boolean deserialize;
        String attrVal;
        tmpValue = null;
        deserialize = true;
        attrVal = (String) attrMap.get(_GENERIC);
        
        attrMap.remove(_GENERIC);
        if (attrVal != null)
        {
            type.setGeneric(new String(attrVal));
        }
    }

    /** 
     *  Method readAttributes
     */
    private Map readAttributes(Attributes atts)
    {
        Map table = new HashMap();
        // The SAX lookup uses the plain local name, while the map key is the namespaced _GENERIC
        // constant that deserializeAttributes reads back; a missing attribute maps to null.
        table.put(_GENERIC, atts.getValue("generic"));
        return table;
    }

    /** 
     *  Method getMechanismType
     */
    public String getMechanismType()
    {
        return null;
    }

    /** 
     *  Field Class deleteServiceClass
     */
    static Class deleteServiceClass;

    /** 
     *  Field Class stringClass
     */
    static Class stringClass;

    /** 
     *  Field Class stringArrayClass
     */
    static Class stringArrayClass;

    /** 
     *  Method loadClass
     */
    static Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // ClassNotFoundException is turned into an unchecked NoClassDefFoundError so that
            // callers inside conditional expressions need no exception handling.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
