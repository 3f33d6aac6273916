/*
 * Converts a FindQualifiers object to and from XML for the jbroker marshaling layer. Its strings
 * are carried as findQualifier elements in the urn:uddi-org:api_v2 namespace, typed as XML Schema
 * string. No attribute values are produced or read, so serialize and deserialize handle only that
 * one element list.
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
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindQualifiersMarshaler implements Marshaler {

    private static final QName _FINDQUALIFIER = new QName("urn:uddi-org:api_v2", "findQualifier");

    public void serialize(OutputStream out, Object pojo) throws IOException {

        FindQualifiers _findQualifiers = (FindQualifiers)pojo;
        // A null array writes nothing, so reading the result back leaves the property null.
        if(_findQualifiers.getFindQualifier() != null)
        { out.writeObject(_findQualifiers.getFindQualifier(), _FINDQUALIFIER.getNamespaceURI(), _FINDQUALIFIER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"); }
    }

    public Object deserialize(InputStream in, Class clazz) throws IOException {
        // Rejects target classes other than FindQualifiers or its subclasses before touching the
        // stream.
        if(!FindQualifiers.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        com.syrorio.jbroker.web.QName _qName=null;
        FindQualifiers _findQualifiers = null;

        try {
            // Any instantiation failure, including one from the constructor, surfaces as a
            // ServiceException naming the class.
            _findQualifiers = (FindQualifiers)clazz.newInstance();
        }catch(Throwable t) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        //read elements...
        _qName=null;
        _qName = in.peek();
        // The strings are read only if the next element is findQualifier; otherwise nothing is
        // consumed and the property stays null.
        if(_qName != null && _qName.equals(_FINDQUALIFIER)) {
            _findQualifiers.setFindQualifier((String[])in.readObject(String[].class, _FINDQUALIFIER.getNamespaceURI(), _FINDQUALIFIER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
        }

        return _findQualifiers;
    }

    public String getMechanismType() {
        return null;
    }

    public Attribute[] getAttributes(Object pojo) {
        ArrayList _attribList=new ArrayList();
        FindQualifiers _findQualifiers = (FindQualifiers)pojo;
        return null;
    }

    private void deserializeAttributes(FindQualifiers _findQualifiers, Map _attributes) throws IOException {
    }

    private Map readAttributes(Attributes _attributes) {
        Map _map=new HashMap();
        return _map;
    }

}
