package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

import javax.xml.namespace.QName;

/**
 *  ServiceKey Marshaler. <br>
 *  The marshaler writes values of a ServiceKey object to 
 *  an OutputStream, and reads them from an InputStream. <br>
 */
public class ServiceKeyMarshaler
  implements Marshaler 
{

  /**
   *  Write data to OutputStream.<br>
   *
   *  @param output OutputStream where data should be written
   *  @param obj Java object that should be written to a stream
   *  @throws IOException
   */
  public void serialize(OutputStream output, Object obj) throws IOException {
    //
    // local declarations
    //
    ServiceKey serviceKeyValue;

    //
    // get the value to be written
    //
    serviceKeyValue = (ServiceKey)obj;

    // The key is written as bare element content with no attributes or child elements.
    output.writeContent(serviceKeyValue.toString());

  }

  /**
   *  Read data from InputStream.<br>
   *  Creates a new ServiceKey from the content read from the stream.
   *
   *  @param input InputStream from where data shall be read
   *  @param type type of value that should be read
   *  @return the value that has been read
   *  @throws IOException
   */
  public Object deserialize(InputStream input, Class type) throws IOException {
    //
    // does the given type match? Note that clients may pass
    // subtypes of the type that is encoded for.
    //
    if (!(serviceKeyClass == null ? (serviceKeyClass = classForName("com.syrorio.uddi.api_v2.ServiceKey")) : serviceKeyClass).isAssignableFrom(type))
      throw new ServiceException("can not deserialize " + type.getName());

    //
    // read the value
    //
    return new ServiceKey(input.readContent());
  }

  /**
   *  Returns the attributes for the given value object.<br>
   *
   *  @param value a value corresponding to the marshaler
   *  @return null, as this type has no attributes
   */
  public Attribute[] getAttributes(Object value) {
    //
    // local declarations
    //
    ServiceKey serviceKeyValue;
    // These locals are never read; this type has no attributes, and the method always returns
    // null.
    QName _qname = null;
    String _attvalue = null;
    ArrayList attributes = new ArrayList();
    Attribute _a = null;

    //
    // cast object to class
    //
    serviceKeyValue = (ServiceKey)value;

    //
    // return what we've got
    //
    return null;
  }

  /**
   * Returns null; no mechanism type is declared for this marshaler.
   */
  public String getMechanismType() {
    return null;
  }




  static Class serviceKeyClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
