/*
 * Carries the same three fault fields as ConfigurationFaultType in a checked exception, so a fault
 * can be thrown to callers. It has the same setters and checks, and the same equals and hashCode
 * scheme. getMessage returns the message field, so Throwable's own detail message, which these
 * constructors leave unset, is bypassed. toString is replaced by a listing of the fields.
 */
package com.novell.wsi.scm.configuration;

import com.novell.wsi.scm.soap.MustUnderstand;

import java.io.Serializable;

public class ConfigurationFaultType_Exception extends Exception implements Serializable {

  public ConfigurationFaultType_Exception() {
  }
  public ConfigurationFaultType_Exception(MustUnderstand mustUnderstand, String message, ConfigurationEndpointRole[] erroneousElement) {
    setMustUnderstand(mustUnderstand);
    setMessage(message);
    setErroneousElement(erroneousElement);
  }
  private MustUnderstand _mustUnderstand;

  public MustUnderstand getMustUnderstand() { return _mustUnderstand; }
  public void setMustUnderstand(MustUnderstand v) {
    _mustUnderstand = v;
  }
  private String _message;

  /**
   * Overrides Throwable.getMessage, so getLocalizedMessage, which defaults to getMessage, also
   * reports the fault message. It returns null after the no-argument constructor.
   */
  public String getMessage() { return _message; }
  public void setMessage(String v) {
    if (v == null) {
      throw new IllegalArgumentException("value can not be null for message");
    }

    _message = v;
  }
  private ConfigurationEndpointRole[] _erroneousElement;

  public ConfigurationEndpointRole[] getErroneousElement() { return _erroneousElement; }
  /**
   * Same rule as in the data type: null or at most eight roles are accepted. A longer array
   * throws, and the previous value is kept.
   */
  public void setErroneousElement(ConfigurationEndpointRole[] v) {
    if ((v != null) && (v.length > 8)) {
      throw new IllegalArgumentException("length of the argument should be 8");
    }

    _erroneousElement = v;
  }
  /**
   * Replaces Throwable.toString, so printStackTrace output begins with this field listing instead
   * of the class name and message.
   */
  public String toString()
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception={");
      buffer.append("_mustUnderstand=" + _mustUnderstand);
      buffer.append(",");
      buffer.append("_message=" + _message);
      buffer.append(",");
      buffer.append("_erroneousElement=" + _erroneousElement);
      buffer.append("}");
      return buffer.toString();
  }
  /**
   * Compares field values instead of identity, which is Throwable's default. Stack traces and
   * causes play no part in the comparison.
   */
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType_Exception")).isAssignableFrom(o.getClass())) {
      return false;
    }
    ConfigurationFaultType_Exception v = (ConfigurationFaultType_Exception)o;
      // mustUnderstand
    if (_mustUnderstand == null) {
      if (v._mustUnderstand != null) {
        return false;
      }
    } else {
      if (!_mustUnderstand.equals(v._mustUnderstand)) {
        return false;
      }
    }
      // message
    if (_message == null) {
      if (v._message != null) {
        return false;
      }
    } else {
      if (!_message.equals(v._message)) {
        return false;
      }
    }
      // erroneousElement
    if (_erroneousElement == null) {
      if (v._erroneousElement != null) {
        return false;
      }
    } else {
      if (!_erroneousElement.equals(v._erroneousElement)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Derives the hash from the toString field listing, so it depends only on the three fields.
   */
  public int hashCode() {
    return toString().hashCode();
  }

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
