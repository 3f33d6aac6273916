/*
 * Converts TModelInstanceInfo objects to and from the UDDI v2 XML form through the broker's
 * Marshaler streams. The tModelKey travels as an attribute: getAttributes produces it when
 * writing, and readAttributes with deserializeAttributes pull it out when reading. Description and
 * instanceDetails are optional child elements, which serialize and deserialize handle in that
 * fixed order. Class objects for the bean and its child types are looked up by name on first use
 * and kept in static fields.
 */
package com.syrorio.uddi.api_v2;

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

public class TModelInstanceInfoMarshaler implements Marshaler 
{
   private static final QName _TMODELKEY = new QName("urn:uddi-org:api_v2", "tModelKey");
   private static final QName _DESCRIPTION = new QName("urn:uddi-org:api_v2", "description");
   private static final QName _INSTANCEDETAILS = new QName("urn:uddi-org:api_v2", "instanceDetails");
   
   /**
    * Filled on first use by deserialize through loadClass and null until then, like the two fields
    * below.
    */
   static Class tModelInstanceInfoClass;
   static Class descriptionArrayClass;
   static Class instanceDetailsClass;

   /**
    * Creates a new TModelInstanceInfoMarshaler.
    */
   public TModelInstanceInfoMarshaler()
   {
   }

   /**
    * Writes only child elements, and a null description or instanceDetails is left out rather than
    * written empty. The tModelKey is not written here because getAttributes supplies it as an
    * attribute.
    */
   public void serialize(OutputStream ostream, Object object) throws IOException
   {
      TModelInstanceInfo info = (TModelInstanceInfo)object;

      if (info.getDescription() != null) {
        ostream.writeObject(info.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(),
                                "urn:uddi-org:api_v2", "description");
      }
      if (info.getInstanceDetails() != null) {
        ostream.writeObject(info.getInstanceDetails(), _INSTANCEDETAILS.getNamespaceURI(), _INSTANCEDETAILS.getLocalPart(),
                                "urn:uddi-org:api_v2", "instanceDetails");
      }
   }

   public Object deserialize(InputStream istream, Class cls) throws IOException
   {
      // Accepts the bean class or any subclass and rejects anything else before any input is
      // consumed.
      if (!(tModelInstanceInfoClass == null ? tModelInstanceInfoClass = loadClass("com.syrorio.uddi.api_v2.TModelInstanceInfo") : tModelInstanceInfoClass).isAssignableFrom(cls)) {
         throw new ServiceException("can not deserialize "+cls.getName());
      }

      Map attributes = readAttributes(istream.getAttributes());

      TModelInstanceInfo obj = null;
      try {
         // Needs an accessible no-argument constructor. Any failure, including an exception from
         // the constructor, becomes a ServiceException that carries only the class name.
         obj = (TModelInstanceInfo)cls.newInstance();
      } catch (Throwable t) {
         throw new ServiceException("error instantiating "+cls.getName());
      }

      deserializeAttributes(obj, attributes);

      // Child elements are matched in schema order, description first and then instanceDetails.
      // Each is read only when the next element's name matches, so an absent one leaves its field
      // null.
      istream.peek();
      com.syrorio.jbroker.web.QName eltDescription = istream.peek();
      if (eltDescription != null && eltDescription.equals(_DESCRIPTION)) {
          // The description element is read in one call as a whole Description array.
          obj.setDescription((Description[])istream.readObject((descriptionArrayClass == null ? descriptionArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.Description;") : descriptionArrayClass), _DESCRIPTION.getNamespaceURI(),
              _DESCRIPTION.getLocalPart(), "urn:uddi-org:api_v2",
                     "description"));
      }
      istream.peek();
      com.syrorio.jbroker.web.QName eltInstanceDetails = istream.peek();
      if (eltInstanceDetails != null && eltInstanceDetails.equals(_INSTANCEDETAILS)) {
          obj.setInstanceDetails((InstanceDetails)istream.readObject((instanceDetailsClass == null ? instanceDetailsClass = loadClass("com.syrorio.uddi.api_v2.InstanceDetails") : instanceDetailsClass), _INSTANCEDETAILS.getNamespaceURI(),
              _INSTANCEDETAILS.getLocalPart(), "urn:uddi-org:api_v2",
                     "instanceDetails"));
      }

      return obj;
   }

   /**
    * Returns a zero-length array, never null, when the key is absent. The attribute has an empty
    * namespace, which matches the bare local name that readAttributes looks up.
    */
   public Attribute [] getAttributes(Object object)
   {
      QName name = null;
      String value = null;
      ArrayList attributes = new ArrayList();

      TModelInstanceInfo info = (TModelInstanceInfo)object;

      if (info.getTModelKey() != null) {
         name = new QName("", "tModelKey");
         // String.valueOf calls the key's toString, which returns its plain stored value.
         value = String.valueOf(info.getTModelKey());
         attributes.add(new Attribute(name, value));
      }
      Attribute [] array = new Attribute[attributes.size()];
      attributes.toArray(array);
      return array;
   }

    private void deserializeAttributes(TModelInstanceInfo obj, Map attributes) throws IOException
	{
        String str = null;
		str = (String)attributes.get(_TMODELKEY);
		// Removing the entry leaves in the map only attributes that have not yet been applied.
		attributes.remove(_TMODELKEY);
           if (str != null) {
		obj.setTModelKey(new TModelKey(str));
        }
	}

	/**
	 * The name is always put into the map, so an absent attribute appears as a null value that
	 * deserializeAttributes skips.
	 */
	private Map readAttributes(Attributes attrs)
	{
		Map attributes = new HashMap();
		String str = null;
		str = attrs.getValue("tModelKey");
		attributes.put(_TMODELKEY, str);
		return attributes;
	}


    public String getMechanismType()
    {
        return null;
    }

    /**
     * Rethrows ClassNotFoundException unchecked as NoClassDefFoundError with the same message, so
     * callers need not declare it.
     */
    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
