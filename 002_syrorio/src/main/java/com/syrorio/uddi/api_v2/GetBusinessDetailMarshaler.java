/*
 * Reads and writes GetBusinessDetail objects for the web encoding layer: generic travels as an XML
 * attribute and businessKey as a child element carrying a BusinessKey array. deserialize first
 * checks the class, captures the attributes into a QName map and builds the instance reflectively.
 * It then sets generic from the map and reads the array, whose class is resolved once and cached
 * in a static field. For output, getAttributes provides generic and serialize writes only the
 * businessKey element.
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

public class GetBusinessDetailMarshaler
implements Marshaler
{
	/**
	 * Key under which readAttributes stores generic and deserializeAttributes reads it back;
	 * businessKey is the child element name used with the streams.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api_v2","generic");
	private static final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2","businessKey");

	public void serialize(OutputStream output, Object object)
	throws IOException
	{
		com.syrorio.uddi.api_v2.GetBusinessDetail obj;
		obj = (com.syrorio.uddi.api_v2.GetBusinessDetail)object;
		Object value = null;
		QName qname = null;

		value = obj.getBusinessKey();
		qname = _BUSINESSKEY;
		// The array is written as a single value; null or empty arrays are passed to the stream
		// unchanged.
		output.writeObject(value,qname.getNamespaceURI(),qname.getLocalPart(),"urn:uddi-org:api_v2","businessKey");
	}

	public Object deserialize(InputStream input, Class cls)
	throws IOException
	{
		// cls must be GetBusinessDetail or a subclass; otherwise a ServiceException naming it is
		// thrown.
		if(!com.syrorio.uddi.api_v2.GetBusinessDetail.class.isAssignableFrom(cls))
			throw new ServiceException("can not deserialize "+cls.getName());

		Map attrMap = readAttributes(input.getAttributes());

		com.syrorio.uddi.api_v2.GetBusinessDetail obj = null;
		// An accessible no-argument constructor is required; any Throwable turns into a
		// ServiceException with just the class name.
		try
		{ obj = (com.syrorio.uddi.api_v2.GetBusinessDetail)cls.newInstance(); }
		catch(Throwable th)
		{ throw new ServiceException("error instantiating "+cls.getName()); }
		// Attributes are applied before the child element is read, so generic is already set when
		// the array is read.
		deserializeAttributes(obj,attrMap);

		Class memberType = null;
		QName qname = null;

		com.syrorio.uddi.api_v2.BusinessKey[] BusinessKeyObj = null;
		qname = _BUSINESSKEY;
		input.peek();
		memberType = null;
		// Class.forName on the array descriptor name returns the BusinessKey[] class; the first
		// call loads it and later calls reuse the cached value.
		memberType = businessKeyArrayClass == null ? (businessKeyArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.BusinessKey;")): businessKeyArrayClass;
		// The value returned by the stream is cast to BusinessKey[], so it has to be that array
		// type or null.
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

		com.syrorio.uddi.api_v2.GetBusinessDetail obj;
		obj = (com.syrorio.uddi.api_v2.GetBusinessDetail)object;

		// Returns an empty array when generic is null, else one attribute named generic.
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

	private void deserializeAttributes(com.syrorio.uddi.api_v2.GetBusinessDetail obj,Map attributes)
	throws IOException
	{
		Object valueObject = null;
		String value = null;
		// readAttributes only stores String or null values, so this cast holds; the key is then
		// removed, emptying that map.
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
		// Uses the unqualified name; a missing attribute stores null, which is skipped during
		// deserializeAttributes.
		value = attributes.getValue("generic");
		attMap.put(qname,value);

		return attMap;
	}

	public String getMechanismType()
	{ return null; }



static Class getBusinessDetailClass;
static Class businessKeyArrayClass;

/**
 * Turns a ClassNotFoundException from Class.forName into the unchecked NoClassDefFoundError, so
 * the cached lookup in deserialize needs no checked-exception handling.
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
