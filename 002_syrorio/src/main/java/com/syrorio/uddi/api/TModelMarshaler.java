/*
 * Converts a TModel to and from XML under the "urn:uddi-org:api" namespace through the Marshaler
 * contract. serialize writes child elements in a fixed order: name first, then description,
 * overviewDoc, identifierBag and categoryBag when they are not null. getAttributes separately
 * supplies tModelKey, operator and authorizedName as XML attributes. deserialize reverses both
 * steps: it checks the requested class, reads the three attributes into a map, creates the object
 * and applies them, then reads the child elements in the order serialize wrote them. The Class
 * objects it needs are loaded by name once and cached in static fields.
 */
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
 * Marshaler for <component type="class" mechanismtype="">
 */
public class TModelMarshaler implements Marshaler {
	//----
	// QName definitions
	//----
	private static final QName _TMODELKEY = new QName("urn:uddi-org:api", "tModelKey");
	/**
	 * The three attribute QNames serve only as map keys between readAttributes and
	 * deserializeAttributes; the XML lookups and getAttributes use the bare local names.
	 */
	private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
	private static final QName _AUTHORIZEDNAME = new QName("urn:uddi-org:api", "authorizedName");
	/**
	 * The element QNames give the namespace and local part for writing and reading, and
	 * deserialize compares the peeked element name against them to decide whether an optional
	 * field is present.
	 */
	private static final QName _NAME = new QName("urn:uddi-org:api", "name");
	private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");
	private static final QName _OVERVIEWDOC = new QName("urn:uddi-org:api", "overviewDoc");
	private static final QName _IDENTIFIERBAG = new QName("urn:uddi-org:api", "identifierBag");
	private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api", "categoryBag");

	/**
	 * Constructor
	 */
	public TModelMarshaler() {
		super();
	}

