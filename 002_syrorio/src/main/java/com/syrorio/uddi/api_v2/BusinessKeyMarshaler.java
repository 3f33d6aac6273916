/*
 * Maps a BusinessKey to the plain text content of its element and back. serialize writes the key
 * text, deserialize checks the target class and wraps the read text in a new BusinessKey, and
 * getAttributes returns null, so the element carries no attributes.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class BusinessKeyMarshaler
    implements Marshaler
{
	static Class businessKeyClass;

	public BusinessKeyMarshaler()
	{
	}

	public void serialize(OutputStream out, Object obj)
      throws IOException
  {
			BusinessKey value = (BusinessKey) obj;
			// toString yields the raw key text, which becomes the element content unchanged.
			out.writeContent(value.toString());
	}

	public Object deserialize(InputStream in, Class cls)
      throws IOException
  {
  		if (!(businessKeyClass == null ? (businessKeyClass = loadClass("com.syrorio.uddi.api_v2.BusinessKey")) : businessKeyClass)
					.isAssignableFrom(cls))
  		{
  			// Raised for any target class that is not BusinessKey or a subclass of it.
  			throw new ServiceException("can not deserialize " + cls.getName());
  		}
			// The text content becomes the key; if readContent returns null, the BusinessKey
			// constructor throws IllegalArgumentException.
			String content = in.readContent();
			BusinessKey value = new BusinessKey(content);
			return value;
	}

	public Attribute[] getAttributes(Object obj)
	{
			Object value = null;
			Object value_part = null;
			ArrayList attrList = new ArrayList();
			Object value_part1 = null;
			Object value_part2 = null;
			BusinessKey value_part3 = (BusinessKey) obj;

			// Returns null rather than an empty array.
			Attribute attrs[] = null;
			return attrs;
	}

  public String getMechanismType() {
		return null;
	}

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
