/*
 * Holds one SOAP envelope as a serializable bean: an optional header, a required body, optional
 * trailing content and any extra attributes of the envelope element. EnvelopeMarshaler fills it in
 * deserialize and reads it back in serialize. The body rule is enforced by setBody here and
 * checked again when serializing, because the no-argument constructor leaves the body null.
 */
package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.io.Serializable;

public class Envelope implements Serializable {
	private Attribute[] _otherAttributes;
	private Header _header;
	private Body _body;
	private Object[] _any0;
	
	public Envelope() {
	}
	
	/**
	 * Each argument goes through its setter, so a null body throws IllegalArgumentException here,
	 * while a null header or any0 is accepted.
	 */
	public Envelope(Header header,Body body,Object[] any) {
		setHeader(header);
		setBody(body);
		setAny0(any);
	}

	public Attribute[] getOtherAttributes() {
		return _otherAttributes;
	}

	public void setOtherAttributes(final Attribute[] otherAttributes) {
		_otherAttributes = otherAttributes;
	}

	public Header getHeader() {
		return _header;
	}
	
	public void setHeader(final Header header) {
		_header = header;
	}
	
	public Body getBody() {
		return _body;
	}
	
	public void setBody(final Body body) {
		if (body == null) {
			throw new IllegalArgumentException("value can not be null for body");
		}
		_body = body;
	}
	
	public Object[] getAny0() {
		return _any0;
	}
	
	public void setAny0(final Object[] any) {
		_any0 = any;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("com.novell.wsi.scm.soap.Envelope={");
		sb.append("_header=" + _header);
		sb.append(",");
		sb.append("_body=" + _body);
		sb.append(",");
		sb.append("_any0=" + _any0);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Lazily cached Class for Envelope, filled by loadClass on the first equals call.
	 */
	static Class envelopeClass;
	
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// isAssignableFrom accepts Envelope or any subclass, so a subclass instance can compare
		// equal to a plain Envelope with matching fields.
		if (!(envelopeClass != null ? envelopeClass : (envelopeClass=loadClass("com.novell.wsi.scm.soap.Envelope"))).isAssignableFrom(obj.getClass())) {
			return false;
		}

		final Envelope am =(Envelope)obj;

		if (_header == null) {
			if (am._header != null)
				return false;
		} else if (!_header.equals(am._header))
			return false;
		
		if (_body == null) {
			if (am._body != null)
				return false;
		} else if (!_body.equals(am._body))
			return false;

		if (_any0 == null) {
			if (am._any0 != null)
				return false;
		} else if (!_any0.equals(am._any0))
			return false;
		return true;
	}

	/**
	 * Derived from toString, which covers header, body and any0 but not the other attributes, the
	 * same fields that equals compares.
	 */
	public int hashCode() {
		return toString().hashCode();
	}


	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked error, so the lazy lookups in
	 * equals need no checked-exception handling.
	 */
	static Class loadClass(String name) {
		Class clazz=null;
		try {
			clazz = Class.forName(name);
		} catch (java.lang.ClassNotFoundException lcnfe) {
			throw new java.lang.NoClassDefFoundError(lcnfe.getMessage());
		}
		return clazz;
	}

}
