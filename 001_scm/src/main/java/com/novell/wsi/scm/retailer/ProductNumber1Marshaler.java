/*
 * Moves a ProductNumber1 to and from the text content of an XML element. serialize writes the
 * decimal string. deserialize reads the text and passes it to the String constructor, so parsing
 * and the 1 to 999999 range check apply to incoming data. No attributes are used.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class ProductNumber1Marshaler implements Marshaler {
	 	public ProductNumber1Marshaler() {
	 	}

		public void serialize(OutputStream ostream,Object value) throws IOException {
        	// A value that is not a ProductNumber1 fails here with ClassCastException.
        	ostream.writeContent(((ProductNumber1)value).toString());
		}

		public Object deserialize(InputStream istream,Class jtype) throws IOException {
			// The class is resolved once by name and cached in productNumber1Class. A requested
			// type outside ProductNumber1 and its subclasses is rejected.
			if (!(productNumber1Class == null ? (productNumber1Class = class$("com.novell.wsi.scm.retailer.ProductNumber1")) : productNumber1Class).isAssignableFrom(jtype))
            	throw new ServiceException("can not deserialize " + jtype.getName());
			// Out-of-range or non-numeric content throws IllegalArgumentException or
			// NumberFormatException from the constructor.
			return(new ProductNumber1(istream.readContent()));
		}

		public Attribute[] getAttributes(Object value) {
			// does not contain any attributes, so return null
        	Attribute attrs[] = null;

        	final ArrayList vals = new ArrayList();

        	ProductNumber1 obj = (ProductNumber1)value;

			return attrs;
		}

		public String getMechanismType() {
	    	return(null);
		}  


	   static Class productNumber1Class;
	   static Class class$(String name)  {
	   		try {
	   			return Class.forName(name);
	   		} catch (ClassNotFoundException e) {
	   			throw (new NoClassDefFoundError(e.getMessage()));
	   		}
	   }

}
