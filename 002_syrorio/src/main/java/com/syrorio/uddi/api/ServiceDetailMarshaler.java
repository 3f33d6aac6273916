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
 * Maps a ServiceDetail to and from XML; only businessService is a child element, the other fields
 * are attributes.
 */
public class ServiceDetailMarshaler implements Marshaler
{
  /**
   * Keys for the attribute map and names of the child elements, all in the UDDI namespace.
   */
  private static final QName _GENERIC
    = new QName("urn:uddi-org:api", "generic");
  private static final QName _OPERATOR
    = new QName("urn:uddi-org:api", "operator");
  private static final QName _TRUNCATED
    = new QName("urn:uddi-org:api", "truncated");
  private static final QName _BUSINESSSERVICE
    = new QName("urn:uddi-org:api", "businessService");
 /**
  * Class caches filled on first use by class$.
  */
 static Class class$com$sssw$uddi$api$ServiceDetail;
 static Class array$Lcom$sssw$uddi$api$BusinessService;
  public ServiceDetailMarshaler() 
  {
  }

  /**
   * Writes nothing when businessService is null, leaving an element with attributes only.
   */
  public void serialize(OutputStream out, Object theObj) throws IOException
  {
    // A value that is not a ServiceDetail throws ClassCastException.
    ServiceDetail type = (ServiceDetail) theObj;

    if (type.getBusinessService() != null) {
      // The whole array goes out under the businessService name, each entry typed as
      // BusinessService.
      out.writeObject(type.getBusinessService(), _BUSINESSSERVICE.getNamespaceURI(), 
        _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api", "BusinessService");
    }
  }

  public Object deserialize(InputStream in, Class cls) throws IOException 
  {
    // Fails before reading anything when the requested class is not ServiceDetail or a subclass.
    if (!(class$com$sssw$uddi$api$ServiceDetail == null ? (class$com$sssw$uddi$api$ServiceDetail = class$("com.syrorio.uddi.api.ServiceDetail")) : class$com$sssw$uddi$api$ServiceDetail).isAssignableFrom(cls))
      throw new ServiceException("can not deserialize "+cls.getName());

    // Attributes come from the start tag, so they are read before any child element.
    Map attributes = readAttributes(in.getAttributes());

    ServiceDetail type = null;

    try {
      // Requires a public no-argument constructor; the original exception is dropped.
      type = (ServiceDetail)cls.newInstance();
    } catch(Throwable t) {
      throw new ServiceException("error instantiating "+cls.getName());
    }

    // Attributes are applied before child elements, so operator and truncated are set even if the
    // element read fails.
    deserializeAttributes(type, attributes);

    in.peek();

    com.syrorio.jbroker.web.QName qname = null;

    qname = in.peek();
    // businessService is optional and read only when it is the next element.
    if (qname != null && qname.equals(_BUSINESSSERVICE)) {
      type.setBusinessService((BusinessService[])in.readObject((array$Lcom$sssw$uddi$api$BusinessService == null ? (array$Lcom$sssw$uddi$api$BusinessService = class$("[Lcom.syrorio.uddi.api.BusinessService;")) : array$Lcom$sssw$uddi$api$BusinessService), _BUSINESSSERVICE.getNamespaceURI(), 
      _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api", "BusinessService"));
    }
    return type;
  }

  /**
   * Only non-null fields yield attributes, in the order generic, operator, truncated; all null
   * gives an empty array.
   */
  public Attribute[] getAttributes(Object theObj)
  {
    String p = null;
    Object obj = null;
    ArrayList v = new ArrayList();
    QName qname = null;
    Object elem = null;

    ServiceDetail type = (ServiceDetail) theObj;

    if(type.getGeneric() != null) {
        // The attribute names carry no namespace, unlike the keys used when reading.
        qname = new QName("", "generic");
        p = type.getGeneric();
        v.add(new Attribute(qname, p));
    }

    if(type.getOperator() != null) {
        qname = new QName("", "operator");
        p = type.getOperator();
        v.add(new Attribute(qname, p));
    }

    if(type.getTruncated() != null) {
        qname = new QName("", "truncated");
        // Truncated is written as its toString text, which fromString must accept when reading it
        // back.
        p = type.getTruncated().toString();
        v.add(new Attribute(qname, p));
    }

    Attribute[] attr = new Attribute[v.size()];
    v.toArray(attr);
    return attr;
  }

  /**
   * Each attribute is applied only when present; absent ones leave the defaults from the
   * no-argument constructor.
   */
  private void deserializeAttributes(ServiceDetail type, Map attributes) 
    throws IOException
  {
    Object obj = null;
    obj = attributes.get(_GENERIC);
    attributes.remove(_GENERIC);
    if(obj != null)
      type.setGeneric(new String(obj.toString()));
    obj = attributes.get(_OPERATOR);
    attributes.remove(_OPERATOR);
    if(obj != null)
      type.setOperator(new String(obj.toString()));
    obj = attributes.get(_TRUNCATED);
    attributes.remove(_TRUNCATED);
    // Parsing relies on Truncated.fromString; how it handles an unknown value is left to that
    // method.
    if(obj != null)
    type.setTruncated(Truncated.fromString(obj.toString()));
  }

  /**
   * Keys are namespaced QNames, but values are looked up by plain local name.
   */
  private Map readAttributes(Attributes attrs) 
  {
    Map m = new HashMap();
    m.put(_GENERIC, attrs.getValue("generic"));
    // Every key is always put, with a null value when that attribute is missing.
    m.put(_OPERATOR, attrs.getValue("operator"));
    m.put(_TRUNCATED, attrs.getValue("truncated"));
    return m;
  }

  public String getMechanismType()
  {
    return null;
  }
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
