/*
 * Holds the contents of a SOAP header as a serializable bean: an array of arbitrary child content
 * plus any extra attributes of the header element. Only the child content takes part in toString,
 * equals and hashCode.
 */
package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.io.Serializable;

public class Header implements Serializable {
	private Attribute[] _otherAttributes;
	private Object[] _any0;
	
	public Header() {
	}
	
	/**
	 * Sets only the child content; the other attributes stay null until setOtherAttributes is
	 * called.
	 */
	public Header(final Object[] any) {
		setAny0(any);
	}
	
	public Attribute[] getOtherAttributes() {
		return _otherAttributes;
	}

	public void setOtherAttributes(final Attribute[] otherAttributes) {
		_otherAttributes = otherAttributes;
	}

	public Object[] getAny0() {
		return _any0;
	}
	
	public void setAny0(final Object[] any) {
		_any0 = any;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("com.novell.wsi.scm.soap.Header={");
		sb.append("_any0=" + _any0);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Cached Class for Header, loaded by name on the first equals call.
	 */
	static Class headerClass;
	
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Instances of Header subclasses also pass this check.
		if (!(headerClass != null ? headerClass : (headerClass=loadClass("com.novell.wsi.scm.soap.Header"))).isAssignableFrom(obj.getClass())) {
			return false;
		}

		final Header am =(Header)obj;

		if (_any0 == null) {
			if (am._any0 != null)
				return false;
		} else if (!_any0.equals(am._any0))
			return false;
		return true;
	}

	/**
	 * Based on toString, which prints only any0, the one field equals compares.
	 */
	public int hashCode() {
		return toString().hashCode();
	}


	/**
	 * A missing class is rethrown as NoClassDefFoundError with the original message.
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
