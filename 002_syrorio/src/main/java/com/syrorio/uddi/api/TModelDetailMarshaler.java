package com.syrorio.uddi.api;

/**
 Returned by the get_tModelDetail message and provides a wrapper for the actual returned tModel structure(s) that matched the get_tModelDetail message. 
 */
 /**
 Returned by the get_tModelDetail message and provides a wrapper for 
      the actual returned tModel structure(s) that matched the 
      get_tModelDetail message. 
 */
public class TModelDetailMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

/**
 * The cast throws ClassCastException if value is not a TModelDetail.
 */
public void serialize (com.syrorio.jbroker.web.portable.OutputStream os, java.lang.Object value) throws java.io.IOException {
	com.syrorio.uddi.api.TModelDetail obj = (com.syrorio.uddi.api.TModelDetail)value;
	// Only the tModel array is element content. Generic, operator and truncated are sent as
	// attributes, which getAttributes builds.
	os.writeObject(obj.getTModel(),_TMODEL.getNamespaceURI(),_TMODEL.getLocalPart(),"urn:uddi-org:api", "TModel");
}

/**
 * The order is: check the type, read the attributes, create the instance, apply the attributes,
 * then read the tModel children.
 */
public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, java.lang.Class clazz) throws java.io.IOException {
	if (!tModelDetailClass.isAssignableFrom(clazz)){
		throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+clazz.getName());
	}
	// Attributes are read off the element first, before readObject consumes its tModel children.
	org.xml.sax.Attributes attrs = is.getAttributes();
	java.util.Map attrVals = readAttributes(attrs);
	com.syrorio.uddi.api.TModelDetail obj = null;
	try {
		// The class needs a public no-arg constructor. Any failure here is reported as a
		// ServiceException.
		obj = (com.syrorio.uddi.api.TModelDetail) clazz.newInstance();
	} catch (java.lang.Throwable t) {
		throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+clazz.getName());
	}
	// Absent attributes leave their fields null, as set by the no-arg constructor.
	deserializeAttributes(obj, attrVals);
	javax.xml.namespace.QName qname = null;
	java.lang.String childName = null;
	qname = is.peek();
	childName = null;
	// The result is cast to TModel[] to match tModelArrayClass, which is passed as the expected
	// type.
	obj.setTModel((com.syrorio.uddi.api.TModel[])is.readObject(tModelArrayClass,_TMODEL.getNamespaceURI(),_TMODEL.getLocalPart(),"urn:uddi-org:api", "TModel"));
	return obj;
}

public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object value) {
	org.xml.sax.Attributes attrs = null;
	java.util.List attrList = new java.util.ArrayList();
	com.syrorio.jbroker.web.encoding.Attribute attrItem = null;
	com.syrorio.uddi.api.TModelDetail instance = (com.syrorio.uddi.api.TModelDetail)value;
	// Each attribute is written only when its field is non-null. A null field is omitted, and a
	// later read leaves it null.
	if (instance.getGeneric() != null) {
		// Written with an empty namespace. readAttributes finds it again by the bare name
		// "generic".
		javax.xml.namespace.QName aname = new javax.xml.namespace.QName("","generic");
		java.lang.String avalue = instance.getGeneric();
		attrItem = new com.syrorio.jbroker.web.encoding.Attribute(aname,avalue);
		attrList.add(attrItem);
	}
	if (instance.getOperator() != null) {
		javax.xml.namespace.QName aname = new javax.xml.namespace.QName("","operator");
		java.lang.String avalue = instance.getOperator();
		attrItem = new com.syrorio.jbroker.web.encoding.Attribute(aname,avalue);
		attrList.add(attrItem);
	}
	if (instance.getTruncated() != null) {
		javax.xml.namespace.QName aname = new javax.xml.namespace.QName("","truncated");
		// Truncated is written through toString, and deserializeAttributes reads it back with
		// Truncated.fromString, so the two must stay in step.
		java.lang.String avalue = instance.getTruncated().toString();
		attrItem = new com.syrorio.jbroker.web.encoding.Attribute(aname,avalue);
		attrList.add(attrItem);
	}
	// The array length is the number of non-null fields, 0 to 3. For example, only generic set
	// gives length 1. If none are set, the result is an empty array, not null.
	com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[attrList.size()];
	attrList.toArray(attributes);
	return attributes;
}

private void deserializeAttributes(com.syrorio.uddi.api.TModelDetail instance, java.util.Map attrVals)  throws java.io.IOException {
	java.lang.String strVal = null;
    // Get followed by remove leaves only the entries not yet applied in the map.
    strVal = (java.lang.String)attrVals.get(_GENERIC);
    attrVals.remove(_GENERIC);
    if (strVal != null) {
		// If an attribute is absent its value is null, and that field keeps the null it had from
		// the no-arg constructor.
		instance.setGeneric(new java.lang.String(strVal));
	}
    strVal = (java.lang.String)attrVals.get(_OPERATOR);
    attrVals.remove(_OPERATOR);
    if (strVal != null) {
		instance.setOperator(new java.lang.String(strVal));
	}
    strVal = (java.lang.String)attrVals.get(_TRUNCATED);
    attrVals.remove(_TRUNCATED);
    if (strVal != null) {
		instance.setTruncated(com.syrorio.uddi.api.Truncated.fromString(strVal));
	}
}
private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
	java.util.Map attrMap = new java.util.HashMap();
	// Attributes are looked up by bare name but stored under namespaced QName keys.
	// deserializeAttributes reads them back under those same keys.
	attrMap.put(_GENERIC,attrs.getValue("generic"));
	attrMap.put(_OPERATOR,attrs.getValue("operator"));
	attrMap.put(_TRUNCATED,attrs.getValue("truncated"));
	return attrMap;
}
public java.lang.String getMechanismType() {
	return null;
}
/**
 * These namespaced keys exist only inside the attribute map. The written attributes themselves
 * carry an empty namespace.
 */
private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api","generic");
private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api","operator");
private static final javax.xml.namespace.QName _TRUNCATED = new javax.xml.namespace.QName("urn:uddi-org:api","truncated");
/**
 * The element name used for each TModel child, both when writing and when reading.
 */
private static final javax.xml.namespace.QName _TMODEL = new javax.xml.namespace.QName("urn:uddi-org:api","tModel");
static java.lang.Class tModelArrayClass;
static java.lang.Class tModelDetailClass;
static java.lang.Class classForName(java.lang.String name) {
	try {
		return java.lang.Class.forName(name);
	} catch(java.lang.ClassNotFoundException x) {
		// Turns the checked exception into an unchecked error, so the static initializer can call
		// this without a try block.
		throw new java.lang.NoClassDefFoundError(x.getMessage());
	}
}
static {
	// In JVM array notation, "[L" plus the class name plus ";" names TModel[], the type readObject
	// is asked to return.
	tModelArrayClass = classForName("[Lcom.syrorio.uddi.api.TModel;");
	tModelDetailClass = classForName("com.syrorio.uddi.api.TModelDetail");
}
}
