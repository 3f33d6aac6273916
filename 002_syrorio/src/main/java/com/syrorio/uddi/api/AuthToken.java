package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * This is a serializable holder for an authentication token's authInfo together with the common
 * generic and operator attributes. Every field may be null.
 */
public class AuthToken implements Serializable {
	
	private String _generic;
	private String _operator;
	private String _authInfo;
	
	public AuthToken() {
	}
	
	/**
	 * The fields are set through the setters, so a subclass that overrides a setter sees these
	 * calls during construction.
	 */
	public AuthToken(String generic, String operator, String authInfo) {
		setGeneric(generic);
		setOperator(operator);
		setAuthInfo(authInfo);
	}
	
	public String getGeneric() {
		return (_generic);
	}
	
	public void setGeneric(String generic) {
		_generic = generic;
	}
	
	public String getOperator() {
		return (_operator);
	}
	
	public void setOperator(String operator) {
		_operator = operator;
	}
	
	public String getAuthInfo() {
		return (_authInfo);
	}
	
	public void setAuthInfo(String authInfo) {
		_authInfo = authInfo;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.syrorio.uddi.api.AuthToken={");
		buffer.append("_generic=" + _generic);
		buffer.append(",");
		buffer.append("_operator=" + _operator);
		buffer.append(",");
		buffer.append("_authInfo=" + _authInfo);
		buffer.append("}");
		return (buffer.toString());
	}
	
	/**
	 * This cache is filled lazily by equals. If two threads race, the only effect is that the
	 * lookup is repeated.
	 */
	static Class authTokenClass;
	/**
	 * Two tokens are equal when all three fields are equal, with null equal only to null. Because
	 * the check uses isAssignableFrom, a subclass instance counts as equal to a base instance, but
	 * not the other way round.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (!(authTokenClass == null ? (authTokenClass = classForName("com.syrorio.uddi.api.AuthToken")) : authTokenClass).isAssignableFrom(obj.getClass())) {
			return false;
		}
		
		// The cast cannot fail here, because the isAssignableFrom check above has already passed.
		AuthToken testObj = (AuthToken) obj;
		
		if (_generic == null) {
			if (testObj._generic != null) {
				return false;
			}
		}
		else if (!_generic.equals(testObj._generic)) {
			return false;
		}
		
		if (_operator == null) {
			if (testObj._operator != null) {
				return false;
			}
		}
		else if (!_operator.equals(testObj._operator)) {
			return false;
		}
		
		if (_authInfo == null) {
			if (testObj._authInfo != null) {
				return false;
			}
		}
		else if (!_authInfo.equals(testObj._authInfo)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The hash is taken from toString, which embeds every field, so objects that are equal produce
	 * the same hash. Changing toString therefore changes hash values.
	 */
	public int hashCode() {
		return (toString().hashCode());
	}

	/**
	 * ClassNotFoundException is wrapped in an unchecked error so this can be used inside the cache
	 * expression.
	 */
	static Class classForName(String type) {
		try {
			return (Class.forName(type));
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
