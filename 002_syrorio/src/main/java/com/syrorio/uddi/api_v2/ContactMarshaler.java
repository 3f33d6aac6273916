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

/**
 * Reads and writes Contact in the urn:uddi-org:api_v2 namespace; element order in serialize and
 * deserialize must match, since deserialize reads sequentially.
 */
public class ContactMarshaler implements Marshaler{
	// Element QNames
		private static final QName _USETYPE =
			new QName("urn:uddi-org:api_v2", "useType");
		private static final QName _DESCRIPTION =
			new QName("urn:uddi-org:api_v2", "description");
		private static final QName _PERSONNAME =
			new QName("urn:uddi-org:api_v2", "personName");
		private static final QName _PHONE =
			new QName("urn:uddi-org:api_v2", "phone");
		private static final QName _EMAIL =
			new QName("urn:uddi-org:api_v2", "email");
		private static final QName _ADDRESS =
			new QName("urn:uddi-org:api_v2", "address");

			/**
			 * Writes description, personName, phone, email, address in that order; null arrays are
			 * skipped entirely, but personName is always written, even when null.
			 */
			public void serialize(
			OutputStream             out,
			Object                   object)
			throws java.io.IOException {
			Contact bean = (Contact) object;
		
			if( bean.getDescription() != null ) {
				out.writeObject(
					// Pass in the obj to be serialized
					bean.getDescription(),
					// Pass in namespace URI of the member
					_DESCRIPTION.getNamespaceURI(),
					// Pass in element name
					_DESCRIPTION.getLocalPart(),
		
					// Pass in the type namespace of the member
					"urn:uddi-org:api_v2",
					"description");
			}
		
			out.writeObject(
				// Pass in the obj to be serialized
				bean.getPersonName(),
				// Pass in namespace URI of the member
				_PERSONNAME.getNamespaceURI(),
				// Pass in element name
				_PERSONNAME.getLocalPart(),
		
				// Pass in the type namespace of the member
				"http://www.w3.org/2001/XMLSchema",
				"string");
		
			if( bean.getPhone() != null ) {
				out.writeObject(
					// Pass in the obj to be serialized
					bean.getPhone(),
					// Pass in namespace URI of the member
					_PHONE.getNamespaceURI(),
					// Pass in element name
					_PHONE.getLocalPart(),
		
					// Pass in the type namespace of the member
					"urn:uddi-org:api_v2",
					"phone");
			}
		
			if( bean.getEmail() != null ) {
				out.writeObject(
					// Pass in the obj to be serialized
					bean.getEmail(),
					// Pass in namespace URI of the member
					_EMAIL.getNamespaceURI(),
					// Pass in element name
					_EMAIL.getLocalPart(),
		
					// Pass in the type namespace of the member
					"urn:uddi-org:api_v2",
					"email");
			}
		
			if( bean.getAddress() != null ) {
				out.writeObject(
					// Pass in the obj to be serialized
					bean.getAddress(),
					// Pass in namespace URI of the member
					_ADDRESS.getNamespaceURI(),
					// Pass in element name
					_ADDRESS.getLocalPart(),
		
					// Pass in the type namespace of the member
					"urn:uddi-org:api_v2",
					"address");
			}
		}					
		/**
		 * Reads elements in the same fixed order serialize writes them; optional arrays are read
		 * only when the next element's name matches, so an out-of-order element is not picked up
		 * by its own branch.
		 */
		public Object deserialize(
			InputStream	in,
			Class      	type)
		throws java.io.IOException {
			// Rejects any requested type that is not Contact or a subclass before anything is
			// consumed from the stream.
			if( contactClass.isAssignableFrom(type) == false ) {
				throw new ServiceException("can not deserialize "
					+ type.getName() );
			}
			// Attributes are captured before instantiation so they belong to the current element,
			// not a child.
			Map attributes = readAttributes( in.getAttributes() );

			com.syrorio.uddi.api_v2.Contact bean = null;
			try {
                // Requires a public no-argument constructor on the target type; any failure,
                // including a non-Contact cast, becomes a ServiceException.
                bean = (Contact) type.newInstance();
			} catch( Throwable t ) {
				throw new ServiceException("error instantiating "
					+ type.getName());
			}
			deserializeAttributes(bean,attributes);

			// XML verification variable declarations
			com.syrorio.jbroker.web.QName elementName;

			// Peek ahead at the next element
			in.peek();
			elementName=null;
			elementName = in.peek();// Save element name
			if (elementName != null && elementName.equals(_DESCRIPTION)) {
		
				bean.setDescription(
					(Description[])
					in.readObject(
						// Set the class name
						descriptionArrayClass == null ? (descriptionArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Description;")) : descriptionArrayClass,
						// Set the element name
						_DESCRIPTION.getNamespaceURI(),
						_DESCRIPTION.getLocalPart(),
						// Set the namespace URI of the element
						"urn:uddi-org:api_v2",
						"description") );
			}

			// Peek ahead at the next element
			in.peek();
			elementName=null;

			// personName is read unconditionally, with no name check, matching serialize always
			// writing it.
			bean.setPersonName(
				(String )
				in.readObject(
					// Set the class name
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
					// Set the element name
					_PERSONNAME.getNamespaceURI(),
					_PERSONNAME.getLocalPart(),
					// Set the namespace URI of the element
					"http://www.w3.org/2001/XMLSchema",
					"string") );

			// Peek ahead at the next element
			in.peek();
			elementName=null;
			elementName = in.peek();// Save element name
			if (elementName != null && elementName.equals(_PHONE)) {
		
				bean.setPhone(
					(Phone[])
					in.readObject(
						// Set the class name
						phoneArrayClass == null ? (phoneArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Phone;")) : phoneArrayClass,
						// Set the element name
						_PHONE.getNamespaceURI(),
						_PHONE.getLocalPart(),
						// Set the namespace URI of the element
						"urn:uddi-org:api_v2",
						"phone") );
			}

			// Peek ahead at the next element
			in.peek();
			elementName=null;
			elementName = in.peek();// Save element name
			if (elementName != null && elementName.equals(_EMAIL)) {
		
				bean.setEmail(
					(Email[])
					in.readObject(
						// Set the class name
						emailArrayClass == null ? (emailArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Email;")) : emailArrayClass,
						// Set the element name
						_EMAIL.getNamespaceURI(),
						_EMAIL.getLocalPart(),
						// Set the namespace URI of the element
						"urn:uddi-org:api_v2",
						"email") );
			}

			// Peek ahead at the next element
			in.peek();
			elementName=null;
			elementName = in.peek();// Save element name
			if (elementName != null && elementName.equals(_ADDRESS)) {
		
				bean.setAddress(
					(Address[])
					in.readObject(
						// Set the class name
						addressArrayClass == null ? (addressArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.Address;")) : addressArrayClass,
						// Set the element name
						_ADDRESS.getNamespaceURI(),
						_ADDRESS.getLocalPart(),
						// Set the namespace URI of the element
						"urn:uddi-org:api_v2",
						"address") );
			}
			return bean;
		}
		/**
		 * Returns an empty array, never null, when useType is unset; the attribute is written
		 * unqualified with no namespace.
		 */
		public Attribute[] getAttributes(Object object) {

			Attribute attribute				= null;
			ArrayList attributes			= null;
		
			QName qname						= null;
			Object value					= null;
			Contact bean				= null;;
			bean = (Contact) object;

			attributes = new ArrayList();


 
			if (bean.getUseType() != null) {
				
				// Do an unqualified attribute
				qname = new QName("", "useType");

				value = bean.getUseType();


				attribute = new Attribute(qname, (String) value );
				attributes.add(attribute);
			}
			Attribute[] return_attributes = new Attribute[attributes.size()];
			attributes.toArray(return_attributes);
			return return_attributes;

		} 

		private void deserializeAttributes(
			com.syrorio.uddi.api_v2.Contact bean,
			Map attributes)
		throws java.io.IOException {

			String               attr_value	= null;

			// Looks up by the qualified _USETYPE key, which matches the key readAttributes stores
			// under even though the XML attribute itself is unqualified.
			attr_value = (String) attributes.get(_USETYPE);


			// Remove the attribute from the list
			attributes.remove(_USETYPE);

			if (attr_value != null) {
				bean.setUseType(new java.lang.String( attr_value ));
			}

		}

		/**
		 * Map holds a null value when the useType attribute is absent, which deserializeAttributes
		 * treats as "leave unset".
		 */
		private Map readAttributes(Attributes attributes) {
			Map hashMap = new HashMap();
			hashMap.put(_USETYPE,     attributes.getValue("useType"));
			return hashMap;
		}

		/**
		 * Returns null; no mechanism type is declared for this marshaler.
		 */
		public String getMechanismType() {
			return null;
		}

		private static Class contactClass;
		static {
			contactClass = classForName("com.syrorio.uddi.api_v2.Contact");
		} 

		private static Class descriptionArrayClass;
		private static Class stringClass;
		private static Class phoneArrayClass;
		private static Class emailArrayClass;
		private static Class addressArrayClass;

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
