/*
 * Maps CallbackHeaderType to a single conversationID child element of XML Schema type string, and
 * back. serialize writes that element after a null check. deserialize creates the header
 * reflectively from the requested class and reads the one element into it through the setter,
 * which rejects a null value.
 */
package com.novell.wsi.scm.manufacturer;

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

public class CallbackHeaderTypeMarshaler implements Marshaler {
	/**
	 * The only element this type has; serialize and deserialize both use its namespace and local
	 * part.
	 */
	private static final QName _CONVERSATIONID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "conversationID");

	public void serialize(OutputStream os, Object obj) throws IOException {
		CallbackHeaderType value = (CallbackHeaderType) obj;
		// Throws before writing, so a header without an ID never produces an element.
		if (value.getConversationID() == null) throw new java.lang.IllegalArgumentException("value can not be null for conversationID");
		os.writeObject(value.getConversationID(), _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	}

	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// The requested class may be CallbackHeaderType or a subclass; anything else is refused
		// with a ServiceException.
		if (!com.novell.wsi.scm.manufacturer.CallbackHeaderType.class.isAssignableFrom(clazz)) throw new ServiceException("can not deserialize " + clazz.getName());
		CallbackHeaderType obj = null;
		try {
			// Needs an accessible no-argument constructor; any failure becomes a ServiceException
			// without the original cause.
			obj = (CallbackHeaderType) clazz.newInstance();
		} catch (Throwable e) {
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		is.peek();
                // A null result from readObject makes setConversationID throw
                // IllegalArgumentException, so no header is returned with a null ID.
                obj.setConversationID((java.lang.String) is.readObject(java.lang.String.class, _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
		return obj;
	}

	public Attribute[] getAttributes(Object obj) {
		CallbackHeaderType value = (CallbackHeaderType) obj;
		ArrayList attrList = new ArrayList();
		Attribute[] retVal = null;
		Attribute[] tmp;
		// attrList is never filled, so this returns null and never an array.
		if (attrList.size() > 0) retVal = (Attribute[]) attrList.toArray(new Attribute[] {});
		return retVal;
	}

	private void deserializeAttributes(CallbackHeaderType obj, Map attrMap) throws IOException {
	}

	private Map readAttributes(Attributes attrs) {
		HashMap attrMap = new HashMap();
		return attrMap;
	}
        
	public String getMechanismType() {
		return null;
	}
}
