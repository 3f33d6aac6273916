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
 * Maps a ServiceInfo to and from XML; serviceKey and businessKey are attributes and name is the
 * only child element.
 */
public class ServiceInfoMarshaler implements Marshaler
{
  /**
   * These QNames carry the UDDI namespace but only serve as map keys between readAttributes and
   * deserializeAttributes. The attributes themselves are written and looked up unqualified.
   */
  private static final QName _SERVICEKEY
    = new QName("urn:uddi-org:api", "serviceKey");
  private static final QName _BUSINESSKEY
    = new QName("urn:uddi-org:api", "businessKey");
  private static final QName _NAME
    = new QName("urn:uddi-org:api", "name");
 static Class class$com$sssw$uddi$api$ServiceInfo;
 static Class array$Lcom$sssw$uddi$api$Name;
  public ServiceInfoMarshaler() 
  {
  }

  public void serialize(OutputStream out, Object theObj) throws IOException
  {
    ServiceInfo type = (ServiceInfo) theObj;

    // name is written with no null check, unlike the optional fields in the other marshalers.
    out.writeObject(type.getName(), _NAME.getNamespaceURI(), 
      _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
  }

  public Object deserialize(InputStream in, Class cls) throws IOException 
  {
    // Rejects the target class before consuming input when it is not ServiceInfo or a subclass.
    if (!(class$com$sssw$uddi$api$ServiceInfo == null ? (class$com$sssw$uddi$api$ServiceInfo = class$("com.syrorio.uddi.api.ServiceInfo")) : class$com$sssw$uddi$api$ServiceInfo).isAssignableFrom(cls))
      throw new ServiceException("can not deserialize "+cls.getName());

    // Attributes are collected first, while the stream is still on this element and before any
    // child is read.
    Map attributes = readAttributes(in.getAttributes());

    ServiceInfo type = null;

    try {
      // Needs a public no-argument constructor; the cause of a failure is not kept.
      type = (ServiceInfo)cls.newInstance();
    } catch(Throwable t) {
      throw new ServiceException("error instantiating "+cls.getName());
    }

    deserializeAttributes(type, attributes);

    in.peek();

    // name is read without checking the next element, so it is treated as required.
    type.setName((String)in.readObject((array$Lcom$sssw$uddi$api$Name == null ? (array$Lcom$sssw$uddi$api$Name = class$("java.lang.String")) : array$Lcom$sssw$uddi$api$Name), _NAME.getNamespaceURI(), 
    _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
    return type;
  }

  /**
   * Returns zero, one or two attributes, never null. When both keys are set, serviceKey comes
   * first.
   */
  public Attribute[] getAttributes(Object theObj)
  {
    String p = null;
    Object obj = null;
    ArrayList v = new ArrayList();
    QName qname = null;
    Object elem = null;

    ServiceInfo type = (ServiceInfo) theObj;

    // A null key adds no attribute, so it reads back as null.
    if(type.getServiceKey() != null) {
        qname = new QName("", "serviceKey");
        // Keys are written using their toString text; reading rebuilds them through the String
        // constructor, so the two must round-trip.
        p = type.getServiceKey().toString();
        v.add(new Attribute(qname, p));
    }

    if(type.getBusinessKey() != null) {
        qname = new QName("", "businessKey");
        p = type.getBusinessKey().toString();
        v.add(new Attribute(qname, p));
    }

    Attribute[] attr = new Attribute[v.size()];
    v.toArray(attr);
    return attr;
  }

  private void deserializeAttributes(ServiceInfo type, Map attributes) 
    throws IOException
  {
    Object obj = null;
    // An absent attribute is null and leaves the key unset.
    obj = attributes.get(_SERVICEKEY);
    attributes.remove(_SERVICEKEY);
    if(obj != null)
    type.setServiceKey(new String(obj.toString()));
    obj = attributes.get(_BUSINESSKEY);
    attributes.remove(_BUSINESSKEY);
    if(obj != null)
    type.setBusinessKey(new String(obj.toString()));
  }

  /**
   * getValue returns null for an absent attribute. The map then holds a null value, which
   * deserializeAttributes skips.
   */
  private Map readAttributes(Attributes attrs) 
  {
    Map m = new HashMap();
    m.put(_SERVICEKEY, attrs.getValue("serviceKey"));
    m.put(_BUSINESSKEY, attrs.getValue("businessKey"));
    return m;
  }

  public String getMechanismType()
  {
    return null;
  }
  /**
   * Turns a missing class into an Error, so the lazy lookups in deserialize need no
   * checked-exception handling.
   */
  static Class class$(String x0) {
    try {
      return Class.forName(x0);
    } catch (ClassNotFoundException x1) {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }
}
