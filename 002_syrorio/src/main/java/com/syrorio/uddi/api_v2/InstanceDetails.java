/*
 * Holds the descriptions, overview document and instance parameter text of a binding as a
 * serializable bean. InstanceDetailsMarshaler writes and reads these fields as child elements in
 * the order description, overviewDoc, instanceParms. Every field may be null. equals compares each
 * field null-safely in that same order and returns false at the first difference. hashCode is
 * taken from the toString text, which lists all three fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * Holds the descriptions, overview document and instance parameters of a binding.
 */
public class InstanceDetails 
		implements Serializable
{
	/**
	 * Null when absent. The setter stores the given array without copying it.
	 */
	private Description[] _description;
	private OverviewDoc _overviewDoc;
	/**
	 * Plain text that the marshaler writes with the XML Schema string type.
	 */
	private String _instanceParms;

	public InstanceDetails() {
	}
	
	/**
	 * Runs through the setters, so a subclass that overrides them also sees the values given at
	 * construction.
	 */
	public InstanceDetails(Description[] description, OverviewDoc overviewDoc, String instanceParms) {
		this.setDescription(description);
		this.setOverviewDoc(overviewDoc);
		this.setInstanceParms(instanceParms);
	}
	
	public Description[] getDescription() {
		return(this._description);
	}
	
	public void setDescription(Description[] description) {
		this._description = description;
	}
	
	public OverviewDoc getOverviewDoc() {
		return(this._overviewDoc);
	}
	
	public void setOverviewDoc(OverviewDoc overviewDoc) {
		this._overviewDoc = overviewDoc;
	}
	
	public String getInstanceParms() {
		return(this._instanceParms);
	}
	
	public void setInstanceParms(String instanceParms) {
		this._instanceParms = instanceParms;
	}
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.InstanceDetails={");
		sb.append("_description=" + this._description);
		sb.append(",");
		sb.append("_overviewDoc=" + this._overviewDoc);
		sb.append(",");
		sb.append("_instanceParms=" + this._instanceParms);
		sb.append("}");
		return(sb.toString());
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return(false);
		}
		// Uses isAssignableFrom on the argument's class, so a subclass instance can equal an
		// InstanceDetails with the same fields.
		if (!InstanceDetails.class.isAssignableFrom(object.getClass())) {
			return(false);
		}
		
		InstanceDetails obj = (InstanceDetails)object;
		if (this._description == null) {
			if (obj._description != null) {
				return(false);
			}
		} else if (!this._description.equals(obj._description)) {
			return(false);
		}
		if (this._overviewDoc == null) {
			if (obj._overviewDoc != null) {
				return(false);
			}
		} else if (!this._overviewDoc.equals(obj._overviewDoc)) {
			return(false);
		}
		if (this._instanceParms == null) {
			if (obj._instanceParms != null) {
				return(false);
			}
		} else if (!this._instanceParms.equals(obj._instanceParms)) {
			return(false);
		}
		
		return(true);
	}
	
	/**
	 * Derived from toString, so any change to a field's printed form changes the hash.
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
