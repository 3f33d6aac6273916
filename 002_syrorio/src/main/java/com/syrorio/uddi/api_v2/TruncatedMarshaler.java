/*
 * Carries a Truncated as the text content of an element. serialize writes the token text from
 * toString. deserialize turns the text it reads back into one of the two constants through
 * fromString, so any text other than exactly true or false makes it fail with
 * IllegalArgumentException.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

public class TruncatedMarshaler implements Marshaler {

  public void serialize(OutputStream out, Object value) throws IOException {
	  out.writeContent( ((Truncated)value).toString() );
  }

  public Object deserialize(InputStream in, Class type) throws IOException {
    // The requested type must be Truncated or a subclass, yet the returned object is one of the
    // shared constants from fromString.
    if ( !(class$com$sssw$uddi$api_v2$Truncated == null ? (class$com$sssw$uddi$api_v2$Truncated = class$("com.syrorio.uddi.api_v2.Truncated")) : class$com$sssw$uddi$api_v2$Truncated).isAssignableFrom(type) )
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
    String content = in.readContent();
    return Truncated.fromString(content);
  }

  /**
   * simple types don't have any attributes
   */
  public Attribute[] getAttributes(Object value) {
	    Object values = null;
		Object value_element = null;
	    java.util.List attributes = new java.util.ArrayList();
	    Attribute attribute = null;
	    
	    javax.xml.namespace.QName name = null;
	    
	      Truncated element = (Truncated)value;
	    
	      // The cast above throws ClassCastException for a non-Truncated value; otherwise the
	      // caller gets null, not an empty array.
	      return null;

  }

public String getMechanismType() {
	return null;
}

static Class class$com$sssw$uddi$api_v2$Truncated;

static Class class$( String className ) { 
	try {
		return Class.forName( className );
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
