/*
 * Serializable value class for a purchase order: an order number, customer reference, item list
 * and total. Its setters reject null for the three reference fields, while any float is accepted
 * as the total. equals compares all four fields, and hashCode is the hash of the toString text,
 * which also covers all four.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class PurchOrdType implements Serializable
{
	/**
	 * Leaves every reference field null and the total at 0.0; equals handles the null fields.
	 */
	public PurchOrdType()
	{}

	/**
	 * Goes through the setters, so a null argument throws IllegalArgumentException partway through
	 * construction.
	 */
	public PurchOrdType(String orderNum, CustomerReferenceType customerRef, ItemList items, float total)
	{
		setOrderNum(orderNum);
		setCustomerRef(customerRef);
		setItems(items);
		setTotal(total);
	}

	public String getOrderNum()
	{
		return _orderNum;
	}

	public void setOrderNum(String orderNum)
	{
		if(orderNum == null)
		{
			throw new IllegalArgumentException("value can not be null for orderNum");
		}
		_orderNum = orderNum;
		return;
	}

	public CustomerReferenceType getCustomerRef()
	{
		return _customerRef;
	}

	public void setCustomerRef(CustomerReferenceType customerRef)
	{
		if(customerRef == null)
		{
			throw new IllegalArgumentException("value can not be null for customerRef");
		}
		_customerRef = customerRef;
		return;
	}

	public ItemList getItems()
	{
		return _items;
	}

	public void setItems(ItemList items)
	{
		if(items == null)
		{
			throw new IllegalArgumentException("value can not be null for items");
		}
		_items = items;
		return;
	}

	public float getTotal()
	{
		return _total;
	}

	public void setTotal(float total)
	{
		_total = total;
		return;
	}

	public String toString()
	{
		StringBuffer _b = new StringBuffer();
		_b.append("com.novell.wsi.scm.manufacturer.PurchOrdType={");
		_b.append("_orderNum=" + _orderNum);
		_b.append(",");
		_b.append("_customerRef=" + _customerRef);
		_b.append(",");
		_b.append("_items=" + _items);
		_b.append(",");
		_b.append("_total=" + _total);
		_b.append("}");
		return _b.toString();
	}

	public boolean equals(Object _obj)
	{
		if(_obj == null)
			return false;
		// Any instance whose class is PurchOrdType or a subclass of it passes this check. The
		// Class object is looked up once and cached in purchOrdTypeClass.
		if(!(purchOrdTypeClass == null ? purchOrdTypeClass = classForName("com.novell.wsi.scm.manufacturer.PurchOrdType") : purchOrdTypeClass).isAssignableFrom(_obj.getClass()))
			return false;
		PurchOrdType _comp = (PurchOrdType)_obj;
		if(_orderNum == null)
		{
			if(_comp._orderNum != null)
				return false;
		}
		else
		if(!_orderNum.equals(_comp._orderNum))
			return false;
		if(_customerRef == null)
		{
			if(_comp._customerRef != null)
				return false;
		}
		else
		if(!_customerRef.equals(_comp._customerRef))
			return false;
		if(_items == null)
		{
			if(_comp._items != null)
				return false;
		}
		else
		if(!_items.equals(_comp._items))
			return false;
		// Totals are compared with !=, so a NaN total makes equals return false, even when an
		// object is compared with itself.
		if(_total != _comp._total)
			return false;
		return true;
	}

	public int hashCode()
	{
		// The hash changes whenever any field changes, including changes that show up only in the
		// toString output of customerRef or items.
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

	private String _orderNum;
	private CustomerReferenceType _customerRef;
	private ItemList _items;
	private float _total;
	static Class purchOrdTypeClass;
}
