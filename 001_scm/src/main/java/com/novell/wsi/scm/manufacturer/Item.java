package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.xsd.NonNegativeInteger;
import com.syrorio.jbroker.web.xsd.UnsignedShort;

import java.io.Serializable;

/**
 * One line of a purchase order (ManufacturerPO.xsd): product id, quantity and unit price.
 * id and qty can never be set to null.
 */
public class Item implements Serializable
{
	public Item()
	{}

	/**
	 * Null until setId runs. The setter only prevents setting it back to null.
	 */
	public NonNegativeInteger getId()
	{
		return _id;
	}

	public void setId(NonNegativeInteger id)
	{
		if(id == null)
		{
			throw new IllegalArgumentException("value can not be null for id");
		}
		_id = id;
		return;
	}

	public UnsignedShort getQty()
	{
		return _qty;
	}

	public void setQty(UnsignedShort qty)
	{
		if(qty == null)
		{
			throw new IllegalArgumentException("value can not be null for qty");
		}
		_qty = qty;
		return;
	}

	public float getPrice()
	{
		return _price;
	}

	public void setPrice(float price)
	{
		_price = price;
		return;
	}

	public String toString()
	{
		StringBuffer _b = new StringBuffer();
		_b.append("com.novell.wsi.scm.manufacturer.Item={");
		_b.append("_id=" + _id);
		_b.append(",");
		_b.append("_qty=" + _qty);
		_b.append(",");
		_b.append("_price=" + _price);
		_b.append("}");
		return _b.toString();
	}

	/**
	 * Subclass instances pass the type check. Prices are compared with !=, so an Item with a NaN
	 * price is unequal even to itself.
	 */
	public boolean equals(Object _obj)
	{
		if(_obj == null)
			return false;
		if(!(itemClass == null ? itemClass = classForName("com.novell.wsi.scm.manufacturer.Item") : itemClass).isAssignableFrom(_obj.getClass()))
			return false;
		Item _comp = (Item)_obj;
		if(_id == null)
		{
			if(_comp._id != null)
				return false;
		}
		else
		if(!_id.equals(_comp._id))
			return false;
		if(_qty == null)
		{
			if(_comp._qty != null)
				return false;
		}
		else
		if(!_qty.equals(_comp._qty))
			return false;
		if(_price != _comp._price)
			return false;
		return true;
	}

	/**
	 * Built from toString, so it changes whenever a setter changes a field. Do not modify an Item
	 * while it is a hash key.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private NonNegativeInteger _id;
	private UnsignedShort _qty;
	private float _price;
	static Class itemClass;
}
