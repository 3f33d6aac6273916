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
 * Implementation of SOAP encoding for AddressLine objects.
 */
public class AddressLineMarshaler implements Marshaler {

  //
  // SOAP mappings, to avoid repeated QName lookups
  //

  private static final QName _KEYNAME = new QName("urn:uddi-org:api_v2", "keyName");

  /**
   * These namespaced names only key the internal attribute map; attributes are written and looked
   * up by bare local name with no namespace.
   */
  private static final QName _KEYVALUE = new QName("urn:uddi-org:api_v2", "keyValue");

  //
  // Dependent class mappings, to avoid repeated class lookups
  //

  static Class addressLineClass;

  /**
   * Serialize an AddressLine to an OutputStream.
   *
   * @param output OutputStream - Stream to serialize
   *
   * @param object Object - Object to serialize
   *
   * @throws IOException - Serialization error
   */
  public void serialize(OutputStream output, Object object) throws IOException {
    //
    // AddressLine type if openly extensible
    //
    String content = ((AddressLine) object).toString();
    //
    // Write string value of content
    //
    output.writeContent(content);
  }

  /**
   * Deserialize a AddressLine from an InputStream.
   *
   * @param input InputStream - Stream to deserialize
   *
   * @param objectType Class - The expected type
   *
   * @throws IOException - Deserialization error
   */
  public Object deserialize(InputStream input, Class objectType) throws IOException {
    // The AddressLine class is looked up once and cached. objectType must be AddressLine or a
    // subclass, or a ServiceException is raised before anything is read.
    if(!(addressLineClass == null ? addressLineClass = loadClass("com.syrorio.uddi.api_v2.AddressLine") : addressLineClass).isAssignableFrom(objectType))
      throw new ServiceException("can not deserialize " + objectType.getName());
    Map atts = readAttributes(input.getAttributes());
    String content = null;
    //
    // String type if openly extensible
    //
    content = input.readContent();
     
    // The text content goes to the constructor; keyName and keyValue are then set only when the
    // attribute was present.
    AddressLine object = new AddressLine(content);
    deserializeAttributes(object, atts);
    return object;
  }

  /**
   * Return attributes for an Address Line object, which is an array of Attributes.
   *
   * @param object Object - Object to return attributes for.
   */
  public Attribute[] getAttributes(Object object) {
    Attribute value = null;
    QName qn = null;
    String s = null;
    ArrayList attrs = new ArrayList();

    // A null keyName or keyValue is left out rather than written. With neither set, an empty array
    // is returned.
    AddressLine addrLine = (AddressLine) object;
    if(addrLine.getKeyName() != null) {
      qn = new QName("", "keyName");
      s = addrLine.getKeyName();
      attrs.add(new Attribute(qn, s));
    }

    if(addrLine.getKeyValue() != null) {
      qn = new QName("", "keyValue");
      s = addrLine.getKeyValue();
      attrs.add(new Attribute(qn, s));
    }

    Attribute[] attArray = new Attribute[attrs.size()];
    attrs.toArray(attArray);
    return attArray;
  }

  /**
   * Deserialize attributes to build an AddressLine.
   *
   * @param object AddressLine - Object to update with attribute values
   *
   * @param atts Map - Attributes
   *
   * @throws IOException - Deserialization problem
   */
  private void deserializeAttributes(AddressLine object, Map atts) throws IOException {
    String value = null;
    // keyName is a String
    value = (String)atts.get(_KEYNAME);
    // Each handled entry is removed, so afterwards the map holds only attributes this marshaler
    // did not consume.
    atts.remove(_KEYNAME);
    // A null value means the attribute was absent, and the field keeps what the constructor left.
    if(value != null) {
      object.setKeyName(new String(value));
    }

    // keyValue is a String
    value = (String)atts.get(_KEYVALUE);
    atts.remove(_KEYVALUE);
    if(value != null) {
      object.setKeyValue(new String(value));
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
    // Both keys are always present, because SAX getValue yields null for a missing attribute.
    Map attMap = new HashMap();

    // keyName is a String
    attMap.put(_KEYNAME, atts.getValue("keyName"));

    // keyValue is a String
    attMap.put(_KEYVALUE, atts.getValue("keyValue"));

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
   * Turns the checked ClassNotFoundException into an Error so it can run inside the lazy
   * class-cache expressions. It also escapes IOException handlers.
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
