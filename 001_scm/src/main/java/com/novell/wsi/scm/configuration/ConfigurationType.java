/*
 * Holds one configuration record: an optional mustUnderstand object, a required user id and an
 * array of exactly eight endpoint entries. The full constructor applies the same checks as the
 * setters, so an invalid argument throws IllegalArgumentException at construction. The default
 * constructor leaves both required fields null.
 */
package com.novell.wsi.scm.configuration;

import com.novell.wsi.scm.soap.MustUnderstand;

import java.io.Serializable;

public class ConfigurationType implements Serializable
{
  public ConfigurationType()
  {
  }

  public ConfigurationType(MustUnderstand mustUnderstand, String userId, ConfigurationEndpointType [] serviceUrl)
  {
    setMustUnderstand(mustUnderstand);
    setUserId(userId);
    setServiceUrl(serviceUrl);
  }

  public MustUnderstand getMustUnderstand()
  {
    return _mustUnderstand;
  }

  public void setMustUnderstand(MustUnderstand mustUnderstand)
  {
    _mustUnderstand = mustUnderstand;
  }

  public String getUserId()
  {
    return _userId;
  }

  public void setUserId(String userId)
  {
    if (userId == null)
      throw new IllegalArgumentException("value can not be null for userId");
    _userId = userId;
  }

  public ConfigurationEndpointType [] getServiceUrl()
  {
    return _serviceUrl;
  }

  /**
   * Requires an array of exactly 8 elements.
   */
  public void setServiceUrl(ConfigurationEndpointType [] serviceUrl)
  {
    // Null is rejected with the same length message as a wrong size. Traced: 7 elements fail the
    // second check, 9 fail the third, and only 8 reach the assignment.
    if (serviceUrl == null)
      throw new IllegalArgumentException("length of the argument should be " + 8);
    if (serviceUrl != null && serviceUrl.length < 8)
      throw new IllegalArgumentException("length of the argument should be " + 8);
    if (serviceUrl != null && serviceUrl.length > 8)
      throw new IllegalArgumentException("length of the argument should be " + 8);
    _serviceUrl = serviceUrl;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("com.novell.wsi.scm.configuration.ConfigurationType={");
    buf.append("_mustUnderstand=" + _mustUnderstand);
    buf.append(",");
    buf.append("_userId=" + _userId);
    buf.append(",");
    buf.append("_serviceUrl=" + _serviceUrl);
    buf.append("}");
    return buf.toString();
  }

  public boolean equals(Object o)
  {
    if (o == null) return false;
    // Accepts o of this class or a subclass, then compares the three fields null-safely in turn,
    // stopping at the first difference.
    Class clss = (classConfigurationType != null) ? classConfigurationType : (classConfigurationType = loadClass("com.novell.wsi.scm.configuration.ConfigurationType"));
    if (!clss.isAssignableFrom(o.getClass())) return false;

    ConfigurationType oo = (ConfigurationType)o;
    if (_mustUnderstand == null) {
      if (oo._mustUnderstand != null) return false;
    }
    else if (!_mustUnderstand.equals(oo._mustUnderstand)) return false;

    if (_userId == null) {
      if (oo._userId != null) return false;
    }
    else if (!_userId.equals(oo._userId)) return false;

    if (_serviceUrl == null) {
      if (oo._serviceUrl != null) return false;
    }
    else if (!_serviceUrl.equals(oo._serviceUrl)) return false;
    return true;
  }

  public int hashCode()
  {
    // Derived from the toString text, which lists all three fields, so the hash changes whenever a
    // setter runs.
    return toString().hashCode();
  }

  private MustUnderstand _mustUnderstand;
  private String _userId;
  private ConfigurationEndpointType [] _serviceUrl;

  /**
   * Resolved lazily by equals via loadClass and then reused.
   */
  static Class classConfigurationType = null;

  /**
   * Maps ClassNotFoundException to NoClassDefFoundError, an unchecked Error.
   */
  private static Class loadClass(String name)
  {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
