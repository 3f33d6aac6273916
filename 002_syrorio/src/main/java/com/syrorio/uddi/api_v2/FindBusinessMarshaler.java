/*
 * Converts a FindBusiness object to and from its XML form in the urn:uddi-org:api_v2 namespace for
 * the jbroker marshaling layer. The generic and maxRows values travel as attributes. On output
 * getAttributes builds them. On input deserialize gathers them with readAttributes and applies
 * them through deserializeAttributes before reading any child elements. serialize writes the six
 * child elements and deserialize reads them back in one fixed order: findQualifiers, name,
 * identifierBag, categoryBag, tModelBag, discoveryURLs. Any null property is left out.
 */
package com.syrorio.uddi.api_v2;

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

public class FindBusinessMarshaler implements Marshaler {

    /**
     * Element and attribute names used throughout. deserialize compares peeked names against
     * these, and readAttributes keys its map by the generic and maxRows constants so that
     * deserializeAttributes can find the values again.
     */
    private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
    private static final QName _MAXROWS = new QName("urn:uddi-org:api_v2", "maxRows");
    private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api_v2", "findQualifiers");
    private static final QName _NAME = new QName("urn:uddi-org:api_v2", "name");
    private static final QName _IDENTIFIERBAG = new QName("urn:uddi-org:api_v2", "identifierBag");
    private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api_v2", "categoryBag");
    private static final QName _TMODELBAG = new QName("urn:uddi-org:api_v2", "tModelBag");
    private static final QName _DISCOVERYURLS = new QName("urn:uddi-org:api_v2", "discoveryURLs");

    /**
     * Writes only the child elements; generic and maxRows are not written here because
     * getAttributes emits them as attributes. A pojo that is not a FindBusiness fails the cast
     * with ClassCastException.
     */
    public void serialize(OutputStream out, Object pojo) throws IOException {

        FindBusiness _findBusiness = (FindBusiness)pojo;

        if(_findBusiness.getFindQualifiers() != null)
        { out.writeObject(_findBusiness.getFindQualifiers(), _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(), "urn:uddi-org:api_v2", "findQualifiers"); }
        if(_findBusiness.getName() != null)
        { out.writeObject(_findBusiness.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name"); }
        if(_findBusiness.getIdentifierBag() != null)
        { out.writeObject(_findBusiness.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2", "identifierBag"); }
        if(_findBusiness.getCategoryBag() != null)
        { out.writeObject(_findBusiness.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag"); }
        if(_findBusiness.getTModelBag() != null)
        { out.writeObject(_findBusiness.getTModelBag(), _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(), "urn:uddi-org:api_v2", "tModelBag"); }
        if(_findBusiness.getDiscoveryURLs() != null)
        { out.writeObject(_findBusiness.getDiscoveryURLs(), _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api_v2", "discoveryURLs"); }
    }

    public Object deserialize(InputStream in, Class clazz) throws IOException {
        // Rejects target classes that are not FindBusiness or a subclass before any input is
        // consumed.
        if(!FindBusiness.class.isAssignableFrom(clazz)) {
            throw new ServiceException("can not deserialize " + clazz.getName());
        }

        Map _attributes = readAttributes(in.getAttributes());
        com.syrorio.jbroker.web.QName _qName=null;
        FindBusiness _findBusiness = null;

        try {
            // Needs an accessible no-argument constructor; any failure, including one thrown by
            // the constructor, is reported as a ServiceException naming the class.
            _findBusiness = (FindBusiness)clazz.newInstance();
        }catch(Throwable t) {
            throw new ServiceException("error instantiating " + clazz.getName());
        }

        deserializeAttributes(_findBusiness, _attributes);

        //read elements...
        _qName=null;
        // Each optional element is read only when the next element name matches, so elements must
        // arrive in this order. One that appears out of order is not consumed by this method, and
        // its property stays null.
        _qName = in.peek();
        if(_qName != null && _qName.equals(_FINDQUALIFIERS)) {
            _findBusiness.setFindQualifiers((FindQualifiers)in.readObject(FindQualifiers.class, _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(), "urn:uddi-org:api_v2", "findQualifiers"));
        }
        _qName=null;
        _qName = in.peek();
        if(_qName != null && _qName.equals(_NAME)) {
            _findBusiness.setName((Name[])in.readObject(Name[].class, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name"));
        }
        _qName=null;
        _qName = in.peek();
        if(_qName != null && _qName.equals(_IDENTIFIERBAG)) {
            _findBusiness.setIdentifierBag((IdentifierBag)in.readObject(IdentifierBag.class, _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2", "identifierBag"));
        }
        _qName=null;
        _qName = in.peek();
        if(_qName != null && _qName.equals(_CATEGORYBAG)) {
            _findBusiness.setCategoryBag((CategoryBag)in.readObject(CategoryBag.class, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag"));
        }
        _qName=null;
        _qName = in.peek();
        if(_qName != null && _qName.equals(_TMODELBAG)) {
            _findBusiness.setTModelBag((TModelBag)in.readObject(TModelBag.class, _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(), "urn:uddi-org:api_v2", "tModelBag"));
        }
        _qName=null;
        _qName = in.peek();
        if(_qName != null && _qName.equals(_DISCOVERYURLS)) {
            _findBusiness.setDiscoveryURLs((DiscoveryURLs)in.readObject(DiscoveryURLs.class, _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api_v2", "discoveryURLs"));
        }

        return _findBusiness;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Attributes are built with an empty namespace. A maxRows of 25 becomes the text "25". When
     * both values are null the result is an empty array, not null.
     */
    public Attribute[] getAttributes(Object pojo) {
        QName _qName=null;
        ArrayList _attribList=new ArrayList();
        String _value=null;
        FindBusiness _findBusiness = (FindBusiness)pojo;
        if(_findBusiness.getGeneric() != null) {
            _qName = new QName("","generic");
            _value = _findBusiness.getGeneric();
            _attribList.add(new Attribute(_qName, _value));
        }
        if(_findBusiness.getMaxRows() != null) {
            _qName = new QName("","maxRows");
            _value = String.valueOf((_findBusiness.getMaxRows()));
            _attribList.add(new Attribute(_qName, _value));
        }
        Attribute[] _attributes = new Attribute[_attribList.size()];
        _attribList.toArray(_attributes);
        return _attributes;
    }

    private void deserializeAttributes(FindBusiness _findBusiness, Map _attributes) throws IOException {
        String _value=null;
        // Each value is removed from the map once it has been read; a missing attribute reads as
        // null and leaves the property unset.
        _value = (String)_attributes.get(_GENERIC);
        _attributes.remove(_GENERIC);
        if(_value != null) {
            _findBusiness.setGeneric(new String(_value));
        }
        _value = (String)_attributes.get(_MAXROWS);
        _attributes.remove(_MAXROWS);
        if(_value != null) {
            // maxRows is parsed as a decimal integer, so "25" gives 25, while text such as "abc"
            // throws NumberFormatException out of deserialize.
            _findBusiness.setMaxRows(
                (new Integer(_value)));
        }
    }

    private Map readAttributes(Attributes _attributes) {
        Map _map=new HashMap();
        // Attributes are looked up by local name only. SAX getValue returns null for an absent
        // attribute, which deserializeAttributes treats as not set.
        _map.put(_GENERIC,_attributes.getValue("generic"));
        _map.put(_MAXROWS,_attributes.getValue("maxRows"));
        return _map;
    }

}
