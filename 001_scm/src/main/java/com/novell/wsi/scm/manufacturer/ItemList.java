package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

/**
 * The Item lines of a purchase order. A null array is accepted; submitPO answers it with a
 * MalformedOrder fault.
 */
public class ItemList implements Serializable
{
	public ItemList()
	{}

	public Item[] getItem()
	{
		return _item;
	}

	/**
	 * The array is stored as given, not copied.
	 */
	public void setItem(Item[] item)
	{
		_item = item;
		return;
	}

	public String toString()
	{
		StringBuffer _b = new StringBuffer();
		_b.append("com.novell.wsi.scm.manufacturer.ItemList={");
		_b.append("_item=" + _item);
		_b.append("}");
		return _b.toString();
	}

	/**
	 * Arrays are compared by reference, so two lists holding different arrays with equal Items are
	 * unequal.
	 */
	public boolean equals(Object _obj)
	{
		if(_obj == null)
			return false;
		if(!(itemListClass == null ? itemListClass = classForName("com.novell.wsi.scm.manufacturer.ItemList") : itemListClass).isAssignableFrom(_obj.getClass()))
			return false;
		ItemList _comp = (ItemList)_obj;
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

	private Item[] _item;
	static Class itemListClass;
}
