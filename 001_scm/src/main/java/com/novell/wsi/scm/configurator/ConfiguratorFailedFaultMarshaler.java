package com.novell.wsi.scm.configurator;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

/**
 * Writes a ConfiguratorFailedFault as the text of its configError, the content of the configError
 * fault detail.
 */
public class ConfiguratorFailedFaultMarshaler implements Marshaler {
	 	public ConfiguratorFailedFaultMarshaler() {
	 	}

		/**
		 * Only the configError text is written, so no other state of the fault travels with it.
		 */
		public void serialize(OutputStream ostream,Object value) throws IOException {
        	ostream.writeContent(((ConfiguratorFailedFault)value).getConfigError());
		}

		/**
		 * Any requested subtype of ConfiguratorFailedFault passes this check, yet a plain
		 * ConfiguratorFailedFault is always built from the content.
		 */
		public Object deserialize(InputStream istream,Class jtype) throws IOException {
			if (!(configuratorFailedFaultClass == null ? (configuratorFailedFaultClass = class$("com.novell.wsi.scm.configurator.ConfiguratorFailedFault")) : configuratorFailedFaultClass).isAssignableFrom(jtype))
            	throw new ServiceException("can not deserialize " + jtype.getName());
			return(new ConfiguratorFailedFault(istream.readContent()));
		}

		public Attribute[] getAttributes(Object value) {
			// does not contain any attributes, so return null
			return null;
		}

		public String getMechanismType() {
	    	return(null);
		}


	   static Class configuratorFailedFaultClass;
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
