/*
 * Marshals DispositionReport_Type beans to and from XML. The bean's three attribute values map to
 * XML attributes, and its Result array maps to child elements. serialize emits only the Result
 * array, while getAttributes builds the attribute list from whichever of generic, operator and
 * truncated are non-null. deserialize reads attributes from the current element into a map,
 * instantiates the requested class through its no-argument constructor, copies the attributes in,
 * and finally reads the Result array.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

// UDDI Marshaler implementation for a DispositionReport_Type.
public class DispositionReport_TypeMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    //  ================================================================
    //  = Private Constants
    //  ================================================================
    private static final javax.xml.namespace.QName _GENERIC = new QName("urn:uddi-org:api", "generic");
    /**
     * These QNames are used only as keys for the attribute map. Lookup and output both work by
     * bare local name.
     */
    private static final javax.xml.namespace.QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
    private static final javax.xml.namespace.QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");
    private static final javax.xml.namespace.QName _RESULT = new QName("urn:uddi-org:api", "result");

    // Default Constructor
    public DispositionReport_TypeMarshaler() {
        super();
    }

    public String getMechanismType() { return null;}

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream os, Object object) throws java.io.IOException {
        // Passing an object of another type throws ClassCastException at this cast.
        DispositionReport_Type _obj = (DispositionReport_Type)object;
        os.writeObject(_obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "urn:uddi-org:api", "Result");
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, Class cls) throws java.io.IOException {
        DispositionReport_Type _obj = null;
        // The requested class must be DispositionReport_Type or a subclass; otherwise
        // deserialization stops before any object is created.
        if (!DispositionReport_Type.class.isAssignableFrom(cls)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+cls.getName());
        }
        // Attributes belong to the current element, so they are read before the child Result
        // content is consumed.
        Map _attrs = readAttributes(is.getAttributes());

        try {
            // The reflective creation relies on the public no-argument constructor of
            // DispositionReport_Type. A failure of any kind is reported as a ServiceException
            // carrying only the class name.
            _obj = (DispositionReport_Type)cls.newInstance();
        } catch (Throwable _e) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+cls.getName());
        }
        deserializeAttributes(_obj, _attrs);
        String _s = null;
        String _qn = null;
        is.peek();

        // deserialize Result
        Result o_12 = null;
        // The stream builds the Result array from child elements, and the bean keeps that same
        // array reference.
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
        DispositionReport_Type _obj = (DispositionReport_Type)object;
        // Each attribute is added only when its value is non-null. For example, if generic and
        // truncated are set, the array holds those two in that order.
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
            // Appending an empty string turns the Truncated value into its toString text.
            _value = _obj.getTruncated()+"";
            _l.add(new com.syrorio.jbroker.web.encoding.Attribute(_qualifiedName, _value));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _attributes = new com.syrorio.jbroker.web.encoding.Attribute[_l.size()];
        _l.toArray(_attributes);
        return _attributes;
    }

    private void deserializeAttributes(DispositionReport_Type _obj, Map _attrs) throws java.io.IOException {
        String _s = null;
        String _qn = null;
        // The value is removed from the map after each lookup. When an attribute is absent, the
        // null value means the matching setter is never called.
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
            // Truncated.fromString parses the text, and any failure it raises propagates to the
            // caller.
            _obj.setTruncated(Truncated.fromString(_s));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes _atts) {
        Map _m = new HashMap();
        // Every key is stored even when the attribute is missing, because getValue yields null in
        // that case.
        _m.put(_GENERIC, _atts.getValue("generic"));
        _m.put(_OPERATOR, _atts.getValue("operator"));
        _m.put(_TRUNCATED, _atts.getValue("truncated"));
        return _m;
    }

}
