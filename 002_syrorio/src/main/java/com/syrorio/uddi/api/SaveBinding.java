package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * Bean for a save_binding request: generic and authInfo are strings, and bindingTemplate is an
 * array of templates.
 */
public class SaveBinding implements Serializable {

  /**
   * Every field may be null. SaveBindingMarshaler sends generic as an attribute and the other two
   * as child elements.
   */
  private java.lang.String _generic;
  private java.lang.String _authInfo;
  private com.syrorio.uddi.api.BindingTemplate[] _bindingTemplate;


  public SaveBinding() {
  }

  /**
   * Values go through the setters. The array is kept by reference, so later changes to the
   * caller's array show through.
   */
  public SaveBinding(
    java.lang.String generic, 
    java.lang.String authInfo, 
    com.syrorio.uddi.api.BindingTemplate[] bindingTemplate) {
    setGeneric(generic);
    setAuthInfo(authInfo);
    setBindingTemplate(bindingTemplate);
  }

  public java.lang.String getGeneric() {
    return _generic;
  }

  public void setGeneric(java.lang.String generic) {
    _generic = generic;
  }

  public java.lang.String getAuthInfo() {
    return _authInfo;
  }

  public void setAuthInfo(java.lang.String authInfo) {
    _authInfo = authInfo;
  }

  /**
   * Returns the internal array itself, not a copy.
   */
  public com.syrorio.uddi.api.BindingTemplate[] getBindingTemplate() {
    return _bindingTemplate;
  }

  public void setBindingTemplate(com.syrorio.uddi.api.BindingTemplate[] bindingTemplate) {
    _bindingTemplate = bindingTemplate;
  }

  /**
   * A default instance prints
   * "com.syrorio.uddi.api.SaveBinding={_generic=null,_authInfo=null,_bindingTemplate=null}".
   */
  public String toString() {
     StringBuffer sb = new StringBuffer();
     sb.append("com.syrorio.uddi.api.SaveBinding={");
     sb.append("_generic=" + _generic);
     sb.append(",");
     sb.append("_authInfo=" + _authInfo);
     sb.append(",");
     // Concatenating the array prints its type and identity hash rather than its elements, so two
     // equal-content arrays print differently.
     sb.append("_bindingTemplate=" + _bindingTemplate);
     sb.append("}");
     return sb.toString();
  }

    public boolean equals(Object obj) {
      if (obj == null) {
        return false;
      }
      // Cached on first use. Any subclass instance passes, so a subclass can equal a SaveBinding.
      Class clazz = (saveBindingClass == null ? (saveBindingClass = loadClass("com.syrorio.uddi.api.SaveBinding")) : saveBindingClass);
      if (!clazz.isAssignableFrom(obj.getClass())) {
        return false;
      }
      com.syrorio.uddi.api.SaveBinding instance = (com.syrorio.uddi.api.SaveBinding)obj;
      if (_generic == null) {
        if (instance._generic != null) {
          return false;
        }
      }
      else if (!_generic.equals(instance._generic)) {
        return false;
      }
      if (_authInfo == null) {
        if (instance._authInfo != null) {
          return false;
        }
      }
      else if (!_authInfo.equals(instance._authInfo)) {
        return false;
      }
      if (_bindingTemplate == null) {
        if (instance._bindingTemplate != null) {
          return false;
        }
      }
      else if (!_bindingTemplate.equals(instance._bindingTemplate)) {
        return false;
      }
      return true;
    }

    /**
     * Uses the toString text, which includes the array identity, so the result matches equals only
     * for the same array instance.
     */
    public int hashCode() {
      return toString().hashCode();
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which callers need not declare.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    static Class saveBindingClass;
  }
