/*
 * Converts AddPublisherAssertions to and from its XML form. generic travels as an unqualified
 * attribute, handled by getAttributes and deserializeAttributes. authInfo and the
 * publisherAssertion array travel as child elements in the api_v2 namespace. Both serialize and
 * deserialize handle authInfo first and publisherAssertion second, so the two methods must keep
 * the same order.
 */
package com.syrorio.uddi.api_v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddPublisherAssertionsMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "generic");

    private static final javax.xml.namespace.QName _AUTHINFO = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authInfo");

    private static final javax.xml.namespace.QName _PUBLISHERASSERTION = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "publisherAssertion");

    public void serialize(com.syrorio.jbroker.web.portable.OutputStream _os_, Object _graph_) throws java.io.IOException {
        AddPublisherAssertions bean = (AddPublisherAssertions) _graph_;
        // authInfo is written as an xsd:string element and must come before the assertions,
        // because deserialize reads it first.
        _os_.writeObject(bean.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        _os_.writeObject(bean.getPublisherAssertion(), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion");
    }

    public Object deserialize(com.syrorio.jbroker.web.portable.InputStream _is_, Class _class_) throws java.io.IOException {
        String element;
        String childNamespace;
        String childName;
        // Fails fast if the target class is not AddPublisherAssertions or a subclass.
        if (!(addPublisherAssertionsClass == null ? (addPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.AddPublisherAssertions")) : addPublisherAssertionsClass).isAssignableFrom(_class_)) {
            throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + _class_.getName());
        }
        Object _prop_;
        Object _target_;
        Map _attributes_;
        _attributes_ = readAttributes(_is_.getAttributes());
        _target_ = null;
        try {
            // Needs a public no-argument constructor. Any failure, of any Throwable type, is
            // reported as a ServiceException carrying the class name.
            _target_ = _class_.newInstance();
        } catch (Throwable e) {
            throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + _class_.getName());
        }
        // The generic attribute is applied right after construction, before any child element is
        // consumed.
        deserializeAttributes((AddPublisherAssertions) _target_, _attributes_);
        element = null;
        childName = null;
        childNamespace = null;
        _is_.peek();
        _prop_ = null;
        // Each property is read by its expected Java class and qualified name, and the result is
        // cast to that type.
        _prop_ = _is_.readObject((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        ((AddPublisherAssertions) _target_).setAuthInfo((String) _prop_);
        _is_.peek();
        _prop_ = null;
        // The class is resolved by the JVM array name for PublisherAssertion[], so readObject
        // returns a whole array in one call.
        _prop_ = _is_.readObject((publisherAssertionArrayClass == null ? (publisherAssertionArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.PublisherAssertion;")) : publisherAssertionArrayClass), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion");
        ((AddPublisherAssertions) _target_).setPublisherAssertion((PublisherAssertion[]) _prop_);
        return _target_;
    }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object _graph_) {
        Object _prop_;
        String _attr_;
        String _name_;
        String _namespace_;
        _prop_ = null;
        ArrayList _atts_ = new ArrayList();
        _namespace_ = "";
        _name_ = null;
        _attr_ = null;
        AddPublisherAssertions bean = (AddPublisherAssertions) _graph_;
        // generic is emitted as an attribute only when non-null; otherwise the returned array is
        // empty.
        _prop_ = bean.getGeneric();
        if (_prop_ != null) {
            _name_ = "generic";
            _attr_ = (String) _prop_;
            _atts_.add(new com.syrorio.jbroker.web.encoding.Attribute(new javax.xml.namespace.QName(_namespace_, _name_), _attr_));
        }
        com.syrorio.jbroker.web.encoding.Attribute[] _arr_ = new com.syrorio.jbroker.web.encoding.Attribute[_atts_.size()];
        _atts_.toArray(_arr_);
        return _arr_;
    }

    private void deserializeAttributes(AddPublisherAssertions _target_, Map _attrs_) throws java.io.IOException {
        Object _bean_;
        String _attr_;
        _bean_ = null;
        _attr_ = (String) _attrs_.get(_GENERIC);
        _attrs_.remove(_GENERIC);
        if (_attr_ != null) {
            // Copies the attribute text into a new String; when the attribute is absent, generic
            // stays null.
            _target_.setGeneric(new String(_attr_));
        }
    }

    private Map readAttributes(org.xml.sax.Attributes attributes) {
        Map map = new HashMap();
        // The generic key is always put into the map, with a null value when the element has no
        // such attribute.
        map.put(_GENERIC, attributes.getValue("generic"));
        return map;
    }

    public String getMechanismType() {
        return null;
    }

    static Class addPublisherAssertionsClass;

    static Class stringClass;

    static Class publisherAssertionArrayClass;

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException _x) {
            throw new NoClassDefFoundError(_x.getMessage());
        }
    }
}
