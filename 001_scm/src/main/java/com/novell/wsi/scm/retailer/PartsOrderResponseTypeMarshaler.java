package com.novell.wsi.scm.retailer;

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

/**
 * Maps a PartsOrderResponseType to and from the repeated Item element of the RetailOrder.xsd
 * namespace, each entry typed as PartsOrderResponseItem.
 */
public class PartsOrderResponseTypeMarshaler implements Marshaler {
	/**
	 * The value must be a PartsOrderResponseType, otherwise the cast throws ClassCastException. An
	 * empty item array passes the null check and is handed to writeObject.
	 */
	public void serialize(OutputStream ostream, Object value) throws IOException {
        PartsOrderResponseType obj = (PartsOrderResponseType)value;

		// A null item list is rejected here rather than written, so every serialized order carries
		// its Item content.
		if (obj.getItem() == null)
			throw new IllegalArgumentException("value can not be null for item");

		ostream.writeObject(obj.getItem(), _ITEM.getNamespaceURI(),_ITEM.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd","PartsOrderResponseItem");
	}

	/**
	 * Accepts PartsOrderResponseType or any subclass; jtype must have an accessible no-argument
	 * constructor.
	 */
	public Object deserialize(InputStream istream, Class jtype) throws IOException {
		// The type is checked before any instance is created or any content is read.
		if (!(getPartsOrderResponseTypeClass()).isAssignableFrom(jtype))
        	throw new ServiceException("can not deserialize " + jtype.getName());

        PartsOrderResponseType obj;

        try {
        	// jtype needs an accessible no-argument constructor. Any failure becomes a
        	// ServiceException without the cause.
        	obj = (PartsOrderResponseType)jtype.newInstance();
        }
        catch (Throwable t) {
           	throw new ServiceException("error instantiating " + jtype.getName());
        }

        // The stream is positioned before the element array is read; the peeked value itself is
        // not used.
        istream.peek();

        // The whole Item sequence is read as a single PartsOrderResponseItem array and replaces any
        // item list the new instance had.
        obj.setItem((PartsOrderResponseItem[])istream.readObject(getPartsOrderResponseItemArrayClass(), _ITEM.getNamespaceURI(), _ITEM.getLocalPart(),"http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd","PartsOrderResponseItem"));

		// The returned object is always of type jtype.
		return (obj);
	}

	/**
	 * Always returns null, since the type has no attributes; the local list and cast are not used.
	 */
	public Attribute[] getAttributes(Object value) {
		// not contain any attributes, so return null
        Attribute attrs[] = null;
        final ArrayList vals = new ArrayList();

        PartsOrderResponseType obj = (PartsOrderResponseType)value;

		return attrs;
	}

	// no attributes
	private void deserializeAttributes(PartsOrderResponseType obj, Map attrs) throws IOException {
	}

	/**
	 * Returns a new empty map whatever attrs holds, since the type has no attributes.
	 */
	private Map readAttributes(Attributes attrs) {
		return (new HashMap());
	}

	public String getMechanismType() {
    	return null;
	}

	private final static QName _ITEM = new QName("http://www.ws-i.org/SampleApplications/SupplyChainManagement/2002-08/RetailOrder.xsd", "Item");

	/**
	 * Cached Class objects, filled on first use by the getters below.
	 */
	static Class partsOrderResponseTypeClass;
	static Class partsOrderResponseItemArrayClass;

	/**
	 * Lazily resolves the class by name and caches it; concurrent first calls may resolve it
	 * twice, which yields the same Class.
	 */
	static Class getPartsOrderResponseTypeClass () {
		if (partsOrderResponseTypeClass == null) {
			partsOrderResponseTypeClass = class$("com.novell.wsi.scm.retailer.PartsOrderResponseType");
		}

		return partsOrderResponseTypeClass;
	}

	/**
	 * Resolves and caches the array class on first call. NoClassDefFoundError follows if
	 * PartsOrderResponseItem cannot be loaded.
	 */
	static Class getPartsOrderResponseItemArrayClass () {
		if (partsOrderResponseItemArrayClass == null) {
			// JVM array descriptor for PartsOrderResponseItem[], as Class.forName needs this form for
			// array types.
			partsOrderResponseItemArrayClass = class$("[Lcom.novell.wsi.scm.retailer.PartsOrderResponseItem;");
		}

		return partsOrderResponseItemArrayClass;
	}

	/**
	 * Turns a missing class into a NoClassDefFoundError, so callers need not handle a checked
	 * exception.
	 */
	static Class class$(String name)  {
		try {
			return Class.forName(name);
		}
        catch (ClassNotFoundException e) {
			throw (new NoClassDefFoundError(e.getMessage()));
		}
	}

}
