/*
 * Marshals GetEventsFaultType_Type as one Reason child element whose content goes through the
 * stream's writeObject and readObject with schema type getEventsFaultType_Reason. deserialize
 * verifies the requested class, creates an empty bean by reflection, then reads and sets the
 * reason. A successful read therefore returns a bean with a non-null reason. Class objects are
 * resolved by name on first use and cached statically.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetEventsFaultType_TypeMarshaler implements Marshaler {
    public void serialize(OutputStream stream, Object object)
        throws IOException {
        GetEventsFaultType_Type type = (GetEventsFaultType_Type) object;

        // A bean without a reason is rejected before any output is produced, since the element is
        // required.
        if(type.getReason() == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        // The arguments are the element namespace and local part from _REASON, then the schema
        // type namespace and name.
        stream.writeObject(type.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsFaultType_Reason");
    }

    public Object deserialize(InputStream stream, Class type)
        throws IOException {
        Class typeClass = (faultTypeClass == null) ? (faultTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Type")) : faultTypeClass;
        // The requested class may be GetEventsFaultType_Type or a subclass; other classes raise
        // ServiceException.
        if (!typeClass.isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize " + type.getName());
        }

        GetEventsFaultType_Type obj;

        try {
            // Requires an accessible no-argument constructor. Any instantiation failure is
            // reported as ServiceException without its cause.
            obj = (GetEventsFaultType_Type) type.newInstance();
        } catch (Throwable ex) {
            throw new ServiceException("error instantiating " + type.getName());
        }

        stream.peek();

        // A null result from readObject makes setReason throw IllegalArgumentException.
        obj.setReason((GetEventsFaultTypeReason) stream.readObject((faultTypeReasonClass == null) ? (faultTypeReasonClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason")) : faultTypeReasonClass, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsFaultType_Reason"));

        return obj;
    }

    public String getMechanismType() { return null; }

    /**
     * Always returns null, so no XML attributes are written for this type.
     */
    public Attribute[] getAttributes(Object object) {
        GetEventsFaultType_Type type = (GetEventsFaultType_Type) object;

        return null;
    }

    private void deserializeAttributes(GetEventsFaultType_Type type, Map attributes)
        throws IOException {
    }

    private Map readAttributes(Attributes attributes) {
        Map map = new HashMap();

        return map;
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The same Reason element name is used for writing and reading, which keeps both directions
     * aligned.
     */
    private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "Reason");

    /**
     * Lazily filled caches for the bean and reason classes.
     */
    static Class faultTypeClass;
    static Class faultTypeReasonClass;
}
