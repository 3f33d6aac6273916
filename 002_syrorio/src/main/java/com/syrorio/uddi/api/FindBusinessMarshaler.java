/*
 * Converts FindBusiness objects to and from a portable XML stream. serialize writes up to six
 * child elements in a fixed order and leaves out any null property, while getAttributes supplies
 * generic and maxRows as the element's attributes. deserialize builds the instance through its
 * no-argument constructor and copies the two attributes through readAttributes and
 * deserializeAttributes. It then reads the child elements back in the same order serialize wrote
 * them. The Class objects needed for these checks and reads are looked up by name on first use and
 * cached in static fields.
 */
package com.syrorio.uddi.api;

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

public class FindBusinessMarshaler implements Marshaler {
/**
 * The QNames for generic and maxRows serve only as keys of the attribute map built by
 * readAttributes; the other six name the child elements on the wire.
 */
private static final QName _GENERIC = new QName("urn:uddi-org:api", "generic");
private static final QName _MAXROWS = new QName("urn:uddi-org:api", "maxRows");
private static final QName _FINDQUALIFIERS = new QName("urn:uddi-org:api", "findQualifiers");
private static final QName _NAME = new QName("urn:uddi-org:api", "name");
private static final QName _IDENTIFIERBAG = new QName("urn:uddi-org:api", "identifierBag");
private static final QName _CATEGORYBAG = new QName("urn:uddi-org:api", "categoryBag");
private static final QName _TMODELBAG = new QName("urn:uddi-org:api", "tModelBag");
private static final QName _DISCOVERYURLS = new QName("urn:uddi-org:api", "discoveryURLs");

