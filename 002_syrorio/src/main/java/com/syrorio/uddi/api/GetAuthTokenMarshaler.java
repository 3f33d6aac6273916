package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Marshaler class for GetAuthToken.
 */
public class GetAuthTokenMarshaler implements Marshaler {

    /*=================================================
      Private
     ==================================================*/

    // GENERIC qualified name.
    private static final QName _GENERIC = new QName("urn:uddi-org:api", 
                                                    "generic");


    // USERID qualified name.
    private static final QName _USERID = new QName("urn:uddi-org:api", 
                                                   "userID");


    // CRED qualified name.
    private static final QName _CRED = new QName("urn:uddi-org:api", 
                                                 "cred");

    /**
     * Cached GetAuthToken class; it stays null until deserialize first loads it by name.
     */
    static Class getAuthTokenClass;

    /**
     * Serialize the object into the OutputStream.
     * @param output
     * @param type
     * @throws IOException if writing to the stream fails.
     */
    public void serialize(OutputStream output, Object type) 
        throws IOException {

        // Writes nothing itself; the three fields travel only as attributes returned by
        // getAttributes.
        GetAuthToken obj = (GetAuthToken)type;
    }

    /**
     * Read the object from the InputStream.
     * @param input
     * @param type
     * @return the deserialized object
     * @throws IOException if reading from the stream fails.
     */
    public Object deserialize(InputStream input, Class type) 
        throws IOException {

        // Rejects any requested type that is not GetAuthToken or a subclass before reading
        // anything. The first call loads and caches the class. A missing class surfaces as
        // NoClassDefFoundError.
        if (!(getAuthTokenClass==null ? getAuthTokenClass=classForName("com.syrorio.uddi.api.GetAuthToken") : getAuthTokenClass).isAssignableFrom(type))
            throw new ServiceException("can not deserialize "+type.getName());

        // Attribute values are gathered before the instance exists. They are keyed by the
        // namespace-qualified names declared above.
        Map attributes = this.readAttributes(input.getAttributes());

        GetAuthToken obj = null;
        try {
            // The requested type needs an accessible no-argument constructor. Any failure, errors
            // included, becomes a ServiceException that keeps only the type name.
            obj = (GetAuthToken)type.newInstance();
        } catch (Throwable t) {
            throw new ServiceException("error instantiating "+type.getName());
        }
        // Only attributes that were present are applied. Missing ones leave the fields as the
        // constructor set them.
        this.deserializeAttributes(obj, attributes);
        return obj;
    }

    /**
     * Returns the attributes of the object that is to be sent.
     * @param object
     * @return the non-null attributes of the object
     */
    public Attribute[] getAttributes(Object object) {

        final QName tmp = null;
        final String tmp1 = null;
        ArrayList _attributes = new ArrayList();
        QName attrName;
        String attrValue;
        GetAuthToken obj = (GetAuthToken)object;
        // Each field is emitted only when non-null, so the array may be empty. The order is always
        // generic, userID, cred. Names carry an empty namespace, matching the unqualified lookups
        // in readAttributes.
        if (obj.getGeneric() != null) {
            attrName = new QName("", "generic");
            attrValue = obj.getGeneric();
            _attributes.add(new Attribute(attrName, attrValue));
        }
        if (obj.getUserID() != null) {
            attrName = new QName("", "userID");
            attrValue = obj.getUserID();
            _attributes.add(new Attribute(attrName, attrValue));
        }
        if (obj.getCred() != null) {
            attrName = new QName("", "cred");
            attrValue = obj.getCred();
            _attributes.add(new Attribute(attrName, attrValue));
        }
        // The array is sized to the list so toArray fills it in place.
        Attribute[] attributes = new Attribute[_attributes.size()];
        _attributes.toArray(attributes);
        return attributes;
    }

    /**
     * Sets the attributes on the object once it has been read.
     * @param obj
     * @param attributes
     * @throws IOException
     */
    private void deserializeAttributes(GetAuthToken obj, Map attributes) 
        throws IOException {

        final String tmp = null;
        String str;
        // Each key is removed once read, so the caller's map loses these entries. A null value
        // means the attribute was absent and the setter is skipped.
        str = (String)attributes.get(_GENERIC);
        attributes.remove(_GENERIC);
        if (str != null)
            obj.setGeneric(new String(str));
        str = (String)attributes.get(_USERID);
        attributes.remove(_USERID);
        if (str != null)
            obj.setUserID(new String(str));
        str = (String)attributes.get(_CRED);
        attributes.remove(_CRED);
        if (str != null)
            obj.setCred(new String(str));
    }

    /**
     * Reads the attributes and returns them in a Map.
     * @param attributes
     * @return the attribute values keyed by qualified name
     */
    private Map readAttributes(Attributes attributes) {
        // getValue returns null for an absent attribute, and that null is stored as the value
        // under the key.
        Map _attributes = new HashMap();
        _attributes.put(_GENERIC,
                        attributes.getValue("generic"));
        _attributes.put(_USERID,
                        attributes.getValue("userID"));
        _attributes.put(_CRED,
                        attributes.getValue("cred"));
        return _attributes;
    }

    /**
     * Returns the mechanism type of this marshaler.
     * @return always null.
     */
    public String getMechanismType() {
        // No mechanism type is declared for this marshaler.
        return null;
    }

    /*=================================================
      Static functions
     ==================================================*/

    // Loads a class by name, turning a missing class into an error.
    static Class classForName(String className) {
        // Turns the checked exception into an error, so it can be called inside the cached-class
        // conditional expressions.
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
