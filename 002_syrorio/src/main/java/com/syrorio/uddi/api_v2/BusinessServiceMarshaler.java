/*
 * Converts BusinessService beans to and from XML in the urn:uddi-org:api_v2 namespace. Child
 * elements are written in the fixed order name, description, bindingTemplates, categoryBag. The
 * two keys are handled separately: getAttributes emits them as attributes, while deserialize pulls
 * them from the incoming attribute set before it reads any child element. deserialize consumes the
 * elements in the same order serialize writes them, so the two methods must be changed together.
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

public class BusinessServiceMarshaler implements Marshaler {

    /**
     * The key names are used only as map keys between readAttributes and deserializeAttributes;
     * the wire attributes themselves are read and written unqualified.
     */
    static private final QName _SERVICEKEY = new QName("urn:uddi-org:api_v2", "serviceKey");
    static private final QName _BUSINESSKEY = new QName("urn:uddi-org:api_v2", "businessKey");
    static private final QName _NAME = new QName("urn:uddi-org:api_v2", "name");
    static private final QName _DESCRIPTION = new QName("urn:uddi-org:api_v2", "description");
    static private final QName _BINDINGTEMPLATES = new QName("urn:uddi-org:api_v2", "bindingTemplates");
    static private final QName _CATEGORYBAG = new QName("urn:uddi-org:api_v2", "categoryBag");

    public void serialize(OutputStream out, Object obj) throws IOException {
       BusinessService bean = (BusinessService) obj;
       {
          // name and bindingTemplates are written even when null, whereas description and
          // categoryBag are guarded and omitted when null.
          out.writeObject(bean.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name");
       }
       {
          if (bean.getDescription() != null) {
             out.writeObject(bean.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description");
          }
       }
       {
          out.writeObject(bean.getBindingTemplates(), _BINDINGTEMPLATES.getNamespaceURI(), _BINDINGTEMPLATES.getLocalPart(), "urn:uddi-org:api_v2", "bindingTemplates");
       }
       {
          if (bean.getCategoryBag() != null) {
             out.writeObject(bean.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag");
          }
       }
    }

    public Object deserialize(InputStream in, Class objClass) throws IOException {
       // The target class must be BusinessService or a subclass; any other class fails before the
       // stream is touched.
       if (!(BusinessService.class).isAssignableFrom(objClass)) {
          throw new ServiceException("can not deserialize "+objClass.getName());
       }

       // Attributes are read first, while the stream still reports those of the service element
       // itself.
       Map attrMap = readAttributes(in.getAttributes());
       com.syrorio.uddi.api_v2.BusinessService bean = null;
       try {
          // Requires an accessible no-argument constructor; any failure, checked or not, becomes a
          // ServiceException naming the class.
          bean = (BusinessService) objClass.newInstance();
       } catch (Throwable t) {
          throw new ServiceException("error instantiating "+objClass.getName());
       }
       deserializeAttributes(bean, attrMap);

       com.syrorio.jbroker.web.QName elem;

       in.peek();
       // The element class is resolved once and cached in a static field; later calls reuse the
       // cached value.
       bean.setName( (com.syrorio.uddi.api_v2.Name[]) in.readObject((nameArrayClass == null) ? nameArrayClass=classForName("[Lcom.syrorio.uddi.api_v2.Name;") : nameArrayClass, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name"));

       in.peek();
       // The element name returned by peek decides whether the optional description is present; if
       // the next element is anything else, the field stays null and reading moves on to
       // bindingTemplates.
       elem = in.peek();
       if (elem != null && elem.equals(_DESCRIPTION)) {
          bean.setDescription( (com.syrorio.uddi.api_v2.Description[]) in.readObject((descriptionArrayClass == null) ? descriptionArrayClass=classForName("[Lcom.syrorio.uddi.api_v2.Description;") : descriptionArrayClass, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description"));
       }

       in.peek();
       bean.setBindingTemplates( (com.syrorio.uddi.api_v2.BindingTemplates) in.readObject((bindingTemplatesClass == null) ? bindingTemplatesClass=classForName("com.syrorio.uddi.api_v2.BindingTemplates") : bindingTemplatesClass, _BINDINGTEMPLATES.getNamespaceURI(), _BINDINGTEMPLATES.getLocalPart(), "urn:uddi-org:api_v2", "bindingTemplates"));

       in.peek();
       // Same optional check as for description: categoryBag is read only when it is the next
       // element.
       elem = in.peek();
       if (elem != null && elem.equals(_CATEGORYBAG)) {
          bean.setCategoryBag( (com.syrorio.uddi.api_v2.CategoryBag) in.readObject((categoryBagClass == null) ? categoryBagClass=classForName("com.syrorio.uddi.api_v2.CategoryBag") : categoryBagClass, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag"));
       }
       return bean;
    }

    /**
     * Builds an empty array when both keys are null, never null; with both keys set, the result
     * holds serviceKey then businessKey, each rendered through String.valueOf.
     */
    public Attribute[] getAttributes(Object obj) {
       Attribute[] result = null;
       List attrList = new ArrayList();
       QName qname = null;
       String value = null;
       BusinessService bean = (BusinessService) obj;
       if (bean.getServiceKey() != null) {
          qname = new QName("", "serviceKey");
          value = String.valueOf(bean.getServiceKey());
          attrList.add(new Attribute(qname, value));
       }
       if (bean.getBusinessKey() != null) {
          qname = new QName("", "businessKey");
          value = String.valueOf(bean.getBusinessKey());
          attrList.add(new Attribute(qname, value));
       }
       result = new Attribute[attrList.size()];
       attrList.toArray(result);
       return result;
    }

    private void deserializeAttributes(BusinessService bean, Map attrMap) throws IOException {
       String value = null;
       value = (String) attrMap.get(_SERVICEKEY);
       // Each entry is removed once it is consumed, so only attributes this bean does not know are
       // left in the map.
       attrMap.remove(_SERVICEKEY);
       if (value != null) {
          // A missing attribute leaves the key null rather than building an empty key.
          bean.setServiceKey(new ServiceKey(value));
       }
       value = (String) attrMap.get(_BUSINESSKEY);
       attrMap.remove(_BUSINESSKEY);
       if (value != null) {
          bean.setBusinessKey(new BusinessKey(value));
       }
    }

    /**
     * Both keys are always put, with a null value when the attribute is absent, so callers must
     * test the value rather than the presence of the key.
     */
    private Map readAttributes(Attributes attrs) {
       Map result = new HashMap();
       result.put(_SERVICEKEY, attrs.getValue("serviceKey"));
       result.put(_BUSINESSKEY, attrs.getValue("businessKey"));
       return result;
    }

    public String getMechanismType() {
       return null;
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, an Error that the Throwable catch
     * around newInstance does not cover, because it is thrown elsewhere.
     */
    static Class classForName(String className) {
         try {
            return Class.forName(className);
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
    }

    /**
     * Lazily filled caches for the classes passed to readObject, one per child element type.
     */
    static Class nameArrayClass;

    static Class descriptionArrayClass;

    static Class bindingTemplatesClass;

    static Class categoryBagClass;

}
