/*
 * Reads and writes GetBindingDetail objects for the web encoding layer, splitting the type into an
 * XML attribute, generic, and a child element, bindingKey, holding a BindingKey array.
 * Deserialization runs in a fixed order: it checks the class, captures the attributes into a QName
 * map and creates the instance reflectively. Next it applies the attributes, then reads the
 * bindingKey element through the stream as an array type resolved once and cached in a static
 * field. Writing is split in the same way: getAttributes supplies generic and serialize writes
 * only the bindingKey array.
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

public class GetBindingDetailMarshaler
implements Marshaler
{
	/**
	 * Key used by readAttributes and deserializeAttributes; bindingKey, by contrast, names the
	 * child element read and written through the streams.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api_v2","generic");
	private static final QName _BINDINGKEY = new QName("urn:uddi-org:api_v2","bindingKey");

	public void serialize(OutputStream output, Object object)
	throws IOException
	{
		com.syrorio.uddi.api_v2.GetBindingDetail obj;
		obj = (com.syrorio.uddi.api_v2.GetBindingDetail)object;
		Object value = null;
		QName qname = null;

		value = obj.getBindingKey();
		qname = _BINDINGKEY;
		// The array is handed to the stream as one object, so a null or empty array is passed on
		// as is and its encoding is left to the stream.
		output.writeObject(value,qname.getNamespaceURI(),qname.getLocalPart(),"urn:uddi-org:api_v2","bindingKey");
	}

	public Object deserialize(InputStream input, Class cls)
	throws IOException
	{
		// Accepts GetBindingDetail or a subclass; anything else fails with a ServiceException
		// naming the class.
		if(!com.syrorio.uddi.api_v2.GetBindingDetail.class.isAssignableFrom(cls))
			throw new ServiceException("can not deserialize "+cls.getName());

		Map attrMap = readAttributes(input.getAttributes());

		com.syrorio.uddi.api_v2.GetBindingDetail obj = null;
		// Needs an accessible no-argument constructor; any Throwable becomes a ServiceException
		// carrying only the class name.
		try
		{ obj = (com.syrorio.uddi.api_v2.GetBindingDetail)cls.newInstance(); }
		catch(Throwable th)
		{ throw new ServiceException("error instantiating "+cls.getName()); }
		// Attributes are applied before the child element is read, so generic is already set when
		// the array is read.
		deserializeAttributes(obj,attrMap);

		Class memberType = null;
		QName qname = null;

		com.syrorio.uddi.api_v2.BindingKey[] BindingKeyObj = null;
		qname = _BINDINGKEY;
		input.peek();
		memberType = null;
		// Class.forName with the array descriptor form yields the BindingKey[] class; it is loaded
		// on the first call and then reused from the static field.
		memberType = bindingKeyArrayClass == null ? (bindingKeyArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.BindingKey;")): bindingKeyArrayClass;
		// The result is cast directly to BindingKey[], so the stream must return that array type
		// or null.
		BindingKeyObj = (com.syrorio.uddi.api_v2.BindingKey[])input.readObject(memberType,qname.getNamespaceURI(),qname.getLocalPart(),"urn:uddi-org:api_v2","bindingKey");
		obj.setBindingKey(BindingKeyObj);

		return obj;
	}

	public Attribute[] getAttributes(Object object)
	{
		Attribute attr = null;
		QName qname = null;
		ArrayList attrList = new ArrayList();
		Object value = null;
		String attrValue = null;

		com.syrorio.uddi.api_v2.GetBindingDetail obj;
		obj = (com.syrorio.uddi.api_v2.GetBindingDetail)object;

		// A null generic yields an empty attribute array; otherwise exactly one attribute is
		// returned.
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

	private void deserializeAttributes(com.syrorio.uddi.api_v2.GetBindingDetail obj,Map attributes)
	throws IOException
	{
		Object valueObject = null;
		String value = null;
		// Values come from readAttributes as String or null, so the cast holds; the key is removed
		// after reading, leaving that map empty.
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
		// Looked up by unqualified name; a missing attribute stores null, which
		// deserializeAttributes then ignores.
		value = attributes.getValue("generic");
		attMap.put(qname,value);

		return attMap;
	}

	public String getMechanismType()
	{ return null; }



static Class getBindingDetailClass;
static Class bindingKeyArrayClass;

/**
 * Wraps Class.forName, turning ClassNotFoundException into NoClassDefFoundError so the
 * cached-class expression in deserialize needs no try block.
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
