/*
 * Converts a ValidateValues bean to and from XML elements in the urn:uddi-org:api_v2 namespace,
 * where the bean holds one of three alternatives (business entities, business services or tModels)
 * plus an optional generic attribute. serialize writes only the element picked by the bean's
 * choice index. deserialize first checks the target type, builds the bean, fills generic from the
 * element's attributes, then peeks at the next element name to read the one matching array.
 * getAttributes supplies generic on the way out, since serialize writes only child elements. The
 * static Class fields are lazily filled caches shared by all instances.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.namespace.QName;

/**
 * JavaBean to Schema type Marshaler for
 * com.syrorio.uddi.api_v2.ValidateValues
 */
public class ValidateValuesMarshaler implements Marshaler 
{
	private static final QName _GENERIC = new QName( "urn:uddi-org:api_v2", "generic" );

	private static final QName _BUSINESSENTITY = new QName( "urn:uddi-org:api_v2", "businessEntity" );

	private static final QName _BUSINESSSERVICE = new QName( "urn:uddi-org:api_v2", "businessService" );

	private static final QName _TMODEL = new QName( "urn:uddi-org:api_v2", "tModel" );

	public void serialize ( OutputStream out, Object instance ) throws java.io.IOException
	{
		ValidateValues obj = (ValidateValues) instance;

		// Choice 0, 1 and 2 map to businessEntity, businessService and tModel; any other value
		// falls through the switch and writes no child element.
		int choice = obj.getChoice();
		switch ( choice )
		{
			case 0: out.writeObject( obj.getBusinessEntity(), _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api_v2", "businessEntity" ); break;
			case 1: out.writeObject( obj.getBusinessService(), _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api_v2", "businessService" ); break;
			case 2: out.writeObject( obj.getTModel(), _TMODEL.getNamespaceURI(), _TMODEL.getLocalPart(), "urn:uddi-org:api_v2", "tModel" ); break;
		}
	}
	/**
	 * Cached lazily on first use by deserialize; a racing second lookup just stores the same Class
	 * again.
	 */
	static Class validateValuesClass;

	static Class businessEntityArrayClass;

	static Class businessServiceArrayClass;

	static Class tModelArrayClass;

	public Object deserialize ( InputStream in, Class javaType ) throws java.io.IOException
	{
		// Accepts ValidateValues or any subclass; e.g. a subclass passes because isAssignableFrom
		// checks the supertype side, while an unrelated bean fails with ServiceException before
		// anything is read.
		if ( !(validateValuesClass == null ? (validateValuesClass = classForName( "com.syrorio.uddi.api_v2.ValidateValues" )):validateValuesClass).isAssignableFrom( javaType ))
			throw new ServiceException( "can not deserialize " + javaType.getName() );
		java.util.Map attributes = readAttributes( in.getAttributes() );
		ValidateValues obj=null;
		try
		{
			// newInstance needs an accessible no-argument constructor; any failure, including an
			// exception the constructor throws, is reported as the same ServiceException.
			obj = (ValidateValues) javaType.newInstance();
		} catch ( Throwable t )
		{
			throw new ServiceException( "error instantiating " + javaType.getName() );
		}
		// Attributes are applied before the child element is peeked, so generic is set even when
		// no choice element follows.
		deserializeAttributes( obj, attributes );

		// Only one of the choice elements is read
		com.syrorio.jbroker.web.QName name = in.peek();

		// With no next element the bean is returned with only generic possibly set.
		if ( name != null )
		{
			{
				com.syrorio.uddi.api_v2.BusinessEntity[] value=null;
				// Only a name equal to this QName triggers the read; otherwise value stays null
				// and control moves to the next alternative block.
				if ( name.equals( _BUSINESSENTITY )) 
					value = (com.syrorio.uddi.api_v2.BusinessEntity[]) in.readObject( businessEntityArrayClass == null ? (businessEntityArrayClass = classForName( "[Lcom.syrorio.uddi.api_v2.BusinessEntity;" )) : businessEntityArrayClass, _BUSINESSENTITY.getNamespaceURI(), _BUSINESSENTITY.getLocalPart(), "urn:uddi-org:api_v2", "businessEntity" );;
				// The first non-null array wins and returns at once, so at most one setter runs.
				if ( value != null )
				{
					obj.setBusinessEntity(value);
					return obj;
				}
			}
			{
				com.syrorio.uddi.api_v2.BusinessService[] value=null;
				if ( name.equals( _BUSINESSSERVICE )) 
					value = (com.syrorio.uddi.api_v2.BusinessService[]) in.readObject( businessServiceArrayClass == null ? (businessServiceArrayClass = classForName( "[Lcom.syrorio.uddi.api_v2.BusinessService;" )) : businessServiceArrayClass, _BUSINESSSERVICE.getNamespaceURI(), _BUSINESSSERVICE.getLocalPart(), "urn:uddi-org:api_v2", "businessService" );;
				if ( value != null )
				{
					obj.setBusinessService(value);
					return obj;
				}
			}
			{
				com.syrorio.uddi.api_v2.TModel[] value=null;
				if ( name.equals( _TMODEL )) 
					value = (com.syrorio.uddi.api_v2.TModel[]) in.readObject( tModelArrayClass == null ? (tModelArrayClass = classForName( "[Lcom.syrorio.uddi.api_v2.TModel;" )) : tModelArrayClass, _TMODEL.getNamespaceURI(), _TMODEL.getLocalPart(), "urn:uddi-org:api_v2", "tModel" );;
				if ( value != null )
				{
					obj.setTModel(value);
					return obj;
				}
			}
		}
		// Reached when the peeked name matches none of the three elements or the matching read
		// gave null; the bean then has no choice set.
		return obj;
	}

	public String getMechanismType () 
	{
		return null;
	}

	public Attribute[] getAttributes( Object instance ) 
	{
		Attribute attribute=null;
		QName fqName=null;
		Object value=null;
		ArrayList attributes = new ArrayList();

		ValidateValues obj = (ValidateValues) instance;
		// generic is emitted only when non-null, so a bean without it yields an empty array rather
		// than a null entry.
		if ( obj.getGeneric() != null)
		{
			// Written with an empty namespace, unlike the _GENERIC key used when reading.
			fqName = new QName("","generic");
			value = obj.getGeneric();
			attribute = new Attribute( fqName, value );
			attributes.add( attribute );
		}
		Attribute[] attrs = new Attribute[attributes.size()];
		attributes.toArray( attrs );
		return attrs;
	}

	private void deserializeAttributes ( ValidateValues obj, java.util.Map attrs ) throws java.io.IOException
	{	
		Object value=null;
		value = attrs.get(_GENERIC);
		// Removed so the map keeps only attributes this method did not consume.
		attrs.remove(_GENERIC);
		if ( value != null ) 
		{
			// Copies the string; a missing attribute leaves generic untouched.
			obj.setGeneric(new String((String)value));
		}
	}

	private java.util.Map readAttributes ( org.xml.sax.Attributes attributes )
	{
		java.util.Map map = new HashMap();
		// The key is always present, but its value is null when the element has no unqualified
		// generic attribute.
		map.put( _GENERIC, attributes.getValue("generic"));
		return map;
	}

	static Class classForName(String className )
	{
		try
		{
			return Class.forName(className );
		}
		catch ( ClassNotFoundException cnf )
		{
			// Rethrown as an unchecked Error so the lazy lookups in deserialize need no catch
			// block; the message keeps the class name.
			throw new java.lang.NoClassDefFoundError( cnf.getMessage() );
		}
	}

}
