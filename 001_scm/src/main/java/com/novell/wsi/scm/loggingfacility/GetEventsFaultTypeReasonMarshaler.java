/*
 * Converts a GetEventsFaultTypeReason to and from the text content of an XML element for the SOAP
 * runtime's Marshaler interface. serialize writes the token text. deserialize first checks the
 * requested class, then resolves the text to the shared constant through fromString.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

public class GetEventsFaultTypeReasonMarshaler implements Marshaler {
    public void serialize(OutputStream stream, Object object)
        throws IOException {
        GetEventsFaultTypeReason type = (GetEventsFaultTypeReason) object;

        // Only text content is written, no child elements.
        stream.writeContent(type.toString());
    }

    public Object deserialize(InputStream stream, Class type)
        throws IOException {
        Class typeClass = (faultTypeReasonClass == null) ? (faultTypeReasonClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason")) : faultTypeReasonClass;
        // The requested class must be GetEventsFaultTypeReason or a subclass; anything else raises
        // ServiceException.
        if (!typeClass.isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize " + type.getName());
        }

        // Text such as Foo makes fromString throw IllegalArgumentException rather than
        // ServiceException.
        return GetEventsFaultTypeReason.fromString(stream.readContent());
    }

    public String getMechanismType() { return null; }

    /**
     * Always returns null, so no XML attributes are emitted for a reason.
     */
    public Attribute[] getAttributes(Object object) {
        GetEventsFaultTypeReason type = (GetEventsFaultTypeReason) object;

        return null;
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class faultTypeReasonClass;
}
