/*
 * Converts GetAssertionStatusReport objects to and from the jBroker web XML stream. generic
 * travels as an attribute, produced by getAttributes and read back through readAttributes and
 * deserializeAttributes. authInfo and completionStatus travel as xsd:string child elements, in
 * that order. authInfo is treated as required, since serialize writes it with no null check and
 * deserialize reads it unconditionally, while completionStatus is written and read only when
 * present.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
*
* Marshaler for GetAssertionStatusReport.
*
*/
public class GetAssertionStatusReportMarshaler
   implements Marshaler {

   private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
   private static final QName _AUTHINFO = new QName("urn:uddi-org:api_v2", "authInfo");
   private static final QName _COMPLETIONSTATUS = new QName("urn:uddi-org:api_v2", "completionStatus");

   public void serialize(OutputStream out, Object instance)
      throws IOException {
      GetAssertionStatusReport _instance = (GetAssertionStatusReport)instance;
      // Written even when getAuthInfo returns null, because deserialize always expects this
      // element first.
      out.writeObject(_instance.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(),
         "http://www.w3.org/2001/XMLSchema", "string");
      if (_instance.getCompletionStatus() != null) {
         out.writeObject(_instance.getCompletionStatus(), _COMPLETIONSTATUS.getNamespaceURI(), _COMPLETIONSTATUS.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string");
      }

   }

   public Object deserialize(InputStream in, Class clazz)
      throws IOException {
      // Only this class or a subclass may be built, and anything else fails before the attributes
      // are read.
      if (!GetAssertionStatusReport.class.isAssignableFrom(clazz)) {
         throw new ServiceException("can not deserialize " + clazz.getName());
      }

      Map attrs = readAttributes(in.getAttributes());
      GetAssertionStatusReport instance = null;
      try {
         // Requires a no-argument constructor, and any Throwable raised while creating the
         // instance becomes a ServiceException naming the class.
         instance = (GetAssertionStatusReport)clazz.newInstance();
      } catch (Throwable thr) {
         throw new ServiceException("error instantiating " + clazz.getName());
      }
      deserializeAttributes(instance, attrs);
      String _authInfo = null;

      in.peek();
      // Read without checking the peeked name, because this element must come first, and it is set
      // before completionStatus is examined.
      _authInfo =
         (String)in.readObject(java.lang.String.class, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string");
      instance.setAuthInfo(_authInfo);

      // The following is optional.
      in.peek();
      com.syrorio.jbroker.web.QName name = in.peek();
      // completionStatus is read only when it is the next element; otherwise the field stays
      // unset.
      if ((name != null) && name.equals(_COMPLETIONSTATUS)) {
         instance.setCompletionStatus((String)in.readObject(java.lang.String.class, _COMPLETIONSTATUS.getNamespaceURI(), _COMPLETIONSTATUS.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema", "string"));
      }

      return instance;
   }

   public Attribute[] getAttributes(Object obj) {
      QName qname = null;
      String value = null;

      List lst = new ArrayList();

      GetAssertionStatusReport _instance = (GetAssertionStatusReport)obj;

      // An absent generic produces an empty array rather than an attribute without a value.
      if (_instance.getGeneric() != null) {
         qname = new QName("", "generic");
         value = _instance.getGeneric();
         lst.add(new Attribute(qname, value));
      }

      Attribute[] attrs = new Attribute[lst.size()];
      lst.toArray(attrs);
      return attrs;
   }

   private void deserializeAttributes(GetAssertionStatusReport instance, Map attrs) throws IOException {
      String _attr = null;

      _attr = (String)attrs.get(_GENERIC);
      // The key is removed once read, and a null value, meaning the attribute was missing, leaves
      // generic unset.
      attrs.remove(_GENERIC);
      if (_attr != null) {
         instance.setGeneric(new String(_attr));
      }

   }

   private Map readAttributes(Attributes attrs) {
      Map _attrs = new HashMap();
      _attrs.put(_GENERIC, attrs.getValue("generic"));
      return _attrs;
   }

   public String getMechanismType() {
      return null;
   }
}
