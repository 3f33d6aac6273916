/*
 * Carries a KeyType as the plain text content of its element: serialize writes the wrapped string,
 * and deserialize reads the text and maps it back to one of the four shared KeyType constants.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class KeyTypeMarshaler
    implements Marshaler
{
  public KeyTypeMarshaler()
  {
  }

  public void serialize(OutputStream ostream, Object object)
      throws IOException
  {
    KeyType _bean = (KeyType) object;
    // Writes the wrapped value, for example tModelKey, and no child elements.
    ostream.writeContent(_bean.toString());
  }

  public Object deserialize(InputStream istream, Class _class)
      throws IOException
  {
    if (!KeyType.class.isAssignableFrom(_class))
    {
      throw new ServiceException("can not deserialize " + _class.getName());
    }
    String _value = istream.readContent();
    // Text outside the four values, or null, makes fromString throw IllegalArgumentException
    // rather than ServiceException.
    KeyType _bean = KeyType.fromString(_value);
    return _bean;
  }

  public Attribute[] getAttributes(Object object)
  {
    Attribute[] _attributeArray = null;
    List _attrList = new ArrayList();
    QName _qName = null;
    String _value = null;
    KeyType _bean = (KeyType) object;

    // No attributes are gathered, so this always returns null.
    if (_attrList.size() == 0)
      return null;

    _attributeArray = new Attribute[_attrList.size()];
    _attrList.toArray(_attributeArray);

    return _attributeArray;
  }

  public String getMechanismType()
  {
    return null;
  }
}
