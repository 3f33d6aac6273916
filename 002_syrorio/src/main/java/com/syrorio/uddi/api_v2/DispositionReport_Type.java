/*
 * Holds the four disposition-report fields as a plain serializable bean: generic, operator,
 * truncated and a Result array, each with a getter and a setter. toString prints the array
 * elements with Arrays.toString, and equals compares them with Arrays.equals. As a result, two
 * reports whose Result arrays are built separately but hold equal entries compare equal.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;
import java.util.Arrays;

public class DispositionReport_Type implements Serializable
{
     public DispositionReport_Type() {
        super();
     }

     /**
      * Values go through the setters unchanged. Nulls are allowed, and the result array is kept as
      * the caller's array.
      */
     public DispositionReport_Type(String generic, String operator, Truncated truncated, Result[] result) {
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
         buffer.append("com.syrorio.uddi.api_v2.DispositionReport_Type={");
         buffer.append("_generic=" + _generic +"");
         buffer.append(",");
         buffer.append("_operator=" + _operator +"");
         buffer.append(",");
         buffer.append("_truncated=" + _truncated +"");
         buffer.append(",");
         // Arrays.toString prints each entry through its own toString and prints "null" for a null
         // array. For example, two entries a and b give "[a, b]".
         buffer.append("_result=" + Arrays.toString(_result) +"");
         buffer.append("}");
         return buffer.toString();
     }

  static Class dispositionReportTypeClass;
  public boolean equals(Object input) {
      if (input == null)
          return false;
      // Accepts this class or any subclass of it. The class object is loaded once and cached in
      // the static field.
      if (!((dispositionReportTypeClass == null)? (dispositionReportTypeClass = loadClass("com.syrorio.uddi.api_v2.DispositionReport_Type")) : dispositionReportTypeClass).isAssignableFrom(input.getClass()))
          return false;

      DispositionReport_Type other = (DispositionReport_Type)input;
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
      // Arrays.equals needs the same length and pairwise equal entries. A null array on the other
      // side gives false.
      if (_result == null) {
          if (other._result != null)
              return false;
      } else if (! Arrays.equals(_result, other._result))
          return false;
      return true;
  }

  public int hashCode() {
      // Derived from toString, which prints the array contents, consistent with equals.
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
