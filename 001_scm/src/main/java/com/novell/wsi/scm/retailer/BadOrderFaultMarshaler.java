package com.novell.wsi.scm.retailer;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * Writes a BadOrderFault as the text of its reason, the content of the BadOrderReason detail.
 */
public class BadOrderFaultMarshaler implements Marshaler {
	 	public BadOrderFaultMarshaler() {
	 	}

		/**
		 * Only the reason text is written, so no other state of the fault travels with it.
		 */
		public void serialize(OutputStream ostream,Object value) throws IOException {
        	ostream.writeContent(((BadOrderFault)value).getReason());
		}

		/**
		 * Any requested subtype of BadOrderFault passes this check, yet a plain BadOrderFault is
		 * always built from the content.
		 */
		public Object deserialize(InputStream istream,Class jtype) throws IOException {
			if (!(badOrderFaultClass == null ? (badOrderFaultClass = class$("com.novell.wsi.scm.retailer.BadOrderFault")) : badOrderFaultClass).isAssignableFrom(jtype))
            	throw new ServiceException("can not deserialize " + jtype.getName());
			return(new BadOrderFault(istream.readContent()));
		}

		public Attribute[] getAttributes(Object value) {
			// does not contain any attributes, so return null
			return null;
		}

		public String getMechanismType() {
	    	return(null);
		}


	   static Class badOrderFaultClass;
	   /**
	    * A missing class becomes NoClassDefFoundError, which is an Error, so it passes through
	    * callers that catch only IOException.
	    */
	   static Class class$(String name)  {
	   		try {
	   			return Class.forName(name);
	   		} catch (ClassNotFoundException e) {
	   			throw (new NoClassDefFoundError(e.getMessage()));
	   		}
	   }

}
