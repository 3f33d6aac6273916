/*
 * Holds an array of KeyedReference values as a serializable bean, which IdentifierBagMarshaler
 * writes and reads as keyedReference content. equals compares the array field null-safely, and
 * hashCode is taken from the toString text.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * Holds the keyed references that identify an entity.
 */
public class IdentifierBag 
		implements Serializable
{
	/**
	 * Null means no references were set or read. The marshaler then writes nothing for this field.
	 */
	private KeyedReference[] _keyedReference;

	public IdentifierBag() {
	}
	
	public IdentifierBag(KeyedReference[] keyedReference) {
		this.setKeyedReference(keyedReference);
	}
	
	public KeyedReference[] getKeyedReference() {
		return(this._keyedReference);
	}
	
	/**
	 * Stores the caller's array itself, so later changes to that array show through this object.
	 */
	public void setKeyedReference(KeyedReference[] keyedReference) {
		this._keyedReference = keyedReference;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.IdentifierBag={");
		sb.append("_keyedReference=" + this._keyedReference);
		sb.append("}");
		return(sb.toString());
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return(false);
		}
		if (!IdentifierBag.class.isAssignableFrom(object.getClass())) {
			return(false);
		}
		
		IdentifierBag obj = (IdentifierBag)object;
		if (this._keyedReference == null) {
			if (obj._keyedReference != null) {
				return(false);
			}
		} else if (!this._keyedReference.equals(obj._keyedReference)) {
			return(false);
		}
		
		return(true);
	}
	
	/**
	 * Derived from the toString text, so it follows how the array field prints.
	 */
	public int hashCode() {
		return(toString().hashCode());
	}
	
	static Class class$(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
