/*
 * Type-safe enumeration of seven URL kinds: mailto, http, https, ftp, fax, phone and other, each a
 * shared constant wrapping an NMTOKEN. fromValue and fromString map a token or its exact text to
 * the constant. toString returns the token text, so its output feeds straight back into
 * fromString. equals and hashCode look at the token alone.
 */
package com.syrorio.uddi.api_v2;

public class URLType implements java.io.Serializable {
    private com.syrorio.jbroker.web.xsd.NMTOKEN _value;
    
    /**
     * Protected, so code outside this package and its subclasses can obtain only the seven
     * constants.
     */
    protected URLType(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
      _value = value;
    }
    
    /**
     * Each token has a paired public constant. A new kind needs a new pair here and a new branch
     * in both fromValue and fromString, or its text is rejected.
     */
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _mailto = new com.syrorio.jbroker.web.xsd.NMTOKEN("mailto");
    public final static URLType mailto = new URLType(_mailto);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _http = new com.syrorio.jbroker.web.xsd.NMTOKEN("http");
    public final static URLType http = new URLType(_http);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _https = new com.syrorio.jbroker.web.xsd.NMTOKEN("https");
    public final static URLType https = new URLType(_https);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _ftp = new com.syrorio.jbroker.web.xsd.NMTOKEN("ftp");
    public final static URLType ftp = new URLType(_ftp);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _fax = new com.syrorio.jbroker.web.xsd.NMTOKEN("fax");
    public final static URLType fax = new URLType(_fax);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _phone = new com.syrorio.jbroker.web.xsd.NMTOKEN("phone");
    public final static URLType phone = new URLType(_phone);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _other = new com.syrorio.jbroker.web.xsd.NMTOKEN("other");
    public final static URLType other = new URLType(_other);
  
    /**
     * Checks the tokens in declaration order and returns the shared instance on the first match. A
     * null argument and an unlisted token both raise IllegalArgumentException, the latter with the
     * value bracketed by > and < in the message.
     */
    public static URLType fromValue(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
      if (value == null) throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
      if (value.equals(_mailto))
        return mailto;
      if (value.equals(_http))
        return http;
      if (value.equals(_https))
        return https;
      if (value.equals(_ftp))
        return ftp;
      if (value.equals(_fax))
        return fax;
      if (value.equals(_phone))
        return phone;
      if (value.equals(_other))
        return other;
  
      throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }
    /**
     * Same mapping keyed on raw text with case-sensitive String.equals: "https" returns https,
     * while "HTTPS" or "news" throws. URLTypeMarshaler relies on this for incoming content.
     */
    public static URLType fromString(String value) {
      if (value == null) throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
      if (value.equals("mailto"))
      return mailto;
      if (value.equals("http"))
      return http;
      if (value.equals("https"))
      return https;
      if (value.equals("ftp"))
      return ftp;
      if (value.equals("fax"))
      return fax;
      if (value.equals("phone"))
      return phone;
      if (value.equals("other"))
      return other;
  
      throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }
    
    public com.syrorio.jbroker.web.xsd.NMTOKEN getValue() {
      return _value;
    }
    
    public String toString() {
      return _value.toString();
    }
    
    /**
     * Returns true if the Object is of type URLType and the value
     * is the same as this URLType.
     */
    public boolean equals(Object o) {
      if (o == null) return false;
      // Accepts o when its class is URLType or a subclass, then compares tokens, so two objects
      // with the same token are equal whichever instances they are.
      if (!(class$com$sssw$uddi$api_v2$URLType == null ? (class$com$sssw$uddi$api_v2$URLType = class$("com.syrorio.uddi.api_v2.URLType")) : class$com$sssw$uddi$api_v2$URLType).isAssignableFrom(o.getClass())) return false;
      return (((URLType)o).getValue().equals(this.getValue()));
    } 

    /**
     * Token-based hash, consistent with equals.
     */
    public int hashCode() {
      return getValue().hashCode();
    }

	static Class class$com$sssw$uddi$api_v2$URLType;

	/**
	 * Resolves the class for the cached field and rethrows a missing class as an unchecked
	 * NoClassDefFoundError.
	 */
	static Class class$( String className ) { 
		try {
			return Class.forName( className );
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
