package com.novell.wsi.scm.warehouse;

import java.io.Serializable;

/**
 * Wrapper around the Item array of a ShipGoods request. A null array is accepted; shipGoods
 * answers it with null.
 */
public class ItemList
    implements Serializable
{
    /**
     * A null array is allowed here. ItemListMarshaler.serialize rejects it.
     */
    private Item[] _item;

    public ItemList(){}

    public Item[] getItem()
    {
        return _item;
    }

    /**
     * Stores the caller's array as given.
     */
    public void setItem (Item[] value)
    {
        _item = value;
    }

    public String toString()
    {
        StringBuffer _str_ = new StringBuffer();
        _str_.append("com.novell.wsi.scm.warehouse.ItemList={");
        _str_.append("_item=" + _item);
        _str_.append("}");
        return _str_.toString();
    }

    public boolean equals(Object other)
    {
        if (other == null)
        {
            return false;
        }
        if (!itemListClass.isAssignableFrom(other.getClass()))
        {
            return false;
        }
        ItemList _val_ = (ItemList) other;
        if (_item == null)
        {
            if (_val_._item != null)
            {
                return false;
            }
        }
        else
            if (!_item.equals(_val_._item))
            {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        return toString().hashCode();
    }

    /**
     * A ClassNotFoundException becomes NoClassDefFoundError, so class initialization fails rather
     * than leaving the field null.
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

    static Class itemListClass = loadClass("com.novell.wsi.scm.warehouse.ItemList");
}
