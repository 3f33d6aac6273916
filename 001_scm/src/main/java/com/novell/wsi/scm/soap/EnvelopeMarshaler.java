/*
 * Converts Envelope objects to and from the children of a SOAP envelope element through the
 * encoding library's Marshaler contract. serialize writes the optional Header, the required Body
 * and optional anyType content in that order. deserialize first turns the element's own attributes
 * into Envelope.otherAttributes, then creates the requested type and reads the children in the
 * same order, peeking at the next element name to decide whether an optional child is present.
 * getAttributes hands the stored attributes back for writing. Class objects for type checks and
 * reads are loaded by name on first use and cached in static fields.
 */
package com.novell.wsi.scm.soap;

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

public class EnvelopeMarshaler implements Marshaler {
	/**
	 * Only the local parts of these names are used; the namespace strings are passed separately to
	 * each read and write call.
	 */
	final private static QName _HEADER = new QName("http://schemas.xmlsoap.org/soap/envelope/","Header");
	final private static QName _BODY = new QName("http://schemas.xmlsoap.org/soap/envelope/","Body");
	final private static QName _ANY0 = new QName("http://www.w3.org/2001/XMLSchema","any");

	public EnvelopeMarshaler() {
	}
	
	/**
	 * The write order matters because deserialize reads in this same order: header, then body,
	 * then any content.
	 */
	public void serialize(final OutputStream output,Object value) throws IOException {
		final Envelope object=(Envelope) value;
		if (object.getHeader() != null) {
			output.writeObject(object.getHeader(),"",_HEADER.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","Header");
		}
		// A default-constructed Envelope has a null body; by the time this throws, a non-null
		// header has already been written.
		if (object.getBody() == null) {
			throw new IllegalArgumentException("value can not be null for body");
		}
		output.writeObject(object.getBody(),"",_BODY.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","Body");
		if (object.getAny0() != null) {
			output.writeObject(object.getAny0(),"",_ANY0.getLocalPart(),"http://www.w3.org/2001/XMLSchema","anyType");
		}
	}

	/**
	 * @return null; no mechanism type is reported
	 */
	public String getMechanismType() {
		return null;
	}

	static Class envelopeClass;
	static Class headerClass;
	static Class bodyClass;
	static Class objectArrayClass;

	/**
	 * type must be Envelope or a subclass with an accessible no-argument constructor, or the call
	 * ends in ServiceException naming the type.
	 */
	public Object deserialize(final InputStream input,Class type) throws IOException {
		if (!(envelopeClass != null ? envelopeClass : (envelopeClass=loadClass("com.novell.wsi.scm.soap.Envelope"))).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize "+type.getName());
		}

		// The envelope element's attributes are collected before any child element is read.
		Map<QName,String> attributeMap = readAttributes(input.getAttributes());

		Envelope value=null;
		try {
			value=(Envelope)type.newInstance();
		} catch (Throwable t) {
			throw new ServiceException("error instantiating "+type.getName());
		}
		deserializeAttributes(value, attributeMap);

		com.syrorio.jbroker.web.QName name;

		name=input.peek();
		name=input.peek();
		// The header is optional: it is read only when the next element's local part is Header;
		// otherwise the stream is left in place for the body.
		if ((name != null) && name.getLocalPart().equals(_HEADER.getLocalPart())) {
			value.setHeader((Header)input.readObject(headerClass != null ? headerClass : (headerClass=loadClass("com.novell.wsi.scm.soap.Header")),"",_HEADER.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","Header"));
		}

		name=input.peek();
		// The body is read without a name check, so it must come next; a null result would make
		// setBody throw IllegalArgumentException.
		value.setBody((Body)input.readObject(bodyClass != null ? bodyClass : (bodyClass=loadClass("com.novell.wsi.scm.soap.Body")),"",_BODY.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","Body"));

		name=input.peek();
		name=input.peek();
		// Trailing content is read only when the next local part is any, and is read as an Object
		// array with no element name passed.
		if ((name != null) && name.getLocalPart().equals(_ANY0.getLocalPart())) {
			value.setAny0((Object[])input.readObject(objectArrayClass != null ? objectArrayClass : (objectArrayClass=loadClass("[Ljava.lang.Object;")),null,null,"http://www.w3.org/2001/XMLSchema","anyType"));
		}
		return value;
	}

	
	/**
	 * Copies otherAttributes into a fresh array; an envelope with none yields an empty array, not
	 * null.
	 */
	public Attribute[] getAttributes(Object value) {
		final ArrayList list = new ArrayList();
		final Envelope ext = (Envelope) value;
		Attribute[] attributes;

		// collect the other attributes
		attributes = ext.getOtherAttributes();
		if (attributes != null) {
			for (int i=0; i<attributes.length; i++) {
				list.add(attributes[i]);
			}
		}
		// convert the list to an attribute array
		Attribute[] retval=new Attribute[list.size()];
		list.toArray(retval);
		return retval;
	}

	private void deserializeAttributes(final Envelope value, final Map<QName,String> attributeMap)
		throws IOException {
		deserializeAnyAttributes(value, attributeMap);
	}

	/**
	 * Each map entry becomes one Attribute keyed by the original name, with the string value
	 * wrapped as a QName whose local part is the whole value and whose namespace is empty. HashMap
	 * iteration decides the array order, so it need not match document order; an empty map yields
	 * an empty array.
	 */
	private void deserializeAnyAttributes(final Envelope value, final Map<QName,String> attributeMap) throws IOException {
		String attrValue = null;
		// copy from attribute map to Envelope.otherAttributes
		Attribute[] otherAttrs;
		QName key;
		QName newKey;
		int i = 0;
		// create array big enough to map each attribute
		otherAttrs = new Attribute[attributeMap.size()];
		for (Map.Entry<QName,String> entry : attributeMap.entrySet()) {
			key = entry.getKey();
			attrValue = entry.getValue();
			newKey = new QName(attrValue);
			otherAttrs[i] = new Attribute(key, newKey);
			i++;
		}
		value.setOtherAttributes(otherAttrs);
	}

	/**
	 * Removes only xsi:type, matched case-insensitively on both local name and namespace, and
	 * keeps every other attribute. Example: xsi:type="x" plus foo="bar" gives the map {foo:
	 * "bar"}. A repeated name overwrites the earlier value.
	 */
	private Map<QName,String> readAttributes(final Attributes attrs) {
		String nameSpace;
		String localName;
		QName name;
		String value;

		// copy from attrs to attributeMap, skipping xsi:type
		final Map<QName,String> attributeMap = new HashMap<QName,String>();
		for (int i = 0, ilen = attrs.getLength(); i < ilen; i++) {
			nameSpace = attrs.getURI(i);
			localName = attrs.getLocalName(i);
			name = new QName(nameSpace, localName);
			value = attrs.getValue(i);
			if (!(localName.equalsIgnoreCase("type") &&
				   nameSpace.equalsIgnoreCase("http://www.w3.org/2001/XMLSchema-instance"))) {
				attributeMap.put(name, value);
			}
		}
		return attributeMap;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError so the lazy Class caches need no checked
	 * handling.
	 */
	static Class loadClass(String name) {
		Class clazz=null;
		try {
			clazz = Class.forName(name);
		} catch (java.lang.ClassNotFoundException lcnfe) {
			throw new java.lang.NoClassDefFoundError(lcnfe.getMessage());
		}
		return clazz;
	}

}
