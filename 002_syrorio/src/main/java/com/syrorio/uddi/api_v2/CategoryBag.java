/*
 * Holds a category bag as an array of keyed references in a serializable bean, which
 * CategoryBagMarshaler writes as repeated keyedReference elements. equals compares that array, and
 * hashCode is derived from the toString text.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class CategoryBag implements java.io.Serializable {
    /**
     * Stored by reference; it stays null when the XML held no keyedReference element.
     */
    private com.syrorio.uddi.api_v2.KeyedReference[] _keyedReference;

    public CategoryBag() {
    }

    public CategoryBag(
           com.syrorio.uddi.api_v2.KeyedReference[] keyedReference) {
           this.setKeyedReference(keyedReference);
    }


    /**
     * Gets the keyedReference value for this CategoryBag.
     * 
     * @return keyedReference
     */
    public com.syrorio.uddi.api_v2.KeyedReference[] getKeyedReference() {
        return _keyedReference;
    }


    /**
     * Sets the keyedReference value for this CategoryBag.
     * 
     * @param keyedReference
     */
    public void setKeyedReference(com.syrorio.uddi.api_v2.KeyedReference[] keyedReference) {
        this._keyedReference = keyedReference;
    }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuffer strbuf = new StringBuffer();
      strbuf.append("com.syrorio.uddi.api_v2.CategoryBag={");
      strbuf.append("_keyedReference=").append(_keyedReference);
      strbuf.append("}");
      return strbuf.toString();
   }

   /**
    * @see java.lang.Object#equals(Object)
    */
   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }
      // Any subclass instance passes the type check; two null arrays are equal, and one null is
      // not.
      if (!(CategoryBag.class).isAssignableFrom(object.getClass())) {
         return false;
      }
      CategoryBag bean = (CategoryBag) object;
      if (_keyedReference == null) {
         if (bean._keyedReference != null) {
            return false;
         }
      } else
      if (!_keyedReference.equals(bean._keyedReference)) {
         return false;
      }
      return true;
   }


   /**
    * @see java.lang.Object#hashCode()
    */
   public int hashCode() {
      // Computed by building the toString text on each call.
      return toString().hashCode();
   }

}
