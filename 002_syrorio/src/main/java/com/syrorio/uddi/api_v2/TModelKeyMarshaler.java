/*
 * Moves a TModelKey to and from XML as the bare text content of its element, with no attributes
 * and no child elements. serialize writes the key's toString value, and deserialize wraps the text
 * it reads in a new TModelKey.
 */
package com.syrorio.uddi.api_v2;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;

public class TModelKeyMarshaler implements Marshaler 
{
   static Class tModelKeyClass;

   public TModelKeyMarshaler()
   {
   }

   public void serialize(OutputStream ostream, Object object) throws IOException
   {
      TModelKey obj = (TModelKey)object;

      String value = obj.toString() ;
      ostream.writeContent(value);

   }

   public Object deserialize(InputStream istream, Class cls) throws IOException
   {
      // The requested class may be TModelKey or a subclass, but the result is always a plain
      // TModelKey.
      if (!(tModelKeyClass == null ? tModelKeyClass = loadClass("com.syrorio.uddi.api_v2.TModelKey") : tModelKeyClass).isAssignableFrom(cls)) {
         throw new ServiceException("can not deserialize "+cls.getName());
      }

      String value = istream.readContent();
      // If readContent yields null, the TModelKey constructor throws IllegalArgumentException.
      return new TModelKey(value);

   }

   public Attribute [] getAttributes(Object object)
   {
      TModelKey obj = (TModelKey)object;

      // Returns null instead of an array because the key has no attributes to emit.
      return null;

   }

    public String getMechanismType()
    {
        return null;
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
