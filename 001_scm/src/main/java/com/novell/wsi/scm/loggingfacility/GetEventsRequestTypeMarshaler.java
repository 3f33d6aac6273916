/*
 * Marshals GetEventsRequestType as a single DemoUserID child element typed as an XML Schema
 * string. deserialize checks the requested class, creates an empty bean by reflection, then reads
 * the string and stores it through setDemoUserID. A returned request therefore always has a
 * non-null ID. The bean and String classes are loaded by name on first use and cached.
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

public class GetEventsRequestTypeMarshaler implements Marshaler {
    public void serialize(OutputStream stream, Object object)
        throws IOException {
        GetEventsRequestType type = (GetEventsRequestType) object;

        // A request without an ID is rejected before anything is written.
        if(type.getDemoUserID() == null) {
            throw new IllegalArgumentException("value can not be null for demoUserID");
        }
        // The arguments are the element namespace and local part from _DEMOUSERID, then the XML
        // Schema string type.
        stream.writeObject(type.getDemoUserID(), _DEMOUSERID.getNamespaceURI(), _DEMOUSERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream stream, Class type)
        throws IOException {
        Class typeClass = (requestTypeClass == null) ? (requestTypeClass = loadClass("com.novell.wsi.scm.loggingfacility.GetEventsRequestType")) : requestTypeClass;
        // Accepts GetEventsRequestType or a subclass; other classes raise ServiceException.
        if (!typeClass.isAssignableFrom(type)) {
            throw new ServiceException("can not deserialize " + type.getName());
        }

        GetEventsRequestType obj;

        try {
            // Needs an accessible no-argument constructor; failures become ServiceException with
            // the cause dropped.
            obj = (GetEventsRequestType) type.newInstance();
        } catch (Throwable ex) {
            throw new ServiceException("error instantiating " + type.getName());
        }

        stream.peek();

        // A null read makes setDemoUserID throw IllegalArgumentException, while an empty string is
        // stored as is.
        obj.setDemoUserID((String) stream.readObject((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass, _DEMOUSERID.getNamespaceURI(), _DEMOUSERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));

        return obj;
    }

    public String getMechanismType() { return null; }

    /**
     * Always returns null, so the request element carries no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
        GetEventsRequestType type = (GetEventsRequestType) object;

        return null;
    }

    private void deserializeAttributes(GetEventsRequestType type, Map attributes)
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
     * The DemoUserID element name is shared by both directions, so written and read element names
     * match.
     */
    private static final QName _DEMOUSERID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "DemoUserID");

    /**
     * Lazily filled caches for the request and String classes.
     */
    static Class requestTypeClass;
    static Class stringClass;
}
