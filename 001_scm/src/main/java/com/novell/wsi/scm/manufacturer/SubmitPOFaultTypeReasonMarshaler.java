/*
 * Converts the purchase-order fault reason to and from the text content of an XML element for the
 * web-service runtime's marshaling interface. Writing emits the token text, and reading looks the
 * text up again with fromString, so an unknown value fails there with IllegalArgumentException.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

public class SubmitPOFaultTypeReasonMarshaler implements Marshaler {

    /**
     * graph must be a SubmitPOFaultTypeReason; any other type fails the cast with
     * ClassCastException.
     */
    public void serialize(OutputStream ostream, Object graph) throws IOException {
        SubmitPOFaultTypeReason value = (SubmitPOFaultTypeReason)graph;
        ostream.writeContent(value.toString());
    }

    public Object deserialize(InputStream istream, Class clazz) throws IOException {
        Object graph = null;
        // Accepts the reason class or a subclass, but fromString always returns a preset base
        // constant.
        if (SubmitPOFaultTypeReason.class.isAssignableFrom(clazz)) {
            graph = SubmitPOFaultTypeReason.fromString(istream.readContent());
        } else {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clazz.getName());
        }
        return graph;
    }

    public Attribute[] getAttributes(Object graph) {
         Attribute[] attributes = null;
         java.util.ArrayList attrs = null;
         SubmitPOFaultTypeReason value = (SubmitPOFaultTypeReason)graph;

         return attributes;
    }

    public String getMechanismType() {
       return null;
    }
}
