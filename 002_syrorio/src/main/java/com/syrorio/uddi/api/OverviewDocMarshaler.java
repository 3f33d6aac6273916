package com.syrorio.uddi.api;

/**
 * Marshaler that carries OverviewDoc as child elements in a fixed order: description, then
 * overviewURL.
 */
public class OverviewDocMarshaler
  implements com.syrorio.jbroker.web.encoding.Marshaler {

  /**
   * Both are element names that deserialize compares against the peeked names.
   */
  private static final javax.xml.namespace.QName _DESCRIPTION = new javax.xml.namespace.QName("urn:uddi-org:api","description");
  private static final javax.xml.namespace.QName _OVERVIEWURL = new javax.xml.namespace.QName("urn:uddi-org:api","overviewURL");

  public void serialize(com.syrorio.jbroker.web.portable.OutputStream out, Object object) throws java.io.IOException {
    // A null object fails at the first getter with NullPointerException.
    com.syrorio.uddi.api.OverviewDoc overviewDoc = (com.syrorio.uddi.api.OverviewDoc) object;

    
    // Null fields are omitted, and the reader treats each element as optional.
    if(overviewDoc.getDescription() != null) {
      // The reader casts this element back to Description[] and uses the same type name.
      out.writeObject(overviewDoc.getDescription(),com.syrorio.uddi.api.OverviewDocMarshaler._DESCRIPTION.getNamespaceURI(),com.syrorio.uddi.api.OverviewDocMarshaler._DESCRIPTION.getLocalPart(),"urn:uddi-org:api", "Description");
    }

    
    if(overviewDoc.getOverviewURL() != null) {
      // The URL is typed as an xsd:string, and deserialize must use the same type name.
      out.writeObject(overviewDoc.getOverviewURL(),com.syrorio.uddi.api.OverviewDocMarshaler._OVERVIEWURL.getNamespaceURI(),com.syrorio.uddi.api.OverviewDocMarshaler._OVERVIEWURL.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
    }

  }

  public Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, Class clz) throws java.io.IOException {
    // The class literal is used directly, so this check needs no cached Class field or loadClass.
    if(!com.syrorio.uddi.api.OverviewDoc.class.isAssignableFrom(clz)) {
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clz.getName());
    }

    com.syrorio.uddi.api.OverviewDoc object = null;

    try {
      // Needs a public no-argument constructor. Any Throwable, including an Error, becomes a
      // ServiceException without its cause.
      object = (com.syrorio.uddi.api.OverviewDoc) clz.newInstance();
    } catch(java.lang.Throwable t) {
      throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + clz.getName());
    }

    // Children are matched by peeking at names in writer order. A reordered input skips the
    // out-of-order element.
    com.syrorio.jbroker.web.QName qname = null;
    qname = in.peek();

    qname = in.peek();
    // description comes first. If overviewURL is next instead, this test fails and reading moves
    // straight on to the URL check.
    if(qname != null && qname.equals(com.syrorio.uddi.api.OverviewDocMarshaler._DESCRIPTION)) {
      object.setDescription((com.syrorio.uddi.api.Description[]) in.readObject(com.syrorio.uddi.api.Description[].class,com.syrorio.uddi.api.OverviewDocMarshaler._DESCRIPTION.getNamespaceURI(),com.syrorio.uddi.api.OverviewDocMarshaler._DESCRIPTION.getLocalPart(),"urn:uddi-org:api", "Description"));
    }

    // Peeked again because reading description moved the stream forward.
    qname = in.peek();
    if(qname != null && qname.equals(com.syrorio.uddi.api.OverviewDocMarshaler._OVERVIEWURL)) {
      object.setOverviewURL((java.lang.String) in.readObject(java.lang.String.class,com.syrorio.uddi.api.OverviewDocMarshaler._OVERVIEWURL.getNamespaceURI(),com.syrorio.uddi.api.OverviewDocMarshaler._OVERVIEWURL.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string"));
    }

    // Fields whose elements were absent keep whatever the constructor set.
    return object;
  }

  /**
   * Returns null rather than an empty array, since this type has no attributes.
   */
  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object object) {
    javax.xml.namespace.QName name = null;
    String value = null;
    java.util.List attributes = new java.util.ArrayList();
    com.syrorio.jbroker.web.encoding.Attribute attribute = null;
    com.syrorio.uddi.api.OverviewDoc overviewDoc = (com.syrorio.uddi.api.OverviewDoc) object;

    return null;
  }

  /**
   * Null means the binding does not check the mechanism type.
   */
  public String getMechanismType() {
    return null;
  }

  private void deserializeAttributes(com.syrorio.uddi.api.OverviewDoc object, java.util.Map attributes) throws java.io.IOException {
    String value = null;

  }

  private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
    java.util.Map attributes = new java.util.HashMap();

    return attributes;
  }
}
