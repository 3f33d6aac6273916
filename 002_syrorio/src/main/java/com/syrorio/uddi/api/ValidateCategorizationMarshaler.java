/*
 * Converts a ValidateCategorization value to and from a jbroker web encoding stream. serialize
 * writes the tModelKey and keyValue elements, then each of businessEntity, businessService and
 * tModel that is non-null, and deserialize reads them back in that same order, so the two methods
 * must keep one element sequence. The optional generic value travels as an XML attribute:
 * getAttributes emits it on output, and on input readAttributes and then deserializeAttributes
 * restore it before any child element is read.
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

public class ValidateCategorizationMarshaler implements Marshaler {
   /**
    * Element and attribute names in the UDDI API namespace; serialize and deserialize both take
    * the namespace and local part from these, so changing one changes the wire format on both
    * sides.
    */
   private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
   private static final QName _TMODELKEY = new QName("urn:uddi-org:api", "tModelKey");
   private static final QName _KEYVALUE = new QName("urn:uddi-org:api", "keyValue");
   private static final QName _BUSINESSENTITY = new QName("urn:uddi-org:api", "businessEntity");
   private static final QName _BUSINESSSERVICE = new QName("urn:uddi-org:api", "businessService");
   private static final QName _TMODEL = new QName("urn:uddi-org:api", "tModel");
   /**
    * Class objects resolved by class$ on first use and then cached in static fields shared by
    * every instance; each use site checks for null before loading.
    */
   static Class class$com$sssw$uddi$api$ValidateCategorization;
   static Class class$java$lang$String;
   static Class class$com$sssw$uddi$api$BusinessEntity;
   static Class class$com$sssw$uddi$api$BusinessService;
   static Class class$com$sssw$uddi$api$TModel;

   /**
    * Writes child elements in the order deserialize expects. The two string elements go to
    * writeObject unconditionally, while the three entity elements are left out when null; for
    * example, a value with only tModel set produces tModelKey, keyValue, tModel.
    */
   public void serialize(OutputStream os, Object value) throws IOException {
      ValidateCategorization currentValue = (ValidateCategorization)value;
      os.writeObject(currentValue.getTModelKey(), _TMODELKEY.getNamespaceURI(), _TMODELKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      os.writeObject(currentValue.getKeyValue(), _KEYVALUE.getNamespaceURI(), _KEYVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      if (currentValue.getBusinessEntity() != null) {
         os.writeObject(currentValue.getBusinessEntity(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity");
      }

      if (currentValue.getBusinessService() != null) {
         os.writeObject(currentValue.getBusinessService(), _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api", "BusinessService");
      }

      if (currentValue.getTModel() != null) {
         os.writeObject(currentValue.getTModel(), _TMODEL.getNamespaceURI(), _TMODEL.getLocalPart(), "urn:uddi-org:api", "TModel");
      }

   }

   public Object deserialize(InputStream in, Class clazz) throws IOException {
      if (class$com$sssw$uddi$api$ValidateCategorization == null) {
         class$com$sssw$uddi$api$ValidateCategorization = class$("com.syrorio.uddi.api.ValidateCategorization");
      }

      // Accepts ValidateCategorization and its subclasses and instantiates the requested class
      // itself; any other class gets a ServiceException.
      if (!class$com$sssw$uddi$api$ValidateCategorization.isAssignableFrom(clazz)) {
         throw new ServiceException("can not deserialize " + clazz.getName());
      } else {
         Map attributes = this.readAttributes(in.getAttributes());
         ValidateCategorization instance = null;

         // Needs an accessible no-argument constructor on clazz; any Throwable from instantiation
         // becomes a ServiceException naming the class.
         try {
            instance = (ValidateCategorization)clazz.newInstance();
         } catch (Throwable e) {
            throw new ServiceException("error instantiating " + clazz.getName());
         }

         // The attributes were captured from the stream before any child element is read, and are
         // applied here.
         this.deserializeAttributes(instance, attributes);
         in.peek();
         if (class$java$lang$String == null) {
            class$java$lang$String = class$("java.lang.String");
         }

         // tModelKey and keyValue are read without checking the peeked name, so they must come
         // first and in this order.
         instance.setTModelKey((String)in.readObject(class$java$lang$String, _TMODELKEY.getNamespaceURI(), _TMODELKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
         in.peek();
         if (class$java$lang$String == null) {
            class$java$lang$String = class$("java.lang.String");
         }

         instance.setKeyValue((String)in.readObject(class$java$lang$String, _KEYVALUE.getNamespaceURI(), _KEYVALUE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
         in.peek();
         // Each optional element is read only when the next element name matches it, otherwise its
         // field stays null. Matching follows the fixed order businessEntity, businessService,
         // tModel, so an element that appears before one already passed is left unread.
         com.syrorio.jbroker.web.QName peeked = in.peek();
         if (peeked != null && peeked.equals(_BUSINESSENTITY)) {
            if (class$com$sssw$uddi$api$BusinessEntity == null) {
               class$com$sssw$uddi$api$BusinessEntity = class$("com.syrorio.uddi.api.BusinessEntity");
            }

            instance.setBusinessEntity((BusinessEntity)in.readObject(class$com$sssw$uddi$api$BusinessEntity, _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api", "BusinessEntity"));
         }

         in.peek();
         peeked = in.peek();
         if (peeked != null && peeked.equals(_BUSINESSSERVICE)) {
            if (class$com$sssw$uddi$api$BusinessService == null) {
               class$com$sssw$uddi$api$BusinessService = class$("com.syrorio.uddi.api.BusinessService");
            }

            instance.setBusinessService((BusinessService)in.readObject(class$com$sssw$uddi$api$BusinessService, _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api", "BusinessService"));
         }

         in.peek();
         peeked = in.peek();
         if (peeked != null && peeked.equals(_TMODEL)) {
            if (class$com$sssw$uddi$api$TModel == null) {
               class$com$sssw$uddi$api$TModel = class$("com.syrorio.uddi.api.TModel");
            }

            instance.setTModel((TModel)in.readObject(class$com$sssw$uddi$api$TModel, _TMODEL.getNamespaceURI(), _TMODEL.getLocalPart(), "urn:uddi-org:api", "TModel"));
         }

         return instance;
      }
   }

   /**
    * Returns an empty array when generic is null, otherwise one attribute named generic, with no
    * namespace, that carries the string.
    */
   public Attribute[] getAttributes(Object value) {
      QName qname = null;
      String content = null;
      ArrayList attrList = new ArrayList();
      ValidateCategorization currentValue = (ValidateCategorization)value;
      if (currentValue.getGeneric() != null) {
         qname = new QName("", "generic");
         content = currentValue.getGeneric();
         attrList.add(new Attribute(qname, content));
      }

      Attribute[] attr = new Attribute[attrList.size()];
      attrList.toArray(attr);
      return attr;
   }

   /**
    * Takes the generic entry out of the map and sets it only when it is present, so a missing
    * attribute leaves the instance's generic unchanged.
    */
   private void deserializeAttributes(ValidateCategorization instance, Map attributes) throws IOException {
      String normalized = null;
      normalized = (String)attributes.get(_GENERIC);
      attributes.remove(_GENERIC);
      if (normalized != null) {
         instance.setGeneric(new String(normalized));
      }

   }

   /**
    * Looks up the generic attribute by its local name; SAX getValue returns null when the
    * attribute is absent, and that null is stored as the map entry.
    */
   private Map readAttributes(Attributes attrs) {
      Map attributes = new HashMap();
      attributes.put(_GENERIC, attrs.getValue("generic"));
      return attributes;
   }

   public String getMechanismType() {
      return null;
   }

   // Loads a class by name, reporting a missing class as NoClassDefFoundError.
   static Class class$(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
