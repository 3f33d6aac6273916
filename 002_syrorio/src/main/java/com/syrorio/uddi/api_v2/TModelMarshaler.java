/*
 * Converts TModel objects to and from the XML stream for the urn:uddi-org:api_v2 namespace through
 * the framework's Marshaler contract. On output, getAttributes supplies the tModelKey, operator
 * and authorizedName attributes, and serialize writes the child elements in a fixed order: name,
 * description, overviewDoc, identifierBag, categoryBag. On input, deserialize first captures the
 * three attributes into a map keyed by the QName constants. It then builds a TModel with the
 * requested type's no-argument constructor, applies the attributes and reads the children in the
 * same fixed order. Optional children are read only when the next element's name matches, so their
 * order on the wire must match the order of the reads.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class TModelMarshaler implements Marshaler {

  /**
   * Keys for the map that readAttributes builds and deserializeAttributes consumes; getAttributes
   * writes the same three attributes with an empty namespace instead.
   */
  private final static javax.xml.namespace.QName _TMODELKEY = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "tModelKey");
  private final static javax.xml.namespace.QName _OPERATOR = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "operator");
  private final static javax.xml.namespace.QName _AUTHORIZEDNAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "authorizedName");
  
  /**
   * Child element names; serialize and deserialize both take the namespace and local part of these
   * constants as the element name to write or expect.
   */
  private final static javax.xml.namespace.QName _NAME = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "name");
  private final static javax.xml.namespace.QName _DESCRIPTION = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "description");
  private final static javax.xml.namespace.QName _OVERVIEWDOC = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "overviewDoc");
  private final static javax.xml.namespace.QName _IDENTIFIERBAG = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "identifierBag");
  private final static javax.xml.namespace.QName _CATEGORYBAG = new javax.xml.namespace.QName("urn:uddi-org:api_v2", "categoryBag");

  /**
   * Writes the element's children.
   */
  public void serialize(OutputStream out, Object value) throws IOException {
    // name is written even when it is null, while each of the four later children is skipped when
    // its getter returns null.
    TModel element = (TModel)value;
    out.writeObject(element.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name");
      if (element.getDescription() != null) out.writeObject(element.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description");
      if (element.getOverviewDoc() != null) out.writeObject(element.getOverviewDoc(), _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api_v2", "overviewDoc");
      if (element.getIdentifierBag() != null) out.writeObject(element.getIdentifierBag(), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2", "identifierBag");
      if (element.getCategoryBag() != null) out.writeObject(element.getCategoryBag(), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag");
  }

  
  /**
   * Cached Class objects, each filled on first use through class$ so Class.forName runs once per
   * name; Description is held as its array class because the description child is read as
   * Description[].
   */
  static Class class$com$sssw$uddi$api_v2$TModel;
  static Class class$com$sssw$uddi$api_v2$Name;
  static Class array$Lcom$sssw$uddi$api_v2$Description;
  static Class class$com$sssw$uddi$api_v2$OverviewDoc;
  static Class class$com$sssw$uddi$api_v2$IdentifierBag;
  static Class class$com$sssw$uddi$api_v2$CategoryBag;

  public Object deserialize(InputStream in, Class type) throws IOException {
    // Rejects any requested type that is not TModel or a subclass before anything is read from the
    // stream.
    if (!(class$com$sssw$uddi$api_v2$TModel == null ? (class$com$sssw$uddi$api_v2$TModel = class$("com.syrorio.uddi.api_v2.TModel")) : class$com$sssw$uddi$api_v2$TModel).isAssignableFrom(type))
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
    //first get the attributes
    java.util.Map attributes = readAttributes(in.getAttributes());
    //then get the elements
    TModel element = null;

    com.syrorio.jbroker.web.QName element_qname = null;

    try {
      // The caller's type is instantiated reflectively, so a TModel subclass needs an accessible
      // no-argument constructor; any failure, including an exception from that constructor,
      // becomes a ServiceException that does not carry the original cause.
      element =  (TModel)type.newInstance();
    } catch (Throwable t) {
      throw new com.syrorio.jbroker.web.ServiceException("error instantiating " + type.getName());
    }
    // The attributes were captured at the start of this method, before any child read moves the
    // stream, and are applied before the children are read.
    deserializeAttributes(element, attributes);
 
    String name_array_s = null;
    String description_array_s = null;
    String overviewDoc_array_s = null;   
    String identifierBag_array_s = null;
    String categoryBag_array_s = null;

    element_qname = in.peek();
    
    // name is read without checking the peeked element, so it is treated as required and expected
    // to be the first child.
    element.setName((Name)in.readObject((class$com$sssw$uddi$api_v2$Name == null ? (class$com$sssw$uddi$api_v2$Name = class$("com.syrorio.uddi.api_v2.Name")) : class$com$sssw$uddi$api_v2$Name), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name"));

    // Each optional child is read only when the peeked name equals its constant; otherwise its
    // setter is not called and the next check sees the same element. For example, if name is
    // followed directly by categoryBag, the description, overviewDoc and identifierBag checks fail
    // and the categoryBag check reads it.
    in.peek();
    element_qname = in.peek();
    
    // description is requested with the Description[] array class rather than a single
    // Description.
    if (element_qname != null && element_qname.equals(_DESCRIPTION))
      element.setDescription((Description[])in.readObject((array$Lcom$sssw$uddi$api_v2$Description == null ? (array$Lcom$sssw$uddi$api_v2$Description = class$("[Lcom.syrorio.uddi.api_v2.Description;")) : array$Lcom$sssw$uddi$api_v2$Description), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description"));

    in.peek();
    element_qname = in.peek();
    
    if (element_qname != null && element_qname.equals(_OVERVIEWDOC))
      element.setOverviewDoc((OverviewDoc)in.readObject((class$com$sssw$uddi$api_v2$OverviewDoc == null ? (class$com$sssw$uddi$api_v2$OverviewDoc = class$("com.syrorio.uddi.api_v2.OverviewDoc")) : class$com$sssw$uddi$api_v2$OverviewDoc), _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC.getLocalPart(), "urn:uddi-org:api_v2", "overviewDoc"));

    in.peek();
    element_qname = in.peek();
    
    if (element_qname != null && element_qname.equals(_IDENTIFIERBAG))
      element.setIdentifierBag((IdentifierBag)in.readObject((class$com$sssw$uddi$api_v2$IdentifierBag == null ? (class$com$sssw$uddi$api_v2$IdentifierBag = class$("com.syrorio.uddi.api_v2.IdentifierBag")) : class$com$sssw$uddi$api_v2$IdentifierBag), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api_v2", "identifierBag"));
      
    in.peek();
    element_qname = in.peek();
    
    if (element_qname != null && element_qname.equals(_CATEGORYBAG))
      element.setCategoryBag((CategoryBag)in.readObject((class$com$sssw$uddi$api_v2$CategoryBag == null ? (class$com$sssw$uddi$api_v2$CategoryBag = class$("com.syrorio.uddi.api_v2.CategoryBag")) : class$com$sssw$uddi$api_v2$CategoryBag), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api_v2", "categoryBag"));

    // This method reads nothing after categoryBag, and a child that arrives out of this order is
    // not picked up by a later check.
    return element;
  }

  /**
   * Adds tModelKey, operator and authorizedName in that order, each only when it is non-null. The
   * result therefore holds zero to three entries and is never null.
   */
  public Attribute[] getAttributes(Object value) {
      	Object values = null;
	Object value_element = null;
      java.util.List attributes = new java.util.ArrayList();
    Attribute attribute = null;
    
    QName name = null;
    
      TModel element = (TModel)value;

    //process attributes  
    if(element.getTModelKey() != null) {
      name = new QName("", "tModelKey");
      // The key is an object, so its attribute text comes from String.valueOf, which uses its
      // toString.
      String attr_tModelKey = String.valueOf(element.getTModelKey());
      attribute = new Attribute(name, attr_tModelKey);
      attributes.add(attribute);
    }

    //process attributes  
    if(element.getOperator() != null) {
      name = new QName("", "operator");
      String attr_operator = element.getOperator();
      attribute = new Attribute(name, attr_operator);
      attributes.add(attribute);
    }

    //process attributes  
    if(element.getAuthorizedName() != null) {
      name = new QName("", "authorizedName");
      String attr_authorizedName = element.getAuthorizedName();
      attribute = new Attribute(name, attr_authorizedName);
      attributes.add(attribute);
    }

    // Copies the list into an array of exactly its size; a TModel with no attributes set yields a
    // zero-length array.
    Attribute[] _attributes = new Attribute[attributes.size()];
    attributes.toArray(_attributes);
    return _attributes;
  }

  /**
   * Each attribute is looked up and then removed, so the map no longer holds these three keys
   * afterwards. A null value means the attribute was absent, and the TModel field is then left
   * untouched.
   */
  private void deserializeAttributes(TModel element, java.util.Map attributes) throws IOException {
      	String values = null;
	Object value_element = null;
      java.lang.String attr_tModelKey = (java.lang.String)attributes.get(_TMODELKEY);
    attributes.remove(_TMODELKEY);
    if (attr_tModelKey != null) {
      // The raw attribute string is wrapped in a TModelKey.
      element.setTModelKey(new com.syrorio.uddi.api_v2.TModelKey(attr_tModelKey));
    }
    java.lang.String attr_operator = (java.lang.String)attributes.get(_OPERATOR);
    attributes.remove(_OPERATOR);
    if (attr_operator != null) {
      element.setOperator(new java.lang.String(attr_operator));
    }
    java.lang.String attr_authorizedName = (java.lang.String)attributes.get(_AUTHORIZEDNAME);
    attributes.remove(_AUTHORIZEDNAME);
    if (attr_authorizedName != null) {
      element.setAuthorizedName(new java.lang.String(attr_authorizedName));
    }
  }

  /**
   * Looks each attribute up by its unqualified name and stores it under the namespaced QName
   * constant. SAX getValue returns null for an absent attribute, so the map holds null there,
   * which deserializeAttributes treats as not set.
   */
  private java.util.Map readAttributes(Attributes attributes) {
    java.util.Map result = new java.util.HashMap();
    result.put(_TMODELKEY, attributes.getValue("tModelKey"));
    result.put(_OPERATOR, attributes.getValue("operator"));
    result.put(_AUTHORIZEDNAME, attributes.getValue("authorizedName"));
    return result;
  }

/**
 * Returns null, so no mechanism type is declared for this marshaler.
 */
public String getMechanismType() {
	return null;
}

/**
 * Resolves a class for the cached fields and turns the checked ClassNotFoundException into an
 * unchecked NoClassDefFoundError, so it can be called inside the conditional expressions that fill
 * the cache.
 */
static Class class$( String className ) { 
	try {
		return Class.forName( className );
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
