/*
 * Holds a SOAP fault as a serializable bean: a required fault code and fault string, plus an
 * optional actor URI and detail. The setters for the two required fields throw
 * IllegalArgumentException on null. The no-argument constructor skips them, so an instance built
 * that way stays incomplete until both are set, and FaultMarshaler checks them again when writing.
 */
package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.xsd.AnyURI;

import java.io.Serializable;

import javax.xml.namespace.QName;

public class Fault implements Serializable {
	private QName _faultcode;
	private String _faultstring;
	private AnyURI _faultactor;
	private Detail _detail;
	
	public Fault() {
	}
	
	/**
	 * Each argument goes through its setter, so a null faultcode or faultstring fails here, with
	 * faultcode checked first.
	 */
	public Fault(final QName faultcode,final String faultstring,final AnyURI faultactor,final Detail detail) {
		setFaultcode(faultcode);
		setFaultstring(faultstring);
		setFaultactor(faultactor);
		setDetail(detail);
	}
	
	public QName getFaultcode() {
		return _faultcode;
	}
	
	public void setFaultcode(final QName faultcode) {
		if (faultcode == null) {
			throw new IllegalArgumentException("value can not be null for faultcode");
		}
		_faultcode = faultcode;
	}
	
	public String getFaultstring() {
		return _faultstring;
	}
	
	public void setFaultstring(final String faultstring) {
		if (faultstring == null) {
			throw new IllegalArgumentException("value can not be null for faultstring");
		}
		_faultstring = faultstring;
	}
	
	public AnyURI getFaultactor() {
		return _faultactor;
	}
	
	public void setFaultactor(final AnyURI faultactor) {
		_faultactor = faultactor;
	}
	
	public Detail getDetail() {
		return _detail;
	}
	
	public void setDetail(final Detail detail) {
		_detail = detail;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		
		sb.append("com.novell.wsi.scm.soap.Fault={");
		sb.append("_faultcode=" + _faultcode);
		sb.append(",");
		sb.append("_faultstring=" + _faultstring);
		sb.append(",");
		sb.append("_faultactor=" + _faultactor);
		sb.append(",");
		sb.append("_detail=" + _detail);
		sb.append("}");
		return sb.toString();
	}
	
	/**
	 * Cached Class for Fault, loaded by name on the first equals call.
	 */
	static Class faultClass;
	
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Instances of Fault subclasses also pass this check.
		if (!(faultClass != null ? faultClass : (faultClass=loadClass("com.novell.wsi.scm.soap.Fault"))).isAssignableFrom(obj.getClass())) {
			return false;
		}

		final Fault am =(Fault)obj;

		if (_faultcode == null) {
			if (am._faultcode != null)
				return false;
		} else if (!_faultcode.equals(am._faultcode))
			return false;
		
		if (_faultstring == null) {
			if (am._faultstring != null)
				return false;
		} else if (!_faultstring.equals(am._faultstring))
			return false;
		
		if (_faultactor == null) {
			if (am._faultactor != null)
				return false;
		} else if (!_faultactor.equals(am._faultactor))
			return false;
		
		if (_detail == null) {
			if (am._detail != null)
				return false;
		} else if (!_detail.equals(am._detail))
			return false;

		return true;
	}

	/**
	 * Follows toString, which includes all four fields that equals compares, so equal faults give
	 * equal hash codes.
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
