/*
 * Carries a callback fault as a checked exception that holds a reason and a conversation ID, and
 * the setters refuse null for both. The two-argument constructor goes through the setters, so a
 * null argument throws IllegalArgumentException. The no-argument constructor leaves both fields
 * null; the marshaler creates the exception that way by reflection and then fills it through the
 * setters.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class CallbackFaultType_Exception extends java.lang.Exception implements Serializable {
	private com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason _reason;
	private java.lang.String _conversationID;

	public CallbackFaultType_Exception() {
	}

	public CallbackFaultType_Exception(com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason reason, java.lang.String conversationID) {
		setReason(reason);
		setConversationID(conversationID);
	}

	public com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason getReason() {
		return _reason;
	}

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

	/**
	 * This text also feeds hashCode, so every field shown here takes part in hashing.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception={");
		buffer.append("_reason=" + _reason);
		buffer.append(",");
		buffer.append("_conversationID=" + _conversationID);
		buffer.append("}");
		return buffer.toString();
	}

	public boolean equals(Object obj) {
		if (obj == null) return false;
		if (!CallbackFaultType_Exception.class.isAssignableFrom(obj.getClass())) return false;
		com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception other = (com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception) obj;
		// Fields are compared null-safely, which matters for instances made with the no-argument
		// constructor whose setters have not run yet.
		if (_reason == null) {
			if (other._reason != null) return false;
		} else if (!_reason.equals(other._reason)) return false;
		if (_conversationID == null) {
			if (other._conversationID != null) return false;
		} else if (!_conversationID.equals(other._conversationID)) return false;
		return true;
	}

	public int hashCode() {
		// Hashing the formatted string keeps hashCode consistent with equals. For example, two
		// exceptions built from notFound and "c1" both hash the same text, which ends in
		// _reason=notFound,_conversationID=c1}.
		return toString().hashCode();
	}
}
