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
 * Writes MustUnderstand as element text content, with no child elements.
 */
public class MustUnderstandMarshaler implements Marshaler {
   
	/**
	 * This method write the obj to the stream
	 */
	public void serialize (OutputStream os, Object value) throws IOException {
		// The value must be a MustUnderstand, otherwise the cast throws ClassCastException.
		MustUnderstand obj =  (MustUnderstand) value;

		// Serialized as the lexical value "0" or "1".
		os.writeContent(obj.toString());  
	}

	/**
	 * This method reads the elements from the stream
	 * @return the deserialized object
	 */
	public Object deserialize(InputStream is, Class javaType) throws IOException {
		// The type is checked before the content is read, so a rejected type leaves the content
		// unread.
		if ((mustUnderstandClass == null ? (mustUnderstandClass = loadClass("com.novell.wsi.scm.soap.MustUnderstand")) : mustUnderstandClass).isAssignableFrom(javaType) == false)
			throw new ServiceException("can not deserialize " + javaType.getName());

		// Null content also ends in IllegalArgumentException from the constructor. Surrounding
		// whitespace is trimmed, so " 0 " is accepted.
		String content = is.readContent();
		// Content other than "0" or "1" surfaces as IllegalArgumentException, not IOException.
		MustUnderstand simpleTypeObj = new MustUnderstand(content);
		// Always a plain MustUnderstand, even when javaType names a subclass.
		return simpleTypeObj;
	}

   /**
    * This method gets the attributes from the Object.
    * @return the attributes
    */
  public Attribute[] getAttributes(Object value) {
      MustUnderstand obj = (MustUnderstand) value;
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
	static Class mustUnderstandClass;

	/**
	 * This method returns the class represented by className.
	 * @return the loaded Class
	 */
	static Class loadClass(String className) {
		// Turns a missing class into NoClassDefFoundError, so callers need not handle a checked
		// exception.
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
