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
 * Implementation of SOAP encoding for AssertionStatusItem objects.
 */
public class AssertionStatusItemMarshaler implements Marshaler {

  //
  // SOAP mappings, to avoid repeated QName lookups
  //

  private static final QName _COMPLETIONSTATUS = new QName("urn:uddi-org:api_v2", "completionStatus");

  private static final QName _FROMKEY = new QName("urn:uddi-org:api_v2", "fromKey");

  private static final QName _TOKEY = new QName("urn:uddi-org:api_v2", "toKey");

  private static final QName _KEYEDREFERENCE = new QName("urn:uddi-org:api_v2", "keyedReference");

  private static final QName _KEYSOWNED = new QName("urn:uddi-org:api_v2", "keysOwned");

  //
  // Dependent class mappings, to avoid repeated class lookups
  //

  static Class assertionStatusItemClass;

  /**
   * fromKey and toKey share this one cached class because both elements are typed businessKey.
   */
  static Class businessKeyClass;

  static Class keyedReferenceClass;

  static Class keysOwnedClass;

  /**
   * Serialize an AssertionStatusItem to an OutputStream.
   *
   * @param output OutputStream - Stream to serialize
   *
   * @param object Object - Object to serialize
   *
   * @throws IOException - Serialization error
   */
  public void serialize(OutputStream output, Object object) throws IOException {
    // The four elements are written unconditionally, null or not, in the fixed order fromKey,
    // toKey, keyedReference, keysOwned. deserialize reads them in that same order, so reorder both
    // together.
    AssertionStatusItem asrtionStsItem = (AssertionStatusItem) object;

    // Handle fromKey element
    output.writeObject(asrtionStsItem.getFromKey(), _FROMKEY.getNamespaceURI(), _FROMKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");

    // Handle toKey element
    output.writeObject(asrtionStsItem.getToKey(), _TOKEY.getNamespaceURI(), _TOKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey");

    // Handle keyedReference element
    output.writeObject(asrtionStsItem.getKeyedReference(), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference");

    // Handle keysOwned element
    output.writeObject(asrtionStsItem.getKeysOwned(), _KEYSOWNED.getNamespaceURI(), _KEYSOWNED.getLocalPart(), "urn:uddi-org:api_v2", "keysOwned");
  }

  /**
   * Deserialize a AssertionStatusItem from an InputStream.
   *
   * @param input InputStream - Stream to deserialize
   *
   * @param objectType Class - The expected type
   *
   * @throws IOException - Deserialization error
   */
  public Object deserialize(InputStream input, Class objectType) throws IOException {
    // objectType must be AssertionStatusItem or a subclass with an accessible no-argument
    // constructor. Reflective failures become a ServiceException naming only the type.
    if(!(assertionStatusItemClass == null ? assertionStatusItemClass = loadClass("com.syrorio.uddi.api_v2.AssertionStatusItem") : assertionStatusItemClass).isAssignableFrom(objectType))
      throw new ServiceException("can not deserialize " + objectType.getName());
    Map atts = readAttributes(input.getAttributes());
    AssertionStatusItem object = null;
    try {
      object = (AssertionStatusItem) objectType.newInstance();
    } catch (Throwable t) {
      throw new ServiceException("error instantiating " + objectType.getName());
    } 
    // completionStatus is applied from attributes captured before any child element is read.
    deserializeAttributes(object, atts);
    Object value = null;
    Object[] array = null;
    ArrayList list = null;
    // Handle fromKey element
    com.syrorio.jbroker.web.QName nextElem = input.peek();
    // Elements are read positionally, one readObject per field, in the order serialize writes
    // them.
    object.setFromKey((BusinessKey) input.readObject((businessKeyClass == null ? businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass), _FROMKEY.getNamespaceURI(), _FROMKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey"));
    // Handle toKey element
    nextElem = input.peek();
    object.setToKey((BusinessKey) input.readObject((businessKeyClass == null ? businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey") : businessKeyClass), _TOKEY.getNamespaceURI(), _TOKEY.getLocalPart(), "urn:uddi-org:api_v2", "businessKey"));
    // Handle keyedReference element
    nextElem = input.peek();
    object.setKeyedReference((KeyedReference) input.readObject((keyedReferenceClass == null ? keyedReferenceClass = loadClass("com.syrorio.uddi.api_v2.KeyedReference") : keyedReferenceClass), _KEYEDREFERENCE.getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(), "urn:uddi-org:api_v2", "keyedReference"));
    // Handle keysOwned element
    nextElem = input.peek();
    object.setKeysOwned((KeysOwned) input.readObject((keysOwnedClass == null ? keysOwnedClass = loadClass("com.syrorio.uddi.api_v2.KeysOwned") : keysOwnedClass), _KEYSOWNED.getNamespaceURI(), _KEYSOWNED.getLocalPart(), "urn:uddi-org:api_v2", "keysOwned"));
    return object;
  }

  /**
   * Return attributes for an AssertionStatusItem object.
   *
   * @param object Object - Object to return attributes for.
   */
  public Attribute[] getAttributes(Object object) {
    Attribute value = null;
    QName qn = null;
    String s = null;
    ArrayList attrs = new ArrayList();

    AssertionStatusItem asrtionStsItem = (AssertionStatusItem) object;

    // completionStatus is the only attribute; when it is null the array is empty.
    if(asrtionStsItem.getCompletionStatus() != null) {
      qn = new QName("", "completionStatus");
      s = asrtionStsItem.getCompletionStatus();
      attrs.add(new Attribute(qn, s));
    }

    Attribute[] attArray = new Attribute[attrs.size()];
    attrs.toArray(attArray);
    return attArray;
  }

  /**
   * Deserialize attributes to build an AssertionStatusItem.
   *
   * @param object AssertionStatusItem - Object to update with attribute values
   *
   * @param atts Map - Attributes
   *
   * @throws IOException - Deserialization problem
   */
  private void deserializeAttributes(AssertionStatusItem object, Map atts) throws IOException {
    String value = null;
    // completionStatus is a String
    value = (String)atts.get(_COMPLETIONSTATUS);
    // Removed so the map ends up holding only attributes not consumed here.
    atts.remove(_COMPLETIONSTATUS);
    if(value != null) {
      object.setCompletionStatus(new String(value));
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
    // The key is always present. SAX getValue gives null when the attribute is absent, and
    // deserializeAttributes skips null.
    Map attMap = new HashMap();

    // completionStatus is a String
    attMap.put(_COMPLETIONSTATUS, atts.getValue("completionStatus"));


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
   * Turns ClassNotFoundException into an Error so it fits inside the lazy class-cache expressions.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
