package com.syrorio.uddi.api_v2;

/**
 A statement of logical association between two businessEntity information structures, or two businessService information structures. 
 */
public class SharedRelationships extends java.lang.Object implements java.io.Serializable {
	/*
	  Indicates whether the associated business works to "KeyA" role the relationship, or to "KeyB" role in the relationship.
	*/
	private Direction _direction;
	private KeyedReference[] _keyedReference;

	/**
	 * Needed by SharedRelationshipsMarshaler, which creates instances through Class.newInstance
	 * and then fills them through the setters. Both fields stay null until they are set.
	 */
	public SharedRelationships() {
	}

	/**
	 * Each argument is stored as given, null included. The array is kept by reference, so later
	 * changes to it show through this object.
	 */
	public SharedRelationships(Direction direction,KeyedReference[] keyedReference) {
		setDirection(direction);
		setKeyedReference(keyedReference);
	}

	/**
	 * get Indicates whether the associated business works to "KeyA" 
	 *          role the relationship, or to "KeyB" role in the relationship.
	 */
	public Direction getDirection() {
		return _direction;
	}
	/**
	 * set Indicates whether the associated business works to "KeyA" 
	 *          role the relationship, or to "KeyB" role in the relationship.
	 */
	public void setDirection(Direction direction) {
		_direction = direction;
	}
	/**
	 * get Taxonomy-based identifier that corresponds to a category within a 
	 *          tModel-identified categorization scheme.
	 */
	public KeyedReference[] getKeyedReference() {
		return _keyedReference;
	}
	/**
	 * set Taxonomy-based identifier that corresponds to a category within a 
	 *          tModel-identified categorization scheme.
	 */
	public void setKeyedReference(KeyedReference[] keyedReference) {
		_keyedReference = keyedReference;
	}
	/**
	 * Returns a string representation of this object
	 */
	public java.lang.String toString() {
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		buf.append("com.syrorio.uddi.api_v2.SharedRelationships={");
		buf.append("_direction=" + _direction);
		buf.append(",");
		// The array prints as its type and identity hash, not as its elements.
		buf.append("_keyedReference=" + _keyedReference);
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
		// Instances of this class or any subclass pass this check. Every other type is unequal.
		if (!sharedRelationshipsClass.isAssignableFrom(obj.getClass())){
			return false;
		}
		com.syrorio.uddi.api_v2.SharedRelationships compObj = (com.syrorio.uddi.api_v2.SharedRelationships) obj;
		// A null field matches only a null field on the other object.
		if (_direction == null) {
			if (compObj._direction != null) {
				return false;
			}
		} else {
			if (!_direction.equals(compObj._direction)) {
				return false;
			}
		}
		if (_keyedReference == null) {
			if (compObj._keyedReference != null) {
				return false;
			}
		} else {
			if (!_keyedReference.equals(compObj._keyedReference)) {
				return false;
			}
		}
		return true;		
	}
	/**
	 * Returns a hash code value for this object.
	 */
	public int hashCode () {
		// The hash is taken from the toString text, so every field compared in equals must also
		// appear in toString.
		return this.toString().hashCode();
	}
	static Class sharedRelationshipsClass;
	static Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch(java.lang.ClassNotFoundException x) {
			// Turns the checked exception into an Error, so the static initializer below can fail
			// without declaring anything.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}
	static {
		sharedRelationshipsClass = classForName("com.syrorio.uddi.api_v2.SharedRelationships");
	}
}
