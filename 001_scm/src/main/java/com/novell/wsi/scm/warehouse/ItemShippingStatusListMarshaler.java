/*
 * Converts an ItemShippingStatusList to and from XML. serialize hands the whole array to the
 * stream under the ItemStatus element name, together with the ItemShippingStatus type from the
 * warehouse namespace. deserialize asks the stream for an ItemShippingStatus[] under the same name
 * and stores it through the setter. The list's own validation therefore applies to whatever is
 * read, and a null or empty array is rejected at that point. The array's Class is resolved by its
 * binary name when this class loads.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ItemShippingStatusListMarshaler
    implements Marshaler
{
    /**
     * The only element name, used by both directions.
     */
    private static final QName _ITEMSTATUS = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","ItemStatus");

    public void serialize (OutputStream _stream_,Object _value_) 
        throws IOException
    {
        ItemShippingStatusList _itemshippingstatuslist_ = (ItemShippingStatusList) _value_;
        if (_itemshippingstatuslist_.getItemStatus() == null)
        {
            throw new IllegalArgumentException("value can not be null for itemStatus");
        }
                    // The array is passed as one value along with its element type name; it is not
                    // looped over here.
                    _stream_.writeObject(_itemshippingstatuslist_.getItemStatus(),_ITEMSTATUS.getNamespaceURI(),_ITEMSTATUS.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","ItemShippingStatus");
    }

    public Object deserialize (InputStream _stream_,Class _class_) 
        throws IOException
    {
        // Rejects any class that is neither ItemShippingStatusList nor a subclass of it.
        if (! itemShippingStatusListClass.isAssignableFrom(_class_))
        {
            throw new ServiceException("can not deserialize " + _class_.getName());
        }
        ItemShippingStatusList _itemShippingStatusList_ = null;
        try
        {
            // Reflective no-argument construction; any Throwable becomes a ServiceException
            // without its cause.
            _itemShippingStatusList_ = (ItemShippingStatusList) _class_.newInstance();
        }
        catch (Throwable e)
        {
            throw new ServiceException("error instantiating " + _class_.getName());
        }
        Map _attrs_ = null;
        Object _value_ = null;
        _stream_.peek();
        _attrs_ = null;
        // If readObject yields null or a zero-length array, setItemStatus throws
        // IllegalArgumentException.
        _itemShippingStatusList_.setItemStatus((ItemShippingStatus[]) _stream_.readObject(itemShippingStatusArrayClass,_ITEMSTATUS.getNamespaceURI(),_ITEMSTATUS.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","ItemShippingStatus"));
        return _itemShippingStatusList_;
    }

    public Attribute[] getAttributes(Object _object_)
    {
        ItemShippingStatus[] _itemStatus_ = null;
        javax.xml.namespace.QName _itemStatusQName_ = null;
        List _list_ = new ArrayList();
        ItemShippingStatusList _itemShippingStatusList_ = (ItemShippingStatusList) _object_;
        return null;
    }

    private void deserializeAttributes(ItemShippingStatusList _object_,Map _attrs_)
        throws IOException
    {
        ItemShippingStatus[] _arg_ = null;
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
     * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class fails this class's
     * static initialization.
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

    static Class itemShippingStatusListClass = loadClass("com.novell.wsi.scm.warehouse.ItemShippingStatusList");
    /**
     * "[L<name>;" is the JVM binary name of an array type, and Class.forName accepts it, so this
     * yields ItemShippingStatus[].class.
     */
    static Class itemShippingStatusArrayClass = loadClass("[Lcom.novell.wsi.scm.warehouse.ItemShippingStatus;");
}
