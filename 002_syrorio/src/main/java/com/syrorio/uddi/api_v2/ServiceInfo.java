/*
 * Holds one serviceInfo entry: a service key and a business key, which the marshaler carries as
 * attributes, plus an array of names carried as child elements. Setters keep the given references
 * without copying. equals compares field by field with null checks, and hashCode hashes the
 * toString text.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
   The instances of this class are used as data holders for <b>serviceInfo</b> data type.
*/
public class ServiceInfo implements Serializable 
{
  private ServiceKey _serviceKey;
  private BusinessKey _businessKey;
  private Name[] _name;
  static Class class$com$sssw$uddi$api_v2$ServiceInfo;
  
  public ServiceInfo()
  {
  }

  /**
   * Uses the setters, so an overriding subclass setter also runs during construction.
   */
  public ServiceInfo(ServiceKey serviceKey, BusinessKey businessKey, Name[] name)
  {
    setServiceKey(serviceKey);
    setBusinessKey(businessKey);
    setName(name);
  }

  public ServiceKey getServiceKey()
  {
    return this._serviceKey;
  }
  public void setServiceKey(ServiceKey x) 
  {
    this._serviceKey = x;
  }

  public BusinessKey getBusinessKey()
  {
    return this._businessKey;
  }
  public void setBusinessKey(BusinessKey x) 
  {
    this._businessKey = x;
  }

  public Name[] getName()
  {
    return this._name;
  }
  public void setName(Name[] x) 
  {
    this._name = x;
  }

  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("com.syrorio.uddi.api_v2.ServiceInfo={");
    b.append("_serviceKey="+_serviceKey);
    b.append(",");
    b.append("_businessKey="+_businessKey);
    b.append(",");
    b.append("_name="+_name);
    b.append("}");

    return b.toString();
  }

  /**
   * Null-safe comparison per field, returning false at the first difference in the order
   * serviceKey, businessKey, name.
   */
  public boolean equals(Object obj)
  {
    if(obj == null)
      return false;

    // Any ServiceInfo subclass instance passes this type check.
    if(!(class$com$sssw$uddi$api_v2$ServiceInfo == null ? (class$com$sssw$uddi$api_v2$ServiceInfo = class$("com.syrorio.uddi.api_v2.ServiceInfo")) : class$com$sssw$uddi$api_v2$ServiceInfo).isAssignableFrom(obj.getClass()))
      return false;

    ServiceInfo other = (ServiceInfo)obj;

    if(_serviceKey == null) {
      if(other._serviceKey != null)
        return false;
    } else
    if(!_serviceKey.equals(other._serviceKey))
      return false;

    if(_businessKey == null) {
      if(other._businessKey != null)
        return false;
    } else
    if(!_businessKey.equals(other._businessKey))
      return false;

    if(_name == null) {
      if(other._name != null)
        return false;
    } else
    if(!_name.equals(other._name))
      return false;

    return true;
  }

  /**
   * Taken from toString, so resetting any field changes the hash.
   */
  public int hashCode() {
    return toString().hashCode();
  }
  /**
   * Loads the class by name and rethrows a missing class as NoClassDefFoundError.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
