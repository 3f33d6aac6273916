/*
 * Converts Contacts beans to and from the urn:uddi-org:api_v2 XML form through the jbroker
 * Marshaler interface. serialize writes the contact array under the "contact" element. deserialize
 * first checks the requested type, then creates the bean by reflection, and fills the array only
 * when the next element is "contact". Class objects are resolved by name and kept in static
 * fields.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class ContactsMarshaler implements Marshaler{
	// Element QNames
		private static final QName _CONTACT =
			new QName("urn:uddi-org:api_v2", "contact");

			public void serialize(
			OutputStream             out,
			Object                   object)
			throws java.io.IOException {
			Contacts bean = (Contacts) object;
		
			// With a null array nothing is written, so deserialize later finds no contact element
			// and leaves the field null.
			if( bean.getContact() != null ) {
				out.writeObject(
					// Pass in the obj to be serialized
					bean.getContact(),
					// Pass in namespace URI of the member
					_CONTACT.getNamespaceURI(),
					// Pass in element name
					_CONTACT.getLocalPart(),
		
					// Pass in the type namespace of the member
					"urn:uddi-org:api_v2",
					"contact");
			}
		}					
		public Object deserialize(
			InputStream	in,
			Class      	type)
		throws java.io.IOException {
			// Rejects any type that is not Contacts or a subclass; for example, Contact.class
			// throws ServiceException before the bean is created.
			if( contactsClass.isAssignableFrom(type) == false ) {
				throw new ServiceException("can not deserialize "
					+ type.getName() );
			}
			com.syrorio.uddi.api_v2.Contacts bean = null;
			try {
                // Needs an accessible no-arg constructor. Any Throwable from creation is reported
                // as a ServiceException naming the type.
                bean = (Contacts) type.newInstance();
			} catch( Throwable t ) {
				throw new ServiceException("error instantiating "
					+ type.getName());
			}

			// XML verification variable declarations
			com.syrorio.jbroker.web.QName elementName;

			// Peek ahead at the next element
			in.peek();
			elementName=null;
			elementName = in.peek();// Save element name
			// The element name is checked before readObject is called, so an absent or differently
			// named element keeps the bean's contact array null.
			if (elementName != null && elementName.equals(_CONTACT)) {

				bean.setContact(
					(Contact[])
					in.readObject(
						// Set the class name
						contactArrayClass == null ? (contactArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Contact;")) : contactArrayClass,
						// Set the element name
						_CONTACT.getNamespaceURI(),
						_CONTACT.getLocalPart(),
						// Set the namespace URI of the element
						"urn:uddi-org:api_v2",
						"contact") );
			}
			return bean;
		}
		public Attribute[] getAttributes(Object object) {

			Attribute attribute				= null;
			ArrayList attributes			= null;
		
			QName qname						= null;
			Object value					= null;
			Contacts bean				= null;;
			bean = (Contacts) object;

			attributes = new ArrayList();

			return null;

		} 

		private void deserializeAttributes(
			com.syrorio.uddi.api_v2.Contacts bean,
			Map attributes)
		throws java.io.IOException {


		}

		private Map readAttributes(Attributes attributes) {
			Map hashMap = new HashMap();
			return hashMap;
		}

		public String getMechanismType() {
			return null;
		}

		private static Class contactsClass;
		static {
			contactsClass = classForName("com.syrorio.uddi.api_v2.Contacts");
		} 

		/**
		 * Stays null until the first deserialize that meets a contact element fills it.
		 */
		private static Class contactArrayClass;

		static Class classForName(String className) {
			Class cls = null;
			try {
				cls= Class.forName(className);
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			return cls;
		}
}
