/*
 * Converts a CategoryBag to and from XML; its only content is an optional array of keyedReference
 * child elements, and it carries no attributes. serialize writes the array only when it is
 * non-null. deserialize creates the bag and fills the array only when the next element is named
 * keyedReference.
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
 * A marshaler for class com.syrorio.uddi.api.CategoryBag.
 */
public class CategoryBagMarshaler
    implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * Element name used both for writing the references and for matching them when reading.
     */
    private static final QName
        _KEYEDREFERENCE =
            new QName("urn:uddi-org:api", "keyedReference");

    public
    CategoryBagMarshaler(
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
        ArrayList attlist = new ArrayList();
        CategoryBag b = (CategoryBag) o;
        // Reports no attributes by returning null rather than an empty array.
        Attribute[] result = null;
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
        CategoryBag bind = (CategoryBag) obj;
        // A null array writes nothing, so the bag element stays empty.
        if (bind.getKeyedReference() != null) {
            o.writeObject(
                bind.getKeyedReference(),
                _KEYEDREFERENCE.getNamespaceURI(),
                _KEYEDREFERENCE.getLocalPart(),
                "urn:uddi-org:api",
                "KeyedReference");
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
        if (!CategoryBag.class.isAssignableFrom(cls)) {
            // Rejects any class that is neither CategoryBag nor a subclass, before instantiation.
            throw new ServiceException(
                "can not deserialize " + cls.getName());
        }
        // create
        CategoryBag b = null;
        try {
            // Requires a public no-argument constructor; any Throwable is rethrown as a
            // ServiceException.
            b = (CategoryBag) cls.newInstance();
        } catch (Throwable t) {
            throw new ServiceException(
                "error instantiating " + cls.getName());
        }

        // optional objects
        com.syrorio.jbroker.web.QName mykeyedreference = null;
            i.peek();
        // The peeked element name decides whether keyedReference entries follow.
        mykeyedreference = i.peek();
        if (mykeyedreference != null &&
            mykeyedreference.equals(_KEYEDREFERENCE))
        {
            // Reads all keyedReference elements together as one KeyedReference array.
            b.setKeyedReference(
                (KeyedReference[]) i.readObject(
                    KeyedReference[].class,
                    _KEYEDREFERENCE.getNamespaceURI(),
                    _KEYEDREFERENCE.getLocalPart(),
                    "urn:uddi-org:api",
                    "KeyedReference"));
        }

        // If no keyedReference element was present, the returned bag keeps a null array.
        return b;
    }
    /* (non-Javadoc)
     * load the attributes for this object
     */
    private void deserializeAttributes(CategoryBag o,Map h)
        throws IOException
    {
    }

    /* (non-Javadoc)
     * utility private method for converting attributes
     */
    private Map readAttributes(Attributes att)
    {
        // Returns an empty map, since a category bag defines no attributes.
        Map h = new HashMap();
        return h;
    }
}
