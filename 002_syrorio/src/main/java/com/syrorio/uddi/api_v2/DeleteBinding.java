package com.syrorio.uddi.api_v2;

/**
 * Serializable request holder: generic travels as an XML attribute, authInfo and bindingKey as
 * child elements.
 */
public class DeleteBinding implements java.io.Serializable {
	private java.lang.String _generic; // attribute
	private java.lang.String _authInfo;
	private com.syrorio.uddi.api_v2.BindingKey[] _bindingKey;

	public DeleteBinding() {
	}

	public DeleteBinding(
		   java.lang.String generic,
			java.lang.String authInfo,
			com.syrorio.uddi.api_v2.BindingKey[] bindingKey ) {
		setGeneric(generic);
		setAuthInfo(authInfo);
		setBindingKey(bindingKey);
	}
	

	/**
	 * Gets the generic value for this DeleteBinding.
	 * 
	 * @return generic
	 */
	public java.lang.String getGeneric() {
		return _generic;
	}
	
	
	/**
	 * Sets the generic value for this DeleteBinding.
	 * 
	 * @param generic
	 */
	public void setGeneric(java.lang.String generic) {
		this._generic = generic;
	}
	

	/**
	 * Gets the authInfo value for this DeleteBinding.
	 * 
	 * @return authInfo
	 */
	public java.lang.String getAuthInfo() {
		return _authInfo;
	}
	
	
	/**
	 * Sets the authInfo value for this DeleteBinding.
	 * 
	 * @param authInfo
	 */
	public void setAuthInfo(java.lang.String authInfo) {
		this._authInfo = authInfo;
	}
	

	/**
	 * Gets the bindingKey value for this DeleteBinding.
	 * 
	 * @return bindingKey
	 */
	public com.syrorio.uddi.api_v2.BindingKey[] getBindingKey() {
		return _bindingKey;
	}
	
	
	/**
	 * Sets the bindingKey value for this DeleteBinding.
	 * 
	 * @param bindingKey
	 */
	public void setBindingKey(com.syrorio.uddi.api_v2.BindingKey[] bindingKey) {
		this._bindingKey = bindingKey;
	}
	

	public java.lang.String toString() {
	
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.DeleteBinding={");
		sb.append("_generic="+_generic);
		sb.append(","+"_authInfo="+_authInfo);
		sb.append(","+"_bindingKey="+_bindingKey);
		sb.append("}");
		
		return sb.toString();
		}

 	public boolean equals(Object obj) {
		if( obj==null ) return false;
		// Subclasses of DeleteBinding are accepted by this check.
		if( !deleteBindingClass.isAssignableFrom(obj.getClass()) ) return false;
	
		DeleteBinding other = (DeleteBinding) obj;
		if( (this._generic == null && other._generic != null) ||
			(this._generic != null && !this._generic.equals(other._generic)) ) {
			return false;
		}
		if( (this._authInfo == null && other._authInfo != null) ||
			(this._authInfo != null && !this._authInfo.equals(other._authInfo)) ) {
			return false;
		}
		// bindingKey arrays are compared by identity, not element by element.
		if( (this._bindingKey == null && other._bindingKey != null) ||
			(this._bindingKey != null && !this._bindingKey.equals(other._bindingKey)) ) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Built from toString, where the array prints by identity, so it agrees with equals.
		return toString().hashCode();
	}


// Type metadata
	private static Class deleteBindingClass;
	static {
		deleteBindingClass = DeleteBinding.classForName("com.syrorio.uddi.api_v2.DeleteBinding");
	}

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
