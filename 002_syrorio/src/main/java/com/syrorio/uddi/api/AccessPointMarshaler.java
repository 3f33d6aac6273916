package com.syrorio.uddi.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps AccessPoint to XML: the value becomes element text and URLType an unqualified attribute.
 */
public class AccessPointMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    /**
     * The same constant is the map key in both readAttributes and deserializeAttributes, so the
     * stored value is only found again if both keep using it.
     */
    private static final javax.xml.namespace.QName _URLTYPE = new javax.xml.namespace.QName("urn:uddi-org:api", "URLType");

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream _os_, Object _graph_) throws java.io.IOException {
        AccessPoint bean = (AccessPoint) _graph_;
        // Only the text is written here; the URLType attribute comes from getAttributes.
        _os_.writeContent(bean.toString());
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream _is_, Class _class_) throws java.io.IOException {
        // Rejects any requested class that is not AccessPoint or a subclass of it.
        if (!(accessPointClass == null ? (accessPointClass = classForName("com.syrorio.uddi.api.AccessPoint")) : accessPointClass).isAssignableFrom(_class_)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + _class_.getName());
        }
        Object _target_;
        String _content_;
        Map _attributes_;
        // The attributes are collected into a map first, because deserializeAttributes can only
        // apply them once the AccessPoint has been built from the content.
        _attributes_ = readAttributes(_is_.getAttributes());
        _target_ = null;
        _content_ = _is_.readContent();
        // Content is read before construction because AccessPoint needs its value up front; null
        // content makes the constructor throw.
        _target_ = new AccessPoint(_content_);
        deserializeAttributes((AccessPoint) _target_, _attributes_);
        return _target_;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object _graph_) {
        Object _prop_;
        String _attr_;
        String _name_;
        String _namespace_;
        _prop_ = null;
        ArrayList _atts_ = new ArrayList();
        // An empty namespace writes URLType unqualified, which matches readAttributes looking it
        // up by local name only.
        _namespace_ = "";
        _name_ = null;
        _attr_ = null;
        AccessPoint bean = (AccessPoint) _graph_;
        _prop_ = bean.getUrlType();
        if (_prop_ != null) {
            _name_ = "URLType";
            // The enum is written in its string form, which deserializeAttributes parses back with
            // URLType.fromString.
            _attr_ = String.valueOf(bean.getUrlType());
            _atts_.add(new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName(_namespace_, _name_), _attr_));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _arr_ = new com.syrorio.jbroker.web.encoding.Attribute[_atts_.size()];
        _atts_.toArray(_arr_);
        return _arr_;
    }

    private void deserializeAttributes(AccessPoint _target_, Map _attrs_) throws java.io.IOException {
        Object _bean_;
        String _attr_;
        _bean_ = null;
        // The map key is the namespaced QName, although readAttributes looks the attribute up by
        // local name only.
        _attr_ = (String) _attrs_.get(_URLTYPE);
        _attrs_.remove(_URLTYPE);
        if (_attr_ != null) {
            _target_.setUrlType(URLType.fromString(_attr_));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes attributes) {
        Map map = new HashMap();
        // A missing attribute stores null, and deserializeAttributes then leaves URLType unset.
        map.put(_URLTYPE, attributes.getValue("URLType"));
        return map;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * This cache is filled lazily on the first deserialize. If two threads race, the only effect
     * is that the same Class is looked up twice.
     */
    static Class accessPointClass;

    /**
     * ClassNotFoundException becomes the unchecked NoClassDefFoundError, so this can be called
     * inside the cache expression.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
