/*
 * Converts an IdentifierBag to and from its XML form in the urn:uddi-org:api namespace, where the
 * bag's only content is an optional keyedReference child holding the KeyedReference array.
 * serialize writes that array through the output stream under the keyedReference element name and
 * the UDDI KeyedReference type. deserialize creates the bean reflectively, peeks at the next child
 * name and reads the array back only when the name matches. The bag carries no attributes, so the
 * attribute hooks yield nothing.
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

public class IdentifierBagMarshaler
    implements Marshaler
{
  /**
   * Element name used both for writing and for matching the peeked child on read, so a change here
   * alters both directions at once.
   */
  private static final QName _KEYEDREFERENCE = new QName("urn:uddi-org:api",
      "keyedReference");

  public IdentifierBagMarshaler()
  {
  }

  public void serialize(OutputStream ostream, Object object)
      throws IOException
  {
    IdentifierBag _bean = (IdentifierBag) object;
    // A null array writes no element at all, so on read the name will not match and the field
    // stays null.
    if (_bean.getKeyedReference() != null)
    {
      ostream.writeObject(_bean.getKeyedReference(), _KEYEDREFERENCE
          .getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(),
          "urn:uddi-org:api", "KeyedReference");
    }
  }

  public Object deserialize(InputStream istream, Class _class)
      throws IOException
  {
    if (!IdentifierBag.class.isAssignableFrom(_class))
    {
      throw new ServiceException("can not deserialize " + _class.getName());
    }
    IdentifierBag _bean = null;
    try
    {
      // Needs an accessible no-argument constructor on the requested class; any failure, including
      // a subclass without one, is reported as ServiceException.
      _bean = (IdentifierBag) _class.newInstance();
    } catch (Throwable t)
    {
      throw new ServiceException("error instantiating " + _class.getName());
    }

    QName _peekName = null;
    String _peekType = null;
    istream.peek();
    Attributes _attributes = null;

    com.syrorio.jbroker.web.QName _qName = istream.peek();
    // Only a child named keyedReference in the UDDI namespace is read; for any other next element
    // nothing is read here and the bean keeps a null array.
    if ((_qName != null)
        && (_qName.equals(_KEYEDREFERENCE)))
    {
      _bean.setKeyedReference((com.syrorio.uddi.api.KeyedReference[]) istream
          .readObject(
              com.syrorio.uddi.api.KeyedReference[].class, _KEYEDREFERENCE
                  .getNamespaceURI(), _KEYEDREFERENCE.getLocalPart(),
              "urn:uddi-org:api", "KeyedReference"));
    }
    return _bean;
  }

  public Attribute[] getAttributes(Object object)
  {
    Attribute[] _attributeArray = null;
    List _attrList = new ArrayList();
    QName _qName = null;
    String _value = null;
    IdentifierBag _bean = (IdentifierBag) object;

    // Nothing is ever added to the list, so this returns null rather than an empty array.
    if (_attrList.size() == 0)
      return null;

    _attributeArray = new Attribute[_attrList.size()];
    _attrList.toArray(_attributeArray);

    return _attributeArray;
  }

  private void deserializeAttributes(IdentifierBag _bean,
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
