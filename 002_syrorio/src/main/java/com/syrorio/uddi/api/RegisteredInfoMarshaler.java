package com.syrorio.uddi.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Marshaler for RegisteredInfo. Child elements go through the streams, and the three string-valued
 * fields travel as XML attributes through getAttributes and readAttributes.
 */
public class RegisteredInfoMarshaler implements com.syrorio.jbroker.web.encoding.Marshaler {
    /**
     * These three names serve only as map keys between readAttributes and deserializeAttributes.
     * getAttributes builds its own names with an empty namespace.
     */
    private static final javax.xml.namespace.QName _GENERIC = new javax.xml.namespace.QName("urn:uddi-org:api", "generic");
    private static final javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api", "operator");
    private static final javax.xml.namespace.QName _TRUNCATED = new javax.xml.namespace.QName("urn:uddi-org:api", "truncated");
    /**
     * Element names for the two children. Each writeObject and readObject call also passes the
     * "urn:uddi-org:api" type namespace and a type name as literal strings.
     */
    private static final javax.xml.namespace.QName _BUSINESSINFOS = new javax.xml.namespace.QName("urn:uddi-org:api", "businessInfos");
    private static final javax.xml.namespace.QName _TMODELINFOS = new javax.xml.namespace.QName("urn:uddi-org:api", "tModelInfos");
    // cached class lookups
    private static java.lang.Class registeredInfoClass;
	private static java.lang.Class	businessInfosClass;
	private static java.lang.Class	tModelInfosClass;

    public RegisteredInfoMarshaler() {
    }



    /**
     * Writes businessInfos and then tModelInfos. deserialize reads them in the same order, so both
     * methods must change together.
     */
    public void serialize( com.syrorio.jbroker.web.portable.OutputStream out, java.lang.Object obj) throws java.io.IOException {
		// The cast throws ClassCastException for any other type. A null obj fails with
		// NullPointerException at the first getter.
		com.syrorio.uddi.api.RegisteredInfo info = (com.syrorio.uddi.api.RegisteredInfo)obj;

		// putting businessInfos:
		out.writeObject(info.getBusinessInfos(), _BUSINESSINFOS.getNamespaceURI(), _BUSINESSINFOS.getLocalPart(), "urn:uddi-org:api", "BusinessInfos");

		// putting tModelInfos:
		out.writeObject(info.getTModelInfos(), _TMODELINFOS.getNamespaceURI(), _TMODELINFOS.getLocalPart(), "urn:uddi-org:api", "TModelInfos");
  }

