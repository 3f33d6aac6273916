/*
 * Converts IdentifierBag objects to and from XML in which the bag has no attributes and its
 * content is a keyedReference element sequence. serialize writes the array through the output
 * stream only when it is non-null. deserialize creates the requested class, then reads the array
 * only if the next element on the input stream is named keyedReference.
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

public class IdentifierBagMarshaler
	implements Marshaler
{
	/**
	 * Compared against the peeked element name to decide whether the bag has content. It also
	 * supplies the namespace and local part for writing and reading.
	 */
	private static final QName _KEYEDREFERENCE = new QName("urn:uddi-org:api_v2", "keyedReference");
	
	public IdentifierBagMarshaler() {
	}
	
	public void serialize(OutputStream os, Object object) throws IOException {
		IdentifierBag obj = (IdentifierBag)object;
		if (obj.getKeyedReference() != null) {
			// The whole array goes to writeObject in one call, tagged with the urn:uddi-org:api_v2
			// keyedReference type.
			os.writeObject(obj.getKeyedReference(), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference");
		}
	}
	
	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// Reject classes that are not IdentifierBag types.
		if (!IdentifierBag.class.isAssignableFrom(clazz)) {
			throw new ServiceException("can not deserialize " + clazz.getName());
		}
		
		// Read the object out of the stream
		IdentifierBag object = null;
		Map attributes = null;
		try {
			object = (IdentifierBag)clazz.newInstance();
		} catch (Throwable t) {
			// Any failure creating the instance, such as a missing no-argument constructor,
			// becomes a ServiceException naming the class.
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		
		com.syrorio.jbroker.web.QName qName = null;
		String localName = null;
		
		qName = is.peek();
		qName = is.peek();
		// When the next element is missing or has another name, the array stays null, so an empty
		// bag reads back with no references.
		if ((qName != null) && qName.equals(_KEYEDREFERENCE)) {
			// The array class is requested by its JVM binary name, so readObject yields a
			// KeyedReference[] that the cast accepts.
			object.setKeyedReference((KeyedReference[])is.readObject(class$("[Lcom.syrorio.uddi.api_v2.KeyedReference;"), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference"));
		}
		return(object);
	}
	
	public Attribute[] getAttributes(Object object) {
		QName qName = null;
		String value = null;
		ArrayList list = new ArrayList();
		
		IdentifierBag obj = (IdentifierBag)object;
		return(null);
	}
	
	public String getMechanismType() {
		return(null);
	}
	
	private void deserializeAttributes(IdentifierBag object, Map attributes) throws IOException {
	}
	
	private Map readAttributes(Attributes attributes) {
		Map map = new HashMap();
		return(map);
	}
	
	static Class class$(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
