/*
 * Holds a UDDI binding detail: generic and operator strings, a Truncated flag object and an array
 * of BindingTemplate entries, all of which may be null. equals compares the strings and the flag
 * with their own equals, and the array element by element. The hash is derived from toString,
 * which prints the same four fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;
import java.util.Arrays;

public class BindingDetail implements Serializable {
	
	private String _generic;
	private String _operator;
	private Truncated _truncated;
	/**
	 * The setter stores the array reference it is given and the getter returns that same
	 * reference, so changes made through either one show in this object.
	 */
	private BindingTemplate[] _bindingTemplate;
	
	public BindingDetail() {
	}
	
	public BindingDetail(String generic, String operator, Truncated truncated, BindingTemplate[] bindingTemplate) {
		setGeneric(generic);
		setOperator(operator);
		setTruncated(truncated);
		setBindingTemplate(bindingTemplate);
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
	
	public Truncated getTruncated() {
		return (_truncated);
	}
	
	public void setTruncated(Truncated truncated) {
		_truncated = truncated;
	}
	
	public BindingTemplate[] getBindingTemplate() {
		return (_bindingTemplate);
	}
	
	public void setBindingTemplate(BindingTemplate[] bindingTemplate) {
		_bindingTemplate = bindingTemplate;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.syrorio.uddi.api_v2.BindingDetail={");
		buffer.append("_generic=" + _generic);
		buffer.append(",");
		buffer.append("_operator=" + _operator);
		buffer.append(",");
		buffer.append("_truncated=" + _truncated);
		buffer.append(",");
		// The array prints as a list of its elements, so this string, and the hash built from it,
		// match between two objects whose contents are equal.
		buffer.append("_bindingTemplate=" + (_bindingTemplate == null ? null : Arrays.asList(_bindingTemplate)));
		buffer.append("}");
		return (buffer.toString());
	}
	
	static Class bindingDetailClass;
	/**
	 * A subclass instance can match. Two null arrays are equal, but a null array and a non-null
	 * one are not. Two arrays are equal when they have the same length and pairwise equal
	 * elements, so {a, b} differs from {b, a}.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (!(bindingDetailClass == null ? (bindingDetailClass = classForName("com.syrorio.uddi.api_v2.BindingDetail")) : bindingDetailClass).isAssignableFrom(obj.getClass())) {
			return false;
		}
		
		BindingDetail testObj = (BindingDetail) obj;
		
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
		
		if (_truncated == null) {
			if (testObj._truncated != null) {
				return false;
			}
		}
		else if (!_truncated.equals(testObj._truncated)) {
			return false;
		}
		
		if (_bindingTemplate == null) {
			if (testObj._bindingTemplate != null) {
				return false;
			}
		}
		else if (!Arrays.equals(_bindingTemplate, testObj._bindingTemplate)) {
			return false;
		}
		return true;
	}
	
	/**
	 * The hash comes from toString, which lists the array's elements.
	 */
	public int hashCode() {
		return (toString().hashCode());
	}

	/**
	 * Turns a missing class into NoClassDefFoundError; equals caches the result in
	 * bindingDetailClass.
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
