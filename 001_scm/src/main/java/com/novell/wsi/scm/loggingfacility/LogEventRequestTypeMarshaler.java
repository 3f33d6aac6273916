/*
 * Converts LogEventRequestType objects to and from XML for the log-event request. serialize writes
 * four required string elements in a fixed order (DemoUserID, ServiceID, EventID,
 * EventDescription), then an optional any element. deserialize reads them back in the same order.
 * Both methods take element names from the QName constants. getAttributes yields no attributes,
 * and the Class objects used by deserialize are looked up once and cached in static fields.
 */
package com.novell.wsi.scm.loggingfacility;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Marshaler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class LogEventRequestTypeMarshaler implements Marshaler {
  /**
   * The four string elements share the LoggingFacility.xsd namespace, which is used both when
   * writing and when matching elements on read.
   */
  private static final QName _DEMOUSERID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "DemoUserID");
  private static final QName _SERVICEID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "ServiceID");
  private static final QName _EVENTID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "EventID");
  private static final QName _EVENTDESCRIPTION = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/LoggingFacility.xsd", "EventDescription");
  /**
   * Only the local part of this name is used: serialize writes the element with an empty
   * namespace, and deserialize compares local names only.
   */
  private static final QName _ANY0 = new QName("http://www.w3.org/2001/XMLSchema", "any");
  public String getMechanismType()
  {
    return null;
  }
  public void serialize(
    com.syrorio.jbroker.web.portable.OutputStream os,
    Object obj)
    throws java.io.IOException
  {
      // A non-LogEventRequestType argument fails here with ClassCastException. Each required field
      // is checked just before it is written, so a null EventID throws IllegalArgumentException
      // after DemoUserID and ServiceID are already on the stream.
      LogEventRequestType value = (LogEventRequestType)obj;
      if (value.getDemoUserID() == null) {
      throw new IllegalArgumentException("value can not be null for demoUserID");
      }
      os.writeObject(value.getDemoUserID(), _DEMOUSERID.getNamespaceURI(), _DEMOUSERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      if (value.getServiceID() == null) {
      throw new IllegalArgumentException("value can not be null for serviceID");
      }
      os.writeObject(value.getServiceID(), _SERVICEID.getNamespaceURI(), _SERVICEID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      if (value.getEventID() == null) {
      throw new IllegalArgumentException("value can not be null for eventID");
      }
      os.writeObject(value.getEventID(), _EVENTID.getNamespaceURI(), _EVENTID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      if (value.getEventDescription() == null) {
      throw new IllegalArgumentException("value can not be null for eventDescription");
      }
      os.writeObject(value.getEventDescription(), _EVENTDESCRIPTION.getNamespaceURI(), _EVENTDESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
      // The any element is optional: a null value writes nothing, and anything else is written as
      // anyType.
      if (value.getAny0() != null) {
      os.writeObject(value.getAny0(), "", _ANY0.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "anyType");
      }
  }
  public Object deserialize(
    com.syrorio.jbroker.web.portable.InputStream is,
    Class clazz)
    throws java.io.IOException
  {
      // Accepts LogEventRequestType or any subclass of it. The Class object is resolved on the
      // first call and reused from the static field after that.
      if (!(LogEventRequestTypeMarshaler.logEventRequestTypeClass != null ? LogEventRequestTypeMarshaler.logEventRequestTypeClass : (LogEventRequestTypeMarshaler.logEventRequestTypeClass = LogEventRequestTypeMarshaler.classForName("com.novell.wsi.scm.loggingfacility.LogEventRequestType"))).isAssignableFrom(clazz))
      {
          throw new ServiceException("can not deserialize " + clazz.getName());
      }
      com.syrorio.jbroker.web.QName tag = null;
      LogEventRequestType obj;
      try {
          // clazz needs a no-argument constructor it can reach. Any failure is reported as a
          // ServiceException that names only the class.
          obj = (LogEventRequestType)clazz.newInstance();
      } catch (Throwable e) {
          throw new ServiceException("error instantiating " + clazz.getName());
      }
      Map attrs = null;
      String s = null;
      tag = null;
      tag = is.peek();
      // readObject is given the namespace and local name expected at each position, so these reads
      // must keep the same order that serialize writes.
      obj.setDemoUserID((String)is.readObject(String.class, _DEMOUSERID.getNamespaceURI(), _DEMOUSERID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      tag = is.peek();
      obj.setServiceID((String)is.readObject(String.class, _SERVICEID.getNamespaceURI(), _SERVICEID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      tag = is.peek();
      obj.setEventID((String)is.readObject(String.class, _EVENTID.getNamespaceURI(), _EVENTID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      tag = is.peek();
      obj.setEventDescription((String)is.readObject(String.class, _EVENTDESCRIPTION.getNamespaceURI(), _EVENTDESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
      tag = is.peek();
      // The tag from this peek decides whether the optional element is present. A null tag means
      // there are no more child elements.
      tag = is.peek();
      // the optional "any" element is read only when it is the next element
      if (tag != null && tag.getLocalPart().equals(_ANY0.getLocalPart())) {
          // The any content is read as an Object[] with no namespace or element name required.
          obj.setAny0((Object[])is.readObject(LogEventRequestTypeMarshaler.objectArrayClass != null ? LogEventRequestTypeMarshaler.objectArrayClass : (LogEventRequestTypeMarshaler.objectArrayClass = LogEventRequestTypeMarshaler.classForName("[Ljava.lang.Object;")), null, null, "http://www.w3.org/2001/XMLSchema", "anyType"));
      }
      return obj;
  }
  /**
   * Always returns null, whatever the value, so the XML element carries no attributes.
   */
  public com.syrorio.jbroker.web.encoding.Attribute[] getAttributes(Object value) {
      com.syrorio.jbroker.web.encoding.Attribute[] attrs = null;
      String s = null;
      Object o = null;
      List a = new ArrayList();
      Object obj = null;
      LogEventRequestType input = (LogEventRequestType)value;
      attrs = null;
      return attrs;
  }
  private void deserializeAttributes(
    LogEventRequestType obj,
    Map attrs)
    throws java.io.IOException
  {
      int idx = 0;
      String s = null;
  }
  /**
   * Returns a new empty map whatever attributes are passed in.
   */
  private Map readAttributes(Attributes attributes) {
      Map map = new HashMap();
      return map;
  }
  /**
   * These start null and are filled on first use by the conditional expressions in deserialize.
   */
  static Class objectArrayClass;
  static Class logEventRequestTypeClass;
  /**
   * Turns the checked ClassNotFoundException into an Error, so it can be called inside an
   * expression without a try block.
   */
  static Class classForName(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
