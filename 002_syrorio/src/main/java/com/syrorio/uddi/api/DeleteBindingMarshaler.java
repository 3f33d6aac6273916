/*
 * Converts a DeleteBinding to and from the encoding streams. generic goes as an unqualified
 * attribute, while authInfo and bindingKey go as child elements in the urn:uddi-org:api namespace,
 * typed as XML Schema string. serialize writes authInfo and then bindingKey. deserialize reads
 * them back in that same fixed order without checking names, so both elements must be present and
 * in that order.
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

public class DeleteBindingMarshaler
   implements Marshaler {
   private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
   private static final QName _AUTHINFO = new QName("urn:uddi-org:api", "authInfo");
   private static final QName _BINDINGKEY = new QName("urn:uddi-org:api", "bindingKey");

   public void serialize(OutputStream out, Object obj) throws IOException {
      DeleteBinding val = (DeleteBinding)obj;
      // Both elements are written without null checks; bindingKey is an array written with string
      // as its item type.
      out.writeObject(val.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      out.writeObject(val.getBindingKey(), _BINDINGKEY.getNamespaceURI(), _BINDINGKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
   }

   public Object deserialize(InputStream in, Class c) throws IOException {
      DeleteBinding val = null;
      if (DeleteBinding.class.isAssignableFrom(c)) {
      } else {
         throw new ServiceException("can not deserialize " + c.getName());
      }
      // The generic attribute is read from the stream before instantiation and applied right
      // after, ahead of the element reads.
      Map attrs = readAttributes(in.getAttributes());
      try {
         val = (DeleteBinding)c.newInstance();
      } catch (Throwable th) {
         throw new ServiceException("error instantiating " + c.getName());
      }
      deserializeAttributes(val, attrs);
      in.peek();
      // Unlike the optional fields in ContactMarshaler, this read does not first test the peeked
      // name.
      val.setAuthInfo((String)in.readObject(String.class, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      in.peek();
      val.setBindingKey((String[])in.readObject(String[].class, _BINDINGKEY.getNamespaceURI(), _BINDINGKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      return val;
   }

   public Attribute[] getAttributes(Object obj) {
      String val = null;
      ArrayList attrs = new ArrayList();
      QName q = null;
      String attrValue = null;
      DeleteBinding deleteBinding = (DeleteBinding)obj;
      // Emits generic only when it is set, so a null value gives an empty attribute array.
      if (deleteBinding.getGeneric() != null) {
         q = new QName("", "generic");
         attrValue = deleteBinding.getGeneric();
         attrs.add(new Attribute(q, attrValue));
      }
      Attribute[] attrvals = new Attribute[attrs.size()];
      attrs.toArray(attrvals);
      return attrvals;
   }

   /**
    * Takes the generic entry out of the map and stores a fresh String copy; a missing attribute
    * leaves generic null on the new object.
    */
   private void deserializeAttributes(DeleteBinding deleteBinding, Map attrs) throws IOException {
      String attrval = null;
      attrval = (String)attrs.get(_GENERIC);
      attrs.remove(_GENERIC);
      if (attrval != null) {
         deleteBinding.setGeneric(new String(attrval));
      }
   }

   private Map readAttributes(Attributes attrs) {
      Map attrmap = new HashMap();
      attrmap.put(_GENERIC, attrs.getValue("generic"));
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
