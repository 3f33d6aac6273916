/*
 * Converts AssertionStatusReport objects to and from XML for the marshaling framework. The
 * report's generic and operator strings travel as attributes of its element, while its
 * assertionStatusItem array travels as child elements. On reading, deserialize takes the
 * attributes first through readAttributes and deserializeAttributes, then reads the optional item
 * array. On writing, serialize emits only the children and getAttributes builds the attribute list
 * separately. Class objects used for type checks are looked up by name once and cached in static
 * fields.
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

public class AssertionStatusReportMarshaler implements Marshaler {

	/**
	 * Writes nothing when the item array is null, so a missing array and an element with no
	 * children look the same on the wire. Attributes are not written here.
	 */
	public void serialize(OutputStream outputStream, Object value) throws IOException {
		AssertionStatusReport valueCast = (AssertionStatusReport) value;
		if (valueCast.getAssertionStatusItem() != null) {
			outputStream.writeObject(valueCast.getAssertionStatusItem(), _ASSERTIONSTATUSITEM.getNamespaceURI(), _ASSERTIONSTATUSITEM.getLocalPart(), "urn:uddi-org:api_v2", "assertionStatusItem");
		}
	}

	static Class assertionStatusReportClass;
	static Class assertionStatusItemArrayClass;
	/**
	 * Rejects any requested type that is not AssertionStatusReport or a subclass. The object is
	 * built from type, so a subclass with a public no-argument constructor comes back as that
	 * subclass. Any failure to create it, of whatever kind, becomes a ServiceException that keeps
	 * only the type name.
	 */
	public Object deserialize(InputStream inputStream, Class type) throws IOException {
		if (!(assertionStatusReportClass == null ? (assertionStatusReportClass = classForName("com.syrorio.uddi.api_v2.AssertionStatusReport")) : assertionStatusReportClass).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize " + type.getName());
		}

		Map attributes = readAttributes(inputStream.getAttributes());
		com.syrorio.jbroker.web.QName qname = null;
		AssertionStatusReport result;

		try {
			result = (AssertionStatusReport) type.newInstance();
		}
		catch (Throwable ex) {
			throw new ServiceException("error instantiating " + type.getName());
		}

		deserializeAttributes(result, attributes);
		qname = null;
		qname = null;
		qname = inputStream.peek();
		qname = inputStream.peek();
		// The array is read only when the next element is assertionStatusItem; otherwise,
		// including at the end of the content, the field stays null.
		if (qname != null && qname.equals(_ASSERTIONSTATUSITEM)) {
			result.setAssertionStatusItem((AssertionStatusItem[]) inputStream.readObject((assertionStatusItemArrayClass == null ? (assertionStatusItemArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.AssertionStatusItem;")) : assertionStatusItemArrayClass), _ASSERTIONSTATUSITEM.getNamespaceURI(), _ASSERTIONSTATUSITEM.getLocalPart(), "urn:uddi-org:api_v2", "assertionStatusItem"));
		}
		return result;
	}

	/**
	 * Only non-null values become attributes, and their names carry no namespace. With generic
	 * "2.0" and operator null the result holds one attribute, generic="2.0". With both null it is
	 * an empty array, not null.
	 */
	public Attribute[] getAttributes(Object value) {
		com.syrorio.jbroker.web.encoding.Attribute[] result = null;
		ArrayList _list = new ArrayList();
		String attributeValue = null;
		Object attributeObj  = null;
		AssertionStatusReport valueCast = (AssertionStatusReport) value;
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
		result = new com.syrorio.jbroker.web.encoding.Attribute[_list.size()];
		_list.toArray(result);
		
		return (result);
	}

	private void deserializeAttributes(AssertionStatusReport result, Map attributes) throws IOException {
		QName qname = null;
		String attribute = null;
		qname = _GENERIC;
		attribute = (String) attributes.get(qname);
		attributes.remove(qname);
		if (attribute != null) {
			result.setGeneric(new String(attribute));
		}
		qname = _OPERATOR;
		attribute = (String) attributes.get(qname);
		attributes.remove(qname);
		if (attribute != null) {
			result.setOperator(new String(attribute));
		}
	}

	private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");

	private static final QName _OPERATOR = new QName("urn:uddi-org:api_v2", "operator");

	private static final QName _ASSERTIONSTATUSITEM = new QName("urn:uddi-org:api_v2", "assertionStatusItem");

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
	 * Resolves a class by name and turns a missing class into NoClassDefFoundError, so callers
	 * need not handle a checked exception.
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
