package com.syrorio.uddi.api;

import java.io.Serializable;

/**
   The instances of this class are used as data holders for <b>serviceInfo</b> data type.
*/
public class ServiceInfo implements Serializable 
{
  private String _serviceKey;
  private String _businessKey;
  private String _name;
  /**
   * Set on the first equals call through class$ and reused afterwards.
   */
  static Class class$com$sssw$uddi$api$ServiceInfo;
  
  public ServiceInfo()
  {
  }

  /**
   * Arguments are stored as given; a null is allowed for each.
   */
  public ServiceInfo(String serviceKey, String businessKey, String name)
  {
    setServiceKey(serviceKey);
    setBusinessKey(businessKey);
    setName(name);
  }

  public String getServiceKey()
  {
    return this._serviceKey;
  }
  public void setServiceKey(String x) 
  {
    this._serviceKey = x;
  }

  public String getBusinessKey()
  {
    return this._businessKey;
  }
  public void setBusinessKey(String x) 
  {
    this._businessKey = x;
  }

  public String getName()
  {
    return this._name;
  }
  public void setName(String x) 
  {
    this._name = x;
  }

  /**
   * Unset keys and name print as "null", so an object with all fields null still has a fixed text.
   */
  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("com.syrorio.uddi.api.ServiceInfo={");
    b.append("_serviceKey="+_serviceKey);
    b.append(",");
    b.append("_businessKey="+_businessKey);
    b.append(",");
    b.append("_name="+_name);
    b.append("}");

    return b.toString();
  }

  public boolean equals(Object obj)
  {
    // Null is never equal.
    if(obj == null)
      return false;

    // Any subclass of ServiceInfo is accepted as comparable.
    if(!(class$com$sssw$uddi$api$ServiceInfo == null ? (class$com$sssw$uddi$api$ServiceInfo = class$("com.syrorio.uddi.api.ServiceInfo")) : class$com$sssw$uddi$api$ServiceInfo).isAssignableFrom(obj.getClass()))
      return false;

    ServiceInfo other = (ServiceInfo)obj;

    // A null field matches only another null field; otherwise String.equals decides.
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

  public int hashCode() {
    // Derived from toString, so the hash stays consistent with equals.
    return toString().hashCode();
  }
  /**
   * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