  /**
   * Each call passes the element namespace and local part, then the schema namespace and type
   * name: findQualifiers and the bags use UDDI types, and name uses xsd:string. The order of these
   * blocks is the order deserialize expects to read them.
   */
  public void serialize(OutputStream s, Object instance) throws IOException{
    FindBusiness findBusiness  = (FindBusiness)instance ;
		if ( findBusiness.getFindQualifiers() != null ) {
      s.writeObject(findBusiness.getFindQualifiers (), _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(), "urn:uddi-org:api", "FindQualifiers");
    }
		if ( findBusiness.getName() != null ) {
      s.writeObject(findBusiness.getName (), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }
		if ( findBusiness.getIdentifierBag() != null ) {
      s.writeObject(findBusiness.getIdentifierBag (), _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(), "urn:uddi-org:api", "IdentifierBag");
    }
		if ( findBusiness.getCategoryBag() != null ) {
      s.writeObject(findBusiness.getCategoryBag (), _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(), "urn:uddi-org:api", "CategoryBag");
    }
		if ( findBusiness.getTModelBag() != null ) {
      s.writeObject(findBusiness.getTModelBag (), _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(), "urn:uddi-org:api", "TModelBag");
    }
		if ( findBusiness.getDiscoveryURLs() != null ) {
      s.writeObject(findBusiness.getDiscoveryURLs (), _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(), "urn:uddi-org:api", "DiscoveryURLs");
    }
	}

	/**
	 * Caches filled by classForName on first use; a concurrent first use only repeats the same
	 * lookup.
	 */
	static Class findBusinessClass ;
	static Class findQualifiersClass ;
	static Class stringClass ;
	static Class identifierBagClass ;
	static Class categoryBagClass ;
	static Class tModelBagClass ;
	static Class discoveryUrlsClass ;

  public Object deserialize(InputStream s, Class type) throws IOException{
		// Accepts FindBusiness or any subclass of it; any other requested type ends in a
		// ServiceException that names the type.
		if ( ( findBusinessClass == null ? findBusinessClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.FindBusiness") : findBusinessClass ).isAssignableFrom( type ) ) {
			// Attributes are read before any child, while the stream is still on the opening
			// element.
			Map attributes = FindBusinessMarshaler.this.readAttributes(s.getAttributes());
			FindBusiness findBusiness=null;
			try {
				// The type needs an accessible no-argument constructor; any failure here,
				// including an exception thrown by that constructor, is reported as a
				// ServiceException naming the type.
				findBusiness = (FindBusiness) type.newInstance();
			} catch (Throwable t1) {
				throw new ServiceException("error instantiating " + type.getName());
			}
			FindBusinessMarshaler.this.deserializeAttributes( findBusiness, attributes );
			s.peek();
			// Each optional child is read only when the next element's name matches; a missing
			// element leaves its property null, and an element arriving out of this order is not
			// read by this method.
			com.syrorio.jbroker.web.QName _findQualifiersName = s.peek();
			if(_findQualifiersName != null && _findQualifiersName.equals(_FINDQUALIFIERS)){
				findBusiness.setFindQualifiers( (FindQualifiers) s.readObject( findQualifiersClass == null ? findQualifiersClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.FindQualifiers") : findQualifiersClass, _FINDQUALIFIERS.getNamespaceURI(), _FINDQUALIFIERS.getLocalPart(),"urn:uddi-org:api", "FindQualifiers") );
			}
			s.peek();
			com.syrorio.jbroker.web.QName _nameName = s.peek();
			if(_nameName != null && _nameName.equals(_NAME)){
				findBusiness.setName( (String) s.readObject( stringClass == null ? stringClass = FindBusinessMarshaler.classForName("java.lang.String") : stringClass, _NAME.getNamespaceURI(), _NAME.getLocalPart(),"http://www.w3.org/2001/XMLSchema", "string") );
			}
			s.peek();
			com.syrorio.jbroker.web.QName _identifierBagName = s.peek();
			if(_identifierBagName != null && _identifierBagName.equals(_IDENTIFIERBAG)){
				findBusiness.setIdentifierBag( (IdentifierBag) s.readObject( identifierBagClass == null ? identifierBagClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.IdentifierBag") : identifierBagClass, _IDENTIFIERBAG.getNamespaceURI(), _IDENTIFIERBAG.getLocalPart(),"urn:uddi-org:api", "IdentifierBag") );
			}
			s.peek();
			com.syrorio.jbroker.web.QName _categoryBagName = s.peek();
			if(_categoryBagName != null && _categoryBagName.equals(_CATEGORYBAG)){
				findBusiness.setCategoryBag( (CategoryBag) s.readObject( categoryBagClass == null ? categoryBagClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.CategoryBag") : categoryBagClass, _CATEGORYBAG.getNamespaceURI(), _CATEGORYBAG.getLocalPart(),"urn:uddi-org:api", "CategoryBag") );
			}
			s.peek();
			com.syrorio.jbroker.web.QName _tModelBagName = s.peek();
			if(_tModelBagName != null && _tModelBagName.equals(_TMODELBAG)){
				findBusiness.setTModelBag( (TModelBag) s.readObject( tModelBagClass == null ? tModelBagClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.TModelBag") : tModelBagClass, _TMODELBAG.getNamespaceURI(), _TMODELBAG.getLocalPart(),"urn:uddi-org:api", "TModelBag") );
			}
			s.peek();
			com.syrorio.jbroker.web.QName _discoveryURLsName = s.peek();
			if(_discoveryURLsName != null && _discoveryURLsName.equals(_DISCOVERYURLS)){
				findBusiness.setDiscoveryURLs( (DiscoveryURLs) s.readObject( discoveryUrlsClass == null ? discoveryUrlsClass = FindBusinessMarshaler.classForName("com.syrorio.uddi.api.DiscoveryURLs") : discoveryUrlsClass, _DISCOVERYURLS.getNamespaceURI(), _DISCOVERYURLS.getLocalPart(),"urn:uddi-org:api", "DiscoveryURLs") );
			}
			return findBusiness;
		} else {
			throw new ServiceException( "can not deserialize " + type.getName() );
		}
	}

  /**
   * The values are written with an empty namespace, and maxRows 25 becomes the text "25". When
   * both properties are null the result is an empty array, not null.
   */
  public Attribute[] getAttributes(Object instance){

			ArrayList list = new ArrayList();
    FindBusiness findBusiness  = (FindBusiness)instance ;
		if ( findBusiness.getGeneric() != null ) {
			QName name = new QName("", "generic");
			String valu = findBusiness.getGeneric();
				list.add( new Attribute( name, valu ) ) ;
		}
		if ( findBusiness.getMaxRows() != null ) {
			QName name = new QName("", "maxRows");
			String valu = String.valueOf(findBusiness.getMaxRows() );
				list.add( new Attribute( name, valu ) ) ;
		}
		Attribute[] arr = new Attribute[list.size()];
		list.toArray(arr);
		return arr;

	}

	/**
	 * Each key is removed after its lookup, so the map holds neither attribute afterwards. A
	 * maxRows value such as "25" sets 25, but text that is not a decimal integer, such as "ten",
	 * makes new Integer throw NumberFormatException.
	 */
	private void deserializeAttributes( FindBusiness findBusiness, Map attributes ) throws IOException {
		String first=null;

		first = (String)attributes.get(_GENERIC);
		attributes.remove(_GENERIC);
		if ( first != null ) {
			findBusiness.setGeneric( new String(first) );
		}
		first = (String)attributes.get(_MAXROWS);
		attributes.remove(_MAXROWS);
		if ( first != null ) {
			findBusiness.setMaxRows( new Integer(first) );
		}
	}

	/**
	 * An absent attribute is stored as a null value, which deserializeAttributes then skips.
	 */
	private Map readAttributes( Attributes attributes ) {
		Map map = new HashMap();
		String s = null;
		s = attributes.getValue("generic");
		map.put(_GENERIC, s);
		s = attributes.getValue("maxRows");
		map.put(_MAXROWS, s);
		return map;
	}

	public String getMechanismType() {
		return null ;
	}
   /**
    * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error, so
    * methods that declare only IOException can call it.
    */
   static Class classForName(String c) {
      try {
          return Class.forName(c);    
	  } catch (java.lang.ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
