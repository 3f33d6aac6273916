/*
 * Wraps an array of Contact entries as one serializable value, which ContactsMarshaler writes as
 * repeated contact elements.
 */
package com.syrorio.uddi.api;

public class Contacts
   implements java.io.Serializable {
   private Contact[] _contact;

   public Contacts() {
   }

   public Contacts(Contact[] contact) {
      setContact(contact);
   }

   public Contact[] getContact() {
      return _contact;
   }

   public void setContact(Contact[] newValue) {
      _contact = newValue;
   }

   /**
    * The array appears as its default Object text, not as its elements.
    */
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append("com.syrorio.uddi.api.Contacts={");
      ret.append("_contact=" + _contact);
      ret.append("}");
      return ret.toString();
   }

   /**
    * The array matches only when both sides are null or refer to the same array, since arrays
    * inherit Object.equals. Subclasses of Contacts are accepted.
    */
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      if (!Contacts.class.isAssignableFrom(other.getClass())) {
         return false;
      }
      Contacts _type = (Contacts)other;
      if (_contact == null) { if (_type._contact != null) { return false; } }
      else if (!_contact.equals(_type._contact)) { return false; }
      return true;
   }

   public int hashCode() {
      return((Object)this).toString().hashCode();
   }

}
