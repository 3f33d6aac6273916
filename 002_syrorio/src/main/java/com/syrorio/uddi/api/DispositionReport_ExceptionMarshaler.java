/*
 * Converts DispositionReport_Exception objects to and from the UDDI dispositionReport XML shape.
 * The generic, operator and truncated values travel as attributes of the element, and the Result
 * array travels as child content. serialize writes only the Result array, and getAttributes
 * supplies the attribute list for the same object. deserialize works the other way: it captures
 * the element's attributes into a map, creates the target instance reflectively, applies the
 * attributes, and then reads the Result array.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class DispositionReport_ExceptionMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    //  ================================================================
    //  = Private Constants
    //  ================================================================
    private static final javax.xml.namespace.QName _GENERIC = new QName("urn:uddi-org:api", "generic");
    /**
     * These keys carry the UDDI namespace, but they serve only as map keys. readAttributes looks
     * attributes up by local name alone, and getAttributes writes names with an empty namespace.
     */
    private static final javax.xml.namespace.QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
    private static final javax.xml.namespace.QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");
    private static final javax.xml.namespace.QName _RESULT = new QName("urn:uddi-org:api", "result");

    public String getMechanismType() { return null;}

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream os, Object object) throws java.io.IOException {
        // Any argument that is not a DispositionReport_Exception fails here with
        // ClassCastException.
        DispositionReport_Exception _obj = (DispositionReport_Exception)object;
        os.writeObject(_obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "urn:uddi-org:api", "Result");
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, Class cls) throws java.io.IOException {
        DispositionReport_Exception _obj = null;
        // The assignability check accepts subclasses and rejects any other class before
        // instantiation; for example, Object.class is refused with a ServiceException.
        if (!DispositionReport_Exception.class.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+cls.getName());
        }
        // The element's attributes are captured before the Result child is read.
        Map _attrs = readAttributes(is.getAttributes());

        try {
            // This needs an accessible no-argument constructor. Any Throwable raised here,
            // including one from that constructor, is rethrown as a ServiceException that names
            // the class.
            _obj = (DispositionReport_Exception)cls.newInstance();
        } catch (Throwable _e) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+cls.getName());
        }
        deserializeAttributes(_obj, _attrs);
        String _s = null;
        String _qn = null;
        is.peek();

        // deserialize Result
        Result o_12 = null;
        // The whole Result array comes from the stream in one call and is stored on the object as
        // returned.
        Result[] result = (Result[]) is.readObject(Result[].class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "urn:uddi-org:api", "Result");
        _obj.setResult(result);

        return _obj;
    }

    public Attribute[] getAttributes(Object object) {
        String _s = null;
        String _qn = null;
        java.util.List _l = new java.util.ArrayList();
        javax.xml.namespace.QName _qualifiedName = null;
        String _value = null;
        DispositionReport_Exception _obj = (DispositionReport_Exception)object;
        // Only non-null values become attributes, so if only operator is set the returned array
        // has length one.
        if (_obj.getGeneric() != null) {
            _qualifiedName = new QName("", "generic");
            _value = _obj.getGeneric();
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        if (_obj.getOperator() != null) {
            _qualifiedName = new QName("", "operator");
            _value = _obj.getOperator();
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        if (_obj.getTruncated() != null) {
            _qualifiedName = new QName("", "truncated");
            // String concatenation renders the Truncated value, so its toString supplies the
            // attribute text.
            _value = _obj.getTruncated()+"";
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _attributes = new com.syrorio.jbroker.web.encoding.Attribute[_l.size()];
        _l.toArray(_attributes);
        return _attributes;
    }

    private void deserializeAttributes(DispositionReport_Exception _obj, Map _attrs) throws java.io.IOException {
        String _s = null;
        String _qn = null;
        // Each entry is removed once read. A missing attribute arrives as null and leaves the
        // field as the constructor left it.
        _s = (String) _attrs.get(_GENERIC);
        _attrs.remove(_GENERIC);
        if (_s != null) {
            _obj.setGeneric(new String(_s));
        }
        _s = (String) _attrs.get(_OPERATOR);
        _attrs.remove(_OPERATOR);
        if (_s != null) {
            _obj.setOperator(new String(_s));
        }
        _s = (String) _attrs.get(_TRUNCATED);
        _attrs.remove(_TRUNCATED);
        if (_s != null) {
            // Converting the attribute text to a Truncated value is delegated entirely to
            // Truncated.fromString.
            _obj.setTruncated(Truncated.fromString(_s));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes _atts) {
        Map _m = new HashMap();
        // SAX Attributes.getValue returns null for an absent attribute, so all three keys are
        // always put, possibly with null values.
        _m.put(_GENERIC, _atts.getValue("generic"));
        _m.put(_OPERATOR, _atts.getValue("operator"));
        _m.put(_TRUNCATED, _atts.getValue("truncated"));
        return _m;
    }
}
