/*
 * Maps a KeyedReference to an element whose three string fields travel only as XML attributes
 * named tModelKey, keyName and keyValue, with no child content. getAttributes turns each non-null
 * field into an Attribute. deserialize reads the incoming SAX attributes into a map keyed by
 * QName, creates the bean, and then copies each present value across in deserializeAttributes.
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

public class KeyedReferenceMarshaler
    implements Marshaler
{
  /**
   * Keys for the internal map that readAttributes builds and deserializeAttributes reads; both
   * must use these same constants to find the values.
   */
  private static final QName _TMODELKEY = new QName("urn:uddi-org:api",
      "tModelKey");

  private static final QName _KEYNAME = new QName("urn:uddi-org:api",
      "keyName");

  private static final QName _KEYVALUE = new QName("urn:uddi-org:api",
      "keyValue");

  public KeyedReferenceMarshaler()
  {
  }

  public void serialize(OutputStream ostream, Object object)
      throws IOException
  {
    // Nothing is written as content; the fields go out through getAttributes.
    KeyedReference _bean = (KeyedReference) object;
  }

  public Object deserialize(InputStream istream, Class _class)
      throws IOException
  {
    if (!KeyedReference.class.isAssignableFrom(_class))
    {
      throw new ServiceException("can not deserialize " + _class.getName());
    }
    Map _attributeMap = readAttributes(istream.getAttributes());
    KeyedReference _bean = null;
    try
    {
      _bean = (KeyedReference) _class.newInstance();
    } catch (Throwable t)
    {
      throw new ServiceException("error instantiating " + _class.getName());
    }
    deserializeAttributes(_bean, _attributeMap);
    return _bean;
  }

  public Attribute[] getAttributes(Object object)
  {
    Attribute[] _attributeArray = null;
    List _attrList = new ArrayList();
    QName _qName = null;
    String _value = null;
    KeyedReference _bean = (KeyedReference) object;
    // Null fields are left out, so a reference with only keyName set yields one Attribute,
    // keyName; when all three are null an empty array comes back, not null.
    if (_bean.getTModelKey() != null)
    {
      _qName = new QName("", "tModelKey");
      _value = _bean.getTModelKey().toString();
      _attrList.add(new Attribute(_qName, _value));
    }
    if (_bean.getKeyName() != null)
    {
      _qName = new QName("", "keyName");
      _value = _bean.getKeyName().toString();
      _attrList.add(new Attribute(_qName, _value));
    }
    if (_bean.getKeyValue() != null)
    {
      _qName = new QName("", "keyValue");
      _value = _bean.getKeyValue().toString();
      _attrList.add(new Attribute(_qName, _value));
    }

    _attributeArray = new Attribute[_attrList.size()];
    _attrList.toArray(_attributeArray);

    return _attributeArray;
  }

  private void deserializeAttributes(KeyedReference _bean,
      Map _attributeMap) throws IOException
  {
    String _value = null;
    _value = (String) _attributeMap.get(_TMODELKEY);
    // Each entry is removed once consumed, so the map is empty after the three reads.
    _attributeMap.remove(_TMODELKEY);
    // A missing attribute arrives as null and leaves the field at the null set by the no-argument
    // constructor.
    if (_value != null)
    {
      _bean.setTModelKey(new String(_value));
    }
    _value = (String) _attributeMap.get(_KEYNAME);
    _attributeMap.remove(_KEYNAME);
    if (_value != null)
    {
      _bean.setKeyName(new String(_value));
    }
    _value = (String) _attributeMap.get(_KEYVALUE);
    _attributeMap.remove(_KEYVALUE);
    if (_value != null)
    {
      _bean.setKeyValue(new String(_value));
    }
  }

  private Map readAttributes(Attributes attributes)
  {
    Map _attributeMap = new HashMap();
    // SAX getValue by qualified name returns null when the attribute is absent, so the map always
    // holds the three keys, some possibly mapped to null.
    _attributeMap.put(_TMODELKEY, attributes.getValue("tModelKey"));
    _attributeMap.put(_KEYNAME, attributes.getValue("keyName"));
    _attributeMap.put(_KEYVALUE, attributes.getValue("keyValue"));

    return _attributeMap;
  }

  public String getMechanismType()
  {
    return null;
  }
}
