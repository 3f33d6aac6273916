/*
 * Converts GetServiceDetail objects to and from XML for the framework's Marshaler interface. The
 * generic field is carried as an attribute: getAttributes emits it on output, and on input
 * readAttributes and deserializeAttributes move it from the SAX attributes onto a new instance.
 * The service keys are carried as a child element of XML Schema string type, read back as a String
 * array. Class objects for the bean and for String[] are loaded lazily by name and cached in
 * static fields.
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
 * This class marshals and unmarshals GetServiceDetail instances
 */
public class GetServiceDetailMarshaler implements Marshaler {
  // attribute names

  private static final QName _GENERIC =
      new QName("urn:uddi-org:api", "generic");

  // child element names
  private static final QName _SERVICEKEY =
      new QName("urn:uddi-org:api", "serviceKey");

  /**
   * Passes the whole key array to writeObject under the serviceKey element name; generic is left
   * to getAttributes.
   */
  public void serialize(OutputStream output, Object value)
      throws java.io.IOException {
      GetServiceDetail data = (GetServiceDetail) value;

      output.writeObject(
          data.getServiceKey(),
          _SERVICEKEY.getNamespaceURI(),
          _SERVICEKEY.getLocalPart(),
          "http://www.w3.org/2001/XMLSchema",
          "string");
  }

  public Object deserialize(InputStream input, Class type)
      throws java.io.IOException {
      // The requested type must be GetServiceDetail or a subclass, or a ServiceException is thrown
      // before the stream is read.
      if (! serviceDetailClass().isAssignableFrom(type)) {
        throw new ServiceException("can not deserialize "+type.getName());
      }
      Map attributes = readAttributes(input.getAttributes());
      QName qname = null;
      GetServiceDetail data;
      try {
        // Instantiating the requested type rather than GetServiceDetail itself keeps subclasses
        // intact; any failure becomes a ServiceException.
        data = (GetServiceDetail) type.newInstance();
      } catch (Throwable t) {
        throw new ServiceException("error instantiating "+type.getName());
      }
      // Attributes are taken from the start element and applied before the child content is
      // consumed.
      deserializeAttributes(data, attributes);
      qname = null;
      qname = null;
      input.peek();
      qname = null;
      // The element content is requested as String[], so the value the stream returns is cast
      // straight to the key array.
      data.setServiceKey(
          (String[])
          input.readObject(
              stringArrayClass(),
              _SERVICEKEY.getNamespaceURI(),
              _SERVICEKEY.getLocalPart(),
              "http://www.w3.org/2001/XMLSchema",
              "string"));
      return(data);
  }

  public Attribute[] getAttributes(Object value) {
      Attribute[] array = null;
      ArrayList attributes = new ArrayList();
      QName qname = null;
      GetServiceDetail data = (GetServiceDetail) value;
      // With a null generic the result is an empty array rather than null.
      if (data.getGeneric() != null) {
        qname = new QName("", "generic");
        String attr = data.getGeneric();
        attributes.add(new Attribute(qname, attr));
      }
      array = new Attribute[attributes.size()];
      attributes.toArray(array);
      return(array);
  }

  private void deserializeAttributes(GetServiceDetail data, Map attributes)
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
      // The key is present even when the attribute is missing, holding null, which
      // deserializeAttributes skips.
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

  static Class serviceDetailClass;
  static Class serviceDetailClass() {
    return(serviceDetailClass==null? serviceDetailClass=
        classForName("com.syrorio.uddi.api.GetServiceDetail"): serviceDetailClass);
  }

  static Class stringArrayClass;
  /**
   * The JVM binary name for String[] is the array-descriptor string passed to classForName, which
   * Class.forName resolves to String[].class; the result is cached after the first call.
   */
  static Class stringArrayClass() {
    return(stringArrayClass==null? stringArrayClass=
        classForName("[Ljava.lang.String;"): stringArrayClass);
  }
}
