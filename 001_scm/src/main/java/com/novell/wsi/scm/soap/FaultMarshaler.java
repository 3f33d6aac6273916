/*
 * Writes and reads the child elements of a SOAP fault in a fixed order: faultcode, faultstring,
 * then the optional faultactor and detail. serialize rejects a Fault that lacks either required
 * field. deserialize reads those two fields without checking names, then peeks at the next element
 * name to decide whether each optional child is present. No attributes are reported for a fault:
 * getAttributes returns null.
 */
package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;
import com.syrorio.jbroker.web.xsd.AnyURI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FaultMarshaler implements Marshaler {
	final private static QName _FAULTCODE = new QName("http://schemas.xmlsoap.org/soap/envelope/","faultcode");
	final private static QName _FAULTSTRING = new QName("http://schemas.xmlsoap.org/soap/envelope/","faultstring");
	final private static QName _FAULTACTOR = new QName("http://schemas.xmlsoap.org/soap/envelope/","faultactor");
	final private static QName _DETAIL = new QName("http://schemas.xmlsoap.org/soap/envelope/","detail");

	public FaultMarshaler() {
	}
	
	public void serialize(final OutputStream output,Object value) throws IOException {
		final Fault object=(Fault) value;
		// Checked here as well as in the setter, because a default-constructed Fault never passed
		// through the setter.
		if (object.getFaultcode() == null) {
			throw new IllegalArgumentException("value can not be null for faultcode");
		}
		// faultcode, faultstring and faultactor use XML Schema types, while detail keeps the SOAP
		// envelope namespace.
		output.writeObject(object.getFaultcode(),"",_FAULTCODE.getLocalPart(),"http://www.w3.org/2001/XMLSchema","QName");
		if (object.getFaultstring() == null) {
			throw new IllegalArgumentException("value can not be null for faultstring");
		}
		output.writeObject(object.getFaultstring(),"",_FAULTSTRING.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
		// Null optional children are left out of the output, and the peek checks in deserialize
		// expect that.
		if (object.getFaultactor() != null) {
			output.writeObject(object.getFaultactor(),"",_FAULTACTOR.getLocalPart(),"http://www.w3.org/2001/XMLSchema","anyURI");
		}
		if (object.getDetail() != null) {
			output.writeObject(object.getDetail(),"",_DETAIL.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","detail");
		}
	}

	/**
	 * @return null; no mechanism type is reported
	 */
	public String getMechanismType() {
		return null;
	}

	static Class faultClass;
	static Class qnameClass;
	static Class stringClass;
	static Class anyUriClass;
	static Class detailClass;

	/**
	 * type must be Fault or a subclass with a usable no-argument constructor; otherwise
	 * ServiceException is thrown.
	 */
	public Object deserialize(final InputStream input,final Class type) throws IOException {
		if (!(faultClass != null ? faultClass : (faultClass=loadClass("com.novell.wsi.scm.soap.Fault"))).isAssignableFrom(type)) {
			throw new ServiceException("can not deserialize "+type.getName());
		}

		Fault value=null;
		try {
			value=(Fault)type.newInstance();
		} catch (Throwable t) {
			throw new ServiceException("error instantiating "+type.getName());
		}

		com.syrorio.jbroker.web.QName name;

		name=input.peek();
		// Read without a name check, so the first child must be faultcode; a null value would make
		// setFaultcode throw IllegalArgumentException.
		value.setFaultcode((QName)input.readObject((qnameClass != null ? qnameClass : (qnameClass=loadClass("javax.xml.namespace.QName"))),"",_FAULTCODE.getLocalPart(),"http://www.w3.org/2001/XMLSchema","QName"));

		name=input.peek();
		// The same holds for faultstring, which must directly follow faultcode and must not be
		// null.
		value.setFaultstring((String)input.readObject((stringClass != null ? stringClass : (stringClass=loadClass("java.lang.String"))),"",_FAULTSTRING.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string"));

		name=input.peek();
		name=input.peek();
		// The actor is read only if the next local part is faultactor; if the next element is
		// detail or there is none, reading moves on to the detail check.
		if ((name != null) && name.getLocalPart().equals(_FAULTACTOR.getLocalPart())) {
			value.setFaultactor((AnyURI)input.readObject((anyUriClass != null ? anyUriClass : (anyUriClass=loadClass("com.syrorio.jbroker.web.xsd.AnyURI"))),"",_FAULTACTOR.getLocalPart(),"http://www.w3.org/2001/XMLSchema","anyURI"));
		}
		name=input.peek();
		name=input.peek();
		// detail is likewise optional and is matched by local part only, without comparing the
		// namespace.
		if ((name != null) && name.getLocalPart().equals(_DETAIL.getLocalPart())) {
			value.setDetail((Detail)input.readObject((detailClass != null ? detailClass : (detailClass=loadClass("com.novell.wsi.scm.soap.Detail"))),"",_DETAIL.getLocalPart(),"http://schemas.xmlsoap.org/soap/envelope/","detail"));
		}
		return value;
	}

	
	/**
	 * Returns null rather than an empty array.
	 */
	public Attribute[] getAttributes(Object value) {
		final ArrayList list = new ArrayList();
		final Fault ext = (Fault) value;

		// a fault carries no attributes
		return null;
	}

	private void deserializeAttributes(final Fault value, final Map<QName,String> attributeMap)
		throws IOException {
	}

	private Map<QName,String> readAttributes(final Attributes attrs) {
		final Map<QName,String> attributeMap = new HashMap<QName,String>();
		return attributeMap;
	}

	/**
	 * A missing class becomes NoClassDefFoundError, so the lazy lookups need no checked handling.
	 */
	static Class loadClass(String name) {
		Class clazz=null;
		try {
			clazz = Class.forName(name);
		} catch (java.lang.ClassNotFoundException lcnfe) {
			throw new java.lang.NoClassDefFoundError(lcnfe.getMessage());
		}
		return clazz;
	}

}
