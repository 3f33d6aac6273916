/*
 * Holds the data of a configuration fault: an optional mustUnderstand object, a required message
 * and an optional array of at most eight endpoint roles. The three-argument constructor routes
 * through the setters, so it enforces the same null and length checks. The no-argument constructor
 * leaves the message null until setMessage is called, and the marshaler's serialize check then
 * catches that unset message.
 */
package com.novell.wsi.scm.configuration;

import com.novell.wsi.scm.soap.MustUnderstand;

import java.io.Serializable;

public class ConfigurationFaultType_Type implements Serializable
{
  public ConfigurationFaultType_Type()
  {
  }

  public ConfigurationFaultType_Type(MustUnderstand mustUnderstand, String message, ConfigurationEndpointRole [] erroneousElement)
  {
    setMustUnderstand(mustUnderstand);
    setMessage(message);
    setErroneousElement(erroneousElement);
  }

  public MustUnderstand getMustUnderstand()
  {
    return _mustUnderstand;
  }

  public void setMustUnderstand(MustUnderstand mustUnderstand)
  {
    _mustUnderstand = mustUnderstand;
  }

  public String getMessage()
  {
    return _message;
  }

  public void setMessage(String message)
  {
    if (message == null)
      throw new IllegalArgumentException("value can not be null for message");
    _message = message;
  }

  public ConfigurationEndpointRole [] getErroneousElement()
  {
    return _erroneousElement;
  }

  /**
   * Accepts null or an array of at most 8 elements.
   */
  public void setErroneousElement(ConfigurationEndpointRole [] erroneousElement)
  {
    // For example, a 9-element array throws, while null or an empty array is stored.
    if (erroneousElement != null && erroneousElement.length > 8)
      throw new IllegalArgumentException("length of the argument should be " + 8);
    _erroneousElement = erroneousElement;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("com.novell.wsi.scm.configuration.ConfigurationFaultType_Type={");
    buf.append("_mustUnderstand=" + _mustUnderstand);
    buf.append(",");
    buf.append("_message=" + _message);
    buf.append(",");
    buf.append("_erroneousElement=" + _erroneousElement);
    buf.append("}");
    return buf.toString();
  }

  public boolean equals(Object o)
  {
    if (o == null) return false;
    // o may be this class or any subclass; each field is then compared null-safely, stopping at
    // the first difference.
    Class clss = (classConfigurationFaultTypeType != null) ? classConfigurationFaultTypeType : (classConfigurationFaultTypeType = loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Type"));
    if (!clss.isAssignableFrom(o.getClass())) return false;

    ConfigurationFaultType_Type oo = (ConfigurationFaultType_Type)o;
    if (_mustUnderstand == null) {
      if (oo._mustUnderstand != null) return false;
    }
    else if (!_mustUnderstand.equals(oo._mustUnderstand)) return false;

    if (_message == null) {
      if (oo._message != null) return false;
    }
    else if (!_message.equals(oo._message)) return false;

    if (_erroneousElement == null) {
      if (oo._erroneousElement != null) return false;
    }
    else if (!_erroneousElement.equals(oo._erroneousElement)) return false;
    return true;
  }

  public int hashCode()
  {
    // The hash is taken from the toString text, so it changes whenever a setter changes a field;
    // instances should not be mutated while stored in hash-based collections.
    return toString().hashCode();
  }

  private MustUnderstand _mustUnderstand;
  private String _message;
  private ConfigurationEndpointRole [] _erroneousElement;

  /**
   * Filled on the first equals call through loadClass and reused afterwards.
   */
  static Class classConfigurationFaultTypeType = null;

  /**
   * Rethrows a missing class as NoClassDefFoundError so equals needs no checked exception
   * handling.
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
