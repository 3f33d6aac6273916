/*
 * Writes a URLType as the plain text of its value and rebuilds it with URLType.fromString, so only
 * the seven known values round-trip. No attributes or mechanism type are defined.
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
public class URLTypeMarshaler implements Marshaler {
	/**
	 * Constructor
	 */
	public URLTypeMarshaler() {
		super();
	}

	/**
	 * Serialize value
	 */
	public void serialize(OutputStream os, Object object) throws IOException {
		os.writeContent(((URLType)object).toString());
	}

	/**
	 * Deserialize type
	 */
	public Object deserialize(InputStream is, Class type)  throws IOException {
		// Any requested class that is not URLType or a subclass is refused before content is read
		// from the stream.
		if ( !(urlTypeClass ==  null ? (urlTypeClass = loadClass("com.syrorio.uddi.api.URLType")) : urlTypeClass).isAssignableFrom(type) ){
			throw new ServiceException("can not deserialize " + type.getName());
		}
		// Unknown content, or null if readContent returns it, surfaces as IllegalArgumentException
		// from fromValue, not as ServiceException.
		return URLType.fromString(is.readContent());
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

		URLType target = (URLType)object;


		// Null, not an empty array, is the answer when there are no attributes.
		return null;
	}
	static Class urlTypeClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
