package com.syrorio.uddi.api;

/**
 * Simple-content type: the element text is the value, which may never be null, and errCode is an
 * optional attribute.
 */
public class ErrInfo implements java.io.Serializable {
    //
    //  ================================================================
    //  = Constructor
    //  ================================================================
    //
	/**
	 * Constructor.
	 * @param value
	 */
	public ErrInfo(String value) {
        super();
        // Rejects null at construction time; setValue enforces the same rule for later changes.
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
	private String _errCode;

	/**
	 * Method equals.
	 * @param _o
	 * @return boolean
	 */
	public boolean equals(Object _o) {
        if (_o == null) {
            return (false);
        }
        // Subclass instances are also accepted here.
        if (!ErrInfo.class.isAssignableFrom(_o.getClass())) {
            return (false);
        }
        ErrInfo _temp = (ErrInfo)_o;
        if (_errCode == null) {
            if (_temp._errCode != null) {
                return (false);
            }
        } else if (!_errCode.equals(_temp._errCode)) {
            return (false);
        }
        // _value is never null, so only errCode needs null-aware comparison.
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
        // Hash is based on the value alone, which keeps it consistent with equals even though
        // errCode is ignored.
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
        // The temporary ErrInfo enforces the non-null rule before the value is replaced.
        this.setValue((new ErrInfo(content)).getValue());
    }

	/**
	 * Returns the errCode attribute.
	 * @return String
	 */
	public String getErrCode() {
        return this._errCode;
    }
	/**
	 * Sets the errCode attribute.
	 * @param errCode
	 */
	public void setErrCode(String errCode) {
        this._errCode = errCode;
    }
}
