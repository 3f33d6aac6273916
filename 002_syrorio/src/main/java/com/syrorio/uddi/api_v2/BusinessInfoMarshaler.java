/*
 * Converts a BusinessInfo to and from XML in the urn:uddi-org:api_v2 namespace. serialize writes
 * the name element, then an optional description element, then the serviceInfos element, and
 * getAttributes supplies the businessKey attribute. deserialize reverses both steps:
 * readAttributes collects the raw businessKey text, deserializeAttributes turns it into a
 * BusinessKey on the new instance, and the child elements are then read in the same order they are
 * written. The static Class fields start null and are filled through loadClass on first use, then
 * reused.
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

public class BusinessInfoMarshaler
    implements Marshaler
{
	/**
	 * These qualified names are passed to the stream when each element is written or read, and
	 * compared against in.peek() for the optional description; _BUSINESSKEY serves only as a key
	 * into the attribute map.
	 */
	private static final QName _BUSINESSKEY = 
		new QName("urn:uddi-org:api_v2", "businessKey");
	private static final QName _NAME =
		new QName("urn:uddi-org:api_v2", "name");
	private static final QName _DESCRIPTION =
		new QName("urn:uddi-org:api_v2", "description");
	private static final QName _SERVICEINFOS =
		new QName("urn:uddi-org:api_v2", "serviceInfos");
	static Class businessInfoClass;
	static Class nameArrayClass;
	static Class descriptionArrayClass;
	static Class serviceInfosClass;

	public BusinessInfoMarshaler()
	{
	}

	public void serialize(OutputStream out, Object obj)
      throws IOException
  {
			BusinessInfo value = (BusinessInfo) obj;
			out.writeObject(value.getName(),
				_NAME.getNamespaceURI(), _NAME.getLocalPart(),
				"urn:uddi-org:api_v2", "name");
			// A null description writes no element, which is why deserialize peeks before reading
			// one.
			if (value.getDescription() != null) {
				out.writeObject(value.getDescription(),
					_DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(),
					"urn:uddi-org:api_v2", "description");
			}
			out.writeObject(value.getServiceInfos(),
				_SERVICEINFOS.getNamespaceURI(), _SERVICEINFOS.getLocalPart(),
				"urn:uddi-org:api_v2", "serviceInfos");
	}

	public Object deserialize(InputStream in, Class cls)
      throws IOException
  {
  		// Rejects any target class that is not BusinessInfo or a subclass of it; the Class object
  		// is loaded once and cached in businessInfoClass.
  		if (!(businessInfoClass == null ? (businessInfoClass = loadClass("com.syrorio.uddi.api_v2.BusinessInfo")) : businessInfoClass).isAssignableFrom(cls)) {
  			throw new ServiceException("can not deserialize " + cls.getName());
  		}

			Map attrMap = readAttributes(in.getAttributes());

			Object obj = null;
			try {
				// Needs an accessible no-argument constructor; any Throwable raised here,
				// including one from the constructor, is reported as a ServiceException naming the
				// class.
				obj = cls.newInstance();
			}
			catch (Throwable t) {
  			throw new ServiceException("error instantiating " + cls.getName());
			}
			// The attribute values are taken from the stream and applied to the new instance
			// before any child element is consumed.
			deserializeAttributes((BusinessInfo)obj, attrMap);

			Object value = null;
			Object value_part = null;

			com.syrorio.jbroker.web.QName name = in.peek();
			Object value_part1 = null;
			((BusinessInfo) obj).setName((Name[]) in.readObject(
				(nameArrayClass == null ? (nameArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Name;")) : nameArrayClass),
				_NAME.getNamespaceURI(), _NAME.getLocalPart(), "urn:uddi-org:api_v2", "name"));

			name = in.peek();
			Object value_part2 = null;

			// Description is optional: it is read only when the next element is named description;
			// otherwise the field stays null and reading goes on to serviceInfos.
			name = in.peek();
			if (name != null) {
				if (name.equals(_DESCRIPTION)) {
					((BusinessInfo) obj).setDescription((Description[]) in.readObject(
						(descriptionArrayClass == null ? (descriptionArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Description;")) : descriptionArrayClass),
						_DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2", "description"));
				}
			}

			name = in.peek();
			Object value_part3 = null;
			((BusinessInfo) obj).setServiceInfos((ServiceInfos) in.readObject(
				(serviceInfosClass == null ? (serviceInfosClass = loadClass("com.syrorio.uddi.api_v2.ServiceInfos")) : serviceInfosClass),
				_SERVICEINFOS.getNamespaceURI(), _SERVICEINFOS.getLocalPart(), "urn:uddi-org:api_v2", "serviceInfos"));
			return obj;
	}

	/**
	 * The businessKey attribute is added only when a key is set, as an unqualified name carrying
	 * the key's toString text, so a BusinessInfo without a key yields an empty array rather than
	 * null.
	 */
	public Attribute[] getAttributes(Object obj)
	{
			Object value = null;
			Object value_part = null;
			ArrayList attrList = new ArrayList();
			Object value_part1 = null;
			Object value_part2 = null;
			BusinessInfo value_part3 = (BusinessInfo) obj;
			if (value_part3.getBusinessKey() != null) {
				QName value_part4 = new QName("", "businessKey");
				String value_part5 = String.valueOf(value_part3.getBusinessKey());
				attrList.add(new Attribute(value_part4, value_part5));
			}

			Attribute attrs[] = new Attribute[attrList.size()];
			attrList.toArray(attrs);
			return attrs;
	}

	private void deserializeAttributes(BusinessInfo value_part, Map attrMap)
      throws IOException
  {
			Object value = null;
			// The entry is removed from the map once read; a missing attribute leaves businessKey
			// null instead of building a BusinessKey, whose constructor rejects null.
			String value_part1 = (String) attrMap.get(_BUSINESSKEY);
			attrMap.remove(_BUSINESSKEY);
			if (value_part1 != null) {
				value_part.setBusinessKey(
					new BusinessKey(value_part1));
			}
	}
	private Map readAttributes(Attributes attrs) {
		Map map = new HashMap();
		// Attributes.getValue returns null when the attribute is absent, and that null is stored
		// as the map value.
		map.put(_BUSINESSKEY, attrs.getValue("businessKey"));
		return map;
	}

  /**
   * Returns null, so no mechanism type is reported.
   */
  public String getMechanismType() {
		return null;
	}

	/**
	 * Resolves a class with Class.forName, turning ClassNotFoundException into
	 * NoClassDefFoundError so callers need not handle a checked exception.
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
