/*
 * Converts a FindTModel request to and from XML through the jbroker web encoding streams. generic
 * and maxRows travel as unqualified attributes. getAttributes emits them, and readAttributes then
 * deserializeAttributes restore them. The four structured fields travel as child elements.
 * serialize writes them and deserialize reads them in the same fixed order: findQualifiers, name,
 * identifierBag, categoryBag.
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
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindTModelMarshaler implements Marshaler {
   /**
    * UDDI-namespace keys. generic and maxRows index the attribute map, and the rest are compared
    * with the next element name in deserialize.
    */
   private static final QName _GENERIC = new QName(
                                           "urn:uddi-org:api",
                                           "generic");
   
   private static final QName _MAXROWS = new QName(
                                           "urn:uddi-org:api",
                                           "maxRows");
   
   private static final QName _FINDQUALIFIERS = new QName(
                                           "urn:uddi-org:api",
                                           "findQualifiers");
   
   private static final QName _NAME = new QName(
                                           "urn:uddi-org:api",
                                           "name");
   
   private static final QName _IDENTIFIERBAG = new QName(
                                           "urn:uddi-org:api",
                                           "identifierBag");
   
   private static final QName _CATEGORYBAG = new QName(
                                           "urn:uddi-org:api",
                                           "categoryBag");
   
   
   /**
    * Emits only non-null fields, and name is typed as XML Schema string. The order must match the
    * single-pass checks in deserialize, or a reordered element would be skipped on read.
    */
   public void serialize(OutputStream out, Object value) throws IOException {
      FindTModel ft = (FindTModel) value;
      
      if (ft.getFindQualifiers() != null) {
         out.writeObject(
            ft.getFindQualifiers(),
            _FINDQUALIFIERS.getNamespaceURI(),
            _FINDQUALIFIERS.getLocalPart(),
            "urn:uddi-org:api",
            "FindQualifiers");
      }
      
      if (ft.getName() != null) {
         out.writeObject(
            ft.getName(),
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
      }
      
      if (ft.getIdentifierBag() != null) {
         out.writeObject(
            ft.getIdentifierBag(),
            _IDENTIFIERBAG.getNamespaceURI(),
            _IDENTIFIERBAG.getLocalPart(),
            "urn:uddi-org:api",
            "IdentifierBag");
      }
      if (ft.getCategoryBag() != null) {
         out.writeObject(
            ft.getCategoryBag(),
            _CATEGORYBAG.getNamespaceURI(),
            _CATEGORYBAG.getLocalPart(),
            "urn:uddi-org:api",
            "CategoryBag");
      }
   }

   /**
    * Lazily resolved Class fields used in deserialize, both for the type check and as the target
    * types passed to readObject.
    */
   static Class findTModelClass;

   static Class findQualifiersClass;

   static Class stringClass;

   static Class identifierBagClass;

   static Class categoryBagClass;

   /**
    * Throws ServiceException unless cls is FindTModel or a subtype. It then instantiates cls,
    * applies attributes before any element and reads up to four optional elements.
    */
   public Object deserialize(InputStream in, Class cls) throws IOException {
      if (!(findTModelClass != null ? findTModelClass : (findTModelClass = classForName("com.syrorio.uddi.api.FindTModel"))).isAssignableFrom(cls)) {
         throw new ServiceException("can not deserialize " + cls.getName());
      }
      Map attributes = readAttributes(in.getAttributes());
      FindTModel ft = null;
      try {
         // A failing constructor, or none accessible, becomes a ServiceException naming only the
         // class.
         ft = (FindTModel) cls.newInstance();
      } catch (Throwable t) {
         throw new ServiceException("error instantiating " + cls.getName());
      }
      deserializeAttributes(ft, attributes);
      
      com.syrorio.jbroker.web.QName nextName = null;

      // Every element check runs once in order. For input containing categoryBag and then
      // identifierBag, categoryBag is read and identifierBag is left unconsumed, because its check
      // already ran.
      nextName = in.peek();
      com.syrorio.jbroker.web.QName qn = in.peek();
      if ((qn != null) && qn.equals(_FINDQUALIFIERS)) {
         ft.setFindQualifiers(
            (FindQualifiers) in.readObject(
               findQualifiersClass != null ? findQualifiersClass : (findQualifiersClass = classForName("com.syrorio.uddi.api.FindQualifiers")),
               _FINDQUALIFIERS.getNamespaceURI(),
               _FINDQUALIFIERS.getLocalPart(),
               "urn:uddi-org:api",
               "FindQualifiers"));
      }

      nextName = in.peek();
      qn = in.peek();
      if ((qn != null) && qn.equals(_NAME)) {
         ft.setName(
            (String) in.readObject(
               stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
               _NAME.getNamespaceURI(),
               _NAME.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema",
               "string"));
      }

      nextName = in.peek();
      qn = in.peek();
      if ((qn != null) && qn.equals(_IDENTIFIERBAG)) {
         ft.setIdentifierBag(
            (IdentifierBag) in.readObject(
               identifierBagClass != null ? identifierBagClass : (identifierBagClass = classForName("com.syrorio.uddi.api.IdentifierBag")),
               _IDENTIFIERBAG.getNamespaceURI(),
               _IDENTIFIERBAG.getLocalPart(),
               "urn:uddi-org:api",
               "IdentifierBag"));
      }

      nextName = in.peek();
      qn = in.peek();
      if ((qn != null) && qn.equals(_CATEGORYBAG)) {
         ft.setCategoryBag(
            (CategoryBag) in.readObject(
               categoryBagClass != null ? categoryBagClass : (categoryBagClass = classForName("com.syrorio.uddi.api.CategoryBag")),
               _CATEGORYBAG.getNamespaceURI(),
               _CATEGORYBAG.getLocalPart(),
               "urn:uddi-org:api",
               "CategoryBag"));
      }

      return ft;
   }

   /**
    * Adds generic and maxRows only when non-null, so the array has zero to two entries. For
    * example, maxRows 5 with generic null yields a single maxRows="5" attribute.
    */
   public Attribute[] getAttributes(Object value) {
      String attr = null;
      QName qn = null;
      List attributes = new ArrayList();
      Class _class = null;
      Object obj = null;

      FindTModel ft = (FindTModel) value;
      
      if (ft.getGeneric() != null) {
         qn = new QName("", "generic");
         Object _value = (Object) (ft.getGeneric());
         boolean nil = false;
         attr = (String) _value;
         attributes.add(new Attribute(qn, attr));
      }
      
      if (ft.getMaxRows() != null) {
         qn = new QName("", "maxRows");
         attr = String.valueOf(ft.getMaxRows());
         attributes.add(new Attribute(qn, attr));
      }
      
      Attribute[] _a = new Attribute[attributes.size()];
      attributes.toArray(_a);
      return _a;
   }

   /**
    * Applies each collected attribute, and a null entry (absent attribute) leaves the field unset.
    */
   private void deserializeAttributes(FindTModel ft, Map attributes) throws IOException {
      Object obj = null;

      String attribute = null;

      attribute = (String) attributes.get(_GENERIC);
      attributes.remove(_GENERIC);
      if (attribute != null) {
         ft.setGeneric(new String(attribute));
      }

      attribute = (String) attributes.get(_MAXROWS);
      attributes.remove(_MAXROWS);
      if (attribute != null) {
         // "5" becomes 5, while non-numeric text throws NumberFormatException out of deserialize.
         ft.setMaxRows(new Integer(attribute));
      }

   }

   /**
    * Looks up attributes by local name only and files them under the namespaced keys that
    * deserializeAttributes reads. Missing attributes are stored as null.
    */
   private Map readAttributes(Attributes attributes) {
      Map map = new HashMap();
      map.put(_GENERIC, attributes.getValue("generic"));
      map.put(_MAXROWS, attributes.getValue("maxRows"));
      return map;
   }

   public String getMechanismType() {
      return null;
   }

   /**
    * Converts ClassNotFoundException to NoClassDefFoundError for use in the lazy-cache
    * expressions.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
