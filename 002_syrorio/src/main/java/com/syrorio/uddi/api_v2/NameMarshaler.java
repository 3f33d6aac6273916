/*
 * Maps a Name to and from an XML element whose text is the name value and whose optional xml:lang
 * attribute carries the language. serialize writes the text, and getAttributes supplies the lang
 * attribute only when it is set. deserialize takes the attributes first, then reads the text
 * content, then applies the lang value.
 */
package com.syrorio.uddi.api_v2;

public class NameMarshaler
  implements com.syrorio.jbroker.web.encoding.Marshaler {

  private static final javax.xml.namespace.QName _LANG = new javax.xml.namespace.QName("http://www.w3.org/XML/1998/namespace","lang");

  public void serialize(com.syrorio.jbroker.web.portable.OutputStream out, Object object) throws java.io.IOException {
    com.syrorio.uddi.api_v2.Name name = (com.syrorio.uddi.api_v2.Name) object;
    // Only the value is written here; the language goes out through getAttributes.
    out.writeContent(name.toString());
  }

  public Object deserialize(com.syrorio.jbroker.web.portable.InputStream in, Class clz) throws java.io.IOException {
    if(!com.syrorio.uddi.api_v2.Name.class.isAssignableFrom(clz)) {
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + clz.getName());
    }

    java.util.Map attrs = readAttributes(in.getAttributes());
    com.syrorio.uddi.api_v2.Name object = null;

    // Name has no no-argument constructor, so it is built directly from the text rather than
    // through clz.newInstance. The result is therefore always exactly a Name, even when clz names
    // a subclass. If readContent returns null, the Name constructor throws
    // IllegalArgumentException.
    object = new com.syrorio.uddi.api_v2.Name(in.readContent());

    deserializeAttributes(object,attrs);

    return object;
  }

  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object object) {
    javax.xml.namespace.QName name = null;
    String value = null;
    java.util.List attributes = new java.util.ArrayList();
    com.syrorio.jbroker.web.encoding.Attribute attribute = null;
    com.syrorio.uddi.api_v2.Name nameObject = (com.syrorio.uddi.api_v2.Name) object;

    if(nameObject.getLang() != null) {
      // Emitted under the XML namespace QName. The parser lookup uses the local name "lang" only.
      name = _LANG;
      value = nameObject.getLang();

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

  private void deserializeAttributes(com.syrorio.uddi.api_v2.Name object, java.util.Map attributes) throws java.io.IOException {
    String value = null;

    // The lang entry is removed after the lookup. When the attribute was absent, the value is null
    // and lang stays unset.
    value = (String) attributes.get(com.syrorio.uddi.api_v2.NameMarshaler._LANG);
    attributes.remove(com.syrorio.uddi.api_v2.NameMarshaler._LANG);
    if(value != null) object.setLang(new String(value));

  }

  private java.util.Map readAttributes(org.xml.sax.Attributes attrs) {
    java.util.Map attributes = new java.util.HashMap();

    attributes.put(com.syrorio.uddi.api_v2.NameMarshaler._LANG,attrs.getValue("lang"));

    return attributes;
  }
}
