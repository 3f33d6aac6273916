/*
 * Converts StartHeaderType objects to and from two string elements, conversationID and
 * callbackLocation, through the jBroker Marshaler interface. serialize checks each value for null
 * and writes it as an XML Schema string under the QName constants. deserialize verifies the
 * requested class, creates it with its no-argument constructor and reads the two elements back in
 * the same order. The String and StartHeaderType classes are loaded on first use and cached in
 * static fields shared by every instance, and no XML attributes are produced.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

public class StartHeaderTypeMarshaler implements Marshaler {
    /**
     * Both element names share one namespace, and serialize and deserialize both read their
     * namespace URI and local part from these constants.
     */
    private final static javax.xml.namespace.QName _CONVERSATIONID =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "conversationID");
    private final static javax.xml.namespace.QName _CALLBACKLOCATION =
        new javax.xml.namespace.QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "callbackLocation");

    /**
     * These are loaded lazily by deserialize through loadClass and then reused. stringClass serves
     * both element reads.
     */
    static Class startHeaderTypeClass;
    static Class stringClass;

    public StartHeaderTypeMarshaler() {
    }

    /**
     * obj is cast to StartHeaderType, so other types fail with ClassCastException. The
     * conversationID element is already written when a null callbackLocation triggers the
     * IllegalArgumentException.
     */
    public void serialize(OutputStream out, Object obj) throws IOException {
        StartHeaderType startHeaderType = (StartHeaderType) obj;

        /* conversationID */
        if (startHeaderType.getConversationID() == null)
            throw new IllegalArgumentException("value can not be null for conversationID");

        out.writeObject( startHeaderType.getConversationID(),
                         _CONVERSATIONID.getNamespaceURI(),
                         _CONVERSATIONID.getLocalPart(),
                         "http://www.w3.org/2001/XMLSchema", "string" );

        /* callbackLocation */
        if (startHeaderType.getCallbackLocation() == null)
            throw new IllegalArgumentException("value can not be null for callbackLocation");

        out.writeObject( startHeaderType.getCallbackLocation(),
                         _CALLBACKLOCATION.getNamespaceURI(),
                         _CALLBACKLOCATION.getLocalPart(),
                         "http://www.w3.org/2001/XMLSchema", "string" );

    }

    /**
     * Rejects clazz unless it is StartHeaderType or a subclass of it, so the cast after
     * newInstance holds. conversationID is read before callbackLocation, the same order serialize
     * uses.
     */
    public Object deserialize(InputStream in, Class clazz) throws IOException {
        if (!((startHeaderTypeClass == null) ? (startHeaderTypeClass = loadClass("com.novell.wsi.scm.manufacturer.StartHeaderType")) : startHeaderTypeClass).isAssignableFrom(clazz))
            throw new ServiceException("can not deserialize " + clazz.getName());

        StartHeaderType obj = null;

        try {
            // Needs an accessible no-argument constructor. Any Throwable, including one raised by
            // that constructor, becomes a ServiceException carrying only the class name.
            obj = (StartHeaderType) clazz.newInstance();
        }
        catch( Throwable t ) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        Map attributeMap = null;
        List list = null;

        /* conversationID */
        com.syrorio.jbroker.web.QName attributes = in.peek();
        Object attributeValue = null;

        // setConversationID throws IllegalArgumentException on null, so a null value from
        // readObject ends deserialization with that exception.
        obj.setConversationID( (String) in.readObject(( stringClass == null ? ( stringClass = loadClass("java.lang.String")) : stringClass ),
                                                      _CONVERSATIONID.getNamespaceURI(),
                                                      _CONVERSATIONID.getLocalPart(),
                                                      "http://www.w3.org/2001/XMLSchema",
                                                      "string") );

        /* callbackLocation */
        attributes = in.peek();
        attributeValue = null;

        // The stringClass null test normally finds the class already loaded by the conversationID
        // read just above.
        obj.setCallbackLocation( (String) in.readObject(( stringClass == null ? ( stringClass = loadClass("java.lang.String")) : stringClass ),
                                                        _CALLBACKLOCATION.getNamespaceURI(),
                                                        _CALLBACKLOCATION.getLocalPart(),
                                                        "http://www.w3.org/2001/XMLSchema",
                                                        "string") );

        return obj;
    }

    /**
     * The list is never filled, so the method always returns null rather than an empty array.
     */
    public Attribute[] getAttributes(Object obj) {
        List list = new ArrayList();
        StartHeaderType startHeaderType = (StartHeaderType) obj;

        Attribute[] attrs;
        if ( list.size() == 0 )
            attrs = null;
        else {
            attrs = new Attribute[list.size()];
            list.toArray(attrs);
        }

        return attrs;
    }

    private void deserializeAttributes( StartHeaderType obj,
                                        Map attributeMap )
        throws IOException {
    }


    public String getMechanismType() {
        return null;
    }

    private Map readAttributes(Attributes attrs) {
        Map map = new HashMap();

        return map;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy loads in
     * deserialize need no throws clause for it.
     */
    static Class loadClass( String name ) {
        try {
            return Class.forName( name );
        }
        catch( ClassNotFoundException ex ) {
            throw new NoClassDefFoundError( ex.getMessage() );
        }
    }

}
