/*
 * A checked exception that carries a disposition report: a generic string, an operator string, a
 * truncation marker and an array of results. It has plain getters and setters, plus equals and
 * hashCode built from its four fields, so two reports can be compared and hashed by their
 * contents.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class DispositionReport_Exception extends java.lang.Exception implements Serializable {

    private String _generic;
    private String _operator;
    private Truncated _truncated;
    private Result[] _result;

    /**
     * Neither constructor passes a message to Exception, so getMessage returns null and the fields
     * carry all the detail.
     */
    public DispositionReport_Exception() {
    }

    public DispositionReport_Exception(String generic, String operator, Truncated truncated, Result[] result) {
        this.setGeneric(generic);
        this.setOperator(operator);
        this.setTruncated(truncated);
        this.setResult(result);
    }

    public String getGeneric() {
        return this._generic;
    }

    public void setGeneric(String generic) {
        this._generic = generic;
    }

    public String getOperator() {
        return this._operator;
    }

    public void setOperator(String operator) {
        this._operator = operator;
    }

    public Truncated getTruncated() {
        return this._truncated;
    }

    public void setTruncated(Truncated truncated) {
        this._truncated = truncated;
    }

    public Result[] getResult() {
        return this._result;
    }

    public void setResult(Result[] result) {
        this._result = result;
    }

    /**
     * Overrides Throwable's toString, so any output that uses it shows this field dump instead of
     * the class name and message.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.DispositionReport_Exception={");
        sb.append("_generic=" + _generic);
        sb.append(",");
        sb.append("_operator=" + _operator);
        sb.append(",");
        sb.append("_truncated=" + _truncated);
        sb.append(",");
        sb.append("_result=" + _result);
        sb.append("}");
        String s = sb.toString();
        return s;
    }

    /**
     * Each field is compared null-safely, in order, and the first difference ends the check. A
     * subclass instance can match.
     */
    public boolean equals(Object other) {
        if (other == null) return false;
        if (!DispositionReport_Exception.class.isAssignableFrom(other.getClass())) {
            return false;
        }

        DispositionReport_Exception o = (DispositionReport_Exception) other;
        if (_generic == null) {
            if (o._generic != null) {
                return false;
            }
        } else {
            if (!_generic.equals(o._generic)) {
                return false;
            }
        }

        if (_operator == null) {
            if (o._operator != null) {
                return false;
            }
        } else {
            if (!_operator.equals(o._operator)) {
                return false;
            }
        }

        if (_truncated == null) {
            if (o._truncated != null) {
                return false;
            }
        } else {
            if (!_truncated.equals(o._truncated)) {
                return false;
            }
        }

        if (_result == null) {
            if (o._result != null) {
                return false;
            }
        } else {
            if (!_result.equals(o._result)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Derived from toString, so it depends on the same four fields that equals compares.
     */
    public int hashCode() {
        int hashCode = toString().hashCode();
        return hashCode;
    }
}
