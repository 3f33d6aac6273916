package com.syrorio.uddi.api;

import java.io.Serializable;

/**
   The instances of this class are used as data holders for the
   <b>serviceDetail</b> data type.
*/
public class ServiceDetail implements Serializable 
{
  private String _generic;
  private String _operator;
  /**
   * Carried as an attribute in XML; null when unset.
   */
  private Truncated _truncated;
  private BusinessService[] _businessService;
  /**
   * Filled on the first equals call through class$.
   */
  static Class class$com$sssw$uddi$api$ServiceDetail;
  
  public ServiceDetail()
  {
  }

  /**
   * Every argument may be null; each is stored as given, arrays included.
   */
  public ServiceDetail(String generic, String operator, Truncated truncated, 
    BusinessService[] businessService)
  {
    setGeneric(generic);
    setOperator(operator);
    setTruncated(truncated);
    setBusinessService(businessService);
  }

  public String getGeneric()
  {
    return this._generic;
  }
  public void setGeneric(String x) 
  {
    this._generic = x;
  }

  public String getOperator()
  {
    return this._operator;
  }
  public void setOperator(String x) 
  {
    this._operator = x;
  }

  public Truncated getTruncated()
  {
    return this._truncated;
  }
  public void setTruncated(Truncated x) 
  {
    this._truncated = x;
  }

  public BusinessService[] getBusinessService()
  {
    return this._businessService;
  }
  /**
   * Keeps the caller's array reference; later edits to it change this object too.
   */
  public void setBusinessService(BusinessService[] x) 
  {
    this._businessService = x;
  }

  /**
   * Unset fields print as "null"; the array prints its identity, not its services.
   */
  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("com.syrorio.uddi.api.ServiceDetail={");
    b.append("_generic="+_generic);
    b.append(",");
    b.append("_operator="+_operator);
    b.append(",");
    // Printed through Truncated's own toString.
    b.append("_truncated="+_truncated);
    b.append(",");
    b.append("_businessService="+_businessService);
    b.append("}");

    return b.toString();
  }

  public boolean equals(Object obj)
  {
    // Null is never equal.
    if(obj == null)
      return false;

    // Any subclass instance counts as the same type, so equality is not symmetric when a subclass
    // overrides equals.
    if(!(class$com$sssw$uddi$api$ServiceDetail == null ? (class$com$sssw$uddi$api$ServiceDetail = class$("com.syrorio.uddi.api.ServiceDetail")) : class$com$sssw$uddi$api$ServiceDetail).isAssignableFrom(obj.getClass()))
      return false;

    ServiceDetail other = (ServiceDetail)obj;

    if(_generic == null) {
      if(other._generic != null)
        return false;
    } else
    if(!_generic.equals(other._generic))
      return false;

    if(_operator == null) {
      if(other._operator != null)
        return false;
    } else
    if(!_operator.equals(other._operator))
      return false;

    // Delegates to Truncated.equals, so that method decides when two values match.
    if(_truncated == null) {
      if(other._truncated != null)
        return false;
    } else
    if(!_truncated.equals(other._truncated))
      return false;

    // Arrays are compared with Object.equals, which checks identity, so two copies with the same
    // services are not equal.
    if(_businessService == null) {
      if(other._businessService != null)
        return false;
    } else
    if(!_businessService.equals(other._businessService))
      return false;

    return true;
  }

  public int hashCode() {
    // Hashes the toString text, which prints the array's identity rather than its contents, so
    // this agrees with the identity comparison above.
    return toString().hashCode();
  }
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, which is unchecked.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
