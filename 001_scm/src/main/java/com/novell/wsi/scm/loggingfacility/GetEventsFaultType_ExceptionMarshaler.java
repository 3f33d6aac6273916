/*
 * Marshals GetEventsFaultType_Exception as a single Reason child element, handing the reason's
 * content to the stream's writeObject and readObject with the schema type
 * getEventsFaultType_Reason. deserialize checks the requested class and creates an empty instance
 * by reflection. It then reads the Reason element and stores it, so a returned exception always
 * has a non-null reason. Class objects are loaded by name on first use and cached in static
 * fields.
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

public class GetEventsFaultType_ExceptionMarshaler implements Marshaler {
    public void serialize(OutputStream stream, Object object)
        throws IOException {
        GetEventsFaultType_Exception type = (GetEventsFaultType_Exception) object;

        // A reason is required on the wire, so an exception built without one is rejected before
        // anything is written.
        if(type.getReason() == null) {
            throw new IllegalArgumentException("value can not be null for reason");
        }
        // The arguments are the element namespace and local name from _REASON, followed by the
        // namespace and name of the schema type.
        stream.writeObject(type.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsFaultType_Reason");
    }

    public Object deserialize(InputStream stream, Class type)
        throws IOException {
        Class typeClass = (faultExceptionClass == null) ? (faultExceptionClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultType_Exception")) : faultExceptionClass;
        // Accepts the exception class or a subclass, and the subclass is then instantiated in its
        // place.
        if (!typeClass.isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize " + type.getName());
        }

        GetEventsFaultType_Exception obj;

        try {
            // Needs an accessible no-argument constructor. Any failure, such as an abstract
            // subclass, becomes a ServiceException that does not keep the cause.
            obj = (GetEventsFaultType_Exception) type.newInstance();
        } catch (Throwable ex) {
            throw new ServiceException("error instantiating " + type.getName());
        }

        stream.peek();

        // If readObject yields null, setReason throws IllegalArgumentException, so a missing
        // reason fails the whole deserialization.
        obj.setReason((GetEventsFaultTypeReason) stream.readObject((faultTypeReasonClass == null) ? (faultTypeReasonClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsFaultTypeReason")) : faultTypeReasonClass, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "getEventsFaultType_Reason"));

        return obj;
    }

    public String getMechanismType() { return null; }

    /**
     * Always returns null, so no XML attributes are emitted for the exception.
     */
    public Attribute[] getAttributes(Object object) {
        GetEventsFaultType_Exception type = (GetEventsFaultType_Exception) object;

        return null;
    }

    private void deserializeAttributes(GetEventsFaultType_Exception type, Map attributes)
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
     * The Reason element name is shared by serialize and deserialize, so both directions use the
     * same namespace and local part.
     */
    private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "Reason");

    /**
     * Lazily filled caches for the exception and reason classes, used in deserialize.
     */
    static Class faultExceptionClass;
    static Class faultTypeReasonClass;
}
