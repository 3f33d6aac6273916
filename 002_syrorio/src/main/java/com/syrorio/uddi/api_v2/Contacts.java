/*
 * Holds the contacts of a UDDI API v2 entity as one array of Contact beans. ContactsMarshaler
 * writes it as, and reads it back from, repeated "contact" elements. The class is serializable and
 * has a no-arg constructor, so the marshaler can create it by reflection.
 */
package com.syrorio.uddi.api_v2;

public class Contacts implements java.io.Serializable {
	private com.syrorio.uddi.api_v2.Contact[] _contact;

	public Contacts() {
	}

	public Contacts(
		   com.syrorio.uddi.api_v2.Contact[] contact ) {
		setContact(contact);
	}
	

	/**
	 * Gets the contact value for this Contacts.
	 * 
	 * @return contact
	 */
	public com.syrorio.uddi.api_v2.Contact[] getContact() {
		return _contact;
	}
	
	
	/**
	 * Sets the contact value for this Contacts.
	 * 
	 * @param contact
	 */
	public void setContact(com.syrorio.uddi.api_v2.Contact[] contact) {
		this._contact = contact;
	}
	

	/**
	 * Appends the array through string concatenation, so the output holds the array reference's
	 * text, not each Contact.
	 */
	public java.lang.String toString() {
	
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.Contacts={");
		sb.append("_contact="+_contact);
		sb.append("}");
		
		return sb.toString();
		}

 	public boolean equals(Object obj) {
		if( obj==null ) return false;
		if( !contactsClass.isAssignableFrom(obj.getClass()) ) return false;
	
		Contacts other = (Contacts) obj;
		if( (this._contact == null && other._contact != null) ||
			(this._contact != null && !this._contact.equals(other._contact)) ) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the toString text, so the hash depends on the same _contact reference that equals
	 * compares.
	 */
	public int hashCode() {
		return toString().hashCode();
	}


// Type metadata
	private static Class contactsClass;
	static {
		contactsClass = Contacts.classForName("com.syrorio.uddi.api_v2.Contacts");
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * static initializer can call it without a try block.
	 */
	static Class classForName(String className) {
		Class cls = null;
		try {
			cls= Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
		return cls;
	}

}
