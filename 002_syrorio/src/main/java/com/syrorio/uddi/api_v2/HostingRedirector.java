/*
 * Holds one BindingKey as a serializable value object, which HostingRedirectorMarshaler reads and
 * writes as a bindingKey attribute rather than as child content. equals compares the key field
 * null-safely, and hashCode is taken from the toString text, which embeds that key.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * Points to the BindingTemplate identified by the held bindingKey.
 */
public class HostingRedirector 
		implements Serializable
{
	/**
	 * Null until set. toString then prints null, and equals treats two objects with null keys as
	 * equal.
	 */
	private BindingKey _bindingKey;

	public HostingRedirector() {
	}
	
	public HostingRedirector(BindingKey bindingKey) {
		this.setBindingKey(bindingKey);
	}
	
	public BindingKey getBindingKey() {
		return(this._bindingKey);
	}
	
	public void setBindingKey(BindingKey bindingKey) {
		this._bindingKey = bindingKey;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.HostingRedirector={");
		sb.append("_bindingKey=" + this._bindingKey);
		sb.append("}");
		return(sb.toString());
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return(false);
		}
		// isAssignableFrom on the argument's class lets a subclass instance compare equal when its
		// key matches.
		if (!HostingRedirector.class.isAssignableFrom(object.getClass())) {
			return(false);
		}
		
		HostingRedirector obj = (HostingRedirector)object;
		if (this._bindingKey == null) {
			if (obj._bindingKey != null) {
				return(false);
			}
		} else if (!this._bindingKey.equals(obj._bindingKey)) {
			return(false);
		}
		
		return(true);
	}
	
	/**
	 * Derived from the toString text, so two objects whose keys print the same hash alike.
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
