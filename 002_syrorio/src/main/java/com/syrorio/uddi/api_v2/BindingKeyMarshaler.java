/*
 * Converts BindingKey objects to and from the text content of an XML element, with no attributes
 * or child elements.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class BindingKeyMarshaler implements Marshaler {
	
	public void serialize(OutputStream outputStream, Object value) throws IOException {
		// The key's toString returns its value unchanged, so the value is written as is.
		outputStream.writeContent(((BindingKey) value).toString());
	}
	
	static Class bindingKeyClass;
	/**
	 * Always builds a plain BindingKey, whatever subtype was requested. If the content read were
	 * null, the BindingKey constructor would throw IllegalArgumentException.
	 */
	public Object deserialize(InputStream inputStream, Class type) throws IOException {
		if (!(bindingKeyClass == null ? (bindingKeyClass = classForName("com.syrorio.uddi.api_v2.BindingKey")) : bindingKeyClass).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize " + type.getName());
		}
		
		return (new BindingKey(inputStream.readContent()));
	}
	
	/**
	 * Returns null, not an empty array; a key carries no attributes.
	 */
	public Attribute[] getAttributes(Object value) {
		com.syrorio.jbroker.web.encoding.Attribute[] result = null;
		ArrayList _list = new ArrayList();
		String attributeValue = null;
		Object attributeObj = null;
		BindingKey valueCast = (BindingKey) value;
		return (result);
	}
	
	public String getMechanismType() {
		return (null);
	}

	static Class classForName(String type) {
		try {
			return (Class.forName(type));
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
