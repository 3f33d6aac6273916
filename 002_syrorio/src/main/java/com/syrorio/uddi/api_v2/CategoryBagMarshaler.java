/*
 * Converts a CategoryBag to and from XML as a sequence of keyedReference elements with no
 * attributes. serialize skips a null array, and deserialize reads the array only when the next
 * element is keyedReference, so a bag written with no references reads back with a null array.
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

public class CategoryBagMarshaler implements Marshaler {

    static private final QName _KEYEDREFERENCE = new QName("urn:uddi-org:api_v2", "keyedReference");

    public void serialize(OutputStream stream, Object object) throws IOException {
        CategoryBag bean = (CategoryBag)object;
        {
           // Writing is skipped entirely for a null array, so the bag element ends up with no
           // children.
           if (bean.getKeyedReference() != null) {
              stream.writeObject(bean.getKeyedReference(), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference");
           }
        }
    }

    public Object deserialize(InputStream in, Class objClass) throws IOException {
       // Only CategoryBag or a subclass is accepted; any other class throws before any read.
       if (!(CategoryBag.class).isAssignableFrom(objClass)) {
          throw new ServiceException("can not deserialize "+objClass.getName());
       }

      com.syrorio.uddi.api_v2.CategoryBag bean = null;
       try {
          // Needs a no-argument constructor; any Throwable becomes a ServiceException that carries
          // only the class name.
          bean = (CategoryBag) objClass.newInstance();
       } catch (Throwable t) {
          throw new ServiceException("error instantiating "+objClass.getName());
       }

       com.syrorio.jbroker.web.QName elem;

       in.peek();
       elem = in.peek();
       // Reads the references only when the peeked name matches; any other next element leaves the
       // array null and returns the bean as it stands.
       if (elem != null && elem.equals(_KEYEDREFERENCE)) {
          bean.setKeyedReference( (com.syrorio.uddi.api_v2.KeyedReference[]) in.readObject((keyedReferenceArrayClass == null) ? keyedReferenceArrayClass=classForName("[Lcom.syrorio.uddi.api_v2.KeyedReference;") : keyedReferenceArrayClass, _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference"));
       }

       return bean;
    }

    public Attribute[] getAttributes(Object obj) {
       CategoryBag bean = (CategoryBag) obj;
       // No attributes are defined, and the method signals that with null rather than an empty
       // array.
       return null;
    }

    private void deserializeAttributes(CategoryBag bean, Map attrMap) throws IOException {
    }

    private Map readAttributes(Attributes attrs) {
       Map result = new HashMap();
       return result;
    }

    public String getMechanismType() {
       return null;
    }

    /**
     * A class missing at run time becomes NoClassDefFoundError instead of a checked exception.
     */
    static Class classForName(String className) {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
    }

    /**
     * Cached on the first deserialize that meets a keyedReference element.
     */
    static Class keyedReferenceArrayClass;

}