	/**
	 * Serialize value
	 */
	public void serialize(OutputStream os, Object object) throws IOException {

		TModel target = (TModel)object;


		// The name has no null check, unlike the four fields below, so it is written first every
		// time; deserialize reads it without testing the peeked name.
		os.writeObject(target.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

		// Each optional field is skipped when null, so its element is absent and deserialize does
		// not call the matching setter.
		if ( target.getDescription() != null ) {
			os.writeObject(target.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description");
		}

		if ( target.getOverviewDoc() != null ) {
			os.writeObject(target.getOverviewDoc(), _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api", "OverviewDoc");
		}

		if ( target.getIdentifierBag() != null ) {
			os.writeObject(target.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api", "IdentifierBag");
		}

		if ( target.getCategoryBag() != null ) {
			os.writeObject(target.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api", "CategoryBag");
		}

	}

	/**
	 * Deserialize type
	 */
	public Object deserialize(InputStream is, Class type)  throws IOException {
		Class interfaceCls = null;
		// type must be TModel or a subclass, and interfaceCls becomes that exact class, so a
		// request for a subclass yields a subclass instance.
		if ( (tModelClass ==  null ? (tModelClass = loadClass("com.syrorio.uddi.api.TModel")) : tModelClass).isAssignableFrom(type) ){
			interfaceCls = type;
		}
		else {
			throw new ServiceException("can not deserialize " + type.getName());
		}

		// read in the attributes
		Attributes attributes = is.getAttributes();
		// The attributes are read before the object exists and applied right after it is created,
		// before any child element is consumed.
		Map mapAttributes = readAttributes(attributes);

		TModel value = null;
		try {
			// newInstance needs an accessible no-argument constructor; any Throwable here,
			// including one from the constructor, is reported as a ServiceException naming the
			// class.
			value = (TModel)interfaceCls.newInstance();
		}
		catch ( Throwable t ) {
			throw new ServiceException("error instantiating " + interfaceCls.getName());
		}

		deserializeAttributes(value, mapAttributes);

		com.syrorio.jbroker.web.QName qname = null;

		// peek at the next element before reading each field
		qname = is.peek();
		value.setName((String)is.readObject(stringClass ==  null ? (stringClass = loadClass("java.lang.String")) : stringClass, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
 
		// An optional field is read only when the peeked name equals its QName; otherwise its
		// setter is not called. The order of these blocks must therefore match the order serialize
		// writes the elements.
		is.peek();
		qname = is.peek();
		if ((qname != null) && (qname.equals(_DESCRIPTION))) {
			// "[Lcom.syrorio.uddi.api.Description;" is the JVM binary name of Description[], so
			// descriptions are read as an array.
			value.setDescription((Description[])is.readObject(descriptionArrayClass ==  null ? (descriptionArrayClass = loadClass("[Lcom.syrorio.uddi.api.Description;")) : descriptionArrayClass, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description"));
		}
 
		is.peek();
		qname = is.peek();
		if ((qname != null) && (qname.equals(_OVERVIEWDOC))) {
			value.setOverviewDoc((OverviewDoc)is.readObject(overviewDocClass ==  null ? (overviewDocClass = loadClass("com.syrorio.uddi.api.OverviewDoc")) : overviewDocClass, _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api", "OverviewDoc"));
		}
 
		is.peek();
		qname = is.peek();
		if ((qname != null) && (qname.equals(_IDENTIFIERBAG))) {
			value.setIdentifierBag((IdentifierBag)is.readObject(identifierBagClass ==  null ? (identifierBagClass = loadClass("com.syrorio.uddi.api.IdentifierBag")) : identifierBagClass, _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api", "IdentifierBag"));
		}
 
		is.peek();
		qname = is.peek();
		if ((qname != null) && (qname.equals(_CATEGORYBAG))) {
			value.setCategoryBag((CategoryBag)is.readObject(categoryBagClass ==  null ? (categoryBagClass = loadClass("com.syrorio.uddi.api.CategoryBag")) : categoryBagClass, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api", "CategoryBag"));
		}
 

		return value;
	}

	/**
	 * Returns the mechanism type; none is defined
	 */
	public String getMechanismType() {
		return null;
	}

	/**
	 * Get attributes
	 */
	public Attribute[] getAttributes(Object object) {
		Attribute[] attributes = null;
		ArrayList list = new ArrayList();

		TModel target = (TModel)object;


		// Only non-null values are listed, turned into strings by concatenation with "" and named
		// with no namespace. For example, a TModel with only a tModelKey set gives one Attribute.
		if (target.getTModelKey() != null){
			QName qname = new QName("","tModelKey"); 
			String key = ""+target.getTModelKey();
			list.add(new Attribute(qname, key));
		}

		if (target.getOperator() != null){
			QName qname = new QName("","operator"); 
			String key = ""+target.getOperator();
			list.add(new Attribute(qname, key));
		}

		if (target.getAuthorizedName() != null){
			QName qname = new QName("","authorizedName"); 
			String key = ""+target.getAuthorizedName();
			list.add(new Attribute(qname, key));
		}

		// When none of the three is set, the result is an empty array, not null.
		attributes = new Attribute[list.size()];
		list.toArray(attributes);

		return attributes;
	}

	/**
	 * Deserialize attributes
	 */
	private void deserializeAttributes(TModel object, Map mapAttributes) throws IOException {
		TModel target = object;

		String attrib = null;

		// Each key is removed once read, so the map ends up holding only the attributes this class
		// did not handle. A null value, meaning the attribute was absent, leaves the TModel field
		// unset.
		attrib = (String)mapAttributes.get(_TMODELKEY);
		mapAttributes.remove(_TMODELKEY);

		if (attrib != null) {
			target.setTModelKey(new String(attrib));
		}

		attrib = (String)mapAttributes.get(_OPERATOR);
		mapAttributes.remove(_OPERATOR);

		if (attrib != null) {
			target.setOperator(new String(attrib));
		}

		attrib = (String)mapAttributes.get(_AUTHORIZEDNAME);
		mapAttributes.remove(_AUTHORIZEDNAME);

		if (attrib != null) {
			target.setAuthorizedName(new String(attrib));
		}

	}

	/**
	 * Read in XML attributes
	 */
	private Map readAttributes(Attributes attributes) {
		// SAX getValue returns null for a missing attribute, so all three keys are always present
		// in the map, possibly mapped to null.
		Map map = new HashMap();
		map.put(_TMODELKEY, attributes.getValue("tModelKey"));
		map.put(_OPERATOR, attributes.getValue("operator"));
		map.put(_AUTHORIZEDNAME, attributes.getValue("authorizedName"));
		return map;
	}
	/**
	 * These caches start null, are filled by loadClass on first use in deserialize, and a missing
	 * class surfaces as NoClassDefFoundError.
	 */
	static Class tModelClass;
	static Class stringClass;
	static Class descriptionArrayClass;
	static Class overviewDocClass;
	static Class identifierBagClass;
	static Class categoryBagClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
