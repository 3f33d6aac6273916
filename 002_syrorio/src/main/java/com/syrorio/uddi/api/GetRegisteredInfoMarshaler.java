/*
 * Converts GetRegisteredInfo objects to and from XML for the framework's Marshaler interface. The
 * generic field travels as an XML attribute. On output, getAttributes builds that attribute. On
 * input, readAttributes pulls it from the SAX attributes into a map keyed by QName, and
 * deserializeAttributes copies it onto a freshly built instance. The authInfo field travels as a
 * child element typed as an XML Schema string: serialize writes it, and deserialize reads it back
 * only after the attributes have been applied.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * This class marshals and unmarshals GetRegisteredInfo instances
 */
public class GetRegisteredInfoMarshaler implements Marshaler {
    // attribute names

    private static final QName _GENERIC =
        new QName("urn:uddi-org:api", "generic");

    // child element names
    private static final QName _AUTHINFO =
        new QName("urn:uddi-org:api", "authInfo");

    /**
     * Writes only the authInfo child element; the generic value is not written here but is
     * supplied separately by getAttributes.
     */
    public void serialize(OutputStream output, Object value) 
        throws java.io.IOException {
        GetRegisteredInfo data = (GetRegisteredInfo) value;
        output.writeObject(
            data.getAuthInfo(),
            _AUTHINFO.getNamespaceURI(),
            _AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
    }

    public Object deserialize(InputStream input, Class type) 
        throws java.io.IOException {
        // Rejects any requested type that is neither GetRegisteredInfo nor a subclass of it,
        // before anything is read from the stream.
        if (! GetRegisteredInfo.class.isAssignableFrom(type)) {
          throw new ServiceException("can not deserialize "+type.getName());
        }
        Map attributes = readAttributes(input.getAttributes());
        QName qname = null;
        GetRegisteredInfo data;
        try {
          // Building the instance reflectively from the requested type lets a subclass be created
          // as itself; any Throwable raised here is reported as a ServiceException naming the
          // type.
          data = (GetRegisteredInfo) type.newInstance();
        } catch (Throwable t) {
          throw new ServiceException("error instantiating "+type.getName());
        }
        deserializeAttributes(data, attributes);
        qname = null;
        qname = null;
        input.peek();
        qname = null;
        data.setAuthInfo(
            (String)  
            input.readObject(
                String.class,
                _AUTHINFO.getNamespaceURI(),
                _AUTHINFO.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string"));
        return(data);
    }

    public Attribute[] getAttributes(Object value) {
        Attribute[] array = null;
        ArrayList attributes = new ArrayList();
        QName qname = null;
        GetRegisteredInfo data = (GetRegisteredInfo) value;
        // When generic is null, no attribute is added and the method returns an empty array, never
        // null.
        if (data.getGeneric() != null) {
          qname = new QName("", "generic");
          String attr = data.getGeneric();
          attributes.add(new Attribute(qname, attr));
        }
        array = new Attribute[attributes.size()];
        attributes.toArray(array);
        return(array);
    }

    private void deserializeAttributes(GetRegisteredInfo data, Map attributes) 
    throws java.io.IOException {
        QName qname = null;
        String value = null;
        value = (String) attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (value != null) {
          data.setGeneric(new String(value));
        }
    }

    private Map readAttributes(Attributes attributes) {
      Map result = new java.util.HashMap();
        // The key is always put, with a null value when the attribute is absent, and
        // deserializeAttributes treats that null as not set.
        result.put(_GENERIC, attributes.getValue("generic"));
        return(result);
    }

    public String getMechanismType() {
        return null;
    }
}
