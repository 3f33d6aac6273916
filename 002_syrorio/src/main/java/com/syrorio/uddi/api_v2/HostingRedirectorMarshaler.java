/*
 * Converts HostingRedirector objects to and from XML in which the single bindingKey travels as an
 * attribute. On reading, deserialize first gathers the raw attribute text with readAttributes,
 * then instantiates the requested class. deserializeAttributes then turns that text into a
 * BindingKey. On writing, getAttributes supplies the attribute list for the element.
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

public class HostingRedirectorMarshaler
	implements Marshaler
{
	/**
	 * Serves as the map key under which readAttributes stores the bindingKey text and from which
	 * deserializeAttributes takes it. The XML attribute itself is looked up by local name only.
	 */
	private static final QName _BINDINGKEY = new QName("urn:uddi-org:api_v2", "bindingKey");
	
	public HostingRedirectorMarshaler() {
	}
	
	public void serialize(OutputStream os, Object object) throws IOException {
		HostingRedirector obj = (HostingRedirector)object;
	}
	
	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// Reject classes that are not HostingRedirector types.
		if (!HostingRedirector.class.isAssignableFrom(clazz)) {
			throw new ServiceException("can not deserialize " + clazz.getName());
		}
		
		// Read the object out of the stream
		HostingRedirector object = null;
		Map attributes = null;
		attributes = readAttributes(is.getAttributes());
		try {
			// Any failure creating the instance, such as a class without an accessible no-argument
			// constructor, becomes a ServiceException naming the class.
			object = (HostingRedirector)clazz.newInstance();
		} catch (Throwable t) {
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		deserializeAttributes(object, attributes);
		return(object);
	}
	
	/**
	 * Returns an empty array, not null, when no key is set. Otherwise it returns one unqualified
	 * bindingKey attribute holding the key's String.valueOf text.
	 */
	public Attribute[] getAttributes(Object object) {
		QName qName = null;
		String value = null;
		ArrayList list = new ArrayList();
		
		HostingRedirector obj = (HostingRedirector)object;
		if (obj.getBindingKey() != null) {
			qName = new QName("", "bindingKey");
			value = String.valueOf(obj.getBindingKey());
			list.add(new Attribute(qName, value));
		}
		
		Attribute[] results = new Attribute[list.size()];
		list.toArray(results);
		return(results);
	}
	
	public String getMechanismType() {
		return(null);
	}
	
	private void deserializeAttributes(HostingRedirector object, Map attributes) throws IOException {
		BindingKey bindingKey = null;
		
		// The value is taken and its entry removed, so the map no longer holds the consumed
		// attribute afterwards.
		String bindingKeyValue = (String)attributes.get(_BINDINGKEY);
		attributes.remove(_BINDINGKEY);
		// An absent attribute leaves the key unset, so the object keeps a null key rather than
		// getting a BindingKey built from missing text.
		if (bindingKeyValue != null) {
			bindingKey = new BindingKey(bindingKeyValue);
			object.setBindingKey(bindingKey);
		}
	}
	
	private Map readAttributes(Attributes attributes) {
		Map map = new HashMap();
		// Stores whatever getValue returns, which is null when the attribute is missing. The map
		// therefore always has exactly this one entry.
		map.put(_BINDINGKEY, attributes.getValue("bindingKey"));
		return(map);
	}
	
	/**
	 * Resolves a class by name and reports a missing class as NoClassDefFoundError instead of a
	 * checked exception.
	 */
	static Class class$(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
