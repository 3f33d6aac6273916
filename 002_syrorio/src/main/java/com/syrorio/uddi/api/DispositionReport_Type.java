package com.syrorio.uddi.api;

/** 
 * Bean for the UDDI dispositionReport type.
 */
public class DispositionReport_Type implements java.io.Serializable {
    //
    //  ================================================================
    //  = Constructor
    //  ================================================================
    //
    //  Constructor.
    //
	/**
	 * 
	 * Constructor.
	 *
	 */
	public DispositionReport_Type() {
        super();
    }
    
    /**
     * Constructor.
     * 
     * @param generic
     * @param operator
     * @param truncated
     * @param result
     */
    public DispositionReport_Type(final String generic,
                                   final String operator,
                                    final Truncated truncated,
                                    final Result[] result)
    {
        // Calls this() first, then sets each field through its setter; null arguments are stored
        // as null.
        this();
        this.setGeneric(generic);
        this.setOperator(operator);
        this.setTruncated(truncated);
        this.setResult(result);
    }
    
    //
    //  ================================================================
    //  = Accessor/Mutator Methods
    //  ================================================================
    //
	/**
	 * Returns the generic attribute.
	 * 
	 * @return generic
	 */
	public String getGeneric() {
        return this._generic;
    }
	/**
	 * Sets the generic attribute.
	 * 
	 * @param generic
	 */
	public void setGeneric(String generic) {
        this._generic = generic;
    }
	/**
	 * Returns the operator attribute.
	 * 
	 * @return operator
	 */
	public String getOperator() {
        return this._operator;
    }
	/**
	 * Sets the operator attribute.
	 * 
	 * @param operator
	 */
	public void setOperator(String operator) {
        this._operator = operator;
    }
	/**
	 * Returns the truncated attribute.
	 * 
	 * @return truncated
	 */
	public Truncated getTruncated() {
        return this._truncated;
    }
	/**
	 * Sets the truncated attribute.
	 * 
	 * @param truncated
	 */
	public void setTruncated(Truncated truncated) {
        this._truncated = truncated;
    }
    /**
     * Returns the result elements.
     * 
     * @return result
     */
    public Result[] getResult() {
        return this._result;
    }
    /**
     * Sets the result elements.
     * 
     * @param result
     */
    public void setResult(Result[] result) {
        this._result = result;
    }

//
//  ================================================================
//  = Private Fields
//  ================================================================
//
	private String _generic;
	private String _operator;
	private Truncated _truncated;
	private Result[] _result;

	/**
	 * Method toString.
	 * @return String
	 */
	public String toString() {
        // The Result array prints as its identity string, not its elements.
        StringBuffer _sb = new StringBuffer();
        _sb.append("com.syrorio.uddi.api.DispositionReport_Type={");
        _sb.append("_generic="+_generic);
        _sb.append(",");
        _sb.append("_operator="+_operator);
        _sb.append(",");
        _sb.append("_truncated="+_truncated);
        _sb.append(",");
        _sb.append("_result="+_result);
        _sb.append("}");
        return (_sb.toString());
    }
	/**
	 * Method equals.
	 * @param _o
	 * @return boolean
	 */
	public boolean equals(Object _o) {
        if (_o == null) {
            return (false);
        }
        // Any subclass instance is accepted as a possible equal, so equality is not necessarily
        // symmetric with subclasses that override equals.
        if (!DispositionReport_Type.class.isAssignableFrom(_o.getClass())) {
            return (false);
        }
        DispositionReport_Type _temp = (DispositionReport_Type)_o;
        if (_generic == null) {
            if (_temp._generic != null) {
                return (false);
            }
        } else if (!_generic.equals(_temp._generic)) {
            return (false);
        }
        if (_operator == null) {
            if (_temp._operator != null) {
                return (false);
            }
        } else if (!_operator.equals(_temp._operator)) {
            return (false);
        }
        if (_truncated == null) {
            if (_temp._truncated != null) {
                return (false);
            }
        } else if (!_truncated.equals(_temp._truncated)) {
            return (false);
        }
        if (_result == null) {
            if (_temp._result != null) {
                return (false);
            }
        } else if (!_result.equals(_temp._result)) {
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
        // Hash is derived from toString, which includes the array's identity string; equal objects
        // therefore share a hash only when they share the same array reference.
        _hc = this.toString().hashCode();
        return (_hc);
    }
}
