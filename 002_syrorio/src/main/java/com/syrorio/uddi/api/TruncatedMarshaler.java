/*
 * Writes a Truncated as the plain text of its value and reads it back through
 * Truncated.fromString, so only "true" and "false" round-trip. The type carries no XML attributes
 * and no mechanism type.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Marshaler for <component type="enumeration" mechanismtype="">
 */
public class TruncatedMarshaler implements Marshaler {
	/**
	 * Constructor
	 */
	public TruncatedMarshaler() {
		super();
	}

	/**
	 * Serialize value
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		// toString returns the wrapped string, so value1 is written as the text true.
		os.writeContent(((Truncated)object).toString());
	}

	/**
	 * Deserialize type
	 */
	public Object deserialize(InputStream is, Class type)  throws IOException {
		if ( !(truncatedClass ==  null ? (truncatedClass = loadClass("com.syrorio.uddi.api.Truncated")) : truncatedClass).isAssignableFrom(type) ){
			throw new ServiceException("can not deserialize " + type.getName());
		}
		// Text other than the two values makes fromString throw IllegalArgumentException rather
		// than ServiceException.
		return Truncated.fromString(is.readContent());
	}

	/**
	 * Returns the mechanism type; none is defined
	 */
	public String getMechanismType() {
		return null;
	}

	/**
	 * Get attributes; this type has none
	 */
	public Attribute[] getAttributes(Object object) {
		new ArrayList();

		Truncated target = (Truncated)object;


		// Callers get null here, not an empty array, when a type has no attributes.
		return null;
	}
	static Class truncatedClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
