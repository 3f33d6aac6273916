/*
 * A serializable holder for an array of ItemShippingStatus that must contain at least one element.
 * The setter rejects both a null array and an empty one, and stores the reference it is given, so
 * later changes to the caller's array show through. equals and hashCode work from that stored
 * array reference and from the toString text.
 */
package com.novell.wsi.scm.warehouse;

import java.io.Serializable;

public class ItemShippingStatusList
    implements Serializable
{
    private ItemShippingStatus[] _itemStatus;

    public ItemShippingStatusList(){}
    public ItemShippingStatusList (ItemShippingStatus[] _itemStatus)
    {
        setItemStatus(_itemStatus);
    }

    public ItemShippingStatus[] getItemStatus()
    {
        return _itemStatus;
    }

    /**
     * Null and zero length fail with the same message; any length of 1 or more is accepted, so
     * length 3 passes and length 0 throws.
     */
    public void setItemStatus (ItemShippingStatus[] value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("length of the argument should be 1");
        }
        if (value != null && value.length < 1)
        {
            throw new IllegalArgumentException("length of the argument should be 1");
        }
        _itemStatus = value;
    }

    public String toString()
    {
        StringBuffer _str_ = new StringBuffer();
        _str_.append("com.novell.wsi.scm.warehouse.ItemShippingStatusList={");
        // The array is concatenated directly, so its default Object string form appears here
        // rather than its elements.
        _str_.append("_itemStatus=" + _itemStatus);
        _str_.append("}");
        return _str_.toString();
    }

    public boolean equals(Object other)
    {
        if (other == null)
        {
            return false;
        }
        if (!itemShippingStatusListClass.isAssignableFrom(other.getClass()))
        {
            return false;
        }
        ItemShippingStatusList _val_ = (ItemShippingStatusList) other;
        if (_itemStatus == null)
        {
            if (_val_._itemStatus != null)
            {
                return false;
            }
        }
        else
            if (!_itemStatus.equals(_val_._itemStatus))
            {
                return false;
            }
        return true;
    }

    public int hashCode()
    {
        return toString().hashCode();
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

    /**
     * Resolved at class load; equals uses it for its type check.
     */
    static Class itemShippingStatusListClass = loadClass("com.novell.wsi.scm.warehouse.ItemShippingStatusList");
}
