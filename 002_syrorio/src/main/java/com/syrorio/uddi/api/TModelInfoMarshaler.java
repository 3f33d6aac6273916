package com.syrorio.uddi.api;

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

/**
 * Reads and writes a TModelInfo. The tModelKey travels as an attribute of the element, and the
 * name travels as its one child element.
 */
public class TModelInfoMarshaler 
  implements Marshaler         
{
    

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/ 
	
	private static final QName _TMODELKEY
		= new QName("urn:uddi-org:api","tModelKey");
	
	/**
	 * The name travels as a child element in the urn:uddi-org:api namespace, typed as XML Schema
	 * string.
	 */
	private static final QName _NAME
		= new QName("urn:uddi-org:api","name");
	
	  

      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInfoMarshaler() {
        // A public no-arg constructor. Nothing is set up per instance.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/
    

	public void serialize(OutputStream out, Object object) 
		throws java.io.IOException
	{
   
        
        // Only the name is written into the body. The tModelKey is supplied separately by
        // getAttributes, so it is not written here.
        out.writeObject(((TModelInfo)object).getName(),  _NAME.getNamespaceURI(),_NAME.getLocalPart(),
                    "http://www.w3.org/2001/XMLSchema", "string");
	}
  
	/**
	 * Returns a new instance of type, not of TModelInfo itself, with the key taken from the
	 * attribute and the name taken from the child element.
	 */
	public Object deserialize(InputStream in,Class type)
	throws IOException
    {

	    // Any target type that is not TModelInfo or a subclass of it is rejected before any
	    // attributes are read.
	    if (!(tModelInfoClass == null
	            ? (tModelInfoClass = loadClass("com.syrorio.uddi.api.TModelInfo"))
	            : tModelInfoClass).isAssignableFrom(type))
	        throw new ServiceException("can not deserialize "+type.getName());
	    // Attributes are gathered first and applied as soon as the instance exists, before the
	    // child element is read.
	    Map map = readAttributes(in.getAttributes());
	    TModelInfo tModelInfo = null;
	    try {
	        // The type needs an accessible no-argument constructor. Any failure to create it is
	        // reported as a ServiceException naming the type.
	        tModelInfo = (TModelInfo) type.newInstance();
	    } catch (Throwable thr) {
	        throw new ServiceException("error instantiating "+type.getName());
	    }
	    deserializeAttributes(tModelInfo,map);
    
        in.peek();
        // The name child is always read, with no check of what comes next.
        tModelInfo.setName((String)in.readObject(nameClass == null
                ? (nameClass = loadClass("java.lang.String"))
                : nameClass, _NAME.getNamespaceURI(),_NAME.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema", "string"));
        return tModelInfo;
	}

    

   /**
    * The cast throws ClassCastException if object is not a TModelInfo.
    */
   public Attribute[] getAttributes(Object object)
    {
        
        ArrayList list = new ArrayList();
        QName qname = null;        

        TModelInfo tModelInfo = (TModelInfo)object;
        
        // serialize tModelKey attribute
        if (tModelInfo.getTModelKey() != null) {
            // Written with an empty namespace. readAttributes finds it again by the bare name
            // "tModelKey".
            qname = new QName("", "tModelKey");
            String value = String.valueOf(tModelInfo.getTModelKey());
            list.add(new Attribute(qname,value));
        }
        
        // convert list to array        
        Attribute array[] = new Attribute[list.size()];
        // The array holds one attribute when the key is set, and none when it is null.
        list.toArray(array);
        
        return array;
        
    }
    
    
    private void deserializeAttributes(TModelInfo tModelInfo, Map map) throws IOException {
        
        String attrValue = null;
        
        // deserialize 'tModelKey' attribute
        attrValue = (String)map.get(_TMODELKEY);
        // The entry is removed once it has been used, so the map keeps only what has not been
        // applied.
        map.remove(_TMODELKEY);
        // A missing attribute leaves the key null rather than wrapping a null value.
        if (attrValue != null){
          // The attribute text is copied into a new String before it is stored.
          String tModelKey = new String(attrValue);
          tModelInfo.setTModelKey(tModelKey);
        }
        
    
    }



    public String getMechanismType() {
        return null;
    }


    private Map readAttributes(Attributes attrs) {
        
        Map map = new HashMap();
        
        // SAX getValue gives null for an attribute that is not present. That null is stored here
        // and skipped later.
        map.put(_TMODELKEY,attrs.getValue("tModelKey"));
        
        return map;
    }

   
      /**
       * Filled on the first deserialize call. This copy is separate from TModelInfo's field of the
       * same name.
       */
      static Class tModelInfoClass;

   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Turns the checked exception into an unchecked error, so callers need not declare
            // ClassNotFoundException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


   /**
    * Filled with the String class on the first deserialize call and reused after that.
    */
   static Class nameClass; 
    
}
