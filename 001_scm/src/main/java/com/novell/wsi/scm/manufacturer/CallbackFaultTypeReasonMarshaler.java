/*
 * Writes a fault reason as the text content of its element and reads it back through
 * CallbackFaultTypeReason.fromString, so the text on the wire is exactly what toString returns.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class CallbackFaultTypeReasonMarshaler implements Marshaler {

    public void serialize(OutputStream os, Object obj)
    throws IOException {
        // An object of another type fails this cast, and a null obj fails at toString with a
        // NullPointerException.
        CallbackFaultTypeReason value = (CallbackFaultTypeReason) obj;
        os.writeContent(value.toString());
    }

    public Object deserialize(InputStream is, Class clazz)
    throws IOException {
        if (!CallbackFaultTypeReason.class.isAssignableFrom(clazz)) 
            throw new ServiceException("can not deserialize " + clazz.getName());
        
        String strValue = is.readContent();
        // Text outside the enumeration, such as "NotFound", makes fromString throw
        // IllegalArgumentException, not ServiceException.
        return CallbackFaultTypeReason.fromString(strValue);
    }

    public Attribute[] getAttributes(Object obj) {
        CallbackFaultTypeReason value = (CallbackFaultTypeReason) obj;
        ArrayList attrList = new ArrayList();
        Attribute[] retVal = null;
        Attribute[] tmp = (Attribute[]) null;
        // Nothing is ever added to attrList, so this branch is skipped and the method returns
        // null, not an empty array.
        if (attrList.size() > 0)
            retVal = (Attribute[]) attrList.toArray(new Attribute[] {});
        return retVal;
    }

    public String getMechanismType() {
		return null;
	}
}
