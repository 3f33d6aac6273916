/*
 * Converts a Contacts value to and from the encoding streams as a sequence of contact elements of
 * type Contact, with no attributes in either direction. serialize leaves out the element when the
 * array is null. deserialize fills the array only when the next element is named contact, so input
 * with no such element yields a Contacts with a null array.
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

public class ContactsMarshaler
   implements Marshaler {
   private static final QName _CONTACT = new QName("urn:uddi-org:api", "contact");

   public void serialize(OutputStream out, Object obj) throws IOException {
      Contacts val = (Contacts)obj;
      if (val.getContact() != null) {
         out.writeObject(val.getContact(), _CONTACT.getNamespaceURI(), _CONTACT.getLocalPart(), "urn:uddi-org:api", "Contact");
      }
   }

   public Object deserialize(InputStream in, Class c) throws IOException {
      Contacts val = null;
      // Accepts Contacts or a subclass and instantiates the given class through its no-argument
      // constructor; any failure there becomes a ServiceException.
      if (Contacts.class.isAssignableFrom(c)) {
      } else {
         throw new ServiceException("can not deserialize " + c.getName());
      }
      try {
         val = (Contacts)c.newInstance();
      } catch (Throwable th) {
         throw new ServiceException("error instantiating " + c.getName());
      }
      com.syrorio.jbroker.web.QName q = null;
      in.peek();
      q = in.peek();
      if (q != null && q.equals(_CONTACT)) {
         val.setContact((Contact[])in.readObject(Contact[].class, _CONTACT.getNamespaceURI(), _CONTACT.getLocalPart(), "urn:uddi-org:api", "Contact"));
      }
      return val;
   }

   /**
    * Returns null rather than an empty array; Contacts has no field sent as an attribute.
    */
   public Attribute[] getAttributes(Object obj) {
      String val = null;
      ArrayList attrs = new ArrayList();
      QName q = null;
      String attrValue = null;
      Contacts contacts = (Contacts)obj;
      return null;
   }

   private void deserializeAttributes(Contacts contacts, Map attrs) throws IOException {
      String attrval = null;
   }

   private Map readAttributes(Attributes attrs) {
      Map attrmap = new HashMap();
      return attrmap;
   }

   public String getMechanismType() {
      String ret = null;
      return ret;
   }

}
