/*
 * Serializable bean for a business list: the generic and operator strings, an optional Truncated
 * flag and the BusinessInfos payload, all nullable and set independently. equals compares the four
 * fields in turn and treats two nulls as equal. hashCode hashes the toString text, which prints
 * all four fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class BusinessList
	implements Serializable
{
	private String _generic;
	private String _operator;
	private Truncated _truncated;
	private BusinessInfos _businessInfos;
	static Class businessListClass;

	public BusinessList()
	{
	}

	/**
	 * Each argument goes through its setter, and none of the setters validates, so any argument
	 * may be null.
	 */
	public BusinessList(String generic,
                        String operator,
                        Truncated truncated,
                        BusinessInfos businessInfos)
	{
		setGeneric(generic);
		setOperator(operator);
		setTruncated(truncated);
		setBusinessInfos(businessInfos);
	}
	public String getGeneric()
	{
		return _generic;
	}

	public void setGeneric(String generic)
	{
		_generic = generic;
	}

	public String getOperator()
	{
		return _operator;
	}

	public void setOperator(String operator)
	{
		_operator = operator;
	}

	public Truncated getTruncated()
	{
		return _truncated;
	}

	public void setTruncated(Truncated truncated)
	{
		_truncated = truncated;
	}

	public BusinessInfos getBusinessInfos()
	{
		return _businessInfos;
	}

	public void setBusinessInfos(BusinessInfos businessInfos)
	{
		_businessInfos = businessInfos;
	}

	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.BusinessList={");
		sb.append("_generic=" + _generic);
		sb.append(",");
		sb.append("_operator=" + _operator);
		sb.append(",");
		sb.append("_truncated=" + _truncated);
		sb.append(",");
		sb.append("_businessInfos=" + _businessInfos);
		sb.append("}");
		return sb.toString();
	}

	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		// Accepts BusinessList or any subclass as a candidate for equality; the Class object is
		// loaded once and cached in businessListClass.
		if (!(BusinessList.businessListClass == null ? (BusinessList.businessListClass = loadClass("com.syrorio.uddi.api_v2.BusinessList")) : BusinessList.businessListClass)
				.isAssignableFrom(obj.getClass()))
		{
			return false;
		}
		BusinessList value = (BusinessList) obj;

		if (this._generic == null) {
			if (value._generic != null) {
				return false;
			}
		} else {
			if (!_generic.equals(value._generic)) {
				return false;
			}
		}

		if (this._operator == null) {
			if (value._operator != null) {
				return false;
			}
		} else {
			if (!_operator.equals(value._operator)) {
				return false;
			}
		}

		if (this._truncated == null) {
			if (value._truncated != null) {
				return false;
			}
		} else {
			if (!_truncated.equals(value._truncated)) {
				return false;
			}
		}

		if (this._businessInfos == null) {
			if (value._businessInfos != null) {
				return false;
			}
		} else {
			// Delegates to BusinessInfos.equals, which compares the wrapped arrays by reference.
			if (!_businessInfos.equals(value._businessInfos)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		// The hashed text has the form
		// "com.syrorio.uddi.api_v2.BusinessList={_generic=...,_operator=...,_truncated=...,_businessInfos=...}",
		// so a field change that alters its printed form also changes the hash.
		return toString().hashCode();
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
