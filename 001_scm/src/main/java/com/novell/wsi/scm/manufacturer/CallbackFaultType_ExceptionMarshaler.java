/*
 * Converts CallbackFaultType_Exception to and from XML as two child elements in a fixed order,
 * Reason then conversationID. serialize passes each field to the stream's writeObject with its
 * element name and schema type. deserialize creates the exception reflectively from the requested
 * class and reads the same two elements in the same order, so the order in both methods must stay
 * in step.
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

public class CallbackFaultType_ExceptionMarshaler implements Marshaler {
	/**
	 * Both element names use the same namespace and differ only in their local parts.
	 */
	private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "Reason");
	private static final QName _CONVERSATIONID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "conversationID");

	public void serialize(OutputStream os, Object obj) throws IOException {
		CallbackFaultType_Exception value = (CallbackFaultType_Exception) obj;
		// A null reason throws before anything is written, but a null conversationID is only
		// caught after the Reason element has already gone to the stream.
		if (value.getReason() == null) throw new java.lang.IllegalArgumentException("value can not be null for reason");
		os.writeObject(value.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFaultType_Reason");
		if (value.getConversationID() == null) throw new java.lang.IllegalArgumentException("value can not be null for conversationID");
		// The conversation ID goes out as an XML Schema string, matching the type that deserialize
		// asks for.
		os.writeObject(value.getConversationID(), _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	}

	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// The requested class may be a subclass; any class that cannot be assigned to the
		// exception type is refused before instantiation.
		if (!com.novell.wsi.scm.manufacturer.CallbackFaultType_Exception.class.isAssignableFrom(clazz)) throw new ServiceException("can not deserialize " + clazz.getName());
		CallbackFaultType_Exception obj = null;
		try {
			// Requires an accessible no-argument constructor; any failure, including one thrown
			// inside the constructor, becomes a ServiceException that does not carry the original
			// cause.
			obj = (CallbackFaultType_Exception) clazz.newInstance();
		} catch (Throwable e) {
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		is.peek();
                // setReason rejects null, so if readObject yields null for Reason the result is
                // IllegalArgumentException, not a partly filled exception.
                obj.setReason((com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason) is.readObject(com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFaultType_Reason"));
		is.peek();
                // Read second, after Reason, mirroring the order that serialize writes.
                obj.setConversationID((java.lang.String) is.readObject(java.lang.String.class, _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
		return obj;
	}

	public Attribute[] getAttributes(Object obj) {
		CallbackFaultType_Exception value = (CallbackFaultType_Exception) obj;
		ArrayList attrList = new ArrayList();
		Attribute[] retVal = null;
		Attribute[] tmp;
		// attrList is never filled, so retVal stays null and null is returned.
		if (attrList.size() > 0) retVal = (Attribute[]) attrList.toArray(new Attribute[] {});
		return retVal;
	}

	private void deserializeAttributes(CallbackFaultType_Exception obj, Map attrMap) throws IOException {
	}

	private Map readAttributes(Attributes attrs) {
		HashMap attrMap = new HashMap();
		return attrMap;
	}

	public String getMechanismType() {
		return null;
	}
}
