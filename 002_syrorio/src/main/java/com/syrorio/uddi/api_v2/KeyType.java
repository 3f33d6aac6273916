/*
 * Models a closed set of four key kinds, businessKey, tModelKey, serviceKey and bindingKey, each a
 * shared constant wrapping an NMTOKEN. fromValue and fromString map an NMTOKEN or a plain string
 * to the matching constant. Both reject null or unknown input with IllegalArgumentException, so
 * callers always receive one of the shared instances. equals compares the wrapped NMTOKEN values,
 * and toString gives the token text that KeyTypeMarshaler writes and fromString reads back.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.xsd.NMTOKEN;

import java.io.Serializable;

/**
 * The KeyType value is an enumerated type containing the four UDDI key types.
 */
public class KeyType 
		implements Serializable
{
	private NMTOKEN _value;
	
	/**
	 * Each NMTOKEN is declared before the constant that wraps it because static fields initialise
	 * in textual order. Swapping a pair would pass null into the constructor.
	 */
	public static final NMTOKEN _businessKey = new NMTOKEN("businessKey");
	public static final KeyType businessKey = new KeyType(_businessKey);
	public static final NMTOKEN _tModelKey = new NMTOKEN("tModelKey");
	public static final KeyType tModelKey = new KeyType(_tModelKey);
	public static final NMTOKEN _serviceKey = new NMTOKEN("serviceKey");
	public static final KeyType serviceKey = new KeyType(_serviceKey);
	public static final NMTOKEN _bindingKey = new NMTOKEN("bindingKey");
	public static final KeyType bindingKey = new KeyType(_bindingKey);

	/**
	 * Protected, so outside this package only subclasses can create instances. Other callers use
	 * the constants or the from methods.
	 */
	protected KeyType(NMTOKEN value) {
		this._value = value;
	}
	
	public static KeyType fromValue(NMTOKEN value) {
		if (value == null) {
			throw(new IllegalArgumentException("can not instantiate enumeration with null value!"));
		}
		
		// Compares with NMTOKEN.equals against each shared token in turn and returns the first
		// constant that matches.
		if (value.equals(_businessKey)) { return(businessKey); }
		else if (value.equals(_tModelKey)) { return(tModelKey); }
		else if (value.equals(_serviceKey)) { return(serviceKey); }
		else if (value.equals(_bindingKey)) { return(bindingKey); }
		else { throw(new IllegalArgumentException(">" + value + "< not in enumeration!")); }
	}
	
	public static KeyType fromString(String value) {
		if (value == null) {
			throw(new IllegalArgumentException("can not instantiate enumeration with null value!"));
		}
		
		// Matching is exact and case-sensitive, so "BusinessKey" is rejected with an
		// IllegalArgumentException that quotes the value between > and <.
		if (value.equals("businessKey")) { return(businessKey); }
		else if (value.equals("tModelKey")) { return(tModelKey); }
		else if (value.equals("serviceKey")) { return(serviceKey); }
		else if (value.equals("bindingKey")) { return(bindingKey); }
		else { throw(new IllegalArgumentException(">" + value + "< not in enumeration!")); }
	}
	
	public NMTOKEN getValue() {
		return(this._value);
	}
	
	public String toString() {
		return(this._value.toString());
	}
	
	public boolean equals(Object obj) {
		if (obj == null) {
			return(false);
		}
		if (!KeyType.class.isAssignableFrom(obj.getClass())) {
			return(false);
		}
		
		KeyType keyType = (KeyType)obj;
		// Assumes both wrapped values are non-null, which holds for the four constants.
		return(keyType.getValue().equals(this.getValue()));
	}
	
	static Class class$(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
