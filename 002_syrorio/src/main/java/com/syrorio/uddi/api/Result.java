package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Bean for a UDDI result element: keyType and errno travel as attributes, and errInfo as an
 * optional child element.
 */
public class Result implements Serializable {

  /**
   * When this is null, ResultMarshaler writes no keyType attribute and leaves it null on read.
   */
  private com.syrorio.uddi.api.KeyType _keyType;
  /**
   * A primitive, so it defaults to 0 and can never be absent; the marshaler always writes it.
   */
  private int _errno;
  /**
   * When this is null, ResultMarshaler writes no errInfo child.
   */
  private com.syrorio.uddi.api.ErrInfo _errInfo;


  public Result() {
  }

  /**
   * Values go through the setters, so a subclass that overrides a setter also sees the
   * constructor's values.
   */
  public Result(
    com.syrorio.uddi.api.KeyType keyType, 
    int errno, 
    com.syrorio.uddi.api.ErrInfo errInfo) {
    setKeyType(keyType);
    setErrno(errno);
    setErrInfo(errInfo);
  }

  public com.syrorio.uddi.api.KeyType getKeyType() {
    return _keyType;
  }

  public void setKeyType(com.syrorio.uddi.api.KeyType keyType) {
    _keyType = keyType;
  }

  public int getErrno() {
    return _errno;
  }

  public void setErrno(int errno) {
    _errno = errno;
  }

  public com.syrorio.uddi.api.ErrInfo getErrInfo() {
    return _errInfo;
  }

  public void setErrInfo(com.syrorio.uddi.api.ErrInfo errInfo) {
    _errInfo = errInfo;
  }

  /**
   * A default instance prints
   * "com.syrorio.uddi.api.Result={_keyType=null,_errno=0,_errInfo=null}".
   */
  public String toString() {
     StringBuffer sb = new StringBuffer();
     sb.append("com.syrorio.uddi.api.Result={");
     sb.append("_keyType=" + _keyType);
     sb.append(",");
     sb.append("_errno=" + _errno);
     sb.append(",");
     sb.append("_errInfo=" + _errInfo);
     sb.append("}");
     return sb.toString();
  }

    /**
     * Null-tolerant equality on the two reference fields plus a direct int compare on errno. A
     * subclass instance can compare equal.
     */
    public boolean equals(Object obj) {
      if (obj == null) {
        return false;
      }
      // The class object is looked up on first use and cached in the static resultClass. A
      // concurrent first call only repeats the same lookup.
      Class clazz = (resultClass == null ? (resultClass = loadClass("com.syrorio.uddi.api.Result")) : resultClass);
      if (!clazz.isAssignableFrom(obj.getClass())) {
        return false;
      }
      com.syrorio.uddi.api.Result instance = (com.syrorio.uddi.api.Result)obj;
      if (_keyType == null) {
        if (instance._keyType != null) {
          return false;
        }
      }
      else if (!_keyType.equals(instance._keyType)) {
        return false;
      }
      if (_errno != instance._errno) {
        return false;
      }
      if (_errInfo == null) {
        if (instance._errInfo != null) {
          return false;
        }
      }
      else if (!_errInfo.equals(instance._errInfo)) {
        return false;
      }
      return true;
    }

    /**
     * Derived from the toString text, so it stays consistent with equals only while the field
     * strings are consistent with their equals.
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
    static Class resultClass;
  }
