/*
 * Closed set of seven URL kinds (mailto, http, https, ftp, fax, phone and other), each held by one
 * shared instance. fromValue maps an exact string to its instance and rejects null or unknown
 * text. equals and hashCode compare by the wrapped string, so two instances holding the same text
 * are equal.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Enumeration of URL types
 */
public class URLType implements Serializable {
	private String _value;

	public static final String _mailto = new String("mailto");
	public static final URLType mailto = new URLType(_mailto);
	public static final String _http = new String("http");
	public static final URLType http = new URLType(_http);
	public static final String _https = new String("https");
	public static final URLType https = new URLType(_https);
	public static final String _ftp = new String("ftp");
	public static final URLType ftp = new URLType(_ftp);
	public static final String _fax = new String("fax");
	public static final URLType fax = new URLType(_fax);
	public static final String _phone = new String("phone");
	public static final URLType phone = new URLType(_phone);
	public static final String _other = new String("other");
	public static final URLType other = new URLType(_other);

	protected URLType(String value) {
		this._value = value;
	}

	public static URLType fromValue(String value) {
		if (value == null) {
			throw new java.lang.IllegalArgumentException("can not instantiate enumeration with null value!");
		}

		// Comparisons are whole-string, case-sensitive and tried in declaration order. "https"
		// matches only _https because equals needs the full text, and "HTTP" reaches the
		// exception.
		if (value.equals(_mailto)) {
			return mailto;
		}
		if (value.equals(_http)) {
			return http;
		}
		if (value.equals(_https)) {
			return https;
		}
		if (value.equals(_ftp)) {
			return ftp;
		}
		if (value.equals(_fax)) {
			return fax;
		}
		if (value.equals(_phone)) {
			return phone;
		}
		if (value.equals(_other)) {
			return other;
		}
		throw new java.lang.IllegalArgumentException(">" + value + "< not in enumeration!");
	}

	public static URLType fromString(String value) {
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
		// The type test accepts subclasses, which the protected constructor allows to exist.
		if (!(urlTypeClass == null ? (urlTypeClass = loadClass("com.syrorio.uddi.api.URLType")) : urlTypeClass).isAssignableFrom(obj.getClass())) return false;
		return ((URLType)obj).getValue().equals(this.getValue());
	}

	public int hashCode() {
		// A null value hashes to 0. Only a subclass could hold one, since every public constant
		// wraps text.
		return _value == null ? 0 : _value.hashCode();
	}
	static Class urlTypeClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
