/*
 * Maps ErrInfo values to XML elements that carry the error text as content and an optional errCode
 * attribute. serialize writes the text and getAttributes supplies errCode when it is set.
 * deserialize captures attributes first, constructs the ErrInfo from the element text, then copies
 * errCode onto it.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

// UDDI Marshaler implementation for a ErrInfo.
public class ErrInfoMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    //  ================================================================
    //  = Private Constants
    //  ================================================================
    private static final javax.xml.namespace.QName _ERRCODE = new QName("urn:uddi-org:api", "errCode");

    // Default Constructor
    public ErrInfoMarshaler() {
        super();
    }

    public String getMechanismType() { return null;}

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream os, Object object) throws java.io.IOException {
        ErrInfo _obj = (ErrInfo)object;
        // ErrInfo.toString passes the stored value through unchanged, so that value is written
        // verbatim as text content.
        os.writeContent(_obj.toString());
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, Class cls) throws java.io.IOException {
        ErrInfo _obj = null;
        if (!ErrInfo.class.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+cls.getName());
        }
        Map _attrs = readAttributes(is.getAttributes());

        // Construction comes after reading content because ErrInfo requires a non-null value in
        // its constructor; null content raises IllegalArgumentException there.
        _obj = new ErrInfo(is.readContent());
        // errCode can be set only after the object exists, which is why this call follows
        // construction.
        deserializeAttributes(_obj, _attrs);
        return _obj;
    }

    public Attribute[] getAttributes(Object object) {
        String _s = null;
        String _qn = null;
        java.util.List _l = new java.util.ArrayList();
        javax.xml.namespace.QName _qualifiedName = null;
        String _value = null;
        ErrInfo _obj = (ErrInfo)object;
        // The errCode attribute is emitted only when it is non-null; otherwise the returned array
        // has length zero.
        if (_obj.getErrCode() != null) {
            _qualifiedName = new QName("", "errCode");
            _value = _obj.getErrCode();
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _attributes = new com.syrorio.jbroker.web.encoding.Attribute[_l.size()];
        _l.toArray(_attributes);
        return _attributes;
    }

    private void deserializeAttributes(ErrInfo _obj, Map _attrs) throws java.io.IOException {
        String _s = null;
        String _qn = null;
        _s = (String) _attrs.get(_ERRCODE);
        _attrs.remove(_ERRCODE);
        // If the errCode attribute is missing, the lookup yields null and errCode stays null on
        // the new object.
        if (_s != null) {
            _obj.setErrCode(new String(_s));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes _atts) {
        Map _m = new HashMap();
        // The map always holds the errCode key; SAX returns null for a missing attribute, and
        // deserializeAttributes skips that case.
        _m.put(_ERRCODE, _atts.getValue("errCode"));
        return _m;
    }

}
