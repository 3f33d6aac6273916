package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes EncodingStyle as element text content, with no child elements.
 */
public class EncodingStyleMarshaler implements Marshaler {
   
	/**
	 * This method write the obj to the stream
	 */
	public void serialize (OutputStream os, Object value) throws IOException {
		EncodingStyle obj =  (EncodingStyle) value;

		// Serialized as the space-joined list made by toString.
		os.writeContent(obj.toString());  
	}

	/**
	 * This method reads the elements from the stream
	 * @return the deserialized object
	 */
	public Object deserialize(InputStream is, Class javaType) throws IOException {
		if ((encodingStyleClass == null ? (encodingStyleClass = loadClass("com.novell.wsi.scm.soap.EncodingStyle")) : encodingStyleClass).isAssignableFrom(javaType) == false)
			throw new ServiceException("can not deserialize " + javaType.getName());

		String content = is.readContent();
		// Malformed content surfaces as IllegalArgumentException from parse, not IOException.
		EncodingStyle simpleTypeObj = new EncodingStyle(content);
		return simpleTypeObj;
	}

   /**
    * This method gets the attributes from the Object.
    * @return the attributes
    */
  public Attribute[] getAttributes(Object value) {
      EncodingStyle obj = (EncodingStyle) value;
      int _cur = 0;
      Attribute[] _result;
      Attribute[] mAttributes = null;
      List _attrList = new ArrayList();

      // Returns null rather than an empty array, because this simple type has no attributes.
      return null;
   }
	/**
	 * This method returns null.
	 * @return null
	 */
	public String getMechanismType() {
		return null;
	}
	static Class encodingStyleClass;

	/**
	 * This method returns the class represented by className.
	 * @return the loaded Class
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
