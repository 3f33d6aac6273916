/*
 * Converts InstanceDetails to and from XML as up to three child elements in the urn:uddi-org:api
 * namespace: description, overviewDoc and instanceParms, the last typed as an XML Schema string.
 * serialize writes each non-null field in that order. deserialize reads them back in the same
 * order, peeking at the next element name before each read and taking a field only when the name
 * matches. The element order therefore binds the two methods together, and no attributes are used.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class InstanceDetailsMarshaler
    implements Marshaler
{
  /**
   * These three names serve both serialize and deserialize, so renaming one changes the XML form
   * in both directions.
   */
  private static final QName _DESCRIPTION = new QName("urn:uddi-org:api",
      "description");

  private static final QName _OVERVIEWDOC = new QName("urn:uddi-org:api",
      "overviewDoc");

  private static final QName _INSTANCEPARMS = new QName("urn:uddi-org:api",
      "instanceParms");

  public InstanceDetailsMarshaler()
  {
  }

  public void serialize(OutputStream ostream, Object object)
      throws IOException
  {
    InstanceDetails _bean = (InstanceDetails) object;
    if (_bean.getDescription() != null)
    {
      ostream.writeObject(_bean.getDescription(), _DESCRIPTION
          .getNamespaceURI(), _DESCRIPTION.getLocalPart(),
          "urn:uddi-org:api", "Description");
    }
    if (_bean.getOverviewDoc() != null)
    {
      ostream.writeObject(_bean.getOverviewDoc(), _OVERVIEWDOC
          .getNamespaceURI(), _OVERVIEWDOC.getLocalPart(),
          "urn:uddi-org:api", "OverviewDoc");
    }
    // instanceParms is written with the built-in XML Schema string type, unlike the other two
    // fields, which use UDDI types.
    if (_bean.getInstanceParms() != null)
    {
      ostream.writeObject(_bean.getInstanceParms(), _INSTANCEPARMS
          .getNamespaceURI(), _INSTANCEPARMS.getLocalPart(),
          "http://www.w3.org/2001/XMLSchema", "string");
    }
  }

  public Object deserialize(InputStream istream, Class _class)
      throws IOException
  {
    if (!InstanceDetails.class.isAssignableFrom(_class))
    {
      throw new ServiceException("can not deserialize " + _class.getName());
    }
    InstanceDetails _bean = null;
    try
    {
      // Requires an accessible no-argument constructor on the requested class; any Throwable from
      // instantiation is reported as ServiceException with the class name.
      _bean = (InstanceDetails) _class.newInstance();
    } catch (Throwable t)
    {
      throw new ServiceException("error instantiating " + _class.getName());
    }

    QName _peekName = null;
    String _peekType = null;
    istream.peek();
    Attributes _attributes = null;

    com.syrorio.jbroker.web.QName _qName = istream.peek();
    // Fields are matched strictly in order. For input overviewDoc then description, this check
    // fails, overviewDoc is read at the second check, and description is never reached, so it
    // stays null.
    if ((_qName != null) && (_qName.equals(_DESCRIPTION)))
    {
      _bean.setDescription((com.syrorio.uddi.api.Description[]) istream
          .readObject(com.syrorio.uddi.api.Description[].class,
              _DESCRIPTION.getNamespaceURI(), _DESCRIPTION
                  .getLocalPart(), "urn:uddi-org:api",
              "Description"));
    }
    _peekName = null;
    _peekType = null;
    istream.peek();
    _attributes = null;

    _qName = istream.peek();
    if ((_qName != null) && (_qName.equals(_OVERVIEWDOC)))
    {
      _bean
          .setOverviewDoc((com.syrorio.uddi.api.OverviewDoc) istream
              .readObject(com.syrorio.uddi.api.OverviewDoc.class,
                  _OVERVIEWDOC.getNamespaceURI(), _OVERVIEWDOC
                      .getLocalPart(), "urn:uddi-org:api",
                  "OverviewDoc"));
    }
    _peekName = null;
    _peekType = null;
    istream.peek();
    _attributes = null;

    // A missing or differently named element here leaves instanceParms null without error; the
    // bean is returned with whatever fields matched.
    _qName = istream.peek();
    if ((_qName != null) && (_qName.equals(_INSTANCEPARMS)))
    {
      _bean.setInstanceParms((String) istream.readObject(
          String.class, _INSTANCEPARMS.getNamespaceURI(),
          _INSTANCEPARMS.getLocalPart(),
          "http://www.w3.org/2001/XMLSchema", "string"));
    }
    return _bean;
  }

  public Attribute[] getAttributes(Object object)
  {
    Attribute[] _attributeArray = null;
    List _attrList = new ArrayList();
    QName _qName = null;
    String _value = null;
    InstanceDetails _bean = (InstanceDetails) object;

    // The list is never filled, so callers get null, not an empty array.
    if (_attrList.size() == 0)
      return null;

    _attributeArray = new Attribute[_attrList.size()];
    _attrList.toArray(_attributeArray);

    return _attributeArray;
  }

  private void deserializeAttributes(InstanceDetails _bean,
      Map _attributeMap) throws IOException
  {
    String _value = null;

  }

  private Map readAttributes(Attributes attributes)
  {
    Map _attributeMap = new HashMap();

    return _attributeMap;
  }

  public String getMechanismType()
  {
    return null;
  }
}
