/*
 * Maps the purchase-order fault exception to and from XML that holds a single Reason child element
 * in the purchase-order schema namespace. serialize checks that a reason is present and passes it
 * to the stream's writeObject with the element name and the schema type name. deserialize creates
 * the exception reflectively, reads the Reason element as the reason class, and stores the result
 * with setReason. The reason class is resolved by name on first use and cached in a static field
 * shared by later calls.
 */
package com.novell.wsi.scm.manufacturer;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class SubmitPOFaultType_ExceptionMarshaler implements Marshaler {
     /**
      * Both directions take the namespace and local part from this one name, so the element that
      * is written and the element that is read always match.
      */
     private static final QName _REASON = 
                    new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "Reason"); 

     public void serialize(OutputStream ostream, Object graph) throws IOException {
          SubmitPOFaultType_Exception value = (SubmitPOFaultType_Exception)graph;
          // The one child element is required; an exception that was created empty and never given
          // a reason stops here with IllegalArgumentException.
          if (value.getReason() == null) { 
              throw new IllegalArgumentException("value can not be null for reason");
          }     
          ostream.writeObject(value.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFaultType_Reason");
      }

      public Object deserialize(InputStream istream, Class clazz) throws IOException {
          // Only the exception class or a subclass gets past this check to the reflective
          // instantiation below.
          if (SubmitPOFaultType_Exception.class.isAssignableFrom(clazz)) {
              // Nothing to do
          } else {
              throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clazz.getName());
          }
          Object graph = null;
          SubmitPOFaultType_Exception value = null;
          // Any failure from newInstance, such as an abstract class or a missing accessible
          // no-argument constructor, is rethrown as a service exception that names the class.
          try {
              value = (SubmitPOFaultType_Exception)clazz.newInstance();
          } catch (Throwable t) {
              throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clazz.getName());
          }
          graph = value;
          java.util.ArrayList attributes = null;
                  istream.peek();
          // Loads the reason class by name on the first call and caches it in the static field;
          // later calls reuse the cached Class.
          Object xyz = istream.readObject(submitPOFaultTypeReasonClass == null ? (submitPOFaultTypeReasonClass = classForName("com.novell.wsi.scm.manufacturer.SubmitPOFaultTypeReason")) : submitPOFaultTypeReasonClass, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/ManufacturerPO.xsd", "submitPOFaultType_Reason");
          // The cast throws ClassCastException if the stream returns another type, and setReason
          // rejects a null result with IllegalArgumentException.
          value.setReason((SubmitPOFaultTypeReason)xyz);
          return graph;
      }

      public Attribute[] getAttributes(Object graph) {
          Attribute[] attributes = null;
          java.util.ArrayList attrs = null;
          SubmitPOFaultType_Exception value = (SubmitPOFaultType_Exception)graph;

          return attributes;
      }

      private void deserializeAttributes(SubmitPOFaultType_Exception value, java.util.Map attributes) throws IOException {
      }

      private java.util.Map readAttributes(Attributes attrs) {
          java.util.Map _attrs = new java.util.HashMap();
          return _attrs;
      }

      public String getMechanismType() {
             return null;
      }

/**
 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the lookup
 * can sit inside the expression that fills the cache.
 */
static Class classForName(String className) {
   try {
       return Class.forName(className);
   } catch (ClassNotFoundException ex) {
       throw new NoClassDefFoundError(ex.getMessage());
   }
}


   /**
    * Null until the first deserialize; being static, it is shared by every instance of this
    * marshaler.
    */
   static Class submitPOFaultTypeReasonClass;

}
