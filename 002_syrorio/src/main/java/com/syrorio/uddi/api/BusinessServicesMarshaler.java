/*
 * Converts a BusinessServices container to and from XML; its only content is an optional array of
 * businessService child elements, and it carries no attributes. serialize writes the array only
 * when it is set. deserialize creates the object and reads the array only when the next element is
 * named businessService.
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
 * A marshaler for class com.syrorio.uddi.api.BusinessServices.
 */
public class BusinessServicesMarshaler
    implements com.syrorio.jbroker.web.encoding.Marshaler
{
    /**
     * Element name used both to write the array and to recognise it when reading.
     */
    private static final QName
        _BUSINESSSERVICE =
            new QName("urn:uddi-org:api", "businessService");

    public
    BusinessServicesMarshaler(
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
        BusinessServices b = (BusinessServices) o;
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
        BusinessServices bind = (BusinessServices) obj;
        // A null array writes no child elements, leaving an empty container element.
        if (bind.getBusinessService() != null) {
            o.writeObject(
                bind.getBusinessService(),
                _BUSINESSSERVICE.getNamespaceURI(),
                _BUSINESSSERVICE.getLocalPart(),
                "urn:uddi-org:api",
                "BusinessService");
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
        if (!BusinessServices.class.isAssignableFrom(cls)) {
            // Rejects any class that is neither BusinessServices nor a subclass, before
            // instantiation.
            throw new ServiceException(
                "can not deserialize " + cls.getName());
        }
        // create
        BusinessServices b = null;
        try {
            // Any failure to construct the object is rethrown as a ServiceException naming the
            // class.
            b = (BusinessServices) cls.newInstance();
        } catch (Throwable t) {
            throw new ServiceException(
                "error instantiating " + cls.getName());
        }

        // optional objects
        com.syrorio.jbroker.web.QName mybusinessservice = null;
            i.peek();
        // The peeked element name decides whether the optional array is present.
        mybusinessservice = i.peek();
        if (mybusinessservice != null &&
            mybusinessservice.equals(_BUSINESSSERVICE))
        {
            // Reads every businessService element into a BusinessService array in one call.
            b.setBusinessService(
                (BusinessService[]) i.readObject(
                    BusinessService[].class,
                    _BUSINESSSERVICE.getNamespaceURI(),
                    _BUSINESSSERVICE.getLocalPart(),
                    "urn:uddi-org:api",
                    "BusinessService"));
        }

        // If no businessService element followed, the returned object keeps a null array.
        return b;
    }
    /* (non-Javadoc)
     * load the attributes for this object
     */
    private void deserializeAttributes(BusinessServices o,Map h)
        throws IOException
    {
    }

    /* (non-Javadoc)
     * utility private method for converting attributes
     */
    private Map readAttributes(Attributes att)
    {
        // Returns an empty map, since this container defines no attributes.
        Map h = new HashMap();
        return h;
    }
}
