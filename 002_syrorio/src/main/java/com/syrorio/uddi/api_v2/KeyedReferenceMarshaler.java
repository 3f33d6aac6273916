/*
 * Maps a KeyedReference to and from an XML element whose three fields travel as attributes. On
 * reading, deserialize collects the tModelKey, keyName and keyValue attribute values into a map,
 * creates the requested class reflectively, and copies each non-null value in through the setters.
 * On writing, getAttributes turns each non-null field into an attribute with an empty namespace.
 */
package com.syrorio.uddi.api_v2;

public class KeyedReferenceMarshaler
  implements com.syrorio.jbroker.web.encoding.Marshaler {

  /**
   * These namespaced names only key the internal map built by readAttributes and read back by
   * deserializeAttributes. The lookup in the parsed attributes uses the plain attribute names.
   */
  private static final javax.xml.namespace.QName _TMODELKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2","tModelKey");
  private static final javax.xml.namespace.QName _KEYNAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2","keyName");
  private static final javax.xml.namespace.QName _KEYVALUE = new javax.xml.namespace.QName("urn:uddi-org:api_v2","keyValue");

  public void serialize(com.syrorio.jbroker.web.portable.OutputStream out, Object object) throws java.io.IOException {
    com.syrorio.uddi.api_v2.KeyedReference keyedReference = (com.syrorio.uddi.api_v2.KeyedReference) object;
    
  }

  public Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, Class clz) throws java.io.IOException {
    // A requested class that is neither KeyedReference nor a subclass is rejected before any
    // attribute is read or any object is created.
    if(!com.syrorio.uddi.api_v2.KeyedReference.class.isAssignableFrom(clz)) {
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clz.getName());
    }

    // The attribute values are captured before the object exists. An absent attribute is stored as
    // a null map value, because that is what Attributes.getValue returns for it.
    java.util.Map attrs = readAttributes(in.getAttributes());
    com.syrorio.uddi.api_v2.KeyedReference object = null;

    try {
      // Any failure here, such as a class without an accessible no-argument constructor, is
      // reported as a ServiceException that names the class.
      object = (com.syrorio.uddi.api_v2.KeyedReference) clz.newInstance();
    } catch(java.lang.Throwable t) {
      throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clz.getName());
    }

    deserializeAttributes(object,attrs);

    return object;
  }

  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object object) {
    javax.xml.namespace.QName name = null;
    String value = null;
    java.util.List attributes = new java.util.ArrayList();
    com.syrorio.jbroker.web.encoding.Attribute attribute = null;
    com.syrorio.uddi.api_v2.KeyedReference keyedReference = (com.syrorio.uddi.api_v2.KeyedReference) object;

    // Each field becomes an attribute only when it is non-null, so a reference with all fields
    // null yields a zero-length array. The TModelKey is written through String.valueOf, which
    // means through its toString.
    if(keyedReference.getTModelKey() != null) {
      // The written name has an empty namespace, unlike the namespaced map keys used while
      // reading.
      name = new javax.xml.namespace.QName("","tModelKey");
      value = String.valueOf(keyedReference.getTModelKey());

      attribute = new com.syrorio.jbroker.web.encoding.Attribute(name,value);
      attributes.add(attribute);
    }

    if(keyedReference.getKeyName() != null) {
      name = new javax.xml.namespace.QName("","keyName");
      value = keyedReference.getKeyName();

      attribute = new com.syrorio.jbroker.web.encoding.Attribute(name,value);
      attributes.add(attribute);
    }

    if(keyedReference.getKeyValue() != null) {
      name = new javax.xml.namespace.QName("","keyValue");
      value = keyedReference.getKeyValue();

      attribute = new com.syrorio.jbroker.web.encoding.Attribute(name,value);
      attributes.add(attribute);
    }

    com.syrorio.jbroker.web.encoding.Attribute[] attrs = new com.syrorio.jbroker.web.encoding.Attribute[attributes.size()];

    attributes.toArray(attrs);

    return attrs;
  }

  public String getMechanismType() {
    return null;
  }

  private void deserializeAttributes(com.syrorio.uddi.api_v2.KeyedReference object, java.util.Map attributes) throws java.io.IOException {
    String value = null;

    // Each lookup is followed by a removal, so afterwards the map holds only entries this method
    // did not handle. A null value leaves the field at its default of null.
    value = (String) attributes.get(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._TMODELKEY);
    attributes.remove(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._TMODELKEY);
    // The attribute text is wrapped in a new TModelKey built from that string.
    if(value != null) object.setTModelKey(new com.syrorio.uddi.api_v2.TModelKey(value));

    value = (String) attributes.get(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYNAME);
    attributes.remove(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYNAME);
    if(value != null) object.setKeyName(new String(value));

    value = (String) attributes.get(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYVALUE);
    attributes.remove(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYVALUE);
    if(value != null) object.setKeyValue(new String(value));

  }

  private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
    java.util.Map attributes = new java.util.HashMap();

    attributes.put(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._TMODELKEY,attrs.getValue("tModelKey"));
    attributes.put(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYNAME,attrs.getValue("keyName"));
    attributes.put(com.syrorio.uddi.api_v2.KeyedReferenceMarshaler._KEYVALUE,attrs.getValue("keyValue"));

    return attributes;
  }
}
