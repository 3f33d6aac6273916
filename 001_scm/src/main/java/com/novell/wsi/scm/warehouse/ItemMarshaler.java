/*
 * Converts Item objects to and from XML elements. serialize writes ProductNumber and then
 * Quantity, each tagged with its XML Schema type, and deserialize reads them back in that same
 * order into a new instance. The two QName constants give the element names that both directions
 * share. The static Class fields are resolved once, when the class loads, and tell readObject
 * which runtime type to return. Both fields are required: serialize rejects a null in either one
 * before it writes that field.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ItemMarshaler
    implements Marshaler
{
    /**
     * Element names in the warehouse schema namespace; serialize and deserialize must use the same
     * names, or the data will not round-trip.
     */
    private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","ProductNumber");    private static final QName _QUANTITY = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","Quantity");

    public void serialize (OutputStream _stream_,Object _value_) 
        throws IOException
    {
        // Throws ClassCastException if the value is not an Item.
        Item _item_ = (Item) _value_;
        // The fields are checked one at a time, so a null quantity is found only after
        // ProductNumber has already been written to the stream.
        if (_item_.getProductNumber() == null)
        {
            throw new IllegalArgumentException("value can not be null for productNumber");
        }
                    _stream_.writeObject(_item_.getProductNumber(),_PRODUCTNUMBER.getNamespaceURI(),_PRODUCTNUMBER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","nonNegativeInteger");
        if (_item_.getQuantity() == null)
        {
            throw new IllegalArgumentException("value can not be null for quantity");
        }
                    _stream_.writeObject(_item_.getQuantity(),_QUANTITY.getNamespaceURI(),_QUANTITY.getLocalPart(),"http://www.w3.org/2001/XMLSchema","unsignedShort");
    }

    /**
     * The requested class may be Item or any subclass of it, and it is created reflectively
     * through its no-argument constructor.
     */
    public Object deserialize (InputStream _stream_,Class _class_) 
        throws IOException
    {
        if (! itemClass.isAssignableFrom(_class_))
        {
            throw new ServiceException("can not deserialize " + _class_.getName());
        }
        Item _item_ = null;
        try
        {
            // Any failure here, errors included, is replaced by a ServiceException that names only
            // the class and keeps no cause.
            _item_ = (Item) _class_.newInstance();
        }
        catch (Throwable e)
        {
            throw new ServiceException("error instantiating " + _class_.getName());
        }
        Map _attrs_ = null;
        Object _value_ = null;
        // The reads must follow the order that serialize writes: ProductNumber first, then
        // Quantity.
        _stream_.peek();
        _attrs_ = null;
        // The expected Class and the schema type name must match what serialize wrote, otherwise
        // the cast below can fail.
        _item_.setProductNumber((NonNegativeInteger) _stream_.readObject(nonNegativeIntegerClass,_PRODUCTNUMBER.getNamespaceURI(),_PRODUCTNUMBER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","nonNegativeInteger"));
        _stream_.peek();
        _attrs_ = null;
        _item_.setQuantity((UnsignedShort) _stream_.readObject(unsignedShortClass,_QUANTITY.getNamespaceURI(),_QUANTITY.getLocalPart(),"http://www.w3.org/2001/XMLSchema","unsignedShort"));
        return _item_;
    }

    public Attribute[] getAttributes(Object _object_)
    {
        NonNegativeInteger _productNumber_ = null;
        javax.xml.namespace.QName _productNumberQName_ = null;
        List _list_ = new ArrayList();
        UnsignedShort _quantity_ = null;
        javax.xml.namespace.QName _quantityQName_ = null;
        Item _item_ = (Item) _object_;
        return null;
    }

    private void deserializeAttributes(Item _object_,Map _attrs_)
        throws IOException
    {
        NonNegativeInteger _arg_ = null;
    }

    private Map readAttributes(Attributes _attrs_)
    {
        Map _map_ = new HashMap();
        return _map_;
    }

    public String getMechanismType()
    {
        return null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class makes the static
     * initialization of this marshaler fail.
     */
    static Class loadClass (String _class_)
    {
        try
        {
            return Class.forName(_class_);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Set up during class initialization, after the QName constants above.
     */
    static Class itemClass = loadClass("com.novell.wsi.scm.warehouse.Item");
    static Class nonNegativeIntegerClass = loadClass("com.syrorio.jbroker.web.xsd.NonNegativeInteger");
    static Class unsignedShortClass = loadClass("com.syrorio.jbroker.web.xsd.UnsignedShort");
}
