/*
 * Maps the purchase-order fault holder to and from XML that holds one Reason element in the
 * purchase-order schema namespace. serialize rejects a holder without a reason and writes the
 * reason through the stream's writeObject with its element and schema type names. deserialize
 * instantiates the requested class reflectively, reads the Reason element typed as the reason
 * class, and assigns it with setReason. The reason Class is loaded by name on first use and cached
 * in a static field.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SubmitPOFaultType_TypeMarshaler implements Marshaler {
     /**
      * The single source of the element namespace and local name, used by both serialize and
      * deserialize so that the two directions agree.
      */
     private static final QName _REASON = 
                    new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "Reason"); 

     public void serialize(OutputStream ostream, Object graph) throws IOException {
          SubmitPOFaultType_Type value = (SubmitPOFaultType_Type)graph;
          // A holder built with the no-argument constructor and never given a reason fails here
          // with IllegalArgumentException.
          if (value.getReason() == null) { 
              throw new IllegalArgumentException("value can not be null for reason");
          }     
          ostream.writeObject(value.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFaultType_Reason");
      }

      public Object deserialize(InputStream istream, Class clazz) throws IOException {
          // Any class other than the holder or one of its subclasses is refused with a service
          // exception before instantiation is attempted.
          if (SubmitPOFaultType_Type.class.isAssignableFrom(clazz)) {
              // Nothing to do
          } else {
              throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clazz.getName());
          }
          Object graph = null;
          SubmitPOFaultType_Type value = null;
          try {
              // Requires an instantiable class with an accessible no-argument constructor; any
              // Throwable from the attempt becomes a service exception naming the class.
              value = (SubmitPOFaultType_Type)clazz.newInstance();
          } catch (Throwable t) {
              throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clazz.getName());
          }
          graph = value;
          java.util.ArrayList attributes = null;
                  istream.peek();
          // On the first call the ternary loads the reason class and stores it in the static
          // cache; after that the cached Class is passed directly.
          Object xyz = istream.readObject(submitPOFaultTypeReasonClass == null ? (submitPOFaultTypeReasonClass = classForName("com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason")) : submitPOFaultTypeReasonClass, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFaultType_Reason");
          // A result of the wrong type fails the cast, and a null result is rejected by setReason,
          // so a returned holder always has a reason.
          value.setReason((SubmitPOFaultTypeReason)xyz);
          return graph;
      }

      public Attribute[] getAttributes(Object graph) {
          Attribute[] attributes = null;
          java.util.ArrayList attrs = null;
          SubmitPOFaultType_Type value = (SubmitPOFaultType_Type)graph;

          return attributes;
      }

      private void deserializeAttributes(SubmitPOFaultType_Type value, java.util.Map attributes) throws IOException {
      }

      private java.util.Map readAttributes(Attributes attrs) {
          java.util.Map _attrs = new java.util.HashMap();
          return _attrs;
      }

      public String getMechanismType() {
             return null;
      }

/**
 * Rethrows ClassNotFoundException as NoClassDefFoundError, which lets the caching expression call
 * this method without a try block.
 */
static Class classForName(String className) {
   try {
       return Class.forName(className);
   } catch (ClassNotFoundException ex) {
       throw new NoClassDefFoundError(ex.getMessage());
   }
}


   /**
    * Static cache for the reason Class, null until the first deserialize and shared by every
    * instance of this marshaler.
    */
   static Class submitPOFaultTypeReasonClass;

}
