/*
 * Serializable holder for an array of BusinessInfo entries, with equals and hashCode both derived
 * from that array.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class BusinessInfos
	implements Serializable
{
	private BusinessInfo _businessInfo[];
	static Class businessInfosClass;

	public BusinessInfos()
	{
	}

	public BusinessInfos(BusinessInfo businessInfo[])
	{
		setBusinessInfo(businessInfo);
	}
	public BusinessInfo[] getBusinessInfo()
	{
		return _businessInfo;
	}

	public void setBusinessInfo(BusinessInfo businessInfo[])
	{
		_businessInfo = businessInfo;
	}

	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.BusinessInfos={");
		// The array is appended in its default string form, so the text shows the array type and
		// identity hash, not its elements.
		sb.append("_businessInfo=" + _businessInfo);
		sb.append("}");
		return sb.toString();
	}

	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if (!(BusinessInfos.businessInfosClass == null ? (BusinessInfos.businessInfosClass = loadClass("com.syrorio.uddi.api_v2.BusinessInfos")) : BusinessInfos.businessInfosClass)
				.isAssignableFrom(obj.getClass()))
		{
			return false;
		}
		BusinessInfos value = (BusinessInfos) obj;

		if (this._businessInfo == null) {
			if (value._businessInfo != null) {
				return false;
			}
		} else {
			// Arrays are compared here with Object.equals, so two holders are equal only when they
			// share the same array or both hold null.
			if (!_businessInfo.equals(value._businessInfo)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode()
	{
		// Hashing the toString text keeps hashCode in step with equals, because both depend only
		// on the array reference.
		return toString().hashCode();
	}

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
