/*
 * Converts CallbackFaultType_Type to and from XML as a Reason element followed by a conversationID
 * element. Reason is written with schema type CallbackFaultType_Reason and read back as
 * CallbackFaultTypeReason, and conversationID is handled as an XML Schema string. deserialize
 * instantiates the requested class and then reads the elements in the order serialize writes them,
 * so changing the order in one method requires the same change in the other.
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

public class CallbackFaultType_TypeMarshaler implements Marshaler {
	/**
	 * Both QNames share one namespace; only the local parts, Reason and conversationID, tell the
	 * elements apart.
	 */
	private static final QName _REASON = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "Reason");
	private static final QName _CONVERSATIONID = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "conversationID");

	public void serialize(OutputStream os, Object obj) throws IOException {
		CallbackFaultType_Type value = (CallbackFaultType_Type) obj;
		// Checks run just before each write, so a null reason stops everything, while a null
		// conversationID throws only after Reason has been written.
		if (value.getReason() == null) throw new java.lang.IllegalArgumentException("value can not be null for reason");
		os.writeObject(value.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFaultType_Reason");
		if (value.getConversationID() == null) throw new java.lang.IllegalArgumentException("value can not be null for conversationID");
		// Typed as an XML Schema string so that the String.class read in deserialize matches.
		os.writeObject(value.getConversationID(), _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
	}

	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// Refuses any class that cannot be assigned to CallbackFaultType_Type, before any instance
		// is created.
		if (!com.novell.wsi.scm.manufacturer.CallbackFaultType_Type.class.isAssignableFrom(clazz)) throw new ServiceException("can not deserialize " + clazz.getName());
		CallbackFaultType_Type obj = null;
		try {
			// Needs an accessible no-argument constructor; any Throwable here is replaced by a
			// ServiceException that names the class but drops the cause.
			obj = (CallbackFaultType_Type) clazz.newInstance();
		} catch (Throwable e) {
			throw new ServiceException("error instantiating " + clazz.getName());
		}
		is.peek();
                // The cast assumes the stream returns a CallbackFaultTypeReason for this element;
                // a null result makes setReason throw IllegalArgumentException.
                obj.setReason((com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason) is.readObject(com.novell.wsi.scm.manufacturer.CallbackFaultTypeReason.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-10/Manufacturer/CallBack", "CallbackFaultType_Reason"));
		is.peek();
                // Read second, after Reason; a null value is likewise rejected by the setter.
                obj.setConversationID((java.lang.String) is.readObject(java.lang.String.class, _CONVERSATIONID.getNamespaceURI(), _CONVERSATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string"));
		return obj;
	}

	public Attribute[] getAttributes(Object obj) {
		CallbackFaultType_Type value = (CallbackFaultType_Type) obj;
		ArrayList attrList = new ArrayList();
		Attribute[] retVal = null;
		Attribute[] tmp;
		// Nothing is put in attrList, so the condition is false and the method returns null.
		if (attrList.size() > 0) retVal = (Attribute[]) attrList.toArray(new Attribute[]{});
		return retVal;
	}

	private void deserializeAttributes(CallbackFaultType_Type obj, Map attrMap) throws IOException {
	}

	private Map readAttributes(Attributes attrs) {
		HashMap attrMap = new HashMap();
		return attrMap;
	}

	public String getMechanismType() {
		return null;
	}
}
