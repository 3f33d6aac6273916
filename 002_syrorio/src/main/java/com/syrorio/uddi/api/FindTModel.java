/*
 * Holds the fields of a find_tModel request: two scalar values and four optional search parts, all
 * nullable and set through plain accessors. equals compares all six fields and treats two nulls as
 * equal. hashCode is taken from the toString text, so both depend on how the nested
 * FindQualifiers, IdentifierBag and CategoryBag objects compare and print.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class FindTModel implements Serializable {
   private String _generic;
   private Integer _maxRows;
   private FindQualifiers _findQualifiers;
   private String _name;
   private IdentifierBag _identifierBag;
   private CategoryBag _categoryBag;

   public FindTModel() {
   }

   /**
    * Passes each argument through its setter, and any of them may be null.
    */
   public FindTModel(
      String generic,
      Integer maxRows,
      FindQualifiers findQualifiers,
      String name,
      IdentifierBag identifierBag,
      CategoryBag categoryBag) {

      setGeneric(generic);
      setMaxRows(maxRows);
      setFindQualifiers(findQualifiers);
      setName(name);
      setIdentifierBag(identifierBag);
      setCategoryBag(categoryBag);
   }

   public String getGeneric() {
      return _generic;
   }

   public void setGeneric(String generic) {
      _generic = generic;
   }

   public Integer getMaxRows() {
      return _maxRows;
   }

   public void setMaxRows(Integer maxRows) {
      _maxRows = maxRows;
   }

   public FindQualifiers getFindQualifiers() {
      return _findQualifiers;
   }

   public void setFindQualifiers(FindQualifiers findQualifiers) {
      _findQualifiers = findQualifiers;
   }

   public String getName() {
      return _name;
   }

   public void setName(String name) {
      _name = name;
   }

   public IdentifierBag getIdentifierBag() {
      return _identifierBag;
   }

   public void setIdentifierBag(IdentifierBag identifierBag) {
      _identifierBag = identifierBag;
   }

   public CategoryBag getCategoryBag() {
      return _categoryBag;
   }

   public void setCategoryBag(CategoryBag categoryBag) {
      _categoryBag = categoryBag;
   }

   /**
    * Prints all six fields in declaration order, with a null field shown as "null". hashCode
    * depends on this text.
    */
   public String toString() {
      StringBuffer toStringReturnBuffer = new StringBuffer();
      toStringReturnBuffer.append("com.syrorio.uddi.api.FindTModel={");
      toStringReturnBuffer.append("_generic=" + _generic);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_maxRows=" + _maxRows);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_findQualifiers=" + _findQualifiers);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_name=" + _name);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_identifierBag=" + _identifierBag);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_categoryBag=" + _categoryBag);
      toStringReturnBuffer.append("}");
      return toStringReturnBuffer.toString();
   }

   /**
    * Class used by equals, resolved on first call. It is not synchronized, so concurrent first
    * calls may each look it up.
    */
   static Class findTModelClass;

   /**
    * Accepts FindTModel or any subclass, then compares the fields one by one and returns false at
    * the first difference. A field that is null here matches only a null field on the other side.
    */
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (!(findTModelClass != null ? findTModelClass : (findTModelClass = classForName("com.syrorio.uddi.api.FindTModel"))).isAssignableFrom(obj.getClass())) {
         return false;
      }
      FindTModel other = (FindTModel) obj;
      if (_generic == null) {
         if (other._generic != null) {
            return false;
         }
       } else if (!_generic.equals(other._generic)) {
         return false;
       }
 
       if (_maxRows == null) {
         if (other._maxRows != null) {
            return false;
         }
       } else if (!_maxRows.equals(other._maxRows)) {
         return false;
       }
 
       if (_findQualifiers == null) {
         if (other._findQualifiers != null) {
            return false;
         }
       } else if (!_findQualifiers.equals(other._findQualifiers)) {
         return false;
       }
 
       if (_name == null) {
         if (other._name != null) {
            return false;
         }
       } else if (!_name.equals(other._name)) {
         return false;
       }
 
       if (_identifierBag == null) {
         if (other._identifierBag != null) {
            return false;
         }
       } else if (!_identifierBag.equals(other._identifierBag)) {
         return false;
       }
 
       if (_categoryBag == null) {
         if (other._categoryBag != null) {
            return false;
         }
       } else if (!_categoryBag.equals(other._categoryBag)) {
         return false;
       }
 
       return true;
 }

   /**
    * Hashes the toString text, so changing any field changes the hash. An instance whose fields
    * change while it sits in a hash-based collection may no longer be found there.
    */
   public int hashCode() {
      return toString().hashCode();
   }

   /**
    * Wraps ClassNotFoundException as NoClassDefFoundError so equals can call it inside its
    * cached-lookup expression.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
