/*
 * Writes and reads the FindQualifiers element. serialize emits the qualifier array as
 * findQualifier content typed xsd:string, or nothing when the array is null. deserialize checks
 * the requested type, makes an empty instance and reads the array back only when the next element
 * is findQualifier. This element carries no attributes, so the attribute helpers hold nothing.
 */
package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindQualifiersMarshaler implements Marshaler {
private static final QName _FINDQUALIFIER = new QName("urn:uddi-org:api", "findQualifier");

  public void serialize(OutputStream s, Object instance) throws IOException{
    FindQualifiers findQualifiers  = (FindQualifiers)instance ;
		if ( findQualifiers.getFindQualifier() != null ) {
      // The whole String[] is passed as one object; how it is laid out as elements is left to the
      // stream.
      s.writeObject(findQualifiers.getFindQualifier (), _FINDQUALIFIER.getNamespaceURI(), _FINDQUALIFIER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
	}

	static Class findQualifiersClass ;
	static Class stringArrayClass ;

  public Object deserialize(InputStream s, Class type) throws IOException{
		// Subclasses of FindQualifiers are accepted too; any other type gets a ServiceException
		// naming it.
		if ( ( findQualifiersClass == null ? findQualifiersClass = FindQualifiersMarshaler.classForName("com.syrorio.uddi.api.FindQualifiers") : findQualifiersClass ).isAssignableFrom( type ) ) {
			FindQualifiers findQualifiers=null;
			try {
				findQualifiers = (FindQualifiers) type.newInstance();
			} catch (Throwable t1) {
				throw new ServiceException("error instantiating " + type.getName());
			}
			s.peek();
			com.syrorio.jbroker.web.QName _findQualifierName = s.peek();
			if(_findQualifierName != null && _findQualifierName.equals(_FINDQUALIFIER)){
				// The class for String[] is looked up by its JVM name and cached. If the next
				// element is not findQualifier, the array stays null.
				findQualifiers.setFindQualifier( (String[]) s.readObject( stringArrayClass == null ? stringArrayClass = FindQualifiersMarshaler.classForName("[Ljava.lang.String;") : stringArrayClass, _FINDQUALIFIER.getNamespaceURI(), _FINDQUALIFIER.getLocalPart(),"http://www.w3.org/2001/XMLSchema", "string") );
			}
			return findQualifiers;
		} else {
			throw new ServiceException( "can not deserialize " + type.getName() );
		}
	}

  /**
   * Returns null, not an empty array, when there are no attributes.
   */
  public Attribute[] getAttributes(Object instance){

    FindQualifiers findQualifiers  = (FindQualifiers)instance ;
		return null;

	}

	private void deserializeAttributes( FindQualifiers findQualifiers, Map attributes ) throws IOException {

	}

	/**
	 * The returned map is always empty.
	 */
	private Map readAttributes( Attributes attributes ) {
		Map map = new HashMap();
		return map;
	}

	public String getMechanismType() {
		return null ;
	}
   static Class classForName(String c) {
      try {
          return Class.forName(c);    
	  } catch (java.lang.ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
