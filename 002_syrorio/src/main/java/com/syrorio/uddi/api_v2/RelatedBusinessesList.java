/*
 * Holds the parts of a related-businesses result: two strings, a truncation flag, the business key
 * the result is about and the RelatedBusinessInfos found. Setters store references as given with
 * no checks, and the full constructor simply routes through them. equals compares each field
 * null-safely, while hashCode hashes the toString text, so both rest on the fields' own equals and
 * toString. RelatedBusinessesListMarshaler carries generic, operator and truncated as XML
 * attributes and the other two as child elements.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class RelatedBusinessesList implements Serializable {

  private java.lang.String _generic;
  private java.lang.String _operator;
  private com.syrorio.uddi.api_v2.Truncated _truncated;
  private com.syrorio.uddi.api_v2.BusinessKey _businessKey;
  private com.syrorio.uddi.api_v2.RelatedBusinessInfos _relatedBusinessInfos;


  public RelatedBusinessesList() {
  }

  /**
   * Any argument may be null; each is passed to its setter unchanged.
   */
  public RelatedBusinessesList(
    java.lang.String generic, 
    java.lang.String operator, 
    com.syrorio.uddi.api_v2.Truncated truncated, 
    com.syrorio.uddi.api_v2.BusinessKey businessKey, 
    com.syrorio.uddi.api_v2.RelatedBusinessInfos relatedBusinessInfos) {
    setGeneric(generic);
    setOperator(operator);
    setTruncated(truncated);
    setBusinessKey(businessKey);
    setRelatedBusinessInfos(relatedBusinessInfos);
  }

  public java.lang.String getGeneric() {
    return _generic;
  }

  public void setGeneric(java.lang.String generic) {
    _generic = generic;
  }

  public java.lang.String getOperator() {
    return _operator;
  }

  public void setOperator(java.lang.String operator) {
    _operator = operator;
  }

  public com.syrorio.uddi.api_v2.Truncated getTruncated() {
    return _truncated;
  }

  public void setTruncated(com.syrorio.uddi.api_v2.Truncated truncated) {
    _truncated = truncated;
  }

  public com.syrorio.uddi.api_v2.BusinessKey getBusinessKey() {
    return _businessKey;
  }

  public void setBusinessKey(com.syrorio.uddi.api_v2.BusinessKey businessKey) {
    _businessKey = businessKey;
  }

  public com.syrorio.uddi.api_v2.RelatedBusinessInfos getRelatedBusinessInfos() {
    return _relatedBusinessInfos;
  }

  public void setRelatedBusinessInfos(com.syrorio.uddi.api_v2.RelatedBusinessInfos relatedBusinessInfos) {
    _relatedBusinessInfos = relatedBusinessInfos;
  }

  /**
   * Lists every field as name=value, printing "null" for unset ones; hashCode depends on this
   * exact text.
   */
  public String toString() {
     StringBuffer sb = new StringBuffer();
     sb.append("com.syrorio.uddi.api_v2.RelatedBusinessesList={");
     sb.append("_generic=" + _generic);
     sb.append(",");
     sb.append("_operator=" + _operator);
     sb.append(",");
     sb.append("_truncated=" + _truncated);
     sb.append(",");
     sb.append("_businessKey=" + _businessKey);
     sb.append(",");
     sb.append("_relatedBusinessInfos=" + _relatedBusinessInfos);
     sb.append("}");
     return sb.toString();
  }

    /**
     * Two lists are equal when each of the five fields is either null in both or equal by its own
     * equals.
     */
    public boolean equals(Object obj) {
      if (obj == null) {
        return false;
      }
      // Uses isAssignableFrom, so an instance of a subclass of RelatedBusinessesList also passes
      // this check.
      Class clazz = (relatedBusinessesListClass == null ? (relatedBusinessesListClass = loadClass("com.syrorio.uddi.api_v2.RelatedBusinessesList")) : relatedBusinessesListClass);
      if (!clazz.isAssignableFrom(obj.getClass())) {
        return false;
      }
      com.syrorio.uddi.api_v2.RelatedBusinessesList instance = (com.syrorio.uddi.api_v2.RelatedBusinessesList)obj;
      if (_generic == null) {
        if (instance._generic != null) {
          return false;
        }
      }
      else if (!_generic.equals(instance._generic)) {
        return false;
      }
      if (_operator == null) {
        if (instance._operator != null) {
          return false;
        }
      }
      else if (!_operator.equals(instance._operator)) {
        return false;
      }
      if (_truncated == null) {
        if (instance._truncated != null) {
          return false;
        }
      }
      else if (!_truncated.equals(instance._truncated)) {
        return false;
      }
      if (_businessKey == null) {
        if (instance._businessKey != null) {
          return false;
        }
      }
      else if (!_businessKey.equals(instance._businessKey)) {
        return false;
      }
      if (_relatedBusinessInfos == null) {
        if (instance._relatedBusinessInfos != null) {
          return false;
        }
      }
      else if (!_relatedBusinessInfos.equals(instance._relatedBusinessInfos)) {
        return false;
      }
      return true;
    }

    /**
     * Hashes the toString text; for example a list with all five fields null hashes the string
     * ending in "_relatedBusinessInfos=null}".
     */
    public int hashCode() {
      return toString().hashCode();
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError; equals stores the result in the static
     * field below so the lookup runs once.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    static Class relatedBusinessesListClass;
  }
