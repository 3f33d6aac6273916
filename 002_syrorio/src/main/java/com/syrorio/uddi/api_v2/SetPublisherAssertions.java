/*
 * Carries a request made of a generic string, an authInfo string and an array of
 * PublisherAssertion entries, all optional. They are set through setters or the three-argument
 * constructor. equals compares the two strings with null-safe checks and then the array, and
 * hashCode hashes the toString text.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 *  Creates or updates a set of publisher
    * relationships between the individual who is issuing the
    * request and the publisherAssertion element target.
 */
public class SetPublisherAssertions
implements Serializable 
{

  public SetPublisherAssertions() {

  }

  public SetPublisherAssertions(String generic, String authInfo, PublisherAssertion[] publisherAssertion) {
    setGeneric(generic);
    setAuthInfo(authInfo);
    setPublisherAssertion(publisherAssertion);
  }



  public String getGeneric() {
    return _generic;
  }

  public void setGeneric(String _generic) {
    this._generic = _generic;
  }

  public String getAuthInfo() {
    return _authInfo;
  }

  public void setAuthInfo(String _authInfo) {
    this._authInfo = _authInfo;
  }

  public PublisherAssertion[] getPublisherAssertion() {
    return _publisherAssertion;
  }

  public void setPublisherAssertion(PublisherAssertion[] _publisherAssertion) {
    // Stores the array reference it is given, so later changes the caller makes to that array's
    // elements show up in this object.
    this._publisherAssertion = _publisherAssertion;
  }


  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api_v2.SetPublisherAssertions={");
    buffer.append("_generic=" + _generic);
    buffer.append(',');
    buffer.append("_authInfo=" + _authInfo);
    buffer.append(',');
    // A Java array does not override toString, so this appends the array's type name and identity
    // hash rather than its elements.
    buffer.append("_publisherAssertion=" + _publisherAssertion);
    buffer.append('}');
    return buffer.toString();
  }

  public boolean equals(Object obj) {
    //
    // null and type checks
    //
    if (obj == null)
      return false;
    if (!(setPublisherAssertionsClass == null ? (setPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.SetPublisherAssertions")) : setPublisherAssertionsClass).isAssignableFrom(obj.getClass()))
        return false;
    SetPublisherAssertions value = (SetPublisherAssertions)obj;

    //
    // compare values of _generic
    //
    if (_generic == null) {
      if (value._generic != null)
        return false;
    } else if (!_generic.equals(value._generic))
        return false;

    //
    // compare values of _authInfo
    //
    if (_authInfo == null) {
      if (value._authInfo != null)
        return false;
    } else if (!_authInfo.equals(value._authInfo))
        return false;

    //
    // compare values of _publisherAssertion
    //
    if (_publisherAssertion == null) {
      // Arrays inherit Object.equals, so in the non-null branch that follows, the arrays match
      // only when both objects refer to the same array instance. Distinct arrays with equal
      // elements do not match.
      if (value._publisherAssertion != null)
        return false;
    } else if (!_publisherAssertion.equals(value._publisherAssertion))
        return false;

    return true;
  }

  public int hashCode() {
    // The toString text holds the array's identity hash, so the hash changes whenever a different
    // array instance is set, even one with the same elements.
    return toString().hashCode();
  }

  // INSTANCE ATTRIBUTES
  private String _generic;
  private String _authInfo;
  private PublisherAssertion[] _publisherAssertion;




  static Class setPublisherAssertionsClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
