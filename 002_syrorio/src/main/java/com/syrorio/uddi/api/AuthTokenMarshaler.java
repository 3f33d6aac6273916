package com.syrorio.uddi.api;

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

/**
 * Maps AuthToken to and from XML. authInfo is a required xsd:string child, and generic and
 * operator are attributes.
 */
public class AuthTokenMarshaler implements Marshaler {
	
	public void serialize(OutputStream outputStream, Object value) throws IOException {
		// authInfo is always written, even when it is null; unlike the optional children in the
		// other marshalers, there is no null guard here.
		outputStream.writeObject(((AuthToken) value).getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	}
	
	static Class authTokenClass;
	static Class stringClass;
	/**
	 * The authTokenClass and stringClass caches are static and filled lazily; a race between
	 * threads only means the same Class gets looked up twice.
	 */
	public Object deserialize(InputStream inputStream, Class type) throws IOException {
		if (!(authTokenClass == null ? (authTokenClass = classForName("com.syrorio.uddi.api.AuthToken")) : authTokenClass).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize " + type.getName());
		}
		
		// The attributes are captured into a local map before the AuthToken is instantiated.
		Map attributes = readAttributes(inputStream.getAttributes());
		com.syrorio.jbroker.web.QName qname = null;
		AuthToken result;
		
		try {
			result = (AuthToken) type.newInstance();
		}
		catch (java.lang.Throwable ex) {
			// Only the type name is kept. The Throwable from newInstance is not passed on.
			throw new ServiceException("error instantiating " + type.getName());
		}
		
		deserializeAttributes(result, attributes);
		qname = null;
		qname = null;
		qname = inputStream.peek();
		qname = null;
		// authInfo is read without a peek check, so a message without that element is left for
		// readObject to handle instead of being skipped.
		result.setAuthInfo((String) inputStream.readObject((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
		return (result);
	}
	
	/**
	 * A null generic or operator is left off the output. The attributes carry an empty namespace,
	 * while lookups on read use the UDDI namespace QName.
	 */
	public Attribute[] getAttributes(Object value) {
		com.syrorio.jbroker.web.encoding.Attribute[] result = null;
		ArrayList _list = new ArrayList();
		String attributeValue = null;
		Object attributeObj = null;
		AuthToken valueCast = (AuthToken) value;
		if (valueCast.getGeneric() != null) {
			QName name = new QName("", "generic");
			attributeValue = valueCast.getGeneric();
			_list.add(new com.syrorio.jbroker.web.encoding.Attribute(name, attributeValue));
		}
		if (valueCast.getOperator() != null) {
			QName name = new QName("", "operator");
			attributeValue = valueCast.getOperator();
			_list.add(new com.syrorio.jbroker.web.encoding.Attribute(name, attributeValue));
		}
		// When neither generic nor operator is set, the result is an empty array, never null.
		result = new com.syrorio.jbroker.web.encoding.Attribute[_list.size()];
		_list.toArray(result);
		
		return (result);
	}
	
	/**
	 * Each key is removed from the map once it has been consumed. The map is local, so nothing
	 * else sees that removal.
	 */
	private void deserializeAttributes(AuthToken result, Map attributes) throws IOException {
		QName qname = null;
		String attribute = null;
		qname = _GENERIC;
		attribute = (String) attributes.get(qname);
		attributes.remove(qname);
		if (attribute != null) {
			// new String gives a distinct instance with the same characters.
			result.setGeneric(new String(attribute));
		}
		qname = _OPERATOR;
		attribute = (String) attributes.get(qname);
		attributes.remove(qname);
		if (attribute != null) {
			result.setOperator(new String(attribute));
		}
	}
	
	/**
	 * These two QNames serve only as map keys between readAttributes and deserializeAttributes.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
	
	private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
	
	/**
	 * serialize and deserialize both use this QName, so the written and read element names stay
	 * the same.
	 */
	private static final QName _AUTHINFO = new QName("urn:uddi-org:api", "authInfo");
	
	/**
	 * A null value in this map means the attribute was absent. The map always holds both keys.
	 */
	private Map readAttributes(Attributes attributes) {
		Map result = new HashMap();
		result.put(_GENERIC, attributes.getValue("generic"));
		result.put(_OPERATOR, attributes.getValue("operator"));
		return (result);
	}
	
	public String getMechanismType() {
		return (null);
	}

	/**
	 * Wraps the checked exception in an Error so it can be used inside the lazy cache expressions.
	 */
	static Class classForName(String type) {
		try {
			return (Class.forName(type));
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
