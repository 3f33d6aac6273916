/*
 * Wraps a single non-null string as the content of a UDDI binding key. Both the constructor and
 * setValue reject null with IllegalArgumentException, so _value is never null once the object is
 * built. Equality and hash both come from that string alone.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class BindingKey implements Serializable {
	
	private String _value;
	
	public BindingKey(String value) {
		if (value == null) {
			throw new IllegalArgumentException("Can not instantiate simple type with null value!");
		}
		setValue(value);
	}
	
	public String getValue() {
		return (_value);
	}
	
	public void setValue(String value) {
		if (value == null) {
			throw new IllegalArgumentException("Can not set null value for simple content!");
		}
		_value = value;
	}
	
	public String toString() {
		return (getContent(_value));
	}
	
	protected static String getContent(String result) {
		return (result);
	}
	
	static Class bindingKeyClass;
	/**
	 * Subclass instances can match. Because _value is never null, the comparison cannot throw.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (!(bindingKeyClass == null ? (bindingKeyClass = classForName("com.syrorio.uddi.api_v2.BindingKey")) : bindingKeyClass).isAssignableFrom(obj.getClass())) {
			return false;
		}
		
		BindingKey testObj = (BindingKey) obj;
		return testObj._value.equals(_value);
	}
	
	public int hashCode() {
		return (toString().hashCode());
	}
	
	public String getContent() {
		return (toString());
	}
	
	/**
	 * Building a temporary BindingKey applies the constructor's null check before the value is
	 * stored.
	 */
	public void setContent(String value) {
		setValue(new BindingKey(value).getValue());
	}

	static Class classForName(String type) {
		try {
			return (Class.forName(type));
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}
}
