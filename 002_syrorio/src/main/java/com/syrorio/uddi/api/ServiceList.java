package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 *  List of businessService information that matches
    * search criteria.
 */
public class ServiceList
implements Serializable 
{

  /**
   * Needed because the marshaler creates instances through Class.newInstance. Every field starts
   * null.
   */
  public ServiceList() {

  }

  /**
   * Every argument may be null; none is checked here.
   */
  public ServiceList(String generic, String operator, Truncated truncated, ServiceInfos serviceInfos) {
    // Each setter stores the value as given, so a null argument leaves that field null.
    setGeneric(generic);
    setOperator(operator);
    setTruncated(truncated);
    setServiceInfos(serviceInfos);
  }



  public String getGeneric() {
    return _generic;
  }

  public void setGeneric(String _generic) {
    this._generic = _generic;
  }

  public String getOperator() {
    return _operator;
  }

  public void setOperator(String _operator) {
    this._operator = _operator;
  }

  public Truncated getTruncated() {
    return _truncated;
  }

  public void setTruncated(Truncated _truncated) {
    this._truncated = _truncated;
  }

  public ServiceInfos getServiceInfos() {
    return _serviceInfos;
  }

  public void setServiceInfos(ServiceInfos _serviceInfos) {
    this._serviceInfos = _serviceInfos;
  }


  /**
   * hashCode depends on this text, so any change to the format also changes the hash values.
   */
  public String toString() {
    // A null field prints as "null". For example, with only operator set to "x" the text is
    // com.syrorio.uddi.api.ServiceList={_generic=null,_operator=x,_truncated=null,_serviceInfos=null}.
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api.ServiceList={");
    buffer.append("_generic=" + _generic);
    buffer.append(',');
    buffer.append("_operator=" + _operator);
    buffer.append(',');
    buffer.append("_truncated=" + _truncated);
    buffer.append(',');
    buffer.append("_serviceInfos=" + _serviceInfos);
    buffer.append('}');
    return buffer.toString();
  }

  /**
   * Fields are compared in declaration order, and two null fields count as equal.
   */
  public boolean equals(Object obj) {
    //
    // null and type checks
    //
    if (obj == null)
      return false;
    // Subclass instances pass this check, so the comparison is not symmetric when one side is a
    // subclass with extra state.
    if (!(serviceListClass == null ? (serviceListClass = classForName("com.syrorio.uddi.api.ServiceList")) : serviceListClass).isAssignableFrom(obj.getClass()))
        return false;
    // The cast cannot fail, because the check above admitted only ServiceList and its subclasses.
    ServiceList value = (ServiceList)obj;

    //
    // compare values of _generic
    //
    if (_generic == null) {
      if (value._generic != null)
        return false;
    } else if (!_generic.equals(value._generic))
        return false;

    //
    // compare values of _operator
    //
    if (_operator == null) {
      if (value._operator != null)
        return false;
    } else if (!_operator.equals(value._operator))
        return false;

    //
    // compare values of _truncated
    //
    if (_truncated == null) {
      if (value._truncated != null)
        return false;
    } else if (!_truncated.equals(value._truncated))
        return false;

    //
    // compare values of _serviceInfos
    //
    if (_serviceInfos == null) {
      // ServiceInfos.equals matches only when both sides share the same array instance, so
      // separately read lists are unequal here.
      if (value._serviceInfos != null)
        return false;
    } else if (!_serviceInfos.equals(value._serviceInfos))
        return false;

    // Reached only when all four fields agree under null-safe equals.
    return true;
  }

  public int hashCode() {
    // Derived from toString, so it agrees with equals only as long as Truncated and ServiceInfos
    // have a toString that matches their equals.
    return toString().hashCode();
  }

  // INSTANCE ATTRIBUTES
  private String _generic;
  private String _operator;
  private Truncated _truncated;
  /**
   * All four fields are optional, and the marshaler leaves any absent attribute null.
   */
  private ServiceInfos _serviceInfos;




  /**
   * Loaded lazily by equals. Concurrent first use may load the class twice, which gives the same
   * Class object.
   */
  static Class serviceListClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
