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
 * Marshals DeleteBinding; authInfo and bindingKey are always written and always read, in that
 * order, with no null checks or name checks.
 */
public class DeleteBindingMarshaler implements Marshaler{
	// Element QNames
		private static final QName _GENERIC =
			new QName("urn:uddi-org:api_v2", "generic");
		private static final QName _AUTHINFO =
			new QName("urn:uddi-org:api_v2", "authInfo");
		private static final QName _BINDINGKEY =
			new QName("urn:uddi-org:api_v2", "bindingKey");

			/**
			 * Both members are written even when null, so a null bindingKey array reaches
			 * out.writeObject unchanged.
			 */
			public void serialize(
			OutputStream             out,
			Object                   object)
			throws java.io.IOException {
			DeleteBinding bean = (DeleteBinding) object;
		
			out.writeObject(
				// Pass in the obj to be serialized
				bean.getAuthInfo(),
				// Pass in namespace URI of the member
				_AUTHINFO.getNamespaceURI(),
				// Pass in element name
				_AUTHINFO.getLocalPart(),
		
				// Pass in the type namespace of the member
				"http://www.w3.org/2001/XMLSchema",
				"string");
		
			out.writeObject(
				// Pass in the obj to be serialized
				bean.getBindingKey(),
				// Pass in namespace URI of the member
				_BINDINGKEY.getNamespaceURI(),
				// Pass in element name
				_BINDINGKEY.getLocalPart(),
		
				// Pass in the type namespace of the member
				"urn:uddi-org:api_v2",
				"bindingKey");
		}					
		/**
		 * Reads authInfo then bindingKey strictly in order; a stream with those elements in
		 * another order is not matched by name.
		 */
		public Object deserialize(
			InputStream	in,
			Class      	type)
		throws java.io.IOException {
			if( deleteBindingClass.isAssignableFrom(type) == false ) {
				throw new ServiceException("can not deserialize "
					+ type.getName() );
			}
			// Attributes are read before the bean is created so they come from this element's
			// start tag.
			Map attributes = readAttributes( in.getAttributes() );

			com.syrorio.uddi.api_v2.DeleteBinding bean = null;
			try {
                bean = (DeleteBinding) type.newInstance();
			} catch( Throwable t ) {
				throw new ServiceException("error instantiating "
					+ type.getName());
			}
			deserializeAttributes(bean,attributes);

			// Peek ahead at the next element
			in.peek();

			bean.setAuthInfo(
				(String )
				in.readObject(
					// Set the class name
					stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass,
					// Set the element name
					_AUTHINFO.getNamespaceURI(),
					_AUTHINFO.getLocalPart(),
					// Set the namespace URI of the element
					"http://www.w3.org/2001/XMLSchema",
					"string") );

			// Peek ahead at the next element
			in.peek();

			bean.setBindingKey(
				(BindingKey[])
				in.readObject(
					// Set the class name
					bindingKeyArrayClass == null ? (bindingKeyArrayClass = classForName("[Lcom.syrorio.uddi.api_v2.BindingKey;")) : bindingKeyArrayClass,
					// Set the element name
					_BINDINGKEY.getNamespaceURI(),
					_BINDINGKEY.getLocalPart(),
					// Set the namespace URI of the element
					"urn:uddi-org:api_v2",
					"bindingKey") );
			return bean;
		}
		public Attribute[] getAttributes(Object object) {

			Attribute attribute				= null;
			ArrayList attributes			= null;
		
			QName qname						= null;
			Object value					= null;
			DeleteBinding bean				= null;;
			bean = (DeleteBinding) object;

			attributes = new ArrayList();


 
			// generic is emitted only when set, as an unqualified attribute; an empty array is
			// returned otherwise.
			if (bean.getGeneric() != null) {
				
				// Do an unqualified attribute
				qname = new QName("", "generic");

				value = bean.getGeneric();


				attribute = new Attribute(qname, (String) value );
				attributes.add(attribute);
			}
			Attribute[] return_attributes = new Attribute[attributes.size()];
			attributes.toArray(return_attributes);
			return return_attributes;

		} 

		private void deserializeAttributes(
			com.syrorio.uddi.api_v2.DeleteBinding bean,
			Map attributes)
		throws java.io.IOException {

			String               attr_value	= null;

			// Keyed by the qualified _GENERIC QName to match the key readAttributes stores under.
			attr_value = (String) attributes.get(_GENERIC);


			// Remove the attribute from the list
			attributes.remove(_GENERIC);

			if (attr_value != null) {
				bean.setGeneric(new java.lang.String( attr_value ));
			}

		}

		private Map readAttributes(Attributes attributes) {
			Map hashMap = new HashMap();
			// Stores null when the generic attribute is absent, leaving the bean's generic unset.
			hashMap.put(_GENERIC,     attributes.getValue("generic"));
			return hashMap;
		}

		public String getMechanismType() {
			return null;
		}

		private static Class deleteBindingClass;
		static {
			deleteBindingClass = classForName("com.syrorio.uddi.api_v2.DeleteBinding");
		} 

		private static Class stringClass;
		private static Class bindingKeyArrayClass;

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
