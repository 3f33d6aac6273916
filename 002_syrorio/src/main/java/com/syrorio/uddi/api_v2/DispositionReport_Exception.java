/*
 * Carries a UDDI disposition report as a checked exception with four fields: generic, operator,
 * truncated and an array of Result entries. The four-argument constructor routes each value
 * through its setter, and no message or cause is passed up to Exception. toString lists the
 * fields, equals compares them one by one, and hashCode reuses the toString text.
 * DispositionReport_ExceptionMarshaler reads and writes these same fields.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class DispositionReport_Exception extends Exception implements Serializable
{
     public DispositionReport_Exception() {
        super();
     }

     /**
      * Values are stored as given, including nulls, and the result array is kept as the caller's
      * array.
      */
     public DispositionReport_Exception(String generic, String operator, Truncated truncated, Result[] result) {
         super();
         setGeneric(generic);
         setOperator(operator);
         setTruncated(truncated);
         setResult(result);
     }

     private String _generic;
     public String getGeneric() {
         return _generic;
     }

     public void setGeneric(String generic) {
          this._generic = generic;
     }

     private String _operator;
     public String getOperator() {
         return _operator;
     }

     public void setOperator(String operator) {
          this._operator = operator;
     }

     private Truncated _truncated;
     public Truncated getTruncated() {
         return _truncated;
     }

     public void setTruncated(Truncated truncated) {
          this._truncated = truncated;
     }

     private Result[] _result;
     public Result[] getResult() {
         return _result;
     }

     public void setResult(Result[] result) {
          this._result = result;
     }

     public String toString() {
         StringBuffer buffer = new StringBuffer();
         buffer.append("com.syrorio.uddi.api_v2.DispositionReport_Exception={");
         buffer.append("_generic=" + _generic +"");
         buffer.append(",");
         buffer.append("_operator=" + _operator +"");
         buffer.append(",");
         buffer.append("_truncated=" + _truncated +"");
         buffer.append(",");
         // The array is concatenated directly, so the output shows its reference text, not the
         // Result entries.
         buffer.append("_result=" + _result +"");
         buffer.append("}");
         return buffer.toString();
     }

  static Class dispositionReportExceptionClass;
  public boolean equals(Object input) {
      if (input == null)
          return false;
      // Accepts this class or any subclass of it. The class object is loaded on the first
      // comparison and cached.
      if (!((dispositionReportExceptionClass == null)? (dispositionReportExceptionClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Exception")) : dispositionReportExceptionClass).isAssignableFrom(input.getClass()))
          return false;

      DispositionReport_Exception other = (DispositionReport_Exception)input;
      // Each field follows the same rule: two nulls match, a single null fails, and otherwise
      // equals decides. The first field that differs returns false.
      if (_generic == null) {
          if (other._generic != null)
              return false;
      } else if (! _generic.equals(other._generic))
          return false;
      if (_operator == null) {
          if (other._operator != null)
              return false;
      } else if (! _operator.equals(other._operator))
          return false;
      if (_truncated == null) {
          if (other._truncated != null)
              return false;
      } else if (! _truncated.equals(other._truncated))
          return false;
      if (_result == null) {
          if (other._result != null)
              return false;
      } else if (! _result.equals(other._result))
          return false;
      return true;
  }

  /**
   * The hash is taken from the toString text, which covers all four fields.
   */
  public int hashCode() {
      return toString().hashCode();
  }

     /**
      * Turns a missing class into NoClassDefFoundError, an unchecked error.
      */
     static Class loadClass(String className) {
         try {
             return Class.forName(className);
         } catch (ClassNotFoundException e) {
             throw new NoClassDefFoundError(e.getMessage());
         }
     }
}
