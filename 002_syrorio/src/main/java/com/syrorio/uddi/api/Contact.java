/*
 * Holds one contact entry: a use type, a person name, and arrays of descriptions, phones, emails
 * and addresses, set through the constructor or setters and read back through getters.
 * ContactMarshaler carries the use type as an XML attribute and the other fields as child
 * elements. toString, equals and hashCode give a text form and a field-by-field comparison.
 */
package com.syrorio.uddi.api;

public class Contact
   implements java.io.Serializable {
   /**
    * Carried as the useType attribute rather than a child element when marshaled.
    */
   private String         _useType;
   private Description[]  _description;
   private String         _personName;
   private Phone[]        _phone;
   private Email[]        _email;
   private Address[]      _address;

   public Contact() {
   }

   /**
    * Passes each argument through its setter, so the stored references are the same arrays the
    * caller passed in.
    */
   public Contact(String useType, Description[] description, String personName, Phone[] phone, Email[] email, Address[] address) {
      setUseType(useType);
      setDescription(description);
      setPersonName(personName);
      setPhone(phone);
      setEmail(email);
      setAddress(address);
   }

   public String getUseType() {
      return _useType;
   }

   public void setUseType(String newValue) {
      _useType = newValue;
   }

   public Description[] getDescription() {
      return _description;
   }

   public void setDescription(Description[] newValue) {
      _description = newValue;
   }

   public String getPersonName() {
      return _personName;
   }

   public void setPersonName(String newValue) {
      _personName = newValue;
   }

   public Phone[] getPhone() {
      return _phone;
   }

   public void setPhone(Phone[] newValue) {
      _phone = newValue;
   }

   public Email[] getEmail() {
      return _email;
   }

   public void setEmail(Email[] newValue) {
      _email = newValue;
   }

   public Address[] getAddress() {
      return _address;
   }

   public void setAddress(Address[] newValue) {
      _address = newValue;
   }

   /**
    * Array fields appear as the array's default Object text (type and identity hash), not as their
    * elements, because string concatenation calls toString on the array itself.
    */
   public String toString() {
      StringBuffer ret = new StringBuffer();
      ret.append("com.syrorio.uddi.api.Contact={");
      ret.append("_useType=" + _useType);
      ret.append(",");
      ret.append("_description=" + _description);
      ret.append(",");
      ret.append("_personName=" + _personName);
      ret.append(",");
      ret.append("_phone=" + _phone);
      ret.append(",");
      ret.append("_email=" + _email);
      ret.append(",");
      ret.append("_address=" + _address);
      ret.append("}");
      return ret.toString();
   }

   /**
    * Accepts any object whose class is Contact or a subclass. A string field matches when both
    * sides are null or equal by value. An array field matches only when both sides are null or are
    * the same array, since arrays inherit Object.equals.
    */
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      if (!Contact.class.isAssignableFrom(other.getClass())) {
         return false;
      }
      Contact _type = (Contact)other;
      if (_useType == null) { if (_type._useType != null) { return false; } }
      else if (!_useType.equals(_type._useType)) { return false; }
      if (_description == null) { if (_type._description != null) { return false; } }
      else if (!_description.equals(_type._description)) { return false; }
      if (_personName == null) { if (_type._personName != null) { return false; } }
      else if (!_personName.equals(_type._personName)) { return false; }
      if (_phone == null) { if (_type._phone != null) { return false; } }
      else if (!_phone.equals(_type._phone)) { return false; }
      if (_email == null) { if (_type._email != null) { return false; } }
      else if (!_email.equals(_type._email)) { return false; }
      if (_address == null) { if (_type._address != null) { return false; } }
      else if (!_address.equals(_type._address)) { return false; }
      return true;
   }

   /**
    * Hashes the toString text, so the result depends on the field strings and on the identities of
    * the array fields.
    */
   public int hashCode() {
      return((Object)this).toString().hashCode();
   }

}
