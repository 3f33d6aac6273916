/*
 * Holds a delete-binding request: a generic value, an authInfo string and an array of binding
 * keys, filled by the constructor or the setters. DeleteBindingMarshaler maps generic to an
 * attribute and the other two fields to elements.
 */
package com.syrorio.uddi.api;

public class DeleteBinding
   implements java.io.Serializable {
   private String     _generic;
   private String     _authInfo;
   private String[]   _bindingKey;

   public DeleteBinding() {
   }

   /**
    * Stores the bindingKey array reference as given, through setBindingKey.
    */
   public DeleteBinding(String generic, String authInfo, String[] bindingKey) {
      setGeneric(generic);
      setAuthInfo(authInfo);
      setBindingKey(bindingKey);
   }

   public String getGeneric() {
      return _generic;
   }

   public void setGeneric(String newValue) {
      _generic = newValue;
   }

   public String getAuthInfo() {
      return _authInfo;
   }

   public void setAuthInfo(String newValue) {
      _authInfo = newValue;
   }

   public String[] getBindingKey() {
      return _bindingKey;
   }

   public void setBindingKey(String[] newValue) {
      _bindingKey = newValue;
   }

   /**
    * bindingKey appears as the array's default Object text, not as its keys.
    */
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append("com.syrorio.uddi.api.DeleteBinding={");
      ret.append("_generic=" + _generic);
      ret.append(",");
      ret.append("_authInfo=" + _authInfo);
      ret.append(",");
      ret.append("_bindingKey=" + _bindingKey);
      ret.append("}");
      return ret.toString();
   }

   /**
    * Strings compare by value, with null matching only null. The bindingKey array matches only
    * when both sides are null or are the same array. Subclasses of DeleteBinding are accepted.
    */
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      if (!DeleteBinding.class.isAssignableFrom(other.getClass())) {
         return false;
      }
      DeleteBinding _type = (DeleteBinding)other;
      if (_generic == null) { if (_type._generic != null) { return false; } }
      else if (!_generic.equals(_type._generic)) { return false; }
      if (_authInfo == null) { if (_type._authInfo != null) { return false; } }
      else if (!_authInfo.equals(_type._authInfo)) { return false; }
      if (_bindingKey == null) { if (_type._bindingKey != null) { return false; } }
      else if (!_bindingKey.equals(_type._bindingKey)) { return false; }
      return true;
   }

   public int hashCode() {
      return((Object)this).toString().hashCode();
   }

}
