/*
 * Carries the three string values of a get_authToken request: generic, userID and cred, each
 * nullable. equals compares them pairwise, with null matching only null. hashCode hashes the
 * toString text, which prints all three values, cred included.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class GetAuthToken implements Serializable {
   private String _generic;
   private String _userID;
   private String _cred;

   public GetAuthToken() {
   }

   /**
    * Sets each field through its setter, and any argument may be null.
    */
   public GetAuthToken(
      String generic,
      String userID,
      String cred) {

      setGeneric(generic);
      setUserID(userID);
      setCred(cred);
   }

   public String getGeneric() {
      return _generic;
   }

   public void setGeneric(String generic) {
      _generic = generic;
   }

   public String getUserID() {
      return _userID;
   }

   public void setUserID(String userID) {
      _userID = userID;
   }

   public String getCred() {
      return _cred;
   }

   public void setCred(String cred) {
      _cred = cred;
   }

   public String toString() {
      StringBuffer toStringReturnBuffer = new StringBuffer();
      toStringReturnBuffer.append("com.syrorio.uddi.api.GetAuthToken={");
      toStringReturnBuffer.append("_generic=" + _generic);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_userID=" + _userID);
      toStringReturnBuffer.append(",");
      toStringReturnBuffer.append("_cred=" + _cred);
      toStringReturnBuffer.append("}");
      return toStringReturnBuffer.toString();
   }

   static Class getAuthTokenClass;

   /**
    * Accepts GetAuthToken or any subclass, then returns false at the first field that differs. The
    * class object is resolved once and cached in getAuthTokenClass.
    */
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }
      if (!(getAuthTokenClass != null ? getAuthTokenClass : (getAuthTokenClass = classForName("com.syrorio.uddi.api.GetAuthToken"))).isAssignableFrom(obj.getClass())) {
         return false;
      }
      GetAuthToken other = (GetAuthToken) obj;
      if (_generic == null) {
         if (other._generic != null) {
            return false;
         }
       } else if (!_generic.equals(other._generic)) {
         return false;
       }
 
       if (_userID == null) {
         if (other._userID != null) {
            return false;
         }
       } else if (!_userID.equals(other._userID)) {
         return false;
       }
 
       if (_cred == null) {
         if (other._cred != null) {
            return false;
         }
       } else if (!_cred.equals(other._cred)) {
         return false;
       }
 
       return true;
 }

   /**
    * The hash follows the toString output, so it changes whenever any of the three fields changes.
    */
   public int hashCode() {
      return toString().hashCode();
   }

   /**
    * Turns ClassNotFoundException into an unchecked NoClassDefFoundError for the lazy lookup in
    * equals.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
