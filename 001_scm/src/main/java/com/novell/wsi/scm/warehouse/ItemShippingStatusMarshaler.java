/*
 * Converts an ItemShippingStatus to and from XML. serialize writes ProductNumber, typed as an XML
 * Schema nonNegativeInteger, and then Status as a boxed Boolean without a schema type name.
 * deserialize reads the same two elements in the same order, with matching Class objects, into a
 * new instance. The product number must be non-null in both directions: serialize checks it, and
 * on reading the bean's setter enforces it.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.xsd.NonNegativeInteger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ItemShippingStatusMarshaler
    implements Marshaler
{
    /**
     * Element names in the warehouse schema namespace, shared by serialize and deserialize.
     */
    private static final QName _PRODUCTNUMBER = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","ProductNumber");    private static final QName _STATUS = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","Status");

    public void serialize (OutputStream _stream_,Object _value_) 
        throws IOException
    {
        ItemShippingStatus _itemshippingstatus_ = (ItemShippingStatus) _value_;
        if (_itemshippingstatus_.getProductNumber() == null)
        {
            throw new IllegalArgumentException("value can not be null for productNumber");
        }
                    _stream_.writeObject(_itemshippingstatus_.getProductNumber(),_PRODUCTNUMBER.getNamespaceURI(),_PRODUCTNUMBER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","nonNegativeInteger");
        // The primitive status is boxed because writeObject takes an Object; this overload passes
        // no schema namespace or type.
        _stream_.writeObject(new java.lang.Boolean(_itemshippingstatus_.getStatus()),_STATUS.getNamespaceURI(),_STATUS.getLocalPart());
    }

    public Object deserialize (InputStream _stream_,Class _class_) 
        throws IOException
    {
        // Only ItemShippingStatus or a subclass can be built.
        if (! itemShippingStatusClass.isAssignableFrom(_class_))
        {
            throw new ServiceException("can not deserialize " + _class_.getName());
        }
        ItemShippingStatus _itemShippingStatus_ = null;
        try
        {
            // Needs a public no-argument constructor; any Throwable is reported as a
            // ServiceException with no cause attached.
            _itemShippingStatus_ = (ItemShippingStatus) _class_.newInstance();
        }
        catch (Throwable e)
        {
            throw new ServiceException("error instantiating " + _class_.getName());
        }
        Map _attrs_ = null;
        Object _value_ = null;
        _stream_.peek();
        _attrs_ = null;
        // setProductNumber throws IllegalArgumentException if the read gives null.
        _itemShippingStatus_.setProductNumber((NonNegativeInteger) _stream_.readObject(nonNegativeIntegerClass,_PRODUCTNUMBER.getNamespaceURI(),_PRODUCTNUMBER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","nonNegativeInteger"));
        _stream_.peek();
        _attrs_ = null;
        // The Boolean is unboxed for setStatus(boolean), so a null result here throws
        // NullPointerException.
        _itemShippingStatus_.setStatus((Boolean) _stream_.readObject(booleanClass,_STATUS.getNamespaceURI(),_STATUS.getLocalPart()));
        return _itemShippingStatus_;
    }

    public Attribute[] getAttributes(Object _object_)
    {
        NonNegativeInteger _productNumber_ = null;
        javax.xml.namespace.QName _productNumberQName_ = null;
        List _list_ = new ArrayList();
        Boolean _status_ = null;
        javax.xml.namespace.QName _statusQName_ = null;
        ItemShippingStatus _itemShippingStatus_ = (ItemShippingStatus) _object_;
        return null;
    }

    private void deserializeAttributes(ItemShippingStatus _object_,Map _attrs_)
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
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails this
     * class's static initialization.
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

    static Class itemShippingStatusClass = loadClass("com.novell.wsi.scm.warehouse.ItemShippingStatus");
    static Class nonNegativeIntegerClass = loadClass("com.syrorio.jbroker.web.xsd.NonNegativeInteger");
    /**
     * Loaded by name, which resolves to the same class object as Boolean.class.
     */
    static Class booleanClass = loadClass("java.lang.Boolean");
}
