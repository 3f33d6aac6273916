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

/**
 *  ServiceInfos Marshaler. <br>
 *  The marshaler writes values of a ServiceInfos object to 
 *  an OutputStream, and reads them from an InputStream. <br>
 */
public class ServiceInfosMarshaler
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
    ServiceInfos serviceInfosValue;

    //
    // get the value to be written
    //
    serviceInfosValue = (ServiceInfos)obj;

    //
    // serialize elements referenced by properties
    //
    if ( serviceInfosValue.getServiceInfo() != null )
      output.writeObject(serviceInfosValue.getServiceInfo(), _SERVICEINFO.getNamespaceURI(), _SERVICEINFO.getLocalPart(), "urn:uddi-org:api", "ServiceInfo");

  }

  /**
   *  Read data from InputStream.<br>
   *  Creates a new instance of the given type and fills it
   *  with the data read from the stream.
   *
   *  @param input InputStream from where data shall be read
   *  @param type type of value that should be read
   *  @return the value that has been read
   *  @throws IOException
   */
  public Object deserialize(InputStream input, Class type) throws IOException {
    //
    // local declarations
    //
    ServiceInfos serviceInfosValue = null;
    // Set from the lookahead below, compared against _SERVICEINFO to decide whether the optional
    // serviceInfo array is present.
    com.syrorio.jbroker.web.QName nextInputElement;

    //
    // does the given type match? Note that clients may pass
    // subtypes of the type that is encoded for.
    //
    if (!(serviceInfosClass == null ? (serviceInfosClass = classForName("com.syrorio.uddi.api.ServiceInfos")) : serviceInfosClass).isAssignableFrom(type)) {
      // Checked before anything is read, so a rejected type leaves the stream position unchanged.
      throw new ServiceException("can not deserialize " + type.getName());
    }

    //
    // instantiate a new object (but don't read anything
    // from the stream yet)
    //
    try {
      // Needs a public no-argument constructor on the requested type; any failure, including a
      // missing constructor, is reported as a ServiceException and the cause is dropped.
      serviceInfosValue = (ServiceInfos)type.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + type.getName());
    }



    //
    // read values
    //

    //
    // read content of properties
    //
    input.peek();


    //
    // read properties that are serialized directly (not wrapped)
    //
    nextInputElement = input.peek();

    //
    // read property _serviceInfo 
    //
    if ( (nextInputElement != null) && (nextInputElement.equals(_SERVICEINFO)) ) {
      // read directly serialized objects
      serviceInfosValue.setServiceInfo((ServiceInfo[])input.readObject(serviceInfoArrayClass == null  ? (serviceInfoArrayClass = classForName("[Lcom.syrorio.uddi.api.ServiceInfo;")) : serviceInfoArrayClass, _SERVICEINFO.getNamespaceURI(), _SERVICEINFO.getLocalPart(), "urn:uddi-org:api", "ServiceInfo"));

    }

    // When the next element is not serviceInfo, the result carries no serviceInfo array, so an
    // empty list reads back with the array left unset.
    return serviceInfosValue;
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
    ServiceInfos serviceInfosValue;
    QName _qname = null;
    String _attvalue = null;
    ArrayList attributes = new ArrayList();
    Attribute _a = null;

    //
    // cast object to class
    //
    serviceInfosValue = (ServiceInfos)value;

    //
    // return what we've got
    //
    return null;
  }

  private void deserializeAttributes(ServiceInfos value, java.util.Map atts) throws java.io.IOException {
    //
    // local declarations
    //
    QName _qname = null;
    String _attvalue = null;

  }

  private Map readAttributes(Attributes atts) {
    Map result = new HashMap();
    return result;
  }

  public String getMechanismType() {
    return null;
  }

  /**
   * The element name for the serviceInfo array; deserialize tests the peeked element against it,
   * so it must match what serialize writes.
   */
  private static final QName _SERVICEINFO = new QName("urn:uddi-org:api", "serviceInfo");



  /**
   * Lazily cached by the isAssignableFrom check in deserialize; concurrent first use may load the
   * class twice, which gives the same Class object.
   */
  static Class serviceInfosClass;
  /**
   * Cached array class for ServiceInfo[], loaded by its JVM binary name on first read.
   */
  static Class serviceInfoArrayClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        // A missing generated class is treated as a broken deployment, so it surfaces as an Error
        // rather than a checked exception.
        try {
            // Takes JVM binary names. The ServiceInfo[] lookup passes the array form
            // "[Lcom.syrorio.uddi.api.ServiceInfo;".
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
