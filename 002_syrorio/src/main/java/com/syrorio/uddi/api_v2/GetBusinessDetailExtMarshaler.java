/*
 * Reads and writes GetBusinessDetailExt objects for the web encoding layer, with generic carried
 * as an XML attribute and businessKey as a child element holding a BusinessKey array. deserialize
 * checks the class, captures the attributes into a QName map and creates the instance
 * reflectively. It then applies generic and reads the array through the stream, using an array
 * class cached in a static field after first use. On output, getAttributes supplies generic and
 * serialize writes only the businessKey element.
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

public class GetBusinessDetailExtMarshaler
implements Marshaler
{
	/**
	 * Map key shared by readAttributes and deserializeAttributes; the businessKey constant instead
	 * names the child element passed to the streams.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api_v2","generic");
	private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2","businessKey");

	public void serialize(OutputStream output, Object object)
	throws IOException
	{
		com.syrorio.uddi.api_v2.GetBusinessDetailExt obj;
		obj = (com.syrorio.uddi.api_v2.GetBusinessDetailExt)object;
		Object value = null;
		QName qname = null;

		value = obj.getBusinessKey();
		qname = _BUSINESSKEY;
		// The whole array goes to the stream as one value; a null or empty array is passed through
		// unchanged for the stream to encode.
		output.writeObject(value,qname.getNamespaceURI(),qname.getLocalPart(),"urn:uddi-org:api_v2","businessKey");
	}

	public Object deserialize(InputStream input, Class cls)
	throws IOException
	{
		// Only GetBusinessDetailExt or a subclass is accepted; other classes raise a
		// ServiceException naming them.
		if(!com.syrorio.uddi.api_v2.GetBusinessDetailExt.class.isAssignableFrom(cls))
			throw new ServiceException("can not deserialize "+cls.getName());

		Map attrMap = readAttributes(input.getAttributes());

		com.syrorio.uddi.api_v2.GetBusinessDetailExt obj = null;
		// Requires an accessible no-argument constructor; any Throwable is replaced by a
		// ServiceException that names only the class.
		try
		{ obj = (com.syrorio.uddi.api_v2.GetBusinessDetailExt)cls.newInstance(); }
		catch(Throwable th)
		{ throw new ServiceException("error instantiating "+cls.getName()); }
		// The attribute step precedes reading the child element, so generic is set before the
		// array is read.
		deserializeAttributes(obj,attrMap);

		Class memberType = null;
		QName qname = null;

		com.syrorio.uddi.api_v2.BusinessKey[] BusinessKeyObj = null;
		qname = _BUSINESSKEY;
		input.peek();
		memberType = null;
		// The descriptor-form name makes Class.forName return the BusinessKey[] class; it is
		// resolved on the first call and reused afterwards.
		memberType = businessKeyArrayClass == null ? (businessKeyArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.BusinessKey;")): businessKeyArrayClass;
		// The stream's result is cast to BusinessKey[], so it must be that array type or null.
		BusinessKeyObj = (com.syrorio.uddi.api_v2.BusinessKey[])input.readObject(memberType,qname.getNamespaceURI(),qname.getLocalPart(),"urn:uddi-org:api_v2","businessKey");
		obj.setBusinessKey(BusinessKeyObj);

		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		Attribute attr = null;
		QName qname = null;
		ArrayList attrList = new ArrayList();
		Object value = null;
		String attrValue = null;

		com.syrorio.uddi.api_v2.GetBusinessDetailExt obj;
		obj = (com.syrorio.uddi.api_v2.GetBusinessDetailExt)object;

		// With generic null the returned array is empty; otherwise it holds the single generic
		// attribute.
		if(obj.getGeneric() != null)
		{
			qname = new QName("","generic");
			attrValue = obj.getGeneric();
			value = attrValue;
			attrList.add(new Attribute(qname,value));
		}

		Attribute[] attributes = new Attribute[attrList.size()];
		attrList.toArray(attributes);
		return attributes;
	}

	private void deserializeAttributes(com.syrorio.uddi.api_v2.GetBusinessDetailExt obj,Map attributes)
	throws IOException
	{
		Object valueObject = null;
		String value = null;
		// Values from readAttributes are only String or null, so the cast succeeds; removing the
		// key leaves that map empty after this call.
		valueObject = (String)attributes.get(_GENERIC);
		attributes.remove(_GENERIC);
		if(valueObject != null)
		{
			value = null;
			value = new String((String)valueObject);
			obj.setGeneric(value);
		}

	}

	private Map readAttributes(Attributes attributes)
	{
		Map attMap = new HashMap();
		QName qname = null;
		String value = null;
		qname = _GENERIC;
		// Read by local name only; when absent, null is stored and deserializeAttributes leaves
		// generic unset.
		value = attributes.getValue("generic");
		attMap.put(qname,value);

		return attMap;
	}

	public String getMechanismType()
	{ return null; }



static Class getBusinessDetailExtClass;
static Class businessKeyArrayClass;

/**
 * Wraps Class.forName so that a missing class surfaces as the unchecked NoClassDefFoundError,
 * letting the inline cache expression in deserialize call it without a try block.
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
