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
 * Maps BindingDetail to and from XML. generic, operator and truncated are attributes, and
 * bindingTemplate is an optional repeated child.
 */
public class BindingDetailMarshaler implements Marshaler {
	
	public void serialize(OutputStream outputStream, Object value) throws IOException {
		BindingDetail valueCast = (BindingDetail) value;
		// A null array writes no children, so on reading back the template array stays null rather
		// than becoming empty.
		if (valueCast.getBindingTemplate() != null) {
			// Each element is written as a bindingTemplate child of type BindingTemplate in the
			// UDDI namespace. deserialize reads it back with these same names.
			outputStream.writeObject(valueCast.getBindingTemplate(), _BINDINGTEMPLATE.getNamespaceURI(), _BINDINGTEMPLATE.getLocalPart(), "urn:uddi-org:api", "BindingTemplate");
		}
	}
	
	static Class bindingDetailClass;
	/**
	 * These caches are filled lazily. If two threads race, the only effect is that the same Class
	 * is looked up twice.
	 */
	static Class bindingTemplateArrayClass;
	public Object deserialize(InputStream inputStream, Class type) throws IOException {
		if (!(bindingDetailClass == null ? (bindingDetailClass = classForName("com.syrorio.uddi.api.BindingDetail")) : bindingDetailClass).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize " + type.getName());
		}
		
		// The attributes are collected before instantiation and applied before any child element
		// is read.
		Map attributes = readAttributes(inputStream.getAttributes());
		com.syrorio.jbroker.web.QName qname = null;
		BindingDetail result;
		
		try {
			// type needs an accessible no-argument constructor. Any failure becomes a
			// ServiceException that names only the type and drops the cause.
			result = (BindingDetail) type.newInstance();
		}
		catch (java.lang.Throwable ex) {
			throw new ServiceException("error instantiating " + type.getName());
		}
		
		deserializeAttributes(result, attributes);
		qname = null;
		qname = null;
		qname = inputStream.peek();
		qname = inputStream.peek();
		// Templates are read only when the next element is bindingTemplate. Otherwise the array
		// stays null and the stream is left where it was.
		if (qname != null && qname.equals(_BINDINGTEMPLATE)) {
			// "[L...;" is the JVM binary name of the BindingTemplate array type, which is the form
			// Class.forName expects for array classes.
			result.setBindingTemplate((BindingTemplate[]) inputStream.readObject((bindingTemplateArrayClass == null ? (bindingTemplateArrayClass = classForName("[Lcom.syrorio.uddi.api.BindingTemplate;")) : bindingTemplateArrayClass), _BINDINGTEMPLATE.getNamespaceURI(), _BINDINGTEMPLATE.getLocalPart(), "urn:uddi-org:api", "BindingTemplate"));
		}
		return (result);
	}
	
	public Attribute[] getAttributes(Object value) {
		com.syrorio.jbroker.web.encoding.Attribute[] result = null;
		ArrayList _list = new ArrayList();
		String attributeValue = null;
		Object attributeObj = null;
		BindingDetail valueCast = (BindingDetail) value;
		// An empty namespace writes each attribute unqualified. readAttributes looks them up again
		// by local name.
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
		// truncated is written through String.valueOf, so Truncated's toString has to give the
		// text that Truncated.fromString accepts on reading, or the value will not survive a round
		// trip.
		if (valueCast.getTruncated() != null) {
			QName name = new QName("", "truncated");
			attributeValue = String.valueOf(valueCast.getTruncated());
			_list.add(new com.syrorio.jbroker.web.encoding.Attribute(name, attributeValue));
		}
		// If none of the three attributes is set, the result is an empty array, not null.
		result = new com.syrorio.jbroker.web.encoding.Attribute[_list.size()];
		_list.toArray(result);
		
		return (result);
	}
	
	private void deserializeAttributes(BindingDetail result, Map attributes) throws IOException {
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
		qname = _TRUNCATED;
		attribute = (String) attributes.get(qname);
		attributes.remove(qname);
		// The text is handed straight to Truncated.fromString, and any rejection of an unknown
		// value comes from there.
		if (attribute != null) {
			result.setTruncated(Truncated.fromString(attribute));
		}
	}
	
	/**
	 * These QNames are only map keys between readAttributes and deserializeAttributes. They are
	 * never written out.
	 */
	private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
	
	private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
	
	private static final QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");
	
	/**
	 * serialize and deserialize both use this QName, so the written and read element names stay
	 * the same.
	 */
	private static final QName _BINDINGTEMPLATE = new QName("urn:uddi-org:api", "bindingTemplate");
	
	/**
	 * Only these three attribute names are read. A missing attribute maps to null and leaves the
	 * field unset.
	 */
	private Map readAttributes(Attributes attributes) {
		Map result = new HashMap();
		result.put(_GENERIC, attributes.getValue("generic"));
		result.put(_OPERATOR, attributes.getValue("operator"));
		result.put(_TRUNCATED, attributes.getValue("truncated"));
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
