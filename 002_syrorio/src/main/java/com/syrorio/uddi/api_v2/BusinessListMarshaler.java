/*
 * Converts a BusinessList to and from XML in the urn:uddi-org:api_v2 namespace, splitting it into
 * attributes and one child element. getAttributes turns generic, operator and truncated into
 * unqualified attributes, each only when set, while serialize writes the businessInfos element.
 * deserialize mirrors this: readAttributes captures the three raw attribute strings,
 * deserializeAttributes converts them and applies them to the new instance, and the businessInfos
 * element is then read. The cached Class fields are filled through loadClass on first use.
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

public class BusinessListMarshaler
    implements Marshaler
{
	private static final QName _GENERIC = 
		new QName("urn:uddi-org:api_v2", "generic");
	private static final QName _OPERATOR = 
		new QName("urn:uddi-org:api_v2", "operator");
	private static final QName _TRUNCATED = 
		new QName("urn:uddi-org:api_v2", "truncated");
	private static final QName _BUSINESSINFOS =
		new QName("urn:uddi-org:api_v2", "businessInfos");
	static Class businessListClass;
	static Class businessInfosClass;

	public BusinessListMarshaler()
	{
	}

	public void serialize(OutputStream out, Object obj)
      throws IOException
  {
			BusinessList value = (BusinessList) obj;
			// Only the businessInfos element is written here; generic, operator and truncated
			// travel as attributes through getAttributes.
			out.writeObject(value.getBusinessInfos(),
				_BUSINESSINFOS.getNamespaceURI(), _BUSINESSINFOS.getLocalPart(),
				"urn:uddi-org:api_v2", "businessInfos");
	}

	public Object deserialize(InputStream in, Class cls)
      throws IOException
  {
  		// Rejects any target class that is not BusinessList or a subclass of it.
  		if (!(businessListClass == null ? (businessListClass = loadClass("com.syrorio.uddi.api_v2.BusinessList")) : businessListClass).isAssignableFrom(cls)) {
  			throw new ServiceException("can not deserialize " + cls.getName());
  		}

			Map attrMap = readAttributes(in.getAttributes());

			Object obj = null;
			try {
				// Requires an accessible no-argument constructor; any Throwable becomes a
				// ServiceException naming the class.
				obj = cls.newInstance();
			}
			catch (Throwable t) {
  			throw new ServiceException("error instantiating " + cls.getName());
			}
			// The three attributes are applied before the child element is read.
			deserializeAttributes((BusinessList)obj, attrMap);

			Object value = null;
			Object value_part = null;

			// businessInfos is read whatever name the peek returns, unlike the optional elements
			// that are checked by name before reading.
			com.syrorio.jbroker.web.QName name = in.peek();
			Object value_part1 = null;
			((BusinessList) obj).setBusinessInfos((BusinessInfos) in.readObject(
				(businessInfosClass == null ? (businessInfosClass = loadClass("com.syrorio.uddi.api_v2.BusinessInfos")) : businessInfosClass),
				_BUSINESSINFOS.getNamespaceURI(), _BUSINESSINFOS.getLocalPart(), "urn:uddi-org:api_v2", "businessInfos"));
			return obj;
	}

	public Attribute[] getAttributes(Object obj)
	{
			Object value = null;
			Object value_part = null;
			ArrayList attrList = new ArrayList();
			Object value_part1 = null;
			Object value_part2 = null;
			BusinessList value_part3 = (BusinessList) obj;
			if (value_part3.getGeneric() != null) {
				QName value_part4 = new QName("", "generic");
				String value_part5 = value_part3.getGeneric();
				attrList.add(new Attribute(value_part4, value_part5));
			}
			if (value_part3.getOperator() != null) {
				QName value_part6 = new QName("", "operator");
				String value_part7 = value_part3.getOperator();
				attrList.add(new Attribute(value_part6, value_part7));
			}
			if (value_part3.getTruncated() != null) {
				QName value_part8 = new QName("", "truncated");
				// Truncated is written as its String.valueOf text and read back through
				// Truncated.fromString in deserializeAttributes.
				String value_part9 = String.valueOf(value_part3.getTruncated());
				attrList.add(new Attribute(value_part8, value_part9));
			}

			// With no attribute set, the result is an empty array, not null.
			Attribute attrs[] = new Attribute[attrList.size()];
			attrList.toArray(attrs);
			return attrs;
	}

	private void deserializeAttributes(BusinessList value_part, Map attrMap)
      throws IOException
  {
			Object value = null;
			// Each value is removed from the map once read; an absent attribute leaves the field
			// as the no-argument constructor left it.
			String value_part1 = (String) attrMap.get(_GENERIC);
			attrMap.remove(_GENERIC);
			if (value_part1 != null) {
				value_part.setGeneric(
					new String(value_part1));
			}
			String value_part2 = (String) attrMap.get(_OPERATOR);
			attrMap.remove(_OPERATOR);
			if (value_part2 != null) {
				value_part.setOperator(
					new String(value_part2));
			}
			String value_part3 = (String) attrMap.get(_TRUNCATED);
			attrMap.remove(_TRUNCATED);
			if (value_part3 != null) {
				value_part.setTruncated(
					Truncated.fromString(value_part3));
			}
	}
	private Map readAttributes(Attributes attrs) {
		Map map = new HashMap();
		// getValue returns null for an absent attribute, and deserializeAttributes treats that
		// null as not set.
		map.put(_GENERIC, attrs.getValue("generic"));
		map.put(_OPERATOR, attrs.getValue("operator"));
		map.put(_TRUNCATED, attrs.getValue("truncated"));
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
