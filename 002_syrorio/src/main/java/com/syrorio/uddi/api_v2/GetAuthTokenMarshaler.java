/*
 * Converts GetAuthToken request objects to and from the web encoding streams, carrying all three
 * string fields (generic, userID and cred) as XML attributes and no child elements. On reading,
 * deserialize checks the requested class and gathers the raw attribute values into a map keyed by
 * namespaced QNames. It then creates the instance reflectively and lets deserializeAttributes copy
 * the map into the setters. On writing, getAttributes builds the attribute list from the non-null
 * fields, while serialize only casts the object and writes no element content.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class GetAuthTokenMarshaler
implements Marshaler
{
	/**
	 * Shared keys between readAttributes, which fills the map, and deserializeAttributes, which
	 * drains it; both must use the same constants or lookups return null.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api_v2","generic");
	private static final QName _USERID = new QName("urn:uddi-org:api_v2","userID");
	private static final QName _CRED = new QName("urn:uddi-org:api_v2","cred");

	public void serialize(OutputStream output, Object object)
	throws IOException
	{
		com.syrorio.uddi.api_v2.GetAuthToken obj;
		obj = (com.syrorio.uddi.api_v2.GetAuthToken)object;
	}

	public Object deserialize(InputStream input, Class cls)
	throws IOException
	{
		// cls may be GetAuthToken or any subclass of it; any other class fails here with a
		// ServiceException naming that class.
		if(!com.syrorio.uddi.api_v2.GetAuthToken.class.isAssignableFrom(cls))
			throw new ServiceException("can not deserialize "+cls.getName());

		// Attribute values are captured from the input before the target object is created.
		Map attrMap = readAttributes(input.getAttributes());

		com.syrorio.uddi.api_v2.GetAuthToken obj = null;
		// Requires an accessible no-argument constructor; any Throwable, including one thrown by
		// the constructor, becomes a ServiceException whose message holds only the class name.
		try
		{ obj = (com.syrorio.uddi.api_v2.GetAuthToken)cls.newInstance(); }
		catch(Throwable th)
		{ throw new ServiceException("error instantiating "+cls.getName()); }
		deserializeAttributes(obj,attrMap);

		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		Attribute attr = null;
		QName qname = null;
		ArrayList attrList = new ArrayList();
		Object value = null;
		String attrValue = null;

		com.syrorio.uddi.api_v2.GetAuthToken obj;
		obj = (com.syrorio.uddi.api_v2.GetAuthToken)object;

		// Null fields produce no attribute. For example, generic "2.0", userID null and cred "x"
		// give two attributes in the order generic, cred; all three null give an empty array.
		if(obj.getGeneric() != null)
		{
			qname = new QName("","generic");
			attrValue = obj.getGeneric();
			value = attrValue;
			attrList.add(new Attribute(qname,value));
		}
		if(obj.getUserID() != null)
		{
			qname = new QName("","userID");
			attrValue = obj.getUserID();
			value = attrValue;
			attrList.add(new Attribute(qname,value));
		}
		if(obj.getCred() != null)
		{
			qname = new QName("","cred");
			attrValue = obj.getCred();
			value = attrValue;
			attrList.add(new Attribute(qname,value));
		}

		Attribute[] attributes = new Attribute[attrList.size()];
		attrList.toArray(attributes);
		return attributes;
	}

	private void deserializeAttributes(com.syrorio.uddi.api_v2.GetAuthToken obj,Map attributes)
	throws IOException
	{
		Object valueObject = null;
		String value = null;
		// The cast holds for maps from readAttributes, whose values are only String or null. Each
		// key is removed once read, so a map built by readAttributes is empty when this method
		// returns.
		valueObject = (String)attributes.get(_GENERIC);
		attributes.remove(_GENERIC);
		if(valueObject != null)
		{
			value = null;
			// A null value leaves the field at whatever the constructor set, so absent attributes
			// never overwrite defaults.
			value = new String((String)valueObject);
			obj.setGeneric(value);
		}

		valueObject = (String)attributes.get(_USERID);
		attributes.remove(_USERID);
		if(valueObject != null)
		{
			value = null;
			value = new String((String)valueObject);
			obj.setUserID(value);
		}

		valueObject = (String)attributes.get(_CRED);
		attributes.remove(_CRED);
		if(valueObject != null)
		{
			value = null;
			value = new String((String)valueObject);
			obj.setCred(value);
		}
	}

	private Map readAttributes(Attributes attributes)
	{
		Map attMap = new HashMap();
		QName qname = null;
		String value = null;
		qname = _GENERIC;
		// Looked up by unqualified local name; an absent attribute gives null, which is still
		// stored and later skipped by deserializeAttributes.
		value = attributes.getValue("generic");
		attMap.put(qname,value);
		qname = _USERID;
		value = attributes.getValue("userID");
		attMap.put(qname,value);
		qname = _CRED;
		value = attributes.getValue("cred");
		attMap.put(qname,value);

		return attMap;
	}

	public String getMechanismType()
	{ return null; }



static Class getAuthTokenClass;

/**
 * Resolves a class with Class.forName and rethrows ClassNotFoundException as the unchecked
 * NoClassDefFoundError with the same message, so callers need no checked-exception handling.
 */
static Class loadClass(String className)
{
	Class clazz = null;
	try
	{
		clazz = Class.forName(className);
	}
	catch(ClassNotFoundException cne)
	{
		throw new NoClassDefFoundError(cne.getMessage());
	}
	return clazz;
}

}
