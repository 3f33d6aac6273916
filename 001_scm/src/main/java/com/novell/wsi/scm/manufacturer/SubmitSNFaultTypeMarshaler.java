/*
 * Maps the serial-number fault holder to and from XML that holds one Reason element, using the
 * serial-number schema namespace. serialize requires a reason and writes it through writeObject
 * with the element name and the schema type name. deserialize creates the holder reflectively,
 * reads the Reason element as the serial-number reason class, and stores it through setReason.
 * That reason class is loaded by name once and kept in a static field.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SubmitSNFaultTypeMarshaler implements Marshaler {
     /**
      * Holds the element namespace and local name that both directions use, so written and read
      * documents name the same element.
      */
     private static final QName _REASON = 
                    new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "Reason"); 

     public void serialize(OutputStream ostream, Object graph) throws IOException {
          SubmitSNFaultType value = (SubmitSNFaultType)graph;
          // A holder that never received a reason fails here with IllegalArgumentException.
          if (value.getReason() == null) { 
              throw new IllegalArgumentException("value can not be null for reason");
          }     
          ostream.writeObject(value.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "submitSNFaultType_Reason");
      }

      public Object deserialize(InputStream istream, Class clazz) throws IOException {
          // Accepts the holder class or a subclass; any other class gets a service exception
          // naming it.
          if (SubmitSNFaultType.class.isAssignableFrom(clazz)) {
              // Nothing to do
          } else {
              throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clazz.getName());
          }
          Object graph = null;
          SubmitSNFaultType value = null;
          try {
              // Reflective creation through the no-argument constructor; any Throwable is rethrown
              // as a service exception naming the class.
              value = (SubmitSNFaultType)clazz.newInstance();
          } catch (Throwable t) {
              throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clazz.getName());
          }
          graph = value;
          java.util.ArrayList attributes = null;
                  istream.peek();
          // Loads the serial-number reason class by name on the first call and caches it; later
          // calls skip the lookup.
          Object xyz = istream.readObject(submitSNFaultTypeReasonClass == null ? (submitSNFaultTypeReasonClass = classForName("com.novell.wsi.scm.manufacturer.SubmitSNFaultTypeReason")) : submitSNFaultTypeReasonClass, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerSN.xsd", "submitSNFaultType_Reason");
          // The cast throws ClassCastException if the stream returns a different type, and
          // setReason throws IllegalArgumentException if it returns null.
          value.setReason((SubmitSNFaultTypeReason)xyz);
          return graph;
      }

      public Attribute[] getAttributes(Object graph) {
          Attribute[] attributes = null;
          java.util.ArrayList attrs = null;
          SubmitSNFaultType value = (SubmitSNFaultType)graph;

          return attributes;
      }

      private void deserializeAttributes(SubmitSNFaultType value, java.util.Map attributes) throws IOException {
      }

      private java.util.Map readAttributes(Attributes attrs) {
          java.util.Map _attrs = new java.util.HashMap();
          return _attrs;
      }

      public String getMechanismType() {
             return null;
      }

/**
 * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so the lookup fits inside
 * the caching expression.
 */
static Class classForName(String className) {
   try {
       return Class.forName(className);
   } catch (ClassNotFoundException ex) {
       throw new NoClassDefFoundError(ex.getMessage());
   }
}


   /**
    * Null until the first deserialize, then shared by every instance of this marshaler because it
    * is static.
    */
   static Class submitSNFaultTypeReasonClass;

}
