/*
 * Carries a URLType as plain element text. serialize writes the token from toString. deserialize
 * checks that the requested type is URLType or a subclass, reads the text and maps it through
 * URLType.fromString. That returns one of the seven shared constants or throws
 * IllegalArgumentException for unknown text.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

public class URLTypeMarshaler implements Marshaler {

  public void serialize(OutputStream out, Object value) throws IOException {
	  out.writeContent( ((URLType)value).toString() );
  }

  public Object deserialize(InputStream in, Class type) throws IOException {
    if ( !(class$com$sssw$uddi$api_v2$URLType == null ? (class$com$sssw$uddi$api_v2$URLType = class$("com.syrorio.uddi.api_v2.URLType")) : class$com$sssw$uddi$api_v2$URLType).isAssignableFrom(type) )
      throw new com.syrorio.jbroker.web.ServiceException("can not deserialize " + type.getName());
    String content = in.readContent();
    return URLType.fromString(content);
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
	    
	      // The cast throws ClassCastException for a non-URLType argument; otherwise the caller
	      // gets null, not an empty array.
	      URLType element = (URLType)value;
	    
	      return null;

  }

public String getMechanismType() {
	return null;
}

static Class class$com$sssw$uddi$api_v2$URLType;

static Class class$( String className ) { 
	try {
		return Class.forName( className );
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

}
