/*
 * Converts InstanceDetails objects to and from XML child elements named description, overviewDoc
 * and instanceParms, with no attributes. serialize writes each non-null field in that fixed order.
 * deserialize builds the requested class, then checks the next element name once per field in the
 * same order, reading a field only when its name matches. Reading relies on elements arriving in
 * the order serialize writes them, so both methods must keep the same sequence.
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

public class InstanceDetailsMarshaler
	implements Marshaler
{
	/**
	 * These names are compared with peeked element names and also give the namespace and local
	 * part for both writing and reading. All three use urn:uddi-org:api_v2.
	 */
	private static final QName _DESCRIPTION = new QName("urn:uddi-org:api_v2", "description");
	private static final QName _OVERVIEWDOC = new QName("urn:uddi-org:api_v2", "overviewDoc");
	private static final QName _INSTANCEPARMS = new QName("urn:uddi-org:api_v2", "instanceParms");
	
	public InstanceDetailsMarshaler() {
	}
	
	public void serialize(OutputStream os, Object object) throws IOException {
		InstanceDetails obj = (InstanceDetails)object;
		if (obj.getDescription() != null) {
			os.writeObject(obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description");
		}
		if (obj.getOverviewDoc() != null) {
			os.writeObject(obj.getOverviewDoc(), _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api_v2", "overviewDoc");
		}
		if (obj.getInstanceParms() != null) {
			// instanceParms is written with the XML Schema string type, matching the
			// java.lang.String class that deserialize requests.
			os.writeObject(obj.getInstanceParms(), _INSTANCEPARMS.getNamespaceURI(), _INSTANCEPARMS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
		}
	}
	
	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// Reject classes that are not InstanceDetails types.
		if (!InstanceDetails.class.isAssignableFrom(clazz)) {
			throw new ServiceException("can not deserialize " + clazz.getName());
		}
		
		// Read the object out of the stream
		InstanceDetails object = null;
		Map attributes = null;
		try {
			object = (InstanceDetails)clazz.newInstance();
		} catch (Throwable t) {
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		
		com.syrorio.jbroker.web.QName qName = null;
		String localName = null;
		
		qName = is.peek();
		qName = is.peek();
		// An absent description leaves the field null. The overviewDoc check that follows then
		// looks at the same next element.
		if ((qName != null) && qName.equals(_DESCRIPTION)) {
			// The array class is named in JVM binary form, so readObject yields a Description[]
			// for the cast.
			object.setDescription((Description[])is.readObject(class$("[Lcom.syrorio.uddi.api_v2.Description;"), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description"));
		}
		qName = is.peek();
		qName = is.peek();
		// For input holding only an overviewDoc element: the description check sees overviewDoc
		// and skips, this check reads it, and the instanceParms check finds no match, leaving
		// description and instanceParms null.
		if ((qName != null) && qName.equals(_OVERVIEWDOC)) {
			object.setOverviewDoc((OverviewDoc)is.readObject(class$("com.syrorio.uddi.api_v2.OverviewDoc"), _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api_v2", "overviewDoc"));
		}
		qName = is.peek();
		qName = is.peek();
		if ((qName != null) && qName.equals(_INSTANCEPARMS)) {
			// Read as java.lang.String with the XML Schema string type, the same pair serialize
			// uses for this field.
			object.setInstanceParms((String)is.readObject(class$("java.lang.String"), _INSTANCEPARMS.getNamespaceURI(), _INSTANCEPARMS.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
		}
		return(object);
	}
	
	public Attribute[] getAttributes(Object object) {
		QName qName = null;
		String value = null;
		ArrayList list = new ArrayList();
		
		InstanceDetails obj = (InstanceDetails)object;
		return(null);
	}
	
	public String getMechanismType() {
		return(null);
	}
	
	private void deserializeAttributes(InstanceDetails object, Map attributes) throws IOException {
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
