/*
 * Maps Email values to XML elements whose text content is the address and whose optional useType
 * value is an attribute. serialize writes the text, and getAttributes contributes useType only
 * when it is set. deserialize reads the attributes first, builds the Email from the element text,
 * and then applies useType.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

// UDDI Marshaler implementation for a Email.
public class EmailMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    //  ================================================================
    //  = Private Constants
    //  ================================================================
    private static final javax.xml.namespace.QName _USETYPE = new QName("urn:uddi-org:api", "useType");

    // Default Constructor
    public EmailMarshaler() {
        super();
    }

    public String getMechanismType() { return null;}

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream os, Object object) throws java.io.IOException {
        Email _obj = (Email)object;
        // Email.toString returns the stored value unchanged, so the text content is exactly that
        // value.
        os.writeContent(_obj.toString());
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, Class cls) throws java.io.IOException {
        Email _obj = null;
        if (!Email.class.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+cls.getName());
        }
        Map _attrs = readAttributes(is.getAttributes());

        // The Email constructor rejects null with IllegalArgumentException, so an element whose
        // content reads as null fails here.
        _obj = new Email(is.readContent());
        // Attributes are applied after construction, because Email has no no-argument constructor
        // and needs its text first.
        deserializeAttributes(_obj, _attrs);
        return _obj;
    }

    public Attribute[] getAttributes(Object object) {
        String _s = null;
        String _qn = null;
        java.util.List _l = new java.util.ArrayList();
        javax.xml.namespace.QName _qualifiedName = null;
        String _value = null;
        Email _obj = (Email)object;
        // An unset useType produces an empty attribute array rather than an attribute with a null
        // value.
        if (_obj.getUseType() != null) {
            _qualifiedName = new QName("", "useType");
            _value = _obj.getUseType();
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _attributes = new com.syrorio.jbroker.web.encoding.Attribute[_l.size()];
        _l.toArray(_attributes);
        return _attributes;
    }

    private void deserializeAttributes(Email _obj, Map _attrs) throws java.io.IOException {
        String _s = null;
        String _qn = null;
        _s = (String) _attrs.get(_USETYPE);
        _attrs.remove(_USETYPE);
        // When useType is absent from the element, the new Email keeps a null useType.
        if (_s != null) {
            _obj.setUseType(new String(_s));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes _atts) {
        Map _m = new HashMap();
        // getValue returns null when useType is missing, and deserializeAttributes treats that
        // null as "not set".
        _m.put(_USETYPE, _atts.getValue("useType"));
        return _m;
    }

}
