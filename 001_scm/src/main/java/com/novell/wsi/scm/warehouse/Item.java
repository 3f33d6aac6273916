package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.io.Serializable;

/**
 * One line of a ShipGoods request: a required product number and a required quantity.
 */
public class Item
    implements Serializable
{
    /**
     * Null only for an Item built with the no-arg constructor. The setters reject null, so they
     * can never set a field back to null.
     */
    private NonNegativeInteger _productNumber;
    private UnsignedShort _quantity;

    /**
     * Leaves both fields null. equals handles that case below.
     */
    public Item(){}
    public Item (NonNegativeInteger _productNumber,UnsignedShort _quantity)
    {
        setProductNumber(_productNumber);
        setQuantity(_quantity);
    }

    public NonNegativeInteger getProductNumber()
    {
        return _productNumber;
    }

    public void setProductNumber (NonNegativeInteger value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("value can not be null for productNumber");
        }
        _productNumber = value;
    }

    public UnsignedShort getQuantity()
    {
        return _quantity;
    }

    public void setQuantity (UnsignedShort value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException("value can not be null for quantity");
        }
        _quantity = value;
    }

    /**
     * hashCode is computed from this text, so it changes whenever either field changes.
     */
    public String toString()
    {
        StringBuffer _str_ = new StringBuffer();
        _str_.append("com.novell.wsi.scm.warehouse.Item={");
        _str_.append("_productNumber=" + _productNumber);
        _str_.append(",");
        _str_.append("_quantity=" + _quantity);
        _str_.append("}");
        return _str_.toString();
    }

    public boolean equals(Object other)
    {
        if (other == null)
        {
            return false;
        }
        // isAssignableFrom also accepts subclasses of Item, so a subclass instance can compare
        // equal to a plain Item.
        if (!itemClass.isAssignableFrom(other.getClass()))
        {
            return false;
        }
        Item _val_ = (Item) other;
        if (_productNumber == null)
        {
            if (_val_._productNumber != null)
            {
                return false;
            }
        }
        else
            if (!_productNumber.equals(_val_._productNumber))
            {
                return false;
            }
        if (_quantity == null)
        {
            if (_val_._quantity != null)
            {
                return false;
            }
        }
        else
            if (!_quantity.equals(_val_._quantity))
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
     * A missing class becomes an Error, so a bad name fails class initialization instead of
     * returning null.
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
     * Set when the class is initialized and used by equals for the type test.
     */
    static Class itemClass = loadClass("com.novell.wsi.scm.warehouse.Item");
}