	public java.lang.Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, java.lang.Class clazz) throws java.io.IOException {
		// Rejects any target class that is not RegisteredInfo or a subclass before instantiation.
		// The ServiceException names the class.
		if (!((registeredInfoClass == null) ? registeredInfoClass = classForName("com.syrorio.uddi.api.RegisteredInfo") : registeredInfoClass).isAssignableFrom(clazz)) {
			throw new com.syrorio.jbroker.web.ServiceException("can not deserialize "+clazz.getName());
    }
		// Attributes are read before the child elements are consumed, while the stream is still
		// positioned on this element.
		Map attrs = readAttributes(in.getAttributes());

		// The instance is held as Object and cast at each use, so a subclass instance passes
		// through unchanged.
		java.lang.Object info = null;
		try {
			// The target needs a public no-argument constructor. Any failure, including an Error,
			// is reported as a ServiceException that carries only the class name.
			info = clazz.newInstance();
		} catch (Throwable t) {
			throw new com.syrorio.jbroker.web.ServiceException("error instantiating "+clazz.getName());
		}

		// Fields whose attribute was absent are left at whatever the no-argument constructor set.
		deserializeAttributes((com.syrorio.uddi.api.RegisteredInfo)info, attrs);

		// getting businessInfos:
		in.peek();
		// Unlike ResultMarshaler, this read does not check the peeked name first, so both children
		// are read every time.
		com.syrorio.uddi.api.BusinessInfos businessInfos = (com.syrorio.uddi.api.BusinessInfos)in.readObject((businessInfosClass == null) ? businessInfosClass = classForName("com.syrorio.uddi.api.BusinessInfos") : businessInfosClass, _BUSINESSINFOS.getNamespaceURI(), _BUSINESSINFOS.getLocalPart(), "urn:uddi-org:api", "BusinessInfos");
		((com.syrorio.uddi.api.RegisteredInfo)info).setBusinessInfos(businessInfos);

		// getting tModelInfos:
		in.peek();
		com.syrorio.uddi.api.TModelInfos tModelInfos = (com.syrorio.uddi.api.TModelInfos)in.readObject((tModelInfosClass == null) ? tModelInfosClass = classForName("com.syrorio.uddi.api.TModelInfos") : tModelInfosClass, _TMODELINFOS.getNamespaceURI(), _TMODELINFOS.getLocalPart(), "urn:uddi-org:api", "TModelInfos");
		((com.syrorio.uddi.api.RegisteredInfo)info).setTModelInfos(tModelInfos);
		return info;
  }

  /**
   * Only non-null fields become attributes, so an empty object yields a zero-length array rather
   * than null. Attribute names have no namespace.
   */
  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(java.lang.Object obj) {
	com.syrorio.jbroker.web.encoding.Attribute[] attrs = null;
	java.util.List attrsList = new java.util.ArrayList();
    com.syrorio.uddi.api.RegisteredInfo info = (com.syrorio.uddi.api.RegisteredInfo)obj;
	if (info.getGeneric() != null) {
		javax.xml.namespace.QName name = new javax.xml.namespace.QName("", "generic");
		java.lang.String value = info.getGeneric();
		attrsList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
	}
	if (info.getOperator() != null) {
		javax.xml.namespace.QName name = new javax.xml.namespace.QName("", "operator");
		java.lang.String value = info.getOperator();
		attrsList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
	}
		if (info.getTruncated() != null) {
		javax.xml.namespace.QName name = new javax.xml.namespace.QName("", "truncated");
		// Truncated is written with String.valueOf. Its fromString, used in deserializeAttributes,
		// must accept that text for a round trip.
		java.lang.String value = String.valueOf(info.getTruncated());
		attrsList.add(new com.syrorio.jbroker.web.encoding.Attribute(name, value));
	}
	// The array is sized to the number of non-null fields, from 0 to 3. For example, only operator
	// set gives length 1.
	attrs = new com.syrorio.jbroker.web.encoding.Attribute[attrsList.size()];
	attrsList.toArray(attrs);
	return attrs;
  }

    private void deserializeAttributes( com.syrorio.uddi.api.RegisteredInfo info, Map attrs) throws java.io.IOException {
  		String attr = null;

		// getting generic:
		attr = (String)attrs.get(_GENERIC);
		// Each key is removed after it is read, so the map holds no entries once all three are
		// handled.
		attrs.remove(_GENERIC);
		if (attr != null) {
		  // new String gives the bean its own String object instead of the map's instance.
		  info.setGeneric(new String(attr));
		}

		// getting operator:
		attr = (String)attrs.get(_OPERATOR);
		attrs.remove(_OPERATOR);
		if (attr != null) {
		  info.setOperator(new String(attr));
		}
		
		// getting truncated:
		attr = (String)attrs.get(_TRUNCATED);
		attrs.remove(_TRUNCATED);
		if (attr != null) {
			info.setTruncated(com.syrorio.uddi.api.Truncated.fromString(attr));
		}
	}  
    
    /**
     * Always places all three keys in the map, with null for any attribute that is absent.
     * deserializeAttributes relies on null meaning "leave the field unset".
     */
    private Map readAttributes(org.xml.sax.Attributes attrs) {
  	  Map mattrs = new HashMap();
  	  mattrs.put(_GENERIC, attrs.getValue("generic"));
  	  mattrs.put(_OPERATOR, attrs.getValue("operator"));
  	  mattrs.put(_TRUNCATED, attrs.getValue("truncated"));
  	  return mattrs;
    }

    public String getMechanismType() {
        return null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an Error, which deserialize does not
     * catch.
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
