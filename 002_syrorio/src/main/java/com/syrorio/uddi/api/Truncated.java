/*
 * Closed set of two values, "true" and "false", each held by one shared instance. fromValue maps a
 * string to that instance and rejects anything else, while equals and hashCode compare by the
 * wrapped string.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Enumeration with the values "true" and "false"
 */
public class Truncated implements Serializable {
	private String _value;

	public static final String _value1 = new String("true");
	public static final Truncated value1 = new Truncated(_value1);
	public static final String _value2 = new String("false");
	public static final Truncated value2 = new Truncated(_value2);

	protected Truncated(String value) {
		this._value = value;
	}

	public static Truncated fromValue(String value) {
		if (value == null) {
			throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
		}

		// Matching is exact and case-sensitive: "true" returns value1, while "TRUE" or " true"
		// falls through to the exception.
		if (value.equals(_value1)) {
			return value1;
		}
		if (value.equals(_value2)) {
			return value2;
		}
		throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
	}

	public static Truncated fromString(String value) {
		return fromValue(value);
	}

	public String getValue() { 
		return _value; 
	}

	public String toString() { 
		return _value.toString(); 
	}

	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Because the check uses isAssignableFrom on the cached class rather than ==, an instance
		// of a subclass can be equal to one of these.
		if (!(truncatedClass == null ? (truncatedClass = loadClass("com.syrorio.uddi.api.Truncated")) : truncatedClass).isAssignableFrom(obj.getClass())) return false;
		return ((Truncated)obj).getValue().equals(this.getValue());
	}

	public int hashCode() {
		return getValue().hashCode();
	}
	static Class truncatedClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
