package com.syrorio.uddi.api;

/**
 The tModelBag is used as a grouping structure within information structures that have a logical group of tModelKey values.  It is typically used to reference the set of registered technical fingerprints supported by a specific Web Service type, or to list the set of Web Services that conform to a well known technical specification. 
 */
public class TModelBag extends java.lang.Object implements java.io.Serializable {
	/*
	  Element content is the UDDI key that represents a tModel.
	*/
	private String[] _tModelKey;

	/**
	 * Needed by TModelBagMarshaler, which creates instances through Class.newInstance. The key
	 * array stays null until it is set.
	 */
	public TModelBag() {
	}

	/**
	 * The array is stored by reference, so later changes to the caller's array show through
	 * getTModelKey.
	 */
	public TModelBag(String[] tModelKey) {
		setTModelKey(tModelKey);
	}

	/**
	 * get Element content is the UDDI key that represents a tModel.
	 */
	public String[] getTModelKey() {
		return _tModelKey;
	}
	/**
	 * set Element content is the UDDI key that represents a tModel.
	 */
	public void setTModelKey(String[] tModelKey) {
		_tModelKey = tModelKey;
	}
	/**
	 * Returns a string representation of this object
	 */
	public java.lang.String toString() {
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		buf.append("com.syrorio.uddi.api.TModelBag={");
		// The array prints as its type and identity hash, not as the keys it holds.
		buf.append("_tModelKey=" + _tModelKey);
		buf.append("}");
		return buf.toString();
	}
	/**
	 * Indicates whether some other object is "equal to" this one.
	 */
	public boolean equals (java.lang.Object obj) {
		if ( obj == null) {
			return false;
		}
		// Instances of TModelBag or any subclass pass this check. Every other type is unequal.
		if (!tModelBagClass.isAssignableFrom(obj.getClass())){
			return false;
		}
		com.syrorio.uddi.api.TModelBag compObj = (com.syrorio.uddi.api.TModelBag) obj;
		// A null array matches only a null array. Otherwise the other object must hold the same
		// array instance.
		if (_tModelKey == null) {
			if (compObj._tModelKey != null) {
				return false;
			}
		} else {
			if (!_tModelKey.equals(compObj._tModelKey)) {
				return false;
			}
		}
		return true;		
	}
	/**
	 * Returns a hash code value for this object.
	 */
	public int hashCode () {
		// The hash comes from the toString text, which includes the array's identity hash.
		return this.toString().hashCode();
	}
	/**
	 * Set once by the static initializer below and then read by equals.
	 */
	static java.lang.Class tModelBagClass;
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch(java.lang.ClassNotFoundException x) {
			// An unresolvable name becomes an unchecked error, so the static initializer need not
			// declare ClassNotFoundException.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}
	static {
		// Runs when TModelBag initializes. If the lookup fails, the error propagates out of class
		// initialization.
		tModelBagClass = classForName("com.syrorio.uddi.api.TModelBag");
	}
}
