/*
 * Converts FindTModel objects to and from the jBroker web XML stream in the urn:uddi-org:api_v2
 * namespace. The generic and maxRows values travel as attributes: getAttributes turns them into
 * Attribute entries on output, and deserialize reads them through readAttributes and
 * deserializeAttributes before any child element. The four complex members travel as child
 * elements, which serialize writes and deserialize reads back in one fixed order: findQualifiers,
 * name, identifierBag, categoryBag. Every attribute and element is optional, so null values are
 * skipped on output and left unset on input.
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
* Marshaler for FindTModel.
*
*/
public class FindTModelMarshaler
   implements Marshaler {

   /**
    * Used as map keys by readAttributes and deserializeAttributes, so these namespaces only need
    * to agree between those two methods.
    */
   private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
   private static final QName _MAXROWS = new QName("urn:uddi-org:api_v2", "maxRows");
   /**
    * Element names that deserialize compares with each peeked element to decide whether to read
    * it.
    */
   private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api_v2", "findQualifiers");
   private static final QName _NAME = new QName("urn:uddi-org:api_v2", "name");
   private static final QName _IDENTIFIERBAG = new QName("urn:uddi-org:api_v2", "identifierBag");
   private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api_v2", "categoryBag");

   public void serialize(OutputStream out, Object instance)
      throws IOException {
      FindTModel _instance = (FindTModel)instance;
      // Null members are left out rather than written empty, and the write order here must match
      // the read order in deserialize.
      if (_instance.getFindQualifiers() != null) {
         out.writeObject(_instance.getFindQualifiers(), _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(),
            "urn:uddi-org:api_v2", "findQualifiers");
      }
      if (_instance.getName() != null) {
         out.writeObject(_instance.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(),
            "urn:uddi-org:api_v2", "name");
      }
      if (_instance.getIdentifierBag() != null) {
         out.writeObject(_instance.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(),
            "urn:uddi-org:api_v2", "identifierBag");
      }
      if (_instance.getCategoryBag() != null) {
         out.writeObject(_instance.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(),
            "urn:uddi-org:api_v2", "categoryBag");
      }

   }

   public Object deserialize(InputStream in, Class clazz)
      throws IOException {
      // Rejects any target class that is not FindTModel or a subclass of it.
      if (!FindTModel.class.isAssignableFrom(clazz)) {
         throw new ServiceException("can not deserialize " + clazz.getName());
      }

      Map attrs = readAttributes(in.getAttributes());
      FindTModel instance = null;
      try {
         // Needs a no-argument constructor on clazz, and any failure, including one thrown inside
         // that constructor, surfaces as a ServiceException naming the class.
         instance = (FindTModel)clazz.newInstance();
      } catch (Throwable thr) {
         throw new ServiceException("error instantiating " + clazz.getName());
      }
      deserializeAttributes(instance, attrs);

      // The following is optional.
      in.peek();
      com.syrorio.jbroker.web.QName name = in.peek();
      // Reads an element only when the next one is findQualifiers; otherwise the field stays null
      // and the next check looks for name, so an element out of the fixed order is not picked up
      // by these checks.
      if ((name != null) && name.equals(_FINDQUALIFIERS)) {
         instance.setFindQualifiers((FindQualifiers)in.readObject(com.syrorio.uddi.api_v2.FindQualifiers.class, _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(),
            "urn:uddi-org:api_v2", "findQualifiers"));
      }

      // The following is optional.
      in.peek();
      name = in.peek();
      if ((name != null) && name.equals(_NAME)) {
         instance.setName((Name)in.readObject(com.syrorio.uddi.api_v2.Name.class, _NAME.getNamespaceURI(), _NAME.getLocalPart(),
            "urn:uddi-org:api_v2", "name"));
      }

      // The following is optional.
      in.peek();
      name = in.peek();
      if ((name != null) && name.equals(_IDENTIFIERBAG)) {
         instance.setIdentifierBag((IdentifierBag)in.readObject(com.syrorio.uddi.api_v2.IdentifierBag.class, _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(),
            "urn:uddi-org:api_v2", "identifierBag"));
      }

      // The following is optional.
      in.peek();
      name = in.peek();
      if ((name != null) && name.equals(_CATEGORYBAG)) {
         instance.setCategoryBag((CategoryBag)in.readObject(com.syrorio.uddi.api_v2.CategoryBag.class, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(),
            "urn:uddi-org:api_v2", "categoryBag"));
      }

      return instance;
   }

   public Attribute[] getAttributes(Object obj) {
      QName qname = null;
      String value = null;

      List lst = new ArrayList();

      FindTModel _instance = (FindTModel)obj;

      // Only non-null values become attributes, written with an empty namespace, and an object
      // with neither value yields an empty array, not null.
      if (_instance.getGeneric() != null) {
         qname = new QName("", "generic");
         value = _instance.getGeneric();
         lst.add(new Attribute(qname, value));
      }
      if (_instance.getMaxRows() != null) {
         qname = new QName("", "maxRows");
         // maxRows goes out as decimal text, so 25 becomes "25", which deserializeAttributes
         // parses back to 25.
         value = java.lang.String.valueOf(_instance.getMaxRows());
         lst.add(new Attribute(qname, value));
      }

      Attribute[] attrs = new Attribute[lst.size()];
      lst.toArray(attrs);
      return attrs;
   }

   private void deserializeAttributes(FindTModel instance, Map attrs) throws IOException {
      String _attr = null;

      _attr = (String)attrs.get(_GENERIC);
      attrs.remove(_GENERIC);
      if (_attr != null) {
         instance.setGeneric(new String(_attr));
      }

      _attr = (String)attrs.get(_MAXROWS);
      attrs.remove(_MAXROWS);
      if (_attr != null) {
         // Parsed with new Integer, so "25" yields 25 while text such as "ten" throws
         // NumberFormatException out of deserialize.
         instance.setMaxRows(new Integer(_attr));
      }

   }

   private Map readAttributes(Attributes attrs) {
      Map _attrs = new HashMap();
      // Both keys are always put, holding null when the attribute is absent, and
      // deserializeAttributes treats null as not set.
      _attrs.put(_GENERIC, attrs.getValue("generic"));
      _attrs.put(_MAXROWS, attrs.getValue("maxRows"));
      return _attrs;
   }

   public String getMechanismType() {
      return null;
   }
}
