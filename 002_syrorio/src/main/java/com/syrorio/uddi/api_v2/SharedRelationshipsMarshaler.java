/*
 * Converts SharedRelationships objects to and from the jbroker stream encoding: the keyedReference
 * array is the element's child content, while direction is carried as an XML attribute. On output,
 * serialize writes the children and getAttributes builds the attribute list. On input, deserialize
 * reads the element's attributes into a map, creates the object, applies those attributes, and
 * then reads the children. Static class handles resolved at class load back both the type check
 * and the array read.
 */
package com.syrorio.uddi.api_v2;

/**
 A statement of logical association between two businessEntity information structures, or two businessService information structures. 
 */
 /**
 A statement of logical association between two businessEntity 
      information structures, or two businessService information structures.  
 */
public class SharedRelationshipsMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

public void serialize (com.syrorio.jbroker.web.portable.OutputStream os, java.lang.Object value) throws java.io.IOException {
	com.syrorio.uddi.api_v2.SharedRelationships obj = (com.syrorio.uddi.api_v2.SharedRelationships)value;
	// Only the keyedReference array is written here, under the name held in _KEYEDREFERENCE;
	// direction is not part of the element content and comes from getAttributes instead.
	os.writeObject(obj.getKeyedReference(),_KEYEDREFERENCE.getNamespaceURI(),_KEYEDREFERENCE.getLocalPart(),"urn:uddi-org:api_v2","keyedReference");
}

public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, java.lang.Class clazz) throws java.io.IOException {
	// clazz must be SharedRelationships or a subclass; asking for any other type, such as Object,
	// fails with ServiceException before anything is read from the stream.
	if (!sharedRelationshipsClass.isAssignableFrom(clazz)){
		throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+clazz.getName());
	}
	org.xml.sax.Attributes attrs = is.getAttributes();
	java.util.Map attrVals = readAttributes(attrs);
	com.syrorio.uddi.api_v2.SharedRelationships obj = null;
	try {
		// Requires an accessible no-argument constructor; any Throwable raised while creating the
		// object is reported as a ServiceException naming the class.
		obj = (com.syrorio.uddi.api_v2.SharedRelationships) clazz.newInstance();
	} catch (java.lang.Throwable t) {
		throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+clazz.getName());
	}
	deserializeAttributes(obj, attrVals);
	javax.xml.namespace.QName qname = null;
	java.lang.String childName = null;
	qname = is.peek();
	childName = null;
	// The cast holds because readObject is given keyedReferenceArrayClass, which is the
	// KeyedReference[] type.
	obj.setKeyedReference((com.syrorio.uddi.api_v2.KeyedReference[])is.readObject(keyedReferenceArrayClass,_KEYEDREFERENCE.getNamespaceURI(),_KEYEDREFERENCE.getLocalPart(),"urn:uddi-org:api_v2","keyedReference"));
	return obj;
}

public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object value) {
	org.xml.sax.Attributes attrs = null;
	java.util.List attrList = new java.util.ArrayList();
	com.syrorio.jbroker.web.encoding.Attribute attrItem = null;
	com.syrorio.uddi.api_v2.SharedRelationships instance = (com.syrorio.uddi.api_v2.SharedRelationships)value;
	if (instance.getDirection() != null) {
		javax.xml.namespace.QName aname = new javax.xml.namespace.QName("","direction");
		java.lang.String avalue = instance.getDirection().toString();
		attrItem = new com.syrorio.jbroker.web.encoding.Attribute(aname,avalue);
		attrList.add(attrItem);
	}
	// The array is sized from the list, so a null direction yields an empty array rather than
	// null.
	com.syrorio.jbroker.web.encoding.Attribute[] attributes = new com.syrorio.jbroker.web.encoding.Attribute[attrList.size()];
	attrList.toArray(attributes);
	return attributes;
}

private void deserializeAttributes(com.syrorio.uddi.api_v2.SharedRelationships instance, java.util.Map attrVals)  throws java.io.IOException {
	java.lang.String strVal = null;
    strVal = (java.lang.String)attrVals.get(_DIRECTION);
    attrVals.remove(_DIRECTION);
    if (strVal != null) {
		instance.setDirection(com.syrorio.uddi.api_v2.Direction.fromString(strVal));
	}
}
private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
	java.util.Map attrMap = new java.util.HashMap();
	// The attribute is looked up by its local name only, but stored under the namespaced
	// _DIRECTION key that deserializeAttributes reads back; a missing attribute stores null, which
	// is then skipped.
	attrMap.put(_DIRECTION,attrs.getValue("direction"));
	return attrMap;
}
public java.lang.String getMechanismType() {
	return null;
}
private static final javax.xml.namespace.QName _DIRECTION = new javax.xml.namespace.QName("urn:uddi-org:api_v2","direction");
private static final javax.xml.namespace.QName _KEYEDREFERENCE = new javax.xml.namespace.QName("urn:uddi-org:api_v2","keyedReference");
static java.lang.Class keyedReferenceArrayClass;
static java.lang.Class sharedRelationshipsClass;
static java.lang.Class classForName(java.lang.String name) {
	try {
		return java.lang.Class.forName(name);
	} catch(java.lang.ClassNotFoundException x) {
		throw new java.lang.NoClassDefFoundError(x.getMessage());
	}
}
static {
	// This is the JVM binary name of KeyedReference[]; if it cannot be found, the
	// ClassNotFoundException becomes a NoClassDefFoundError during class initialization.
	keyedReferenceArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.KeyedReference;");
	sharedRelationshipsClass = classForName("com.syrorio.uddi.api_v2.SharedRelationships");
}
}
