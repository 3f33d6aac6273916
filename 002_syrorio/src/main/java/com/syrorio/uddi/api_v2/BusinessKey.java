/*
 * Wraps a string key and keeps it non-null. The constructor, setValue and setContent all throw
 * IllegalArgumentException on null, so _value is set once an object exists and toString, equals
 * and hashCode all work on that raw text.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class BusinessKey
	implements Serializable
{
	private String _value;
	static Class businessKeyClass;

	public BusinessKey(String value)
	{
		if (value == null) {
			throw new IllegalArgumentException("Can not instantiate simple type with null value!");
		}
		setValue(value);
	}

	public String getValue()
	{
		return _value;
	}

	public void setValue(String value)
	{
		if (value == null) {
			throw new IllegalArgumentException("Can not set null value for simple content!");
		}
		_value = value;
	}

	public String toString()
	{
		return getContent(_value);
	}

    protected static String getContent(String str)
    {
    	return str;
    }

	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if (!(BusinessKey.businessKeyClass == null ? (BusinessKey.businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey")) : BusinessKey.businessKeyClass)
				.isAssignableFrom(obj.getClass()))
		{
			return false;
		}
		BusinessKey value = (BusinessKey) obj;

		// Because _value can never be null on either object, this comparison needs no null guard.
		return (value._value.equals(_value));
	}

	public int hashCode()
	{
		// toString returns the raw value, so equal keys always hash alike.
		return toString().hashCode();
	}

	public java.lang.String getContent()
	{
		return toString();
	}

	public void setContent(java.lang.String s)
	{
		// Routing the value through a new BusinessKey applies the constructor's null check before
		// the field is changed.
		setValue((new BusinessKey(s)).getValue());
	}

	/**
	 * Resolves a class with Class.forName and rethrows ClassNotFoundException as
	 * NoClassDefFoundError.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
