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
 * Implementation of SOAP encoding for Address objects.
 */
public class AddressMarshaler implements Marshaler {

  //
  // SOAP mappings, to avoid repeated QName lookups
  //

  private static final QName _USETYPE = new QName("urn:uddi-org:api", "useType");

  /**
   * These QNames are only map keys shared by readAttributes and deserializeAttributes. The
   * attributes themselves are written with an empty namespace.
   */
  private static final QName _SORTCODE = new QName("urn:uddi-org:api", "sortCode");

  private static final QName _ADDRESSLINE = new QName("urn:uddi-org:api", "addressLine");

  //
  // Dependent class mappings, to avoid repeated class lookups
  //

  static Class addressClass;

  /**
   * Lazily cached String[] class for readObject. A race between threads only repeats the lookup.
   */
  static Class addressLineArrayClass;

  /**
   * Serialize an Address to an OutputStream.
   *
   * @param output OutputStream - Stream to serialize
   *
   * @param object Object - Object to serialize
   *
   * @throws IOException - Serialization error
   */
  public void serialize(OutputStream output, Object object) throws IOException {
    // Only the addressLine elements go into the body; useType and sortCode travel as
    // attributes via getAttributes.
    Address address = (Address) object;

    // Handle addressLine element
    if(address.getAddressLine() != null) {
      // A null addressLine array writes no element at all.
      output.writeObject(address.getAddressLine(), _ADDRESSLINE.getNamespaceURI(), _ADDRESSLINE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
}

  /**
   * Deserialize a Address from an InputStream.
   *
   * @param input InputStream - Stream to deserialize
   *
   * @param objectType Class - The expected type
   *
   * @throws IOException - Deserialization error
   */
  public Object deserialize(InputStream input, Class objectType) throws IOException {
    // objectType must be Address or a subclass. It is instantiated reflectively, so it needs an
    // accessible no-argument constructor. Any failure there becomes a ServiceException naming only
    // the type.
    if(!(addressClass == null ? addressClass = loadClass("com.syrorio.uddi.api.Address") : addressClass).isAssignableFrom(objectType))
      throw new ServiceException("can not deserialize " + objectType.getName());
    // The Address element's attributes are collected before any child element is read.
    Map atts = readAttributes(input.getAttributes());
    Address object = null;
    try {
      object = (Address) objectType.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + objectType.getName());
    } 
    deserializeAttributes(object, atts);
    Object value = null;
    Object[] array = null;
    ArrayList list = null;
    // Handle addressLine element - optional

    com.syrorio.jbroker.web.QName nextElem = input.peek();

     nextElem = input.peek();
    // addressLine is optional. It is read only when the next element equals _ADDRESSLINE;
    // otherwise the field is left as the constructor set it.
    if((nextElem != null) && nextElem.equals(_ADDRESSLINE)) {
      // "[L...;" is the JVM binary name of the String array type, the form Class.forName
      // expects for array classes.
      String[] addressLineArray = (String[]) input.readObject((addressLineArrayClass == null ? addressLineArrayClass = loadClass("[Ljava.lang.String;") : addressLineArrayClass), _ADDRESSLINE.getNamespaceURI(), _ADDRESSLINE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      object.setAddressLine(addressLineArray);
     }

     // If the addressLine element was absent, the Address is returned with addressLine null.
     return object;
   }

  /**
   * Return attributes for an Address object.
   *
   * @param object Object - Object to return attributes for.
   */
  public Attribute[] getAttributes(Object object) {
    Attribute value = null;
    QName qn = null;
    String s = null;
    ArrayList attrs = new ArrayList();

    Address address = (Address) object;

    // Attributes are emitted in the order useType, sortCode, each only when non-null.
    // None set gives an empty array.
    if(address.getUseType() != null) {
      // An empty namespace writes the attribute unqualified. readAttributes finds it again by the
      // local name "useType".
      qn = new QName("", "useType");
      s = address.getUseType();
      attrs.add(new Attribute(qn, s));
    }

    if(address.getSortCode() != null) {
      qn = new QName("", "sortCode");
      s = address.getSortCode();
      attrs.add(new Attribute(qn, s));
    }

    Attribute[] attArray = new Attribute[attrs.size()];
    attrs.toArray(attArray);
    return attArray;
  }

  /**
   * Deserialize attributes to build an Address.
   *
   * @param object Address - Object to update with attribute values
   *
   * @param atts Map - Attributes
   *
   * @throws IOException - Deserialization problem
   */
  private void deserializeAttributes(Address object, Map atts) throws IOException {
    String value = null;
    // useType is java.lang.String
    value = (String)atts.get(_USETYPE);
    // Removing handled entries leaves only unconsumed attributes in the map.
    atts.remove(_USETYPE);
    if(value != null) {
      // new String gives a distinct String instance with the same characters.
      object.setUseType(new String(value));
    }

    // sortCode is java.lang.String
    value = (String)atts.get(_SORTCODE);
    atts.remove(_SORTCODE);
    if(value != null) {
      object.setSortCode(new String(value));
    }

    // TODO: consider 'not understood' attributes
  }

  /**
   * Read the XML/SOAP attributes into a map keyed by namespace qualified name.
   *
   * @param atts Attributes - Attributes to process
   *
   * @return Map
   */
  private Map readAttributes(Attributes atts) {
    // Every key is present, because SAX getValue returns null for absent attributes, which
    // deserializeAttributes skips.
    Map attMap = new HashMap();

    // useType is java.lang.String
    attMap.put(_USETYPE, atts.getValue("useType"));

    // sortCode is java.lang.String
    attMap.put(_SORTCODE, atts.getValue("sortCode"));


    // Keys with null values stay in the map. deserializeAttributes removes each key it handles.
    return attMap;
  }

  /**
   * Return the mechanism type for which serialization will be performed
   *
   * @return String
   */
  public String getMechanismType() {
     return null;
  }

  /**
   * Converts the checked exception to an Error so it can be used inside the lazy class-cache
   * expressions.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      // Unchecked, so a missing class surfaces as an Error instead of a ServiceException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
