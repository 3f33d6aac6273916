package com.syrorio.uddi.api;

import java.io.Serializable;

/**
   The instances of this class are used as data holders for <b>serviceInfos</b> data type.
*/
public class ServiceInfos implements Serializable 
{
  /**
   * Kept by reference. Neither the setter nor the getter copies, so changes made through either
   * side are seen here.
   */
  private ServiceInfo[] _serviceInfo;
  static Class class$com$sssw$uddi$api$ServiceInfos;
  
  public ServiceInfos()
  {
  }

  /**
   * The array is stored by reference; a null means no list is held.
   */
  public ServiceInfos(ServiceInfo[] serviceInfo)
  {
    setServiceInfo(serviceInfo);
  }

  public ServiceInfo[] getServiceInfo()
  {
    return this._serviceInfo;
  }
  public void setServiceInfo(ServiceInfo[] x) 
  {
    this._serviceInfo = x;
  }

  /**
   * The array prints as its type and identity hash, not as its elements.
   */
  public String toString() {
    StringBuffer b = new StringBuffer();
    b.append("com.syrorio.uddi.api.ServiceInfos={");
    b.append("_serviceInfo="+_serviceInfo);
    b.append("}");

    return b.toString();
  }

  public boolean equals(Object obj)
  {
    if(obj == null)
      return false;

    // Subclass instances also pass this type check.
    if(!(class$com$sssw$uddi$api$ServiceInfos == null ? (class$com$sssw$uddi$api$ServiceInfos = class$("com.syrorio.uddi.api.ServiceInfos")) : class$com$sssw$uddi$api$ServiceInfos).isAssignableFrom(obj.getClass()))
      return false;

    ServiceInfos other = (ServiceInfos)obj;

    // Two instances are equal only when both hold null or both hold the very same array instance.
    if(_serviceInfo == null) {
      if(other._serviceInfo != null)
        return false;
    } else
    if(!_serviceInfo.equals(other._serviceInfo))
      return false;

    return true;
  }

  public int hashCode() {
    // toString prints the array identity, so equal wrappers of one shared array hash alike.
    return toString().hashCode();
  }
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
