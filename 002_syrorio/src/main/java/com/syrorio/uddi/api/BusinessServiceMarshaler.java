/*
 * Converts a BusinessService to and from UDDI XML through the jbroker web encoding streams. The
 * serviceKey and businessKey values travel as attributes of the element: getAttributes emits them,
 * and readAttributes plus deserializeAttributes restore them. The name, description,
 * bindingTemplates and categoryBag values travel as child elements. serialize writes these
 * children in a fixed order, and deserialize reads them back in that same order, so any change to
 * one sequence must be mirrored in the other.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * A marshaler for class com.syrorio.uddi.api.BusinessService.
 */
public class BusinessServiceMarshaler
    implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * The serviceKey and businessKey QNames act as keys into the attribute map; the others supply
     * the namespace and local part of each child element.
     */
    private static final QName
        _SERVICEKEY =
            new QName("urn:uddi-org:api", "serviceKey");
    private static final QName
        _BUSINESSKEY =
            new QName("urn:uddi-org:api", "businessKey");
    private static final QName
        _NAME =
            new QName("urn:uddi-org:api", "name");
    private static final QName
        _DESCRIPTION =
            new QName("urn:uddi-org:api", "description");
    private static final QName
        _BINDINGTEMPLATES =
            new QName("urn:uddi-org:api", "bindingTemplates");
    private static final QName
        _CATEGORYBAG =
            new QName("urn:uddi-org:api", "categoryBag");

    public
    BusinessServiceMarshaler(
    ) {
        super();
    }

    public String getMechanismType(
    ) {
        return null;
    }

    /**
     * @see com.syrorio.jbroker.web.encoding.Marshaler#getAttributes(Object)
     */
    public Attribute[] getAttributes(
        Object o)
    {
        // Adds an attribute only for a non-null key. For example, serviceKey "k1" with a null
        // businessKey gives a one-element array holding serviceKey=k1, and two null keys give an
        // empty array.
        ArrayList attlist = new ArrayList();
        QName a = null;
        BusinessService b = (BusinessService) o;
        if (b.getServiceKey() != null) {
            // Attribute names carry an empty namespace, unlike the element QNames, which use
            // urn:uddi-org:api.
            a = new QName("", "serviceKey");
            String val = b.getServiceKey();
            attlist.add(
                new Attribute(a,val));
        }
        if (b.getBusinessKey() != null) {
            a = new QName("", "businessKey");
            String val = b.getBusinessKey();
            attlist.add(
                new Attribute(a,val));
        }
        // The array is sized from the list, so it has no trailing null slots.
        Attribute[] result = new Attribute[attlist.size()];
        attlist.toArray(result);
        return result;
    }

    /* (non-Javadoc)
     * write the non java primitive objects for this object
     */
    public void serialize(
        OutputStream o,
        Object obj)
            throws IOException
    {
        BusinessService bind = (BusinessService) obj;
        // Name and bindingTemplates are written without a null check, while description and
        // categoryBag are skipped when null.
        o.writeObject(bind.getName(),
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
        // A null description writes no element at all, and deserialize detects that absence by
        // peeking at the next element's name.
        if (bind.getDescription() != null) {
            o.writeObject(
                bind.getDescription(),
                _DESCRIPTION.getNamespaceURI(),
                _DESCRIPTION.getLocalPart(),
                "urn:uddi-org:api",
                "Description");
        }
        o.writeObject(bind.getBindingTemplates(),
            _BINDINGTEMPLATES.getNamespaceURI(),
            _BINDINGTEMPLATES.getLocalPart(),
            "urn:uddi-org:api",
            "BindingTemplates");
        if (bind.getCategoryBag() != null) {
            o.writeObject(
                bind.getCategoryBag(),
                _CATEGORYBAG.getNamespaceURI(),
                _CATEGORYBAG.getLocalPart(),
                "urn:uddi-org:api",
                "CategoryBag");
        }

    }
    /* (non-Javadoc)
     * load the non java primitive objects for this object
     */
    public Object deserialize(
        InputStream i,
        Class cls)
            throws IOException
    {
        // verify
        if (!BusinessService.class.isAssignableFrom(cls)) {
            // Rejects any class that is neither BusinessService nor a subclass, before any
            // instance is created.
            throw new ServiceException(
                "can not deserialize " + cls.getName());
        }
        // Reads only the serviceKey and businessKey attributes into a map keyed by their QNames.
        Map atts = readAttributes(i.getAttributes());
        // create
        BusinessService b = null;
        try {
            // Needs a public no-argument constructor; any Throwable raised here is rethrown as a
            // ServiceException naming the class.
            b = (BusinessService) cls.newInstance();
        } catch (Throwable t) {
            throw new ServiceException(
                "error instantiating " + cls.getName());
        }
        // Copies the key attributes onto the new object before any child element is read.
        deserializeAttributes(b,atts);

        // mandatory objects
        i.peek();
            // Name is read without checking the next element's name, so it is expected to come
            // first.
            b.setName(
                (String) i.readObject(String.class,
                _NAME.getNamespaceURI(),
                _NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string"));
        // optional objects
        com.syrorio.jbroker.web.QName mydescription = null;
        com.syrorio.jbroker.web.QName mycategorybag = null;

        i.peek();
        // The description array is read only when the next element is named description; otherwise
        // description stays null and reading moves on to bindingTemplates.
        mydescription = i.peek();
        if (mydescription != null &&
            mydescription.equals(_DESCRIPTION))
        {
            b.setDescription(
                (Description[]) i.readObject(
                    Description[].class,
                    _DESCRIPTION.getNamespaceURI(),
                    _DESCRIPTION.getLocalPart(),
                    "urn:uddi-org:api",
                    "Description"));
        }

        i.peek();
            // Binding templates are read unconditionally after the optional description.
            b.setBindingTemplates(
                (BindingTemplates) i.readObject(BindingTemplates.class,
                _BINDINGTEMPLATES.getNamespaceURI(),
                _BINDINGTEMPLATES.getLocalPart(),
                "urn:uddi-org:api",
                "BindingTemplates"));
        i.peek();
        // Category bag is last and optional; when the next element is not categoryBag, the field
        // stays null.
        mycategorybag = i.peek();
        if (mycategorybag != null &&
            mycategorybag.equals(_CATEGORYBAG))
        {
            b.setCategoryBag(
                (CategoryBag) i.readObject(CategoryBag.class,
                    _CATEGORYBAG.getNamespaceURI(),
                    _CATEGORYBAG.getLocalPart(),
                    "urn:uddi-org:api",
                    "CategoryBag"));
        }
        return b;
    }
    /* (non-Javadoc)
     * load the attributes for this object
     */
    private void deserializeAttributes(BusinessService o,Map h)
        throws IOException
    {
        QName get = null;
        get = _SERVICEKEY;
        // Each key is fetched and then removed from the map. A missing attribute maps to null,
        // which leaves the field unset: with serviceKey "k1" and no businessKey, only serviceKey
        // is set.
        String serviceKey = (String) h.get(get);
        h.remove(get);
        if (serviceKey != null) {
            o.setServiceKey(new String(serviceKey));
        }
        get = _BUSINESSKEY;
        String businessKey = (String) h.get(get);
        h.remove(get);
        if (businessKey != null) {
            o.setBusinessKey(new String(businessKey));
        }
    }

    /* (non-Javadoc)
     * utility private method for converting attributes
     */
    private Map readAttributes(Attributes att)
    {
        Map h = new HashMap();
        // SAX getValue returns null for an absent attribute, so map entries may hold null values.
        h.put(_SERVICEKEY,att.getValue("serviceKey"));
        h.put(_BUSINESSKEY,att.getValue("businessKey"));
        return h;
    }
}
