package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.encoding.Attribute;

import java.io.Serializable;

/**
 * Holds the open content of a detail element: any child elements in _any0 and any extra attributes
 * in _otherAttributes.
 */
public class Detail implements Serializable {

   private Attribute[] _otherAttributes;
	private Object[] _any0;

	static Class detailClass;

	public Detail() {
		// do nothing constructor
	}

	public Detail(Object[] _any0) {
		this.setAny0(_any0);
	}

   /**
    * Gets the  any anyAttribute property.
    *
    * @return Attribute[]
    */
   public Attribute[] getOtherAttributes() {
      return _otherAttributes;
   }

/*------- PROPERTIES -------*/

   /**
    * Sets the anyAttribute property.
    *
    * @param value - The New anyAttribute property.
    */
   public void setOtherAttributes(Attribute[] value) {
      _otherAttributes = value;
   }

	/**
	 *  Getter for property any0
	 */
	public Object[] getAny0() {
		return _any0;
	}

	/**
	 *  Setter for property any0
	 *  @param value
	 */
	public void setAny0(Object[] value) {
		_any0 = value;
	}

/*------- Obj Methods -------*/


	/**
	* This method returns a string representation of this object.
	* @return a string that represents the complex type Detail
	*/
	public String toString() {
		StringBuffer _sb = new StringBuffer();
		_sb.append("com.novell.wsi.scm.soap.Detail={");
	   // The array is appended by reference, so the text holds its identity hash rather than its
	   // elements.
	   _sb.append("_any0=" + _any0);
	   _sb.append("}");
		return _sb.toString();
	}

	/**
	* This method returns a boolean that determines if this object equals the one passed in.
	* @return true if equals, false if not.
	*/
	public boolean equals(Object o) {
		if (o == null)
			return false;
		// The class is loaded once and cached; subclasses of Detail also pass this check.
		if ((detailClass == null ? (detailClass = loadClass("com.novell.wsi.scm.soap.Detail")) : detailClass).isAssignableFrom(o.getClass()) == false)
			return false;
		Detail obj = (Detail) o;
		if (_any0 == null) {
			if (obj._any0 != null)
				return false;
		}
		else if (java.util.Arrays.equals(_any0, obj._any0) == false)
			return false;
		return true;
	}

	/**
	 * This method returns a hash code based on the elements of _any0.
	 * @return a int that represents the complex type Detail
	 */
	public int hashCode() {
		// Hash follows the elements of _any0 and leaves out _otherAttributes, matching equals, which
		// also ignores them.
		return java.util.Arrays.hashCode(_any0);
	}

	/**
	 * This method returns the class represented by className.
	 * @return the loaded Class
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			// A missing class is rethrown as an Error, so callers need not catch a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
