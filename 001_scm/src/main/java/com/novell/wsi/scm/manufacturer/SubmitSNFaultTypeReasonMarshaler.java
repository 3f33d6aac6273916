/*
 * A marshaler that writes a SubmitSNFaultTypeReason as its token text and reads it back through
 * fromString. Any content other than the UnkknownOrder spelling therefore fails deserialization
 * with IllegalArgumentException.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class SubmitSNFaultTypeReasonMarshaler implements Marshaler {
    public void serialize(OutputStream stream, Object object) throws IOException {
        // The cast fails for other types; toString supplies the raw token as element content.
        stream.writeContent(((SubmitSNFaultTypeReason) object).toString());
    }

    // No attributes are emitted for this type.
    public Attribute[] getAttributes(Object obj) {
        Object mem0 = null;
        Object mem1 = null;
        ArrayList attributeList = new ArrayList();
        Object attrValue = null;
        Object attribute = null;
        SubmitSNFaultTypeReason dobj = (SubmitSNFaultTypeReason) obj;

        return null;
    }

    public String getMechanismType() {
        return null;
    }

    public Object deserialize(InputStream stream, Class clazz) throws IOException {
        String string = null;

        // The target class must be this type or a subclass; the check runs before readContent, so
        // nothing is read from the stream on mismatch.
        if (!SubmitSNFaultTypeReason.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        string = stream.readContent();
        return SubmitSNFaultTypeReason.fromString(string);

    }
}
