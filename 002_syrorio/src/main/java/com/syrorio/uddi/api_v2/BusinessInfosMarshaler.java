/*
 * Writes and reads a BusinessInfos as a run of businessInfo elements in the urn:uddi-org:api_v2
 * namespace. serialize hands the whole array to the stream's writeObject. deserialize checks the
 * target class, instantiates it, and reads a BusinessInfo array back only when the next element is
 * businessInfo. This type carries no attributes: getAttributes returns null and the attribute
 * helpers do nothing with their input.
 */
package com.syrorio.uddi.api_v2;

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

public class BusinessInfosMarshaler
    implements Marshaler
{
	private static final QName _BUSINESSINFO = 
		new QName("urn:uddi-org:api_v2", "businessInfo");
	static Class businessInfosClass;
	static Class businessInfoArrayClass;

	public BusinessInfosMarshaler()
	{
	}

	public void serialize(OutputStream out, Object obj)
      throws IOException
  {
			BusinessInfos value = (BusinessInfos) obj;
			// A null array writes nothing, so a holder without entries produces no child elements.
			if (value.getBusinessInfo() != null) {
				out.writeObject(value.getBusinessInfo(),
					_BUSINESSINFO.getNamespaceURI(), _BUSINESSINFO.getLocalPart(),
					"urn:uddi-org:api_v2", "businessInfo");
			}
	}

	public Object deserialize(InputStream in, Class cls)
      throws IOException
  {
  		// Accepts BusinessInfos or a subclass; anything else raises ServiceException before any
  		// input is consumed.
  		if (!(businessInfosClass == null ? (businessInfosClass = loadClass("com.syrorio.uddi.api_v2.BusinessInfos")) : businessInfosClass).isAssignableFrom(cls)) {
  			throw new ServiceException("can not deserialize " + cls.getName());
  		}

			Object obj = null;
			try {
				// Requires an accessible no-argument constructor; any failure is rethrown as a
				// ServiceException naming the class.
				obj = cls.newInstance();
			}
			catch (Throwable t) {
  			throw new ServiceException("error instantiating " + cls.getName());
			}

			Object value = null;
			Object value_part = null;

			com.syrorio.jbroker.web.QName name = in.peek();
			Object value_part1 = null;

			name = in.peek();
			// When there is no next element, or it has another name, the array is left null, which
			// matches what serialize emits for a null array.
			if (name != null) {
				if (name.equals(_BUSINESSINFO)) {
					((BusinessInfos) obj).setBusinessInfo((BusinessInfo[]) in.readObject(
						(businessInfoArrayClass == null ? (businessInfoArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.BusinessInfo;")) : businessInfoArrayClass),
						_BUSINESSINFO.getNamespaceURI(), _BUSINESSINFO.getLocalPart(), "urn:uddi-org:api_v2", "businessInfo"));
				}
			}
			return obj;
	}

	/**
	 * Returns null rather than an empty array, so a caller must handle null.
	 */
	public Attribute[] getAttributes(Object obj)
	{
			Object value = null;
			Object value_part = null;
			ArrayList attrList = new ArrayList();
			Object value_part1 = null;
			Object value_part2 = null;
			BusinessInfos value_part3 = (BusinessInfos) obj;

			Attribute attrs[] = null;
			return attrs;
	}

	/**
	 * Does nothing with the map, since BusinessInfos has no attributes to apply.
	 */
	private void deserializeAttributes(BusinessInfos value_part, Map attrMap)
      throws IOException
  {
			Object value = null;
	}
	/**
	 * Always returns an empty map because no attributes are read for this type.
	 */
	private Map readAttributes(Attributes attrs) {
		Map map = new HashMap();
		return map;
	}

  public String getMechanismType() {
		return null;
	}

	/**
	 * Resolves a class with Class.forName and rethrows ClassNotFoundException as
	 * NoClassDefFoundError.
	 */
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
