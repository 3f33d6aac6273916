package com.syrorio.uddi.api_v2;

/**
 * Serializable data holder for a contact entry; useType is carried as an XML attribute, the other
 * fields as child elements.
 */
public class Contact implements java.io.Serializable {
	private java.lang.String _useType; // attribute
	private com.syrorio.uddi.api_v2.Description[] _description;
	private java.lang.String _personName;
	private com.syrorio.uddi.api_v2.Phone[] _phone;
	private com.syrorio.uddi.api_v2.Email[] _email;
	private com.syrorio.uddi.api_v2.Address[] _address;

	public Contact() {
	}

	public Contact(
		   java.lang.String useType,
			com.syrorio.uddi.api_v2.Description[] description,
			java.lang.String personName,
			com.syrorio.uddi.api_v2.Phone[] phone,
			com.syrorio.uddi.api_v2.Email[] email,
			com.syrorio.uddi.api_v2.Address[] address ) {
		setUseType(useType);
		setDescription(description);
		setPersonName(personName);
		setPhone(phone);
		setEmail(email);
		setAddress(address);
	}
	

	/**
	 * Gets the useType value for this Contact.
	 * 
	 * @return useType
	 */
	public java.lang.String getUseType() {
		return _useType;
	}
	
	
	/**
	 * Sets the useType value for this Contact.
	 * 
	 * @param useType
	 */
	public void setUseType(java.lang.String useType) {
		this._useType = useType;
	}
	

	/**
	 * Gets the description value for this Contact.
	 * 
	 * @return description
	 */
	public com.syrorio.uddi.api_v2.Description[] getDescription() {
		return _description;
	}
	
	
	/**
	 * Sets the description value for this Contact.
	 * 
	 * @param description
	 */
	public void setDescription(com.syrorio.uddi.api_v2.Description[] description) {
		this._description = description;
	}
	

	/**
	 * Gets the personName value for this Contact.
	 * 
	 * @return personName
	 */
	public java.lang.String getPersonName() {
		return _personName;
	}
	
	
	/**
	 * Sets the personName value for this Contact.
	 * 
	 * @param personName
	 */
	public void setPersonName(java.lang.String personName) {
		this._personName = personName;
	}
	

	/**
	 * Gets the phone value for this Contact.
	 * 
	 * @return phone
	 */
	public com.syrorio.uddi.api_v2.Phone[] getPhone() {
		return _phone;
	}
	
	
	/**
	 * Sets the phone value for this Contact.
	 * 
	 * @param phone
	 */
	public void setPhone(com.syrorio.uddi.api_v2.Phone[] phone) {
		this._phone = phone;
	}
	

	/**
	 * Gets the email value for this Contact.
	 * 
	 * @return email
	 */
	public com.syrorio.uddi.api_v2.Email[] getEmail() {
		return _email;
	}
	
	
	/**
	 * Sets the email value for this Contact.
	 * 
	 * @param email
	 */
	public void setEmail(com.syrorio.uddi.api_v2.Email[] email) {
		this._email = email;
	}
	

	/**
	 * Gets the address value for this Contact.
	 * 
	 * @return address
	 */
	public com.syrorio.uddi.api_v2.Address[] getAddress() {
		return _address;
	}
	
	
	/**
	 * Sets the address value for this Contact.
	 * 
	 * @param address
	 */
	public void setAddress(com.syrorio.uddi.api_v2.Address[] address) {
		this._address = address;
	}
	

	public java.lang.String toString() {
	
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.Contact={");
		sb.append("_useType="+_useType);
		sb.append(","+"_description="+_description);
		sb.append(","+"_personName="+_personName);
		sb.append(","+"_phone="+_phone);
		sb.append(","+"_email="+_email);
		sb.append(","+"_address="+_address);
		sb.append("}");
		
		return sb.toString();
		}

 	public boolean equals(Object obj) {
		if( obj==null ) return false;
		// Accepts subclasses of Contact too, so a subclass instance can compare equal to a plain
		// Contact with the same fields.
		if( !contactClass.isAssignableFrom(obj.getClass()) ) return false;
	
		Contact other = (Contact) obj;
		if( (this._useType == null && other._useType != null) ||
			(this._useType != null && !this._useType.equals(other._useType)) ) {
			return false;
		}
		// Arrays are compared with Object.equals, which is identity, so two contacts equal only if
		// they share the same array instances, not just the same contents.
		if( (this._description == null && other._description != null) ||
			(this._description != null && !this._description.equals(other._description)) ) {
			return false;
		}
		if( (this._personName == null && other._personName != null) ||
			(this._personName != null && !this._personName.equals(other._personName)) ) {
			return false;
		}
		if( (this._phone == null && other._phone != null) ||
			(this._phone != null && !this._phone.equals(other._phone)) ) {
			return false;
		}
		if( (this._email == null && other._email != null) ||
			(this._email != null && !this._email.equals(other._email)) ) {
			return false;
		}
		if( (this._address == null && other._address != null) ||
			(this._address != null && !this._address.equals(other._address)) ) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Hash is derived from toString, which prints arrays by identity, so it stays consistent
		// with equals as long as no field changes while the object sits in a hashed collection.
		return toString().hashCode();
	}


// Type metadata
	private static Class contactClass;
	static {
		// Resolved once when the class loads; a missing class surfaces as NoClassDefFoundError
		// rather than a checked exception.
		contactClass = Contact.classForName("com.syrorio.uddi.api_v2.Contact");
	}

	/**
	 * Wraps Class.forName so callers need no checked-exception handling; ClassNotFoundException
	 * becomes NoClassDefFoundError carrying the same message.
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
