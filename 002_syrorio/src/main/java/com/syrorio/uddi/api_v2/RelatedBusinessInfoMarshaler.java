/*
 * Converts RelatedBusinessInfo to and from the jbroker XML stream as four child elements in the
 * urn:uddi-org:api_v2 namespace. serialize writes businessKey, name, description and
 * sharedRelationships in that order, and omits description when it is null. deserialize reads them
 * back in the same order, and reads description only when the next element carries its name. The
 * static Class fields are looked up by name on first use and cached for all instances.
 */
package com.syrorio.uddi.api_v2;

import java.util.HashMap;
import java.util.Map;

public class RelatedBusinessInfoMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    private static final javax.xml.namespace.QName _BUSINESSKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "businessKey");
    private static final javax.xml.namespace.QName _NAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "name");
    private static final javax.xml.namespace.QName _DESCRIPTION = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "description");
    private static final javax.xml.namespace.QName _SHAREDRELATIONSHIPS = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "sharedRelationships");
	// cached class lookups
	private static java.lang.Class	relatedBusinessInfoClass;
	private static java.lang.Class	businessKeyClass;
	/**
	 * Array classes are loaded by binary names such as [Lcom.syrorio.uddi.api_v2.Name;, which
	 * Class.forName resolves to Name[].
	 */
	private static java.lang.Class	nameArrayClass;
	private static java.lang.Class	descriptionArrayClass;
	private static java.lang.Class	sharedRelationshipsArrayClass;

    public RelatedBusinessInfoMarshaler() {
    }



    /**
     * obj must be a RelatedBusinessInfo. businessKey, name and sharedRelationships reach
     * writeObject even when null, while a null description writes nothing.
     */
    public void serialize( com.syrorio.jbroker.web.portable.OutputStream out, java.lang.Object obj) throws java.io.IOException {
		com.syrorio.uddi.api_v2.RelatedBusinessInfo info = (com.syrorio.uddi.api_v2.RelatedBusinessInfo)obj;

		// putting businessKey:
		out.writeObject(info.getBusinessKey(), _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");

		// putting name:
		out.writeObject(info.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name");

		// putting description:
		if (info.getDescription() != null) {
			out.writeObject(info.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description");
		}

		// putting sharedRelationships:
		out.writeObject(info.getSharedRelationships(), _SHAREDRELATIONSHIPS.getNamespaceURI(), _SHAREDRELATIONSHIPS.getLocalPart(), "urn:uddi-org:api_v2", "sharedRelationships");
  }

	public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, java.lang.Class clazz) throws java.io.IOException {
		// Any clazz that is neither RelatedBusinessInfo nor a subclass is rejected with
		// ServiceException.
		if (!((relatedBusinessInfoClass == null) ? relatedBusinessInfoClass = classForName("com.syrorio.uddi.api_v2.RelatedBusinessInfo") : relatedBusinessInfoClass).isAssignableFrom(clazz)) {
			throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+clazz.getName());
    }

		java.lang.Object info = null;
		try {
			// Requires a public no-argument constructor; any failure, including an Error, becomes
			// a ServiceException naming the class.
			info = clazz.newInstance();
		} catch (Throwable t) {
			throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+clazz.getName());
		}

		// getting businessKey:
		in.peek();
		// Read order must match serialize: businessKey, name, optional description, then
		// sharedRelationships.
		com.syrorio.uddi.api_v2.BusinessKey businessKey = (com.syrorio.uddi.api_v2.BusinessKey)in.readObject((businessKeyClass == null) ? businessKeyClass = classForName("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass, _BUSINESSKEY.getNamespaceURI(), _BUSINESSKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");
		((com.syrorio.uddi.api_v2.RelatedBusinessInfo)info).setBusinessKey(businessKey);

		// getting name:
		in.peek();
		com.syrorio.uddi.api_v2.Name[] name = (com.syrorio.uddi.api_v2.Name[])in.readObject((nameArrayClass == null) ? nameArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Name;") : nameArrayClass, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name");
		((com.syrorio.uddi.api_v2.RelatedBusinessInfo)info).setName(name);

		// getting description (optional):
		in.peek();
	    // peek yields the next element's name or null. description is read only when that name
	    // equals _DESCRIPTION; otherwise the field keeps its null default and reading goes on to
	    // sharedRelationships.
	    com.syrorio.jbroker.web.QName descriptionQName = in.peek();
		if (descriptionQName != null && descriptionQName.equals(_DESCRIPTION)) {
			com.syrorio.uddi.api_v2.Description[] description = (com.syrorio.uddi.api_v2.Description[])in.readObject((descriptionArrayClass == null) ? descriptionArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Description;") : descriptionArrayClass, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description");
			((com.syrorio.uddi.api_v2.RelatedBusinessInfo)info).setDescription(description);
		}

		// getting sharedRelationships:
		in.peek();
		// sharedRelationships is always read, like businessKey and name, whatever its value was
		// when written.
		com.syrorio.uddi.api_v2.SharedRelationships[] sharedRelationships = (com.syrorio.uddi.api_v2.SharedRelationships[])in.readObject((sharedRelationshipsArrayClass == null) ? sharedRelationshipsArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.SharedRelationships;") : sharedRelationshipsArrayClass, _SHAREDRELATIONSHIPS.getNamespaceURI(), _SHAREDRELATIONSHIPS.getLocalPart(), "urn:uddi-org:api_v2", "sharedRelationships");
		((com.syrorio.uddi.api_v2.RelatedBusinessInfo)info).setSharedRelationships(sharedRelationships);
		return info;
  }

    public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object obj) {
        com.syrorio.jbroker.web.encoding.Attribute[] attrs = null;
        java.util.List attrsList = new java.util.ArrayList();
    	  com.syrorio.uddi.api_v2.RelatedBusinessInfo info = (com.syrorio.uddi.api_v2.RelatedBusinessInfo)obj;
    	  return attrs;
    }
    
    private void deserializeAttributes( com.syrorio.uddi.api_v2.RelatedBusinessInfo info, Map attrs) throws java.io.IOException {
    	  String attr = null;
    }  
      
    private Map readAttributes(org.xml.sax.Attributes attrs) {
        Map mattrs = new HashMap();
        return mattrs;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * A missing class is rethrown as the unchecked NoClassDefFoundError with the original message,
     * so ClassNotFoundException never reaches callers.
     */
    static java.lang.Class classForName(String className) {
        try {
        return java.lang.Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
