package com.syrorio.uddi.api;

/**
 The tModelBag is used as a grouping structure within information structures that have a logical group of tModelKey values.  It is typically used to reference the set of registered technical fingerprints supported by a specific Web Service type, or to list the set of Web Services that conform to a well known technical specification. 
 */
 /**
 The tModelBag is used as a grouping structure within information 
      structures that have a logical group of tModelKey values.  It 
      is typically used to reference the set of registered technical 
      fingerprints supported by a specific Web Service type, or to 
      list the set of Web Services that conform to a well known 
      technical specification. 
 */
public class TModelBagMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {

/**
 * The cast throws ClassCastException if value is not a TModelBag. No attributes are written for
 * this type.
 */
public void serialize (com.syrorio.jbroker.web.portable.OutputStream os, java.lang.Object value) throws java.io.IOException {
	com.syrorio.uddi.api.TModelBag obj = (com.syrorio.uddi.api.TModelBag)value;
	// TModelBag has no attributes, so the whole content is the tModelKey array written as repeated
	// elements.
	os.writeObject(obj.getTModelKey(),_TMODELKEY.getNamespaceURI(),_TMODELKEY.getLocalPart(),"http://www.w3.org/2001/XMLSchema", "string");
}

/**
 * Returns a new instance of clazz, not of TModelBag itself, with its key array taken from the
 * tModelKey children.
 */
public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream is, java.lang.Class clazz) throws java.io.IOException {
	// Subclasses are accepted, and the class that was asked for is the one instantiated.
	if (!tModelBagClass.isAssignableFrom(clazz)){
		throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+clazz.getName());
	}
	com.syrorio.uddi.api.TModelBag obj = null;
	try {
		// The class needs a public no-arg constructor. Any failure here is reported as a
		// ServiceException.
		obj = (com.syrorio.uddi.api.TModelBag) clazz.newInstance();
	} catch (java.lang.Throwable t) {
		throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+clazz.getName());
	}
	javax.xml.namespace.QName qname = null;
	java.lang.String childName = null;
	qname = is.peek();
	childName = null;
	// The result is cast to String[] to match tModelKeyArrayClass, which is passed as the
	// expected type.
	obj.setTModelKey((String[])is.readObject(tModelKeyArrayClass,_TMODELKEY.getNamespaceURI(),_TMODELKEY.getLocalPart(),"http://www.w3.org/2001/XMLSchema", "string"));
	return obj;
}

public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object value) {
	org.xml.sax.Attributes attrs = null;
	java.util.List attrList = new java.util.ArrayList();
	com.syrorio.jbroker.web.encoding.Attribute attrItem = null;
	// The cast still throws ClassCastException when value is not a TModelBag, even though nothing
	// is read from it.
	com.syrorio.uddi.api.TModelBag instance = (com.syrorio.uddi.api.TModelBag)value;
	// TModelBag carries no attributes, so callers receive null here, not an empty array.
	return null;
}

private void deserializeAttributes(com.syrorio.uddi.api.TModelBag instance, java.util.Map attrVals)  throws java.io.IOException {
	java.lang.String strVal = null;
}
private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
	java.util.Map attrMap = new java.util.HashMap();
	return attrMap;
}
public java.lang.String getMechanismType() {
	return null;
}
/**
 * Each key is written and read as a tModelKey element in the urn:uddi-org:api namespace, typed as
 * XML Schema string.
 */
private static final javax.xml.namespace.QName _TMODELKEY = new javax.xml.namespace.QName("urn:uddi-org:api","tModelKey");
static java.lang.Class tModelKeyArrayClass;
/**
 * This copy is resolved here, separately from TModelBag's own field of the same name.
 */
static java.lang.Class tModelBagClass;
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
	// In JVM array notation, "[L" plus the class name plus ";" names String[], the array type
	// passed to readObject.
	tModelKeyArrayClass = classForName("[Ljava.lang.String;");
	tModelBagClass = classForName("com.syrorio.uddi.api.TModelBag");
}
}
