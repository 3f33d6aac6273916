/*
 * Maps KeysOwned to and from XML as up to two child elements, fromKey and then toKey. Each carries
 * a BusinessKey typed as businessKey in the uddi-org api_v2 namespace. serialize leaves out any
 * key that is null. deserialize creates the requested class reflectively and reads each child only
 * when the next element's name matches, so a missing key stays null.
 */
package com.syrorio.uddi.api_v2;

public class KeysOwnedMarshaler
  implements com.syrorio.jbroker.web.encoding.Marshaler {

  private static final javax.xml.namespace.QName _FROMKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2","fromKey");
  private static final javax.xml.namespace.QName _TOKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2","toKey");

  public void serialize(com.syrorio.jbroker.web.portable.OutputStream out, Object object) throws java.io.IOException {
    com.syrorio.uddi.api_v2.KeysOwned keysOwned = (com.syrorio.uddi.api_v2.KeysOwned) object;

    
    // A null fromKey produces no element at all. deserialize accepts that, because it reads
    // fromKey only when it peeks that name.
    if(keysOwned.getFromKey() != null) {
      out.writeObject(keysOwned.getFromKey(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._FROMKEY.getNamespaceURI(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._FROMKEY.getLocalPart(),"urn:uddi-org:api_v2","businessKey");
    }

    
    if(keysOwned.getToKey() != null) {
      out.writeObject(keysOwned.getToKey(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._TOKEY.getNamespaceURI(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._TOKEY.getLocalPart(),"urn:uddi-org:api_v2","businessKey");
    }

  }

  public Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, Class clz) throws java.io.IOException {
    if(!com.syrorio.uddi.api_v2.KeysOwned.class.isAssignableFrom(clz)) {
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clz.getName());
    }

    com.syrorio.uddi.api_v2.KeysOwned object = null;

    try {
      object = (com.syrorio.uddi.api_v2.KeysOwned) clz.newInstance();
    } catch(java.lang.Throwable t) {
      throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clz.getName());
    }

    com.syrorio.jbroker.web.QName qname = null;
    qname = in.peek();

    // The children are checked in a fixed order. If toKey came before fromKey, the fromKey check
    // would fail, toKey would be read, and fromKey would be left unread in the stream.
    qname = in.peek();
    if(qname != null && qname.equals(com.syrorio.uddi.api_v2.KeysOwnedMarshaler._FROMKEY)) {
      // The element name and the businessKey schema type passed here are the same ones serialize
      // writes, which keeps reading and writing in step.
      object.setFromKey((com.syrorio.uddi.api_v2.BusinessKey) in.readObject(com.syrorio.uddi.api_v2.BusinessKey.class,com.syrorio.uddi.api_v2.KeysOwnedMarshaler._FROMKEY.getNamespaceURI(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._FROMKEY.getLocalPart(),"urn:uddi-org:api_v2","businessKey"));
    }

    qname = in.peek();
    if(qname != null && qname.equals(com.syrorio.uddi.api_v2.KeysOwnedMarshaler._TOKEY)) {
      object.setToKey((com.syrorio.uddi.api_v2.BusinessKey) in.readObject(com.syrorio.uddi.api_v2.BusinessKey.class,com.syrorio.uddi.api_v2.KeysOwnedMarshaler._TOKEY.getNamespaceURI(),com.syrorio.uddi.api_v2.KeysOwnedMarshaler._TOKEY.getLocalPart(),"urn:uddi-org:api_v2","businessKey"));
    }

    return object;
  }

  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object object) {
    javax.xml.namespace.QName name = null;
    String value = null;
    java.util.List attributes = new java.util.ArrayList();
    com.syrorio.jbroker.web.encoding.Attribute attribute = null;
    com.syrorio.uddi.api_v2.KeysOwned keysOwned = (com.syrorio.uddi.api_v2.KeysOwned) object;

    return null;
  }

  public String getMechanismType() {
    return null;
  }

  private void deserializeAttributes(com.syrorio.uddi.api_v2.KeysOwned object, java.util.Map attributes) throws java.io.IOException {
    String value = null;

  }

  private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
    java.util.Map attributes = new java.util.HashMap();

    return attributes;
  }
}
