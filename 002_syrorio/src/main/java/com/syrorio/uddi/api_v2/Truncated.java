/*
 * Two-valued type-safe enumeration whose shared constants wrap the NMTOKEN values true and false.
 * fromValue and fromString map a token or its text back to the shared constant, and toString gives
 * the text back. equals and hashCode compare by token, so instances created elsewhere still match
 * the constants.
 */
package com.syrorio.uddi.api_v2;

public class Truncated implements java.io.Serializable {
    private com.syrorio.jbroker.web.xsd.NMTOKEN _value;
    
    /**
     * Protected, so code outside this package and its subclasses can use only the two constants
     * below.
     */
    protected Truncated(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
      _value = value;
    }
    
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _value1 = new com.syrorio.jbroker.web.xsd.NMTOKEN("true");
    public final static Truncated value1 = new Truncated(_value1);
  
    public final static com.syrorio.jbroker.web.xsd.NMTOKEN _value2 = new com.syrorio.jbroker.web.xsd.NMTOKEN("false");
    public final static Truncated value2 = new Truncated(_value2);
  
    /**
     * Returns the shared constant rather than a new object, so identity comparison with value1 or
     * value2 also works on the result; any other token throws.
     */
    public static Truncated fromValue(com.syrorio.jbroker.web.xsd.NMTOKEN value) {
      if (value == null) throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
      if (value.equals(_value1))
        return value1;
      if (value.equals(_value2))
        return value2;
  
      throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }
    /**
     * Matches the exact text with case-sensitive String.equals, so "TRUE" or " true" throws
     * IllegalArgumentException; TruncatedMarshaler uses this method on incoming content.
     */
    public static Truncated fromString(String value) {
      if (value == null) throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
      if (value.equals("true"))
      return value1;
      if (value.equals("false"))
      return value2;
  
      throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
    }
    
    public com.syrorio.jbroker.web.xsd.NMTOKEN getValue() {
      return _value;
    }
    
    public String toString() {
      return _value.toString();
    }
    
    /**
     * Returns true if the Object is of type Truncated and the value
     * is the same as this Truncated.
     */
    public boolean equals(Object o) {
      if (o == null) return false;
      // Subclasses count as equal when their token matches.
      if (!(class$com$sssw$uddi$api_v2$Truncated == null ? (class$com$sssw$uddi$api_v2$Truncated = class$("com.syrorio.uddi.api_v2.Truncated")) : class$com$sssw$uddi$api_v2$Truncated).isAssignableFrom(o.getClass())) return false;
      return (((Truncated)o).getValue().equals(this.getValue()));
    }

    /**
     * Hashes the token, so values that are equal under equals get equal hash codes.
     */
    public int hashCode() {
      return getValue().hashCode();
    }

	static Class class$com$sssw$uddi$api_v2$Truncated;

	/**
	 * Loads the class for the cached field above and rethrows a missing class as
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
