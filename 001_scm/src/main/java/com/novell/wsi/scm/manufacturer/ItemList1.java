package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

/**
 * The Item1 lines of a shipment notice.
 */
public class ItemList1 implements Serializable
{
	public ItemList1()
	{}

	public Item1[] getItem()
	{
		return _item;
	}

	/**
	 * The array is stored as given, not copied.
	 */
	public void setItem(Item1[] item)
	{
		_item = item;
		return;
	}

	public String toString()
	{
		StringBuffer _b = new StringBuffer();
		_b.append("com.novell.wsi.scm.manufacturer.ItemList1={");
		_b.append("_item=" + _item);
		_b.append("}");
		return _b.toString();
	}

	/**
	 * Arrays are compared by reference, so two lists holding different arrays with equal Item1s
	 * are unequal.
	 */
	public boolean equals(Object _obj)
	{
		if(_obj == null)
			return false;
		if(!(itemList1Class == null ? itemList1Class = classForName("com.novell.wsi.scm.manufacturer.ItemList1") : itemList1Class).isAssignableFrom(_obj.getClass()))
			return false;
		ItemList1 _comp = (ItemList1)_obj;
		if(_item == null)
		{
			if(_comp._item != null)
				return false;
		}
		else
		if(!_item.equals(_comp._item))
			return false;
		return true;
	}

	/**
	 * Uses the array's default toString, which includes its identity hash, so it agrees with the
	 * reference comparison in equals.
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

	private Item1[] _item;
	static Class itemList1Class;
}
