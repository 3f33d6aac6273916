package com.syrorio.uddi.api;

/**
 * Simple-content type: the element text is the value, which may never be null, and useType is an
 * optional attribute.
 */
public class Email implements java.io.Serializable {
    //
    //  ================================================================
    //  = Constructor
    //  ================================================================
    //
	/**
	 * Constructor.
	 * @param value
	 */
	public Email(String value) {
        super();
        // Rejects null here, and setValue repeats the check for later updates.
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Can not instantiate simple type with null value!");
        }
        this.setValue(value);
    }

    //
    //  ================================================================
    //  = Accessor/Mutator Methods
    //  ================================================================
    //
	/**
	 * Returns the value.
	 * @return String
	 */
	public String getValue() {
        return (this._value);
    }
	/**
	 * Sets the value.
	 * @param value
	 */
	public void setValue(String value) {
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Can not set null value for simple content!");
        }
        this._value = value;
    }

	/**
	 * Method toString.
	 * @return String
	 */
	public String toString() {
        return (getContent(this._value));
    }

	/**
	 * Method getContent.
	 * @param value
	 * @return String
	 */
	protected static String getContent(final String value) {
        return (value);
    }


//
//  ================================================================
//  = Private Fields
//  ================================================================
//
	private String _value;
	private String _useType;

	/**
	 * Method equals.
	 * @param _o
	 * @return boolean
	 */
	public boolean equals(Object _o) {
        if (_o == null) {
            return (false);
        }
        // Subclass instances also pass this check.
        if (!Email.class.isAssignableFrom(_o.getClass())) {
            return (false);
        }
        Email _temp = (Email)_o;
        if (_useType == null) {
            if (_temp._useType != null) {
                return (false);
            }
        } else if (!_useType.equals(_temp._useType)) {
            return (false);
        }
        // Since _value is never null, only the useType comparison needs null handling.
        if (!_temp._value.equals(this._value)) {
            return (false);
        }
        return (true);
    }
	/**
	 * Method hashCode.
	 * @return int
	 */
	public int hashCode() {
        int _hc = 0;
        // Hash comes from the value alone, so objects that differ only in useType still collide,
        // which is allowed.
        _hc = this.toString().hashCode();
        return (_hc);
    }

	/**
	 * Returns the content.
	 * @return String
	 */
	public String getContent() {
        return (this.toString());
    }
	/**
	 * Sets the content.
	 * @param content
	 */
	public void setContent(String content) {
        // Building a temporary Email applies the same null check as the constructor before the
        // value is replaced.
        this.setValue((new Email(content)).getValue());
    }

	/**
	 * Returns the useType attribute.
	 * @return String
	 */
	public String getUseType() {
        return this._useType;
    }
	/**
	 * Sets the useType attribute.
	 * @param useType
	 */
	public void setUseType(String useType) {
        this._useType = useType;
    }
}
