/*
 * Marshals a ProductNumber as element text. serialize writes its decimal string. deserialize
 * checks the target class and rebuilds the value from the text, so incoming data gets the same
 * parsing and 1 to 999999 range check as any constructor call. The element carries no attributes.
 */
package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.ArrayList;

public class ProductNumberMarshaler implements Marshaler {
	 	public ProductNumberMarshaler() {
	 	}

		public void serialize(OutputStream ostream,Object value) throws IOException {
        	// Casting fails with ClassCastException if the value is not a ProductNumber.
        	ostream.writeContent(((ProductNumber)value).toString());
		}

		public Object deserialize(InputStream istream,Class jtype) throws IOException {
			// Resolves ProductNumber lazily and accepts only that class or a subclass as the
			// target.
			if (!(productNumberClass == null ? (productNumberClass = class$("com.novell.wsi.scm.retailer.ProductNumber")) : productNumberClass).isAssignableFrom(jtype))
            	throw new ServiceException("can not deserialize " + jtype.getName());
			// Always builds a plain ProductNumber. Invalid text fails in the constructor with
			// NumberFormatException or IllegalArgumentException.
			return(new ProductNumber(istream.readContent()));
		}

		public Attribute[] getAttributes(Object value) {
			// does not contain any attributes, so return null
        	Attribute attrs[] = null;

        	final ArrayList vals = new ArrayList();

        	ProductNumber obj = (ProductNumber)value;

			return attrs;
		}

		public String getMechanismType() {
	    	return(null);
		}  


	   static Class productNumberClass;
	   static Class class$(String name)  {
	   		try {
	   			return Class.forName(name);
	   		} catch (ClassNotFoundException e) {
	   			throw (new NoClassDefFoundError(e.getMessage()));
	   		}
	   }

}
