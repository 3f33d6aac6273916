/*
 * Holds a callback fault's reason and conversation ID as a serializable value object, with the
 * same two fields and rules as CallbackFaultType_Exception but not throwable. The setters reject
 * null and the two-argument constructor goes through them. The no-argument constructor leaves both
 * fields null so the marshaler can create an empty instance and fill it through the setters.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class CallbackFaultType_Type implements Serializable {
	private com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason _reason;
	private java.lang.String _conversationID;

	public CallbackFaultType_Type() {
	}

	public CallbackFaultType_Type(com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason reason, java.lang.String conversationID) {
		setReason(reason);
		setConversationID(conversationID);
	}

	public com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason getReason() {
		return _reason;
	}

	/**
	 * Both setters throw IllegalArgumentException on null, so a field is null only while it has
	 * never been set.
	 */
	public void setReason(com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason reason) {
		if (reason == null) throw new java.lang.IllegalArgumentException("value can not be null for reason");
		_reason = reason;
	}

	public java.lang.String getConversationID() {
		return _conversationID;
	}

	public void setConversationID(java.lang.String conversationID) {
		if (conversationID == null) throw new java.lang.IllegalArgumentException("value can not be null for conversationID");
		_conversationID = conversationID;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.wsi.scm.manufacturer.CallbackFaultType_Type={");
		buffer.append("_reason=" + _reason);
		buffer.append(",");
		buffer.append("_conversationID=" + _conversationID);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	 * Subclasses pass the isAssignableFrom check, so a subclass instance with equal fields
	 * compares equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (!CallbackFaultType_Type.class.isAssignableFrom(obj.getClass())) return false;
		com.novell.wsi.scm.manufacturer.CallbackFaultType_Type other = (com.novell.wsi.scm.manufacturer.CallbackFaultType_Type) obj;
		// Null fields are compared by their null state first, so two empty instances made by the
		// no-argument constructor are equal.
		if (_reason == null) {
			if (other._reason != null) return false;
		} else if (!_reason.equals(other._reason)) return false;
		if (_conversationID == null) {
			if (other._conversationID != null) return false;
		} else if (!_conversationID.equals(other._conversationID)) return false;
		return true;
	}

	/**
	 * Derived from toString, which embeds both fields, so equal objects hash alike. For reason
	 * notFound and ID "c1", the hashed text is the class name followed by
	 * ={_reason=notFound,_conversationID=c1}.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
