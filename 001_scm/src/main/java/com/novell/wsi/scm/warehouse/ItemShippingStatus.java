/*
 * A serializable bean that pairs a product number with a boolean shipping status. The setter
 * rejects a null product number, but the no-argument constructor leaves it null until something
 * sets it. equals compares both fields, and hashCode is taken from the text that toString builds.
 */
package com.novell.wsi.scm.warehouse;

import com.syrorio.jbroker.web.xsd.NonNegativeInteger;

import java.io.Serializable;

public class ItemShippingStatus
    implements Serializable
{
    private NonNegativeInteger _productNumber;
    private boolean _status;

    public ItemShippingStatus(){}
    /**
     * Goes through the setters, so a null product number throws IllegalArgumentException here as
     * well.
     */
    public ItemShippingStatus (NonNegativeInteger _productNumber,boolean _status)
    {
        setProductNumber(_productNumber);
        setStatus(_status);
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

    public boolean getStatus()
    {
        return _status;
    }

    public void setStatus (boolean value)
    {
        _status = value;
    }

    /**
     * Output has the form "<class name>={_productNumber=<number>,_status=<true|false>}".
     */
    public String toString()
    {
        StringBuffer _str_ = new StringBuffer();
        _str_.append("com.novell.wsi.scm.warehouse.ItemShippingStatus={");
        _str_.append("_productNumber=" + _productNumber);
        _str_.append(",");
        _str_.append("_status=" + _status);
        _str_.append("}");
        return _str_.toString();
    }

    /**
     * Accepts instances of this class or any subclass. Two null product numbers count as equal,
     * and a null never equals a non-null value.
     */
    public boolean equals(Object other)
    {
        if (other == null)
        {
            return false;
        }
        if (!itemShippingStatusClass.isAssignableFrom(other.getClass()))
        {
            return false;
        }
        ItemShippingStatus _val_ = (ItemShippingStatus) other;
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
        if (_status != _val_._status)
        {
            return false;
        }
        return true;
    }

    /**
     * Built from the toString text, so it depends on the class name, the product number's string
     * form and the status.
     */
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
    static Class itemShippingStatusClass = loadClass("com.novell.wsi.scm.warehouse.ItemShippingStatus");
}
