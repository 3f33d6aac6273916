package com.syrorio.uddi.api;

/**
 Returned by the get_tModelDetail message and provides a wrapper for the actual returned tModel structure(s) that matched the get_tModelDetail message. 
 */
public class TModelDetail extends java.lang.Object implements java.io.Serializable {
	/*
	  OPTIONAL-RETURNED.

  	  Indicates the generic version of the API that is supported by this UDDI registry instance.
	*/
	private java.lang.String _generic;
	/*
	  OPTIONAL-RETURNED.

  	  Returned only by registries that implement the optional digital signature feature.  If returned, this attribute contains the URL to the UDDI operator site that originated the current content. Note that in a replicated registry environment, this can be a different registry than the one that provided the data as a result of referential integrity maintenance.
	*/
	private java.lang.String _operator;
	/*
	  OPTIONAL-RETURNED.

  	  Indicates that the results from the inquiry in question were truncated by the registry, and therefore represent a subset of the data that actually matches the qualifying criteria specified in the inquiry.
	*/
	private Truncated _truncated;
	/*
	  Contains the desired tModel information structures as a result of a inquiry by tModelKey.
	*/
	private TModel[] _tModel;

	/**
	 * Needed by TModelDetailMarshaler, which creates instances through Class.newInstance. All four
	 * fields start null.
	 */
	public TModelDetail() {
	}

	/**
	 * Each argument passes through its setter and is stored as given, with no checks. The tModel
	 * array is kept by reference.
	 */
	public TModelDetail(java.lang.String generic,java.lang.String operator,Truncated truncated,TModel[] tModel) {
		setGeneric(generic);
		setOperator(operator);
		setTruncated(truncated);
		setTModel(tModel);
	}

	/**
	 * get Indicates the generic version of the API that is supported by this UDDI 
	 *          registry instance.
	 */
	public java.lang.String getGeneric() {
		return _generic;
	}
	/**
	 * set Indicates the generic version of the API that is supported by this UDDI 
	 *          registry instance.
	 */
	public void setGeneric(java.lang.String generic) {
		_generic = generic;
	}
	/**
	 * get Returned only by registries that implement the optional digital signature 
	 *          feature.  If returned, this attribute contains the URL to the UDDI operator site that 
	 *          originated the current content. Note that in a replicated registry environment, this 
	 *          can be a different registry than the one that provided the data as a result of referential 
	 *          integrity maintenance.
	 */
	public java.lang.String getOperator() {
		return _operator;
	}
	/**
	 * set Returned only by registries that implement the optional digital signature 
	 *          feature.  If returned, this attribute contains the URL to the UDDI operator site that 
	 *          originated the current content. Note that in a replicated registry environment, this 
	 *          can be a different registry than the one that provided the data as a result of referential 
	 *          integrity maintenance.
	 */
	public void setOperator(java.lang.String operator) {
		_operator = operator;
	}
	/**
	 * get Indicates that the results from the inquiry in question were truncated 
	 *          by the registry, and therefore represent a subset of the data that actually matches 
	 *          the qualifying criteria specified in the inquiry.
	 */
	public Truncated getTruncated() {
		// Null means the truncated attribute was neither set nor received.
		return _truncated;
	}
	/**
	 * set Indicates that the results from the inquiry in question were truncated 
	 *          by the registry, and therefore represent a subset of the data that actually matches 
	 *          the qualifying criteria specified in the inquiry.
	 */
	public void setTruncated(Truncated truncated) {
		_truncated = truncated;
	}
	/**
	 * get Contains the desired tModel information structures as a result of a inquiry 
	 *          by tModelKey.
	 */
	public TModel[] getTModel() {
		// The array is returned by reference, so changes to its elements also change this detail.
		return _tModel;
	}
	/**
	 * set Contains the desired tModel information structures as a result of a inquiry 
	 *          by tModelKey.
	 */
	public void setTModel(TModel[] tModel) {
		// The array is stored as given. No copy is made and null is allowed.
		_tModel = tModel;
	}
	/**
	 * Returns a string representation of this object
	 */
	public java.lang.String toString() {
		// Example: with only generic set to "2.0", the text is
		// com.syrorio.uddi.api.TModelDetail={_generic=2.0,_operator=null,_truncated=null,_tModel=null}.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		buf.append("com.syrorio.uddi.api.TModelDetail={");
		buf.append("_generic=" + _generic);
		buf.append(",");
		buf.append("_operator=" + _operator);
		buf.append(",");
		// Depends on Truncated.toString for its text, which in turn feeds hashCode.
		buf.append("_truncated=" + _truncated);
		buf.append(",");
		// The tModel array prints as its type and identity hash, not as the TModel entries it
		// holds.
		buf.append("_tModel=" + _tModel);
		buf.append("}");
		return buf.toString();
	}
	/**
	 * Indicates whether some other object is "equal to" this one.
	 */
	public boolean equals (java.lang.Object obj) {
		// A null argument is never equal, even when every field of this object is null.
		if ( obj == null) {
			return false;
		}
		// Instances of TModelDetail or any subclass pass this check. Every other type is unequal.
		if (!tModelDetailClass.isAssignableFrom(obj.getClass())){
			return false;
		}
		com.syrorio.uddi.api.TModelDetail compObj = (com.syrorio.uddi.api.TModelDetail) obj;
		// Fields are compared in declaration order, and the first mismatch returns false. A null
		// field matches only a null field on the other object.
		if (_generic == null) {
			if (compObj._generic != null) {
				return false;
			}
		} else {
			if (!_generic.equals(compObj._generic)) {
				return false;
			}
		}
		if (_operator == null) {
			if (compObj._operator != null) {
				return false;
			}
		} else {
			if (!_operator.equals(compObj._operator)) {
				return false;
			}
		}
		if (_truncated == null) {
			if (compObj._truncated != null) {
				return false;
			}
		} else {
			// Delegates to Truncated.equals. A subclass instance on the other side still goes
			// through these same field checks.
			if (!_truncated.equals(compObj._truncated)) {
				return false;
			}
		}
		if (_tModel == null) {
			if (compObj._tModel != null) {
				return false;
			}
		} else {
			// Arrays use Object.equals here, so a match needs the same array instance, not equal
			// contents.
			if (!_tModel.equals(compObj._tModel)) {
				return false;
			}
		}
		return true;		
	}
	/**
	 * Returns a hash code value for this object.
	 */
	public int hashCode () {
		// The hash is taken from the toString text, so any field added to equals must also be
		// added to toString.
		return this.toString().hashCode();
	}
	/**
	 * Set once by the static initializer below, then used by equals for its type check.
	 */
	static java.lang.Class tModelDetailClass;
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch(java.lang.ClassNotFoundException x) {
			// An unresolvable name becomes an unchecked error, so callers need not declare
			// ClassNotFoundException.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}
	static {
		// The class is resolved once, when TModelDetail initializes. If resolution fails, the
		// error propagates out of initialization.
		tModelDetailClass = classForName("com.syrorio.uddi.api.TModelDetail");
	}
}
