/*
 * Converts a FindService request to and from XML through the jbroker web encoding streams. Three
 * scalar fields (generic, maxRows, businessKey) travel as unqualified attributes. getAttributes
 * produces them on output, and readAttributes then deserializeAttributes copy them back on input.
 * The four structured fields travel as child elements. serialize writes them and deserialize reads
 * them in the same fixed order: findQualifiers, name, categoryBag, tModelBag. Lazily filled static
 * Class fields, resolved through classForName, give the Java type each element is read as.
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

public class FindServiceMarshaler implements Marshaler {
   /**
    * QName keys in the UDDI namespace. The attribute keys index the map built by readAttributes,
    * and the element keys are compared with the next element name in deserialize.
    */
   private static final QName _GENERIC = new QName(
                                           "urn:uddi-org:api",
                                           "generic");
   
   private static final QName _MAXROWS = new QName(
                                           "urn:uddi-org:api",
                                           "maxRows");
   
   private static final QName _BUSINESSKEY = new QName(
                                           "urn:uddi-org:api",
                                           "businessKey");
   
   private static final QName _FINDQUALIFIERS = new QName(
                                           "urn:uddi-org:api",
                                           "findQualifiers");
   
   private static final QName _NAME = new QName(
                                           "urn:uddi-org:api",
                                           "name");
   
   private static final QName _CATEGORYBAG = new QName(
                                           "urn:uddi-org:api",
                                           "categoryBag");
   
   private static final QName _TMODELBAG = new QName(
                                           "urn:uddi-org:api",
                                           "tModelBag");
   
   
   /**
    * Writes each non-null structured field as a child element and skips null ones entirely, so an
    * absent field leaves no element. Keep the order findQualifiers, name, categoryBag, tModelBag,
    * because deserialize checks for each one once in that order.
    */
   public void serialize(OutputStream out, Object value) throws IOException {
      FindService fs = (FindService) value;
      
      if (fs.getFindQualifiers() != null) {
         out.writeObject(
            fs.getFindQualifiers(),
            _FINDQUALIFIERS.getNamespaceURI(),
            _FINDQUALIFIERS.getLocalPart(),
            "urn:uddi-org:api",
            "FindQualifiers");
      }
      
      if (fs.getName() != null) {
         out.writeObject(
            fs.getName(),
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
      }
      if (fs.getCategoryBag() != null) {
         out.writeObject(
            fs.getCategoryBag(),
            _CATEGORYBAG.getNamespaceURI(),
            _CATEGORYBAG.getLocalPart(),
            "urn:uddi-org:api",
            "CategoryBag");
      }
      if (fs.getTModelBag() != null) {
         out.writeObject(
            fs.getTModelBag(),
            _TMODELBAG.getNamespaceURI(),
            _TMODELBAG.getLocalPart(),
            "urn:uddi-org:api",
            "TModelBag");
      }
   }

   /**
    * Class cache filled on first use in deserialize. It is not synchronized, so concurrent first
    * calls may each run the same lookup and store its result.
    */
   static Class findServiceClass;

   static Class findQualifiersClass;

   static Class stringClass;

   static Class categoryBagClass;

   static Class tModelBagClass;

   /**
    * Throws ServiceException unless cls is FindService or a subtype. It then builds the object
    * through cls's no-argument constructor, applies the start-tag attributes and reads the
    * optional child elements.
    */
   public Object deserialize(InputStream in, Class cls) throws IOException {
      if (!(findServiceClass != null ? findServiceClass : (findServiceClass = classForName("com.syrorio.uddi.api.FindService"))).isAssignableFrom(cls)) {
         throw new ServiceException("can not deserialize " + cls.getName());
      }
      Map attributes = readAttributes(in.getAttributes());
      FindService fs = null;
      try {
         // Any failure here, such as a missing public no-argument constructor, becomes a
         // ServiceException that carries only the class name.
         fs = (FindService) cls.newInstance();
      } catch (Throwable t) {
         throw new ServiceException("error instantiating " + cls.getName());
      }
      deserializeAttributes(fs, attributes);
      
      com.syrorio.jbroker.web.QName nextName = null;

      // Each field is checked once. If the next element name matches, it is read; otherwise the
      // field stays null and the next check runs. For input holding name and then findQualifiers,
      // name is set and findQualifiers stays unread, because its check already ran.
      nextName = in.peek();
      com.syrorio.jbroker.web.QName qn = in.peek();
      if ((qn != null) && qn.equals(_FINDQUALIFIERS)) {
         fs.setFindQualifiers(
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
         fs.setName(
            (String) in.readObject(
               stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
               _NAME.getNamespaceURI(),
               _NAME.getLocalPart(),
               "http://www.w3.org/2001/XMLSchema",
               "string"));
      }

      nextName = in.peek();
      qn = in.peek();
      if ((qn != null) && qn.equals(_CATEGORYBAG)) {
         fs.setCategoryBag(
            (CategoryBag) in.readObject(
               categoryBagClass != null ? categoryBagClass : (categoryBagClass = classForName("com.syrorio.uddi.api.CategoryBag")),
               _CATEGORYBAG.getNamespaceURI(),
               _CATEGORYBAG.getLocalPart(),
               "urn:uddi-org:api",
               "CategoryBag"));
      }

      nextName = in.peek();
      qn = in.peek();
      if ((qn != null) && qn.equals(_TMODELBAG)) {
         fs.setTModelBag(
            (TModelBag) in.readObject(
               tModelBagClass != null ? tModelBagClass : (tModelBagClass = classForName("com.syrorio.uddi.api.TModelBag")),
               _TMODELBAG.getNamespaceURI(),
               _TMODELBAG.getLocalPart(),
               "urn:uddi-org:api",
               "TModelBag"));
      }
      return fs;
   }

   /**
    * Adds only the non-null scalar fields, so the array holds zero to three entries. For generic
    * "g", maxRows 10 and businessKey null, the result is generic="g" and maxRows="10".
    */
   public Attribute[] getAttributes(Object value) {
      String attr = null;
      QName qn = null;
      List attributes = new ArrayList();
      Class _class = null;
      Object obj = null;

      FindService fs = (FindService) value;
      
      if (fs.getGeneric() != null) {
         // Uses an empty namespace, matching the unqualified names that readAttributes looks up.
         qn = new QName("", "generic");
         Object _value = (Object) (fs.getGeneric());
         boolean nil = false;
         attr = (String) _value;
         attributes.add(new Attribute(qn, attr));
      }
      
      if (fs.getMaxRows() != null) {
         qn = new QName("", "maxRows");
         attr = String.valueOf(fs.getMaxRows());
         attributes.add(new Attribute(qn, attr));
      }
      
      if (fs.getBusinessKey() != null) {
         qn = new QName("", "businessKey");
         Object _value = (Object) (fs.getBusinessKey());
         boolean nil = false;
         attr = (String) _value;
         attributes.add(new Attribute(qn, attr));
      }
      
      Attribute[] _a = new Attribute[attributes.size()];
      attributes.toArray(_a);
      return _a;
   }

   /**
    * A null entry means the attribute was absent and leaves that field of fs unset.
    */
   private void deserializeAttributes(FindService fs, Map attributes) throws IOException {
      Object obj = null;

      String attribute = null;

      attribute = (String) attributes.get(_GENERIC);
      attributes.remove(_GENERIC);
      if (attribute != null) {
         fs.setGeneric(new String(attribute));
      }

      attribute = (String) attributes.get(_MAXROWS);
      attributes.remove(_MAXROWS);
      if (attribute != null) {
         // Parses decimal text, so "25" gives 25, while text like "ten" throws
         // NumberFormatException out of deserialize.
         fs.setMaxRows(new Integer(attribute));
      }

      attribute = (String) attributes.get(_BUSINESSKEY);
      attributes.remove(_BUSINESSKEY);
      if (attribute != null) {
         fs.setBusinessKey(new String(attribute));
      }

   }

   /**
    * Reads each attribute by its local name and stores it under the namespaced key that
    * deserializeAttributes uses. SAX returns null for a missing attribute, so every key is present
    * but may map to null.
    */
   private Map readAttributes(Attributes attributes) {
      Map map = new HashMap();
      map.put(_GENERIC, attributes.getValue("generic"));
      map.put(_MAXROWS, attributes.getValue("maxRows"));
      map.put(_BUSINESSKEY, attributes.getValue("businessKey"));
      return map;
   }

   public String getMechanismType() {
      return null;
   }

   /**
    * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
    * lookup can sit inside the lazy-cache expressions.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException cnfe) {
         throw new NoClassDefFoundError(cnfe.getMessage());
      }
   }
}
