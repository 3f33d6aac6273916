/*
 * Converts GetTModelDetail objects to and from XML for the framework's Marshaler interface. Its
 * generic string is an attribute: getAttributes produces it on output, and on input readAttributes
 * collects it into a QName-keyed map that deserializeAttributes applies to a new instance. The
 * tModel keys form a child element of XML Schema string type and are read as a String array. The
 * bean class and the String[] class are looked up by name once and cached in static fields.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * This class marshals and unmarshals GetTModelDetail instances
 */
public class GetTModelDetailMarshaler implements Marshaler {
  // attribute names

  private static final QName _GENERIC =
      new QName("urn:uddi-org:api", "generic");

  // child element names
  private static final QName _TMODELKEY =
      new QName("urn:uddi-org:api", "tModelKey");

  /**
   * Writes the key array under the tModelKey element; the generic attribute is not written here.
   */
  public void serialize(OutputStream output, Object value)
      throws java.io.IOException {
      GetTModelDetail data = (GetTModelDetail) value;

      output.writeObject(
          data.getTModelKey(),
          _TMODELKEY.getNamespaceURI(),
          _TMODELKEY.getLocalPart(),
          "http://www.w3.org/2001/XMLSchema",
          "string");
  }

  public Object deserialize(InputStream input, Class type)
      throws java.io.IOException {
      // Only GetTModelDetail or a subclass may be requested; otherwise a ServiceException is
      // thrown before reading.
      if (! tModelDetailClass().isAssignableFrom(type)) {
        throw new ServiceException("can not deserialize "+type.getName());
      }
      Map attributes = readAttributes(input.getAttributes());
      QName qname = null;
      GetTModelDetail data;
      try {
        // The requested type is instantiated reflectively so subclasses are preserved; any
        // Throwable is rethrown as a ServiceException.
        data = (GetTModelDetail) type.newInstance();
      } catch (Throwable t) {
        throw new ServiceException("error instantiating "+type.getName());
      }
      // The attribute map must be applied before the child element is read, since it was taken
      // from the element's start tag.
      deserializeAttributes(data, attributes);
      qname = null;
      qname = null;
      input.peek();
      qname = null;
      // The content is read as String[] and cast directly to the key array.
      data.setTModelKey(
          (String[])
          input.readObject(
              stringArrayClass(),
              _TMODELKEY.getNamespaceURI(),
              _TMODELKEY.getLocalPart(),
              "http://www.w3.org/2001/XMLSchema",
              "string"));
      return(data);
  }

  public Attribute[] getAttributes(Object value) {
      Attribute[] array = null;
      ArrayList attributes = new ArrayList();
      QName qname = null;
      GetTModelDetail data = (GetTModelDetail) value;
      // No generic value means no attribute, and the returned array is then empty.
      if (data.getGeneric() != null) {
        qname = new QName("", "generic");
        String attr = data.getGeneric();
        attributes.add(new Attribute(qname, attr));
      }
      array = new Attribute[attributes.size()];
      attributes.toArray(array);
      return(array);
  }

  private void deserializeAttributes(GetTModelDetail data, Map attributes)
      throws java.io.IOException {
      QName qname = null;
      String value = null;
      value = (String) attributes.get(_GENERIC);
      attributes.remove(_GENERIC);
      if (value != null) {
        data.setGeneric(new String(value));
      }
  }

  private Map readAttributes(Attributes attributes) {
    Map result = new HashMap();
      // Stores null under the key when the attribute is absent; deserializeAttributes ignores a
      // null value.
      result.put(_GENERIC, attributes.getValue("generic"));
      return(result);
  }

  public String getMechanismType() {
      return null;
  }

  static Class classForName(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  static Class tModelDetailClass;
  static Class tModelDetailClass() {
    return(tModelDetailClass==null ? tModelDetailClass=
        classForName("com.syrorio.uddi.api.GetTModelDetail"): tModelDetailClass);
  }

  static Class stringArrayClass;
  /**
   * The array-descriptor name resolves to String[].class through Class.forName and is cached after
   * the first lookup.
   */
  static Class stringArrayClass() {
    return(stringArrayClass==null? stringArrayClass=
        classForName("[Ljava.lang.String;"): stringArrayClass);
  }
}
