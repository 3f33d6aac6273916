/*
 * Converts a BusinessEntityExt to and from its encoded form by treating the wrapper as nothing
 * more than its single businessEntity child element in the urn:uddi-org:api namespace. serialize
 * hands the wrapped entity to the output stream as that element, and deserialize creates the
 * wrapper and fills it with whatever the stream reads back for that element. The wrapper has no
 * attributes of its own, so its attribute methods neither read nor produce any attribute values.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BusinessEntityExtMarshaler implements Marshaler {
    private static final QName _BUSINESSENTITY = new QName("urn:uddi-org:api", "businessEntity");
    /**
     * Resolved lazily by loadClass on first use and then reused for later calls.
     */
    static Class businessEntityExtClass;
    static Class businessEntityClass;


    public void serialize(OutputStream out, Object value) throws IOException {
        BusinessEntityExt businessentityext = (BusinessEntityExt)value;
        out.writeObject(businessentityext.getBusinessEntity(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity");
    }

    public Object deserialize(InputStream in, Class clazz) throws IOException {
        // Rejects any requested class that is not BusinessEntityExt or a subclass, before anything
        // is read from the stream.
        if (!(businessEntityExtClass == null ? (businessEntityExtClass = loadClass("com.syrorio.uddi.api.BusinessEntityExt")) : businessEntityExtClass).isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName()); 
        }
        BusinessEntityExt value = null;
        try {
            // Needs an accessible no-argument constructor; any failure, including one thrown
            // inside that constructor, surfaces as a ServiceException naming only the class.
            value = (BusinessEntityExt)clazz.newInstance();
        } catch (Throwable e) {
            throw new ServiceException("error instantiating " + clazz.getName()); 
        }
        Map attributeMap = null;
        QName _qName = null;
        in.peek();
        Class valueClass = null;
        valueClass = (businessEntityClass == null ? (businessEntityClass = loadClass("com.syrorio.uddi.api.BusinessEntity")) : businessEntityClass);
        value.setBusinessEntity((BusinessEntity)in.readObject(valueClass, _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity"));

        return value;
    }

    public Attribute[] getAttributes(Object value) {
        BusinessEntityExt tmp = null;
        List attributeList = new ArrayList();
        Attribute attribute = null;
        QName attrName = null;
        tmp = (BusinessEntityExt)value;
        return null;
    }

    private void deserializeAttributes(BusinessEntityExt value, Map attributeMap) throws IOException {
        BusinessEntityExt tmp = null;
    }

    private Map readAttributes(Attributes attrs) {
        Map attrMap = new HashMap();
        return attrMap;
    }
    public String getMechanismType() {
        return null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lazy lookups
     * inside expressions need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
