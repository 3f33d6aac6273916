/*
 * Converts an InvalidProductCodeTypeReason to and from the text content of an XML element for the
 * jBroker web encoding layer. serialize writes the value's toString as element content.
 * deserialize checks the requested class, then rebuilds the value by passing the content it reads
 * to fromString. No attributes or mechanism type are supplied, so the value travels only as
 * element text.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;

public class InvalidProductCodeTypeReasonMarshaler implements Marshaler {

    // ---- write
    public void serialize(OutputStream out, Object obj) throws java.io.IOException {
        // An object that is not a reason fails this cast with ClassCastException before anything
        // is written.
        InvalidProductCodeTypeReason instance = ((InvalidProductCodeTypeReason) obj);

        out.writeContent(instance.toString());
    }

    public Object deserialize(InputStream in, Class cls) throws java.io.IOException {
        // The component type of an empty reason array is the reason class itself, so this accepts
        // cls only if it is that class or a subclass. Any other class is rejected before the
        // stream is read.
        if( ! (new com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason[0].getClass().getComponentType()).isAssignableFrom(cls) )
            throw new ServiceException("can not deserialize " + cls.getName());

        return InvalidProductCodeTypeReason.fromString(in.readContent());
    }

    public Attribute[] getAttributes(Object obj) {
        InvalidProductCodeTypeReason instance = (InvalidProductCodeTypeReason) obj;
        ArrayList attributes = new ArrayList();
        if (attributes.size() > 0) {
            return (Attribute[]) attributes.toArray(new Attribute[attributes.size()]);
        } else {
            return null;
        }
    }

    public String getMechanismType() {
      return null;
    }

    /**
     * Wraps a missing class in NoClassDefFoundError, so callers need not handle the checked
     * ClassNotFoundException.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
}
