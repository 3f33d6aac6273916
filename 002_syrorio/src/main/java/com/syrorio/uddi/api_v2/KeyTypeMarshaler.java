/*
 * Converts KeyType values to and from element text content, with no attributes or child elements.
 * serialize writes the token text from toString, and deserialize passes the text it reads back
 * through KeyType.fromString.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class KeyTypeMarshaler
	implements Marshaler
{
	
	public KeyTypeMarshaler() {
	}
	
	public void serialize(OutputStream os, Object object) throws IOException {
		KeyType obj = (KeyType)object;
		// Writes only the token text, for example businessKey, which fromString maps back to the
		// same shared constant.
		os.writeContent(obj.toString());
	}
	
	public Object deserialize(InputStream is, Class clazz) throws IOException {
		// Reject classes that are not KeyType types.
		if (!KeyType.class.isAssignableFrom(clazz)) {
			throw new ServiceException("can not deserialize " + clazz.getName());
		}
		
		// Read the object out of the stream
		return(KeyType.fromString(is.readContent()));
	}
	
	public Attribute[] getAttributes(Object object) {
		ArrayList list = new ArrayList();
		
		KeyType obj = (KeyType)object;
		return(null);
	}
	
	public String getMechanismType() {
		return(null);
	}
	
	static Class class$(String name) {
		try {
			return(Class.forName(name));
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
	
}
