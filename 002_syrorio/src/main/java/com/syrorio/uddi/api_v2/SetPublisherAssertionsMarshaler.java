package com.syrorio.uddi.api_v2;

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
 *  SetPublisherAssertions Marshaler. <br>
 *  The marshaler writes values of a SetPublisherAssertions object to 
 *  an OutputStream, and reads them from an InputStream. <br>
 */
public class SetPublisherAssertionsMarshaler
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
    SetPublisherAssertions setPublisherAssertionsValue;

    //
    // get the value to be written
    //
    setPublisherAssertionsValue = (SetPublisherAssertions)obj;

    //
    // serialize elements referenced by properties
    //
    output.writeObject(setPublisherAssertionsValue.getAuthInfo(), _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    // authInfo is written even when null, but an absent publisherAssertion array is omitted
    // completely.
    if ( setPublisherAssertionsValue.getPublisherAssertion() != null )
      output.writeObject(setPublisherAssertionsValue.getPublisherAssertion(), _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion");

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
    SetPublisherAssertions setPublisherAssertionsValue = null;
    com.syrorio.jbroker.web.QName nextInputElement;

    //
    // does the given type match? Note that clients may pass
    // subtypes of the type that is encoded for.
    //
    if (!(setPublisherAssertionsClass == null ? (setPublisherAssertionsClass = classForName("com.syrorio.uddi.api_v2.SetPublisherAssertions")) : setPublisherAssertionsClass).isAssignableFrom(type)) {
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
        setPublisherAssertionsValue = (SetPublisherAssertions)type.newInstance();
      } catch (Throwable t) {
        throw new ServiceException("error instantiating " + type.getName());
      }



    //
    // deserialize attributes
    //
    deserializeAttributes(setPublisherAssertionsValue, map);

    //
    // read content of properties
    //
    input.peek();


    //
    // read property _authInfo 
    //
      setPublisherAssertionsValue.setAuthInfo((String)input.readObject(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, _AUTHINFO.getNamespaceURI(), _AUTHINFO.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));

      // This peek result is discarded; the lookahead that is used comes from the next call.
      input.peek();

    //
    // read property _publisherAssertion, if present
    //
    nextInputElement = input.peek();

    // publisherAssertion is optional: when the next element is anything else, or there is none,
    // the array stays null.
    if ( (nextInputElement != null) && (nextInputElement.equals(_PUBLISHERASSERTION)) ) {
      setPublisherAssertionsValue.setPublisherAssertion((PublisherAssertion[])input.readObject(publisherAssertionArrayClass == null  ? (publisherAssertionArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.PublisherAssertion;")) : publisherAssertionArrayClass, _PUBLISHERASSERTION.getNamespaceURI(), _PUBLISHERASSERTION.getLocalPart(), "urn:uddi-org:api_v2", "publisherAssertion"));
    }

    // authInfo is read in every case, so it must come before the optional assertions, in the same
    // order serialize writes them.
    return setPublisherAssertionsValue;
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
    SetPublisherAssertions setPublisherAssertionsValue;
    QName _qname = null;
    String _attvalue = null;
    ArrayList attributes = new ArrayList();
    Attribute _a = null;

    //
    // cast object to class
    //
    setPublisherAssertionsValue = (SetPublisherAssertions)value;

    //
    // add the attributes of the object to array
    //

    // add generic 
    if (setPublisherAssertionsValue.getGeneric() != null) {
      // Only generic is sent as an attribute; authInfo and the assertions go out as child
      // elements.
      _qname = new QName("", "generic");
      _attvalue = setPublisherAssertionsValue.getGeneric();
      attributes.add(new Attribute(_qname, _attvalue));
    }

    //
    // return what we've got
    //
    Attribute[] _result = new Attribute[attributes.size()];
    attributes.toArray(_result);
    return _result;
  }

  private void deserializeAttributes(SetPublisherAssertions value, java.util.Map atts) throws java.io.IOException {
    //
    // local declarations
    //
    QName _qname = null;
    String _attvalue = null;

    // deserialize attribute _generic 
    _qname = _GENERIC;
    // The key must be the same _GENERIC QName that readAttributes used, or the value is never
    // found.
    _attvalue = (java.lang.String)atts.get(_qname);
    atts.remove(_qname);
    if (_attvalue != null)
      value.setGeneric(new java.lang.String(_attvalue));

  }

  private Map readAttributes(Attributes atts) {
    Map result = new HashMap();
    // getValue uses the unqualified attribute name, matching the empty-namespace attribute that
    // getAttributes writes.
    result.put(_GENERIC, atts.getValue("generic"));
    return result;
  }

  public String getMechanismType() {
    return null;
  }

  private static final QName _GENERIC = new QName("urn:uddi-org:api_v2", "generic");
  private static final QName _AUTHINFO = new QName("urn:uddi-org:api_v2", "authInfo");
  private static final QName _PUBLISHERASSERTION = new QName("urn:uddi-org:api_v2", "publisherAssertion");


  static Class setPublisherAssertionsClass;
  static Class stringClass;
  static Class publisherAssertionArrayClass;
/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
  static Class classForName(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
  }
}
