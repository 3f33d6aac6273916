/*
 * Holds the data of a configuration fault: an optional mustUnderstand flag, a required message and
 * at most eight erroneous endpoint roles. The full constructor routes each value through its
 * setter, so the same checks apply whether a fault is built at once or field by field. The
 * no-argument constructor leaves the message null, which lets the marshaler create an instance
 * reflectively and fill it in afterwards. equals compares field by field, and hashCode is derived
 * from the toString text.
 */
package com.novell.wsi.scm.configuration;

import com.novell.wsi.scm.soap.MustUnderstand;

import java.io.Serializable;

public class ConfigurationFaultType implements Serializable {
  public ConfigurationFaultType() {
  }
  public ConfigurationFaultType(MustUnderstand mustUnderstand, String message, ConfigurationEndpointRole[] erroneousElement) {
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

  public String getMessage() { return _message; }
  /**
   * Rejects null, so once set the message stays non-null. Only the no-argument constructor leaves
   * it null.
   */
  public void setMessage(String v) {
    if (v == null) {
      throw new IllegalArgumentException("value can not be null for message");
    }

    _message = v;
  }
  private ConfigurationEndpointRole[] _erroneousElement;

  public ConfigurationEndpointRole[] getErroneousElement() { return _erroneousElement; }
  /**
   * Accepts null or an array of at most eight roles. For example, a nine-element array throws
   * IllegalArgumentException and leaves the previous value in place. The array reference is stored
   * as given, so later changes to the caller's array show through here.
   */
  public void setErroneousElement(ConfigurationEndpointRole[] v) {
    if ((v != null) && (v.length > 8)) {
      throw new IllegalArgumentException("length of the argument should be 8");
    }

    _erroneousElement = v;
  }

  /**
   * The array is appended by string concatenation, so it appears in Object.toString form rather
   * than as a list of its roles.
   */
  public String toString()
  {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.wsi.scm.configuration.ConfigurationFaultType={");
      buffer.append("_mustUnderstand=" + _mustUnderstand);
      buffer.append(",");
      buffer.append("_message=" + _message);
      buffer.append(",");
      buffer.append("_erroneousElement=" + _erroneousElement);
      buffer.append("}");

      return buffer.toString();
  }

  /**
   * Accepts this class or a subclass. Each field matches when both sides are null, or when this
   * side's value reports equals to the other side's value.
   */
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(loadClass("com.novell.wsi.scm.configuration.ConfigurationFaultType")).isAssignableFrom(o.getClass())) {
      return false;
    }
    ConfigurationFaultType v = (ConfigurationFaultType)o;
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
   * Hashes the toString text, which includes all three fields.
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
