/*
 * Wraps a single conversation ID as a serializable value with a setter that rejects null, value
 * equality, and a hash taken from its string form. The no-argument constructor leaves the ID null
 * for the marshaler to fill. The one-argument constructor checks its argument through the setter
 * and throws IllegalArgumentException on null.
 */
package com.novell.wsi.scm.manufacturer;

import java.io.Serializable;

public class CallbackHeaderType implements Serializable {
	private java.lang.String _conversationID;

	public CallbackHeaderType() {
	}

	public CallbackHeaderType(java.lang.String conversationID) {
		setConversationID(conversationID);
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
		buffer.append("com.novell.wsi.scm.manufacturer.CallbackHeaderType={");
		buffer.append("_conversationID=" + _conversationID);
		buffer.append("}");
		return buffer.toString();
	}

	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Any subclass instance passes this check and is compared by its conversation ID alone.
		if (!CallbackHeaderType.class.isAssignableFrom(obj.getClass())) return false;
		com.novell.wsi.scm.manufacturer.CallbackHeaderType other = (com.novell.wsi.scm.manufacturer.CallbackHeaderType) obj;
		if (_conversationID == null) {
			if (other._conversationID != null) return false;
		} else if (!_conversationID.equals(other._conversationID)) return false;
		return true;
	}

	/**
	 * Hashes the formatted text, so equal IDs give equal hashes; for ID "c1" the hashed string
	 * ends in {_conversationID=c1}.
	 */
	public int hashCode() {
		return toString().hashCode();
	}
}
