/*
 * Converts a BusinessServices bean to and from XML. The bean has a single optional array of
 * businessService elements and no attributes. serialize writes the array only when it is set, and
 * deserialize reads it only when the next element is a businessService, so an empty container
 * round-trips with a null array.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class BusinessServicesMarshaler implements Marshaler {

    static private final QName _BUSINESSSERVICE = new QName("urn:uddi-org:api_v2", "businessService");

    public void serialize(OutputStream out, Object obj) throws IOException {
       BusinessServices bean = (BusinessServices) obj;
       {
          // A null array writes nothing at all, not even an empty element.
          if (bean.getBusinessService() != null) {
             out.writeObject(bean.getBusinessService(), _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api_v2", "businessService");
          }
       }
    }

    public Object deserialize(InputStream in, Class objClass) throws IOException {
       // Rejects any class that is neither BusinessServices nor a subclass, before it reads
       // anything.
       if (!(BusinessServices.class).isAssignableFrom(objClass)) {
          throw new ServiceException("can not deserialize "+objClass.getName());
       }

       com.syrorio.uddi.api_v2.BusinessServices bean = null;
       try {
          // Needs a no-argument constructor; any failure is reported as a ServiceException naming
          // the class.
          bean = (BusinessServices) objClass.newInstance();
       } catch (Throwable t) {
          throw new ServiceException("error instantiating "+objClass.getName());
       }

       com.syrorio.jbroker.web.QName elem;

       in.peek();
       // The second peek result is compared against the expected name, and any other element, or
       // none, leaves the array null.
       elem = in.peek();
       if (elem != null && elem.equals(_BUSINESSSERVICE)) {
          bean.setBusinessService( (com.syrorio.uddi.api_v2.BusinessService[]) in.readObject((businessServiceArrayClass == null) ? businessServiceArrayClass=classForName("[Lcom.syrorio.uddi.api_v2.BusinessService;") : businessServiceArrayClass, _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api_v2", "businessService"));
       }
       return bean;
    }

    public Attribute[] getAttributes(Object obj) {
       BusinessServices bean = (BusinessServices) obj;
       // Returns null instead of an empty array, so callers must accept null as meaning no
       // attributes.
       return null;
    }

    private void deserializeAttributes(BusinessServices bean, Map attrMap) throws IOException {
    }

    private Map readAttributes(Attributes attrs) {
       Map result = new HashMap();
       return result;
    }

    public String getMechanismType() {
       return null;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error, not an IOException.
     */
    static Class classForName(String className) {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
    }

    /**
     * Filled on first use by deserialize and reused afterwards.
     */
    static Class businessServiceArrayClass;

}
