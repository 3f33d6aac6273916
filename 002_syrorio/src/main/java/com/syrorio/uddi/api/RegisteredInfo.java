package com.syrorio.uddi.api;

/**
 * Serializable value holder with three attribute fields (generic, operator, truncated) and two
 * child objects. Every field may be null, and no setter checks its input.
 */
public class RegisteredInfo implements java.io.Serializable {
    /** Field _generic          */
    private java.lang.String _generic;

   
    /** Field _operator          */
    private java.lang.String _operator;

    /** Field _truncated          */
    private com.syrorio.uddi.api.Truncated _truncated;

    /** Field _businessInfos          */
    private com.syrorio.uddi.api.BusinessInfos _businessInfos;
    
    /** Field _tModelInfos          */
    private com.syrorio.uddi.api.TModelInfos _tModelInfos;



    /**
     * Leaves every field null, which equals and toString both allow.
     */
    public RegisteredInfo() {
    }

    /**
     * Assigns through the setters, so a setter override in a subclass also runs during
     * construction. Arguments are stored as given, with null allowed.
     */
    public RegisteredInfo(java.lang.String generic, java.lang.String operator, com.syrorio.uddi.api.Truncated truncated, com.syrorio.uddi.api.BusinessInfos businessInfos, com.syrorio.uddi.api.TModelInfos tModelInfos) {
        // Each setter only stores its argument, so the order of these calls matters only if a
        // subclass overrides them.
        setGeneric(generic);
        setOperator(operator);
        setTruncated(truncated);
        setBusinessInfos(businessInfos);
        setTModelInfos(tModelInfos);
    }

    // ------------------------------------------------------------
    // Attributes
    // ------------------------------------------------------------

    public java.lang.String getGeneric() {
        return this._generic;
    }
	
    public void setGeneric(java.lang.String generic) {
        this._generic = generic;
    }
    
    public java.lang.String getOperator() {
        return this._operator;
    }
    
    public void setOperator(java.lang.String operator) {
		this._operator = operator;
    }

    public com.syrorio.uddi.api.Truncated getTruncated() {
        return this._truncated;
    }

    /**
     * Accepts null. equals and toString both handle a null truncated.
     */
    public void setTruncated(com.syrorio.uddi.api.Truncated truncated) {
        this._truncated = truncated;
    }

    
    // ------------------------------------------------------------
    // Objects
    // ------------------------------------------------------------
    
    public com.syrorio.uddi.api.BusinessInfos getBusinessInfos() {
        return this._businessInfos;
    }

    public void setBusinessInfos(com.syrorio.uddi.api.BusinessInfos businessInfos) {
        this._businessInfos = businessInfos;
    }
    
    public com.syrorio.uddi.api.TModelInfos getTModelInfos() {
        return this._tModelInfos;
    }

    public void setTModelInfos(com.syrorio.uddi.api.TModelInfos tModelInfos) {
        this._tModelInfos = tModelInfos;
    }

    /**
     * Output lists all five fields in declaration order, with "null" for unset ones. hashCode
     * depends on this exact text, so changing the format changes every hash.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // The prefix is a fixed literal rather than the runtime class name. A subclass that equals
        // a base instance therefore prints the same text and gets the same hash.
        sb.append("com.syrorio.uddi.api.RegisteredInfo={");
        sb.append("_generic=" + this._generic).append(",");
        sb.append("_operator=" + this._operator).append(",");
        // String concatenation prints a null field as "null" and otherwise calls the field's
        // toString.
        sb.append("_truncated=" + this._truncated).append(",");
        sb.append("_businessInfos=" + this._businessInfos).append(",");
        sb.append("_tModelInfos=" + this._tModelInfos);
        sb.append("}");
        return sb.toString();
    }

    // cached class lookup
	private static java.lang.Class registeredInfoClass;
	// ----------------------------------------------------
	// Standard Object methods    
	// ----------------------------------------------------

	/**
	 * Returns an equals comparison between all members in the specified object. 
	 * Note: does not compare by object reference.
	 * @param obj Object to compare with
	 * @returns boolean true for equal, false otherwise
	 */
	public boolean equals( java.lang.Object obj ) {

		// Null is never equal, and this check also keeps getClass from being called on null.
		if (obj == null) {
			return false;
		}

		// The class object is looked up once and cached in the static field. isAssignableFrom also
		// accepts subclasses of RegisteredInfo, so a subclass instance can compare equal to a base
		// instance.
		if ( !((registeredInfoClass == null) ? registeredInfoClass = classForName("com.syrorio.uddi.api.RegisteredInfo") : registeredInfoClass).isAssignableFrom(obj.getClass())) {
			return false;
		}
    
		// The cast cannot fail, since the check above accepts only RegisteredInfo and its
		// subclasses.
		com.syrorio.uddi.api.RegisteredInfo other = (com.syrorio.uddi.api.RegisteredInfo)obj;
    
        // Each field follows the same rule: two nulls match, a null on one side only does not, and
        // otherwise the field's own equals decides.
        if (this._generic == null) {
			if (other._generic != null) {
				return false;
			}
		} else {
			if (!this._generic.equals(other._generic)) {
				return false;
			}
		}
		
		if (this._operator == null) {
			if (other._operator != null) {
				return false;
			}
		} else {
			if (!this._operator.equals(other._operator)) {
				return false;
			}
		}

		// Truncated, BusinessInfos and TModelInfos compare through their own equals, so their
		// rules decide the result here.
		if (this._truncated == null) {
			if (other._truncated != null) {
				return false;
			}
		} else {
			if (!this._truncated.equals(other._truncated)) {
				return false;
			}
		}		

		if (this._businessInfos == null) {
			if (other._businessInfos != null) {
				return false;
			}
		} else {
			if (!this._businessInfos.equals(other._businessInfos)) {
				return false;
			}
		}		
		
		if (this._tModelInfos == null) {
			if (other._tModelInfos != null) {
				return false;
			}
		} else {
			if (!this._tModelInfos.equals(other._tModelInfos)) {
				return false;
			}
		}		

		// Reached only when all five fields matched.
		return true;
	}

	/**
	 * Returns a hash code value for the object.
	 * @returns int a hash code value for this object.
	 */
	public int hashCode() {
		// Derived from toString, so objects that are equal field by field also produce the same
		// text, as long as each field's toString agrees with its equals.
		return toString().hashCode();
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error. Callers in the ternary lookups
	 * therefore need no try block.
	 */
	static java.lang.Class classForName(String className) {
		// Class.forName uses this class's loader and initializes the named class on first load.
		try {
			return java.lang.Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}
