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

/**
 * Marshaler for ItemList. Its Item array is written and read under the Item element, with
 * element type Item in the Warehouse.xsd namespace.
 */
public class ItemListMarshaler
    implements Marshaler
{
    /**
     * The element name and the type name share this namespace, which is why the same literal
     * appears again in the calls below.
     */
    private static final QName _ITEM = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","Item");

    /**
     * A null array throws IllegalArgumentException before anything is written to the stream.
     */
    public void serialize (OutputStream _stream_,Object _value_) 
        throws IOException
    {
        // A value that is not an ItemList fails here with ClassCastException.
        ItemList _itemlist_ = (ItemList) _value_;
        if (_itemlist_.getItem() == null)
        {
            throw new IllegalArgumentException("value can not be null for item");
        }
                    // Writes the whole array under the element Item, with type Item in the same
                    // namespace.
                    _stream_.writeObject(_itemlist_.getItem(),_ITEM.getNamespaceURI(),_ITEM.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","Item");
    }

    /**
     * Only ItemList or a subclass with an accessible no-arg constructor can be built.
     * Instantiation failures become a ServiceException without the cause.
     */
    public Object deserialize (InputStream _stream_,Class _class_) 
        throws IOException
    {
        // This check runs before instantiation, so unrelated classes are rejected without ever
        // being constructed.
        if (! itemListClass.isAssignableFrom(_class_))
        {
            throw new ServiceException("can not deserialize " + _class_.getName());
        }
        ItemList _itemList_ = null;
        try
        {
            // Requires an accessible no-arg constructor. Any Throwable from it, including Errors,
            // is reported only by class name.
            _itemList_ = (ItemList) _class_.newInstance();
        }
        catch (Throwable e)
        {
            throw new ServiceException("error instantiating " + _class_.getName());
        }
        Map _attrs_ = null;
        Object _value_ = null;
        _stream_.peek();
        _attrs_ = null;
        // The result is cast to Item[], so the registry must map itemArrayClass to an Item[]
        // value.
        _itemList_.setItem((Item[]) _stream_.readObject(itemArrayClass,_ITEM.getNamespaceURI(),_ITEM.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/Warehouse.xsd","Item"));
        return _itemList_;
    }

    /**
     * Always returns null, so ItemList carries no XML attributes.
     */
    public Attribute[] getAttributes(Object _object_)
    {
        Item[] _item_ = null;
        javax.xml.namespace.QName _itemQName_ = null;
        List _list_ = new ArrayList();
        ItemList _itemList_ = (ItemList) _object_;
        return null;
    }

    private void deserializeAttributes(ItemList _object_,Map _attrs_)
        throws IOException
    {
        Item[] _arg_ = null;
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

    static Class itemListClass = loadClass("com.novell.wsi.scm.warehouse.ItemList");
    /**
     * JVM binary name of Item[], matching the array cast in deserialize.
     */
    static Class itemArrayClass = loadClass("[Lcom.novell.wsi.scm.warehouse.Item;");
}
