package com.syrorio.uddi.api_v2;

/**
 * Serializable wrapper around a single array of RelatedBusinessInfo. The array may be null.
 */
public class RelatedBusinessInfos implements java.io.Serializable {

    //--------------------------/
    //- Member Variables -/
    //--------------------------/

	/** Field relatedBusinessInfo          */
	private com.syrorio.uddi.api_v2.RelatedBusinessInfo[] _relatedBusinessInfo;

	//----------------/
	//- Constructors -/
	//----------------/
	public RelatedBusinessInfos() {
	}
 
	/**
	 * Stores the caller's array without copying it.
	 */
	public RelatedBusinessInfos(RelatedBusinessInfo[] relatedBusinessInfo) {
		setRelatedBusinessInfo(relatedBusinessInfo);
	}

    //-----------/
    //- Methods -/
    //-----------/

	/**
	 * Returns the value of field 'relatedBusinessInfo'.
	 * 
	 * @return RelatedBusinessInfo[]
	 * @return the value of field 'relatedBusinessInfo'.
	 */
	public RelatedBusinessInfo[] getRelatedBusinessInfo() {
		return this._relatedBusinessInfo;
	}

	/**
	 * Sets the value of field 'relatedBusinessInfo'.
	 * 
	 * @param relatedBusinessInfo
	 *            the value of field 'relatedBusinessInfo'.
	 */
	public void setRelatedBusinessInfo(RelatedBusinessInfo[] relatedBusinessInfo) {
		this._relatedBusinessInfo = relatedBusinessInfo;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api_v2.RelatedBusinessInfos={");
		// The array is printed with its default Object text. hashCode is built from this string.
		sb.append("_relatedBusinessInfo=" + this._relatedBusinessInfo);
		sb.append("}");
		return sb.toString();
	}

	// cached class lookup
	private static java.lang.Class relatedBusinessInfosClass;

	// ----------------------------------------------------
	// Standard Object methods
	// ----------------------------------------------------

	/**
	 * Returns an equals comparison between all members in the specified
	 * object. Note: does not compare by object reference.
	 * 
	 * @param obj
	 *            Object to compare with
	 * @returns boolean true for equal, false otherwise
	 */
	public boolean equals(java.lang.Object obj) {
		if (obj == null) {
			return false;
		}

		// The class lookup is cached, and subclass instances are accepted.
		if (!((relatedBusinessInfosClass == null) ? relatedBusinessInfosClass =
				classForName("com.syrorio.uddi.api_v2.RelatedBusinessInfos")
				: relatedBusinessInfosClass).isAssignableFrom(obj.getClass())) {
			return false;
		}

		com.syrorio.uddi.api_v2.RelatedBusinessInfos other = (com.syrorio.uddi.api_v2.RelatedBusinessInfos) obj;

		if (this._relatedBusinessInfo == null) {
			if (other._relatedBusinessInfo != null)
				return false;
		} else {
			// Array equality here is Object.equals, which compares references.
			if (!this._relatedBusinessInfo.equals(other._relatedBusinessInfo))
				return false;
		}

		return true;
	}

	/**
	 * Returns a hash code value for the object.
	 * 
	 * @returns int a hash code value for this object.
	 */
	public int hashCode() {
		// Derived from the toString text above.
		return toString().hashCode();
	}

	static java.lang.Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
