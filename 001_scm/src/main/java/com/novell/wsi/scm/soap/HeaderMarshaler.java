package com.novell.wsi.scm.soap;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Reads and writes Header, including its wildcard attributes and element content.
 */
public class HeaderMarshaler implements Marshaler {
   
	/**
	 * This method write the obj to the stream
	 */
	public void serialize (OutputStream os, Object value) throws java.io.IOException {
		// The value must be a Header, otherwise ClassCastException. Only the content is written
		// here; the extra attributes are written through getAttributes.
		Header obj =  (Header) value;
		// When _any0 is null, nothing is written, and deserialize then leaves _any0 null.
		if (obj.getAny0() != null)
			os.writeObject(obj.getAny0(), "", _ANY0.getLocalPart(),
					"http://www.w3.org/2001/XMLSchema", "anyType");
	}

	/**
	 * This method reads the elements from the stream
	 * @return the deserialized object
	 */
	public Object deserialize(InputStream is, Class javaType) throws java.io.IOException {
		// Rejects target types that are not Header or a subclass before anything is read.
		if ((headerClass == null ? (headerClass = loadClass("com.novell.wsi.scm.soap.Header")) : headerClass).isAssignableFrom(javaType) == false)
			throw new ServiceException("can not deserialize " + javaType.getName());

		// Attributes are read before the element content; after peek, the attribute set would
		// belong to a different element.
		Map _attrToVal = this.readAttributes(is.getAttributes());

		// Created only after the attribute map is built, so a failed instantiation discards the
		// attributes already read.
		Header headerObj = null;
		try {
			// The target type needs a public no-argument constructor; any failure becomes a
			// ServiceException that does not keep the cause.
			headerObj = (Header) javaType.newInstance();
		}
		catch (Throwable t) {
			throw new ServiceException("error instantiating " + javaType.getName());
		}
		// Attributes are applied before the content is read, so setOtherAttributes runs even when
		// no any content follows.
		this.deserializeAttributes(headerObj, _attrToVal);

		String _elementLocalName = null, _elementNamespace = null;

		Object[] _any0_localObj = null;

		com.syrorio.jbroker.web.QName _curQName = null;
		// This first peek's result is overwritten by the peek in the condition below.
		_curQName = is.peek();
		// Only the local part is compared, so an element named "any" in any namespace is accepted
		// as the content.
		if ((_curQName = is.peek()) != null && _curQName.getLocalPart().equals(_ANY0.getLocalPart())) {
			// Content is read as Object[] typed anyType, with null namespace and local name.
			_any0_localObj = (Object[]) is.readObject(objectArrayClass == null ? (objectArrayClass = loadClass("[Ljava.lang.Object;")) : objectArrayClass, null, null, "http://www.w3.org/2001/XMLSchema", "anyType");
			headerObj.setAny0(_any0_localObj);
		}

		return headerObj;
	}

   /**
    * This method gets the attributes from the Object.
    * @return the attributes
    */
  public Attribute[] getAttributes(Object value) {
      Header obj = (Header) value;
      int _cur = 0;
      Attribute[] _result;
      Attribute[] mAttributes = null;
      List _attrList = new ArrayList();
      // A null attribute array is treated the same as no attributes.
      Attribute[]  _attrs_other = obj.getOtherAttributes();
      if (_attrs_other != null) {
         for (int _i = 0; _i < _attrs_other.length; _i++)
            _attrList.add(_attrs_other[_i]);
      }

      // Always returns an array, which is empty when no extra attributes were set.
      _result = new Attribute[_attrList.size()];
      _attrList.toArray(_result);
      return _result;
   }
   /**
    * This method deserializes attributes from the stream.
    */
   private void deserializeAttributes(Header obj, Map _attrLookup) throws IOException{
       QName _attrQName;
       // Header has no fixed attributes, so every remaining attribute goes through the wildcard
       // handling.
       deserializeAnyAttributes(obj, _attrLookup);
   }

   /**
    * This method deserializes extensibility attributes from the stream.
    */
   private void deserializeAnyAttributes(Header obj, Map _attrLookup) throws IOException {
      Attribute[] _anyAttribute = null;
      QName _attrQName = null;
      QName _attrType = null;
      String _attrLocalName = null;
      String _attrNamespaceURI= null;
      // Sized to the map, so every entry fills one slot; an element without attributes gets an
      // empty array, not null.
      _anyAttribute = new Attribute[_attrLookup.size()];
      // Counts filled slots. Because the array size equals the map size, the count ends exactly at
      // the array length.
      int _cur=0;
      Iterator i = _attrLookup.entrySet().iterator();
      while (i.hasNext()) {
         Map.Entry entry = (Map.Entry)i.next();
         // Keys are the namespace and local name pairs built in readAttributes.
         _attrQName = (QName)entry.getKey();
         // The attribute's text value is parsed as a QName and stored as the Attribute's second
         // argument.
         _attrType = new QName((String)entry.getValue());
         _anyAttribute[_cur++] = new Attribute(_attrQName, _attrType);
      }
      obj.setOtherAttributes(_anyAttribute);
   }
   private Map readAttributes(Attributes attrs) {
   	String tLn;
   	String tUri;
   	String tVal;
   	QName tQName;
   	Map map = new HashMap();

   	// For example, an element carrying xsi:type and one other attribute gives a one-entry map and
   	// then a one-element Attribute array.
   	int tLen = attrs.getLength();

   	for(int tIndex = 0 ; tIndex < tLen; tIndex++){
   		tUri = attrs.getURI(tIndex);
   		tLn = attrs.getLocalName(tIndex);
   		// Attributes are keyed by namespace URI and local name; the prefix is not kept.
   		tQName = new QName(tUri, tLn);
   		tVal = attrs.getValue(tIndex);
      	// xsi:type is left out because it names the element's type rather than extra data; the
      	// check ignores case.
      	if (tLn.equalsIgnoreCase("type") && tUri.equalsIgnoreCase("http://www.w3.org/2001/XMLSchema-instance"))
      	  	continue;
   		// A HashMap does not keep document order, so the rebuilt attributes can come out in a
   		// different order.
   		map.put(tQName, tVal);
   	}

   	return map;
   }

	/**
	 * This method returns null.
	 * @return null
	 */
	public String getMechanismType() {
		return null;
	}
	/**
	 * Class objects resolved on first use and cached. A race only resolves the same class twice.
	 */
	static Class headerClass;
	static Class objectArrayClass;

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

	/**
	 * Only the local part "any" is used when writing and matching.
	 */
	private static final QName _ANY0 =  new QName("http://www.w3.org/2001/XMLSchema", "any");
}
