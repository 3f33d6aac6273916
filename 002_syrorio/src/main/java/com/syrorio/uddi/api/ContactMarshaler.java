/*
 * Converts a Contact to and from the SOAP encoding streams. useType travels as an attribute, and
 * the other fields travel as child elements in the urn:uddi-org:api namespace. serialize writes
 * description, personName, phone, email and address in that order, and deserialize reads them back
 * in the same order. On input, each optional array is taken only when the next element's name
 * matches. getAttributes supplies the attribute on output, and readAttributes with
 * deserializeAttributes pick it up on input before any element is read.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ContactMarshaler
   implements Marshaler {
   /**
    * These serve as keys for the attribute map as well as element names; useType is only looked up
    * as an attribute and is never written as an element.
    */
   private static final QName _USETYPE = new QName("urn:uddi-org:api", "useType");
   private static final QName _DESCRIPTION = new QName("urn:uddi-org:api", "description");
   private static final QName _PERSONNAME = new QName("urn:uddi-org:api", "personName");
   private static final QName _PHONE = new QName("urn:uddi-org:api", "phone");
   private static final QName _EMAIL = new QName("urn:uddi-org:api", "email");
   private static final QName _ADDRESS = new QName("urn:uddi-org:api", "address");

   public void serialize(OutputStream out, Object obj) throws IOException {
      Contact val = (Contact)obj;
      if (val.getDescription() != null) {
         out.writeObject(val.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description");
      }
      // personName is written with no null check, unlike the optional arrays around it, so the
      // element is always emitted.
      out.writeObject(val.getPersonName(), _PERSONNAME.getNamespaceURI(), _PERSONNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      if (val.getPhone() != null) {
         out.writeObject(val.getPhone(), _PHONE.getNamespaceURI(), _PHONE.getLocalPart(), "urn:uddi-org:api", "Phone");
      }
      if (val.getEmail() != null) {
         out.writeObject(val.getEmail(), _EMAIL.getNamespaceURI(), _EMAIL.getLocalPart(), "urn:uddi-org:api", "Email");
      }
      if (val.getAddress() != null) {
         out.writeObject(val.getAddress(), _ADDRESS.getNamespaceURI(), _ADDRESS.getLocalPart(), "urn:uddi-org:api", "Address");
      }
   }

   public Object deserialize(InputStream in, Class c) throws IOException {
      Contact val = null;
      // Accepts Contact or any subclass; the class passed in is the one instantiated, through its
      // no-argument constructor.
      if (Contact.class.isAssignableFrom(c)) {
      } else {
         throw new ServiceException("can not deserialize " + c.getName());
      }
      // Attributes are captured before the object exists and applied right after construction,
      // ahead of reading any child element.
      Map attrs = readAttributes(in.getAttributes());
      try {
         val = (Contact)c.newInstance();
      } catch (Throwable th) {
         throw new ServiceException("error instantiating " + c.getName());
      }
      deserializeAttributes(val, attrs);
      com.syrorio.jbroker.web.QName q = null;
      in.peek();
      // Only the second peek's result is kept. If the next element is not description, nothing is
      // consumed and the field stays null.
      q = in.peek();
      if (q != null && q.equals(_DESCRIPTION)) {
         val.setDescription((Description[])in.readObject(Description[].class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api", "Description"));
      }
      in.peek();
      // Read unconditionally, so a personName element must come next at this point in the stream.
      val.setPersonName((String)in.readObject(String.class, _PERSONNAME.getNamespaceURI(), _PERSONNAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      in.peek();
      q = in.peek();
      if (q != null && q.equals(_PHONE)) {
         val.setPhone((Phone[])in.readObject(Phone[].class, _PHONE.getNamespaceURI(), _PHONE.getLocalPart(), "urn:uddi-org:api", "Phone"));
      }
      in.peek();
      q = in.peek();
      if (q != null && q.equals(_EMAIL)) {
         val.setEmail((Email[])in.readObject(Email[].class, _EMAIL.getNamespaceURI(), _EMAIL.getLocalPart(), "urn:uddi-org:api", "Email"));
      }
      in.peek();
      q = in.peek();
      if (q != null && q.equals(_ADDRESS)) {
         val.setAddress((Address[])in.readObject(Address[].class, _ADDRESS.getNamespaceURI(), _ADDRESS.getLocalPart(), "urn:uddi-org:api", "Address"));
      }
      return val;
   }

   /**
    * Yields an empty array when useType is null and a single unqualified useType attribute
    * otherwise.
    */
   public Attribute[] getAttributes(Object obj) {
      String val = null;
      ArrayList attrs = new ArrayList();
      QName q = null;
      String attrValue = null;
      Contact contact = (Contact)obj;
      if (contact.getUseType() != null) {
         q = new QName("", "useType");
         attrValue = contact.getUseType();
         attrs.add(new Attribute(q, attrValue));
      }
      Attribute[] attrvals = new Attribute[attrs.size()];
      attrs.toArray(attrvals);
      return attrvals;
   }

   /**
    * Removes the consumed entry from the map and stores a fresh String copy; an absent attribute
    * leaves useType untouched.
    */
   private void deserializeAttributes(Contact contact, Map attrs) throws IOException {
      String attrval = null;
      attrval = (String)attrs.get(_USETYPE);
      attrs.remove(_USETYPE);
      if (attrval != null) {
         contact.setUseType(new String(attrval));
      }
   }

   private Map readAttributes(Attributes attrs) {
      Map attrmap = new HashMap();
      // SAX getValue returns null for a missing attribute, so the map always holds this key,
      // possibly with a null value.
      attrmap.put(_USETYPE, attrs.getValue("useType"));
      return attrmap;
   }

   /**
    * Always returns null; no mechanism type is declared.
    */
   public String getMechanismType() {
      String ret = null;
      return ret;
   }

}
