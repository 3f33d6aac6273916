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
 *  ServiceList Marshaler. <br>
 *  The marshaler writes values of a ServiceList object to 
 *  an OutputStream, and reads them from an InputStream. <br>
 */
public class ServiceListMarshaler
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
    ServiceList serviceListValue;

    //
    // get the value to be written
    //
    serviceListValue = (ServiceList)obj;

    //
    // serialize elements referenced by properties
    //
    output.writeObject(serviceListValue.getServiceInfos(), _SERVICEINFOS.getNamespaceURI(), _SERVICEINFOS.getLocalPart(), "urn:uddi-org:api", "ServiceInfos");

  }

  /**
   *  Read data from InputStream.<br>
   *  Creates a new instance of the given type and fills it
   *  with the attributes and data read from the stream.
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
    ServiceList serviceListValue = null;

    //
    // does the given type match? Note that clients may pass
    // subtypes of the type that is encoded for.
    //
    if (!(serviceListClass == null ? (serviceListClass = classForName("com.syrorio.uddi.api.ServiceList")) : serviceListClass).isAssignableFrom(type)) {
      // Checked before reading anything, so a mismatched type leaves the stream position
      // unchanged.
      throw new ServiceException("can not deserialize " + type.getName());
    }

    //
    // read the attributes into a map
    //
    Map map = readAttributes(input.getAttributes());

    //
    // instantiate a new object
    //
      try {
        // Attributes are read before the object is created because they belong to the current
        // element, before any child is consumed.
        serviceListValue = (ServiceList)type.newInstance();
      } catch (Throwable t) {
        // Any Throwable from the constructor, including an Error, is reported as a
        // ServiceException, and the cause is not kept.
        throw new ServiceException("error instantiating " + type.getName());
      }



    //
    // deserialize attributes
    //
    deserializeAttributes(serviceListValue, map);

    //
    // read content of properties
    //
    input.peek();


    //
    // read property _serviceInfos 
    //
      serviceListValue.setServiceInfos((ServiceInfos)input.readObject(serviceInfosClass == null  ? (serviceInfosClass = classForName("com.syrorio.uddi.api.ServiceInfos")) : serviceInfosClass, _SERVICEINFOS.getNamespaceURI(), _SERVICEINFOS.getLocalPart(), "urn:uddi-org:api", "ServiceInfos"));

    // serviceInfos is read unconditionally, so a response without that element fails inside
    // readObject instead of leaving the field null.
    return serviceListValue;
  }

  /**
   *  Returns the attributes for the given value object.<br>
   *
   *  @param value a value corresponding to the marshaler
   *  @return array of the attributes that are set
   */
  public Attribute[] getAttributes(Object value) {
    //
    // local declarations
    //
    ServiceList serviceListValue;
    QName _qname = null;
    String _attvalue = null;
    ArrayList attributes = new ArrayList();
    Attribute _a = null;

    //
    // cast object to class
    //
    serviceListValue = (ServiceList)value;

    //
    // add the attributes of the object to array
    //

    // add generic 
    if (serviceListValue.getGeneric() != null) {
      // An empty namespace gives unqualified attributes, matching the unqualified lookup in
      // readAttributes.
      _qname = new QName("", "generic");
      _attvalue = serviceListValue.getGeneric();
      attributes.add(new Attribute(_qname, _attvalue));
    }

    // add operator 
    if (serviceListValue.getOperator() != null) {
      // The operator text is written unchanged, with no escaping or trimming here.
      _qname = new QName("", "operator");
      _attvalue = serviceListValue.getOperator();
      attributes.add(new Attribute(_qname, _attvalue));
    }

    // add truncated 
    if (serviceListValue.getTruncated() != null) {
      _qname = new QName("", "truncated");
      // Writes the value's toString form; Truncated.fromString must accept this same text for it
      // to read back.
      _attvalue = String.valueOf(serviceListValue.getTruncated());
      attributes.add(new Attribute(_qname, _attvalue));
    }

    //
    // return what we've got
    //
    Attribute[] _result = new Attribute[attributes.size()];
    // The order is generic, operator, truncated, and only fields that are set are included.
    attributes.toArray(_result);
    // May be empty but is never null, unlike marshalers for types without attributes.
    return _result;
  }

  /**
   * Lookups use the same QName constants that readAttributes put in. QName equality compares
   * namespace and local part, so both sides must use identical constants.
   */
  private void deserializeAttributes(ServiceList value, java.util.Map atts) throws java.io.IOException {
    //
    // local declarations
    //
    QName _qname = null;
    String _attvalue = null;

    // deserialize attribute _generic 
    _qname = _GENERIC;
    // Keys are _GENERIC and similar names in the UDDI namespace, matching the keys readAttributes
    // put in; the namespace plays no part in the XML lookup itself.
    _attvalue = (java.lang.String)atts.get(_qname);
    // Each entry is removed once handled, leaving only unhandled attributes in the map.
    atts.remove(_qname);
    // new String stores a distinct copy of the attribute text.
    if (_attvalue != null)
      value.setGeneric(new java.lang.String(_attvalue));
    // deserialize attribute _operator 
    _qname = _OPERATOR;
    _attvalue = (java.lang.String)atts.get(_qname);
    atts.remove(_qname);
    // An absent attribute leaves the field at its default value of null.
    if (_attvalue != null)
      value.setOperator(new java.lang.String(_attvalue));
    // deserialize attribute _truncated 
    _qname = _TRUNCATED;
    _attvalue = (java.lang.String)atts.get(_qname);
    atts.remove(_qname);
    // The text is passed through Truncated.fromString, which defines what values are accepted.
    if (_attvalue != null)
      value.setTruncated(Truncated.fromString(_attvalue));

  }

  /**
   * Only these three names are looked up, and any other attribute on the element is ignored.
   */
  private Map readAttributes(Attributes atts) {
    Map result = new HashMap();
    // getValue returns null for an absent attribute, so the map holds null values that
    // deserializeAttributes skips.
    result.put(_GENERIC, atts.getValue("generic"));
    result.put(_OPERATOR, atts.getValue("operator"));
    result.put(_TRUNCATED, atts.getValue("truncated"));
    return result;
  }

  public String getMechanismType() {
    return null;
  }

  private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
  private static final QName _OPERATOR = new QName("urn:uddi-org:api", "operator");
  private static final QName _TRUNCATED = new QName("urn:uddi-org:api", "truncated");
  /**
   * Names the single child element. serialize writes it even when getServiceInfos is null, and
   * deserialize always reads it, so both sides must keep this name.
   */
  private static final QName _SERVICEINFOS = new QName("urn:uddi-org:api", "serviceInfos");


  /**
   * Both classes are loaded lazily on first use and then reused. A concurrent first call loads the
   * same Class object again.
   */
  static Class serviceListClass;
  static Class serviceInfosClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
