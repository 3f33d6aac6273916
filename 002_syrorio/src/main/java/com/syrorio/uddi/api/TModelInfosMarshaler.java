package com.syrorio.uddi.api;

import com.syrorio.jbroker.web.ServiceException;
import com.syrorio.jbroker.web.encoding.Attribute;
import com.syrorio.jbroker.web.encoding.Marshaler;
import com.syrorio.jbroker.web.portable.InputStream;
import com.syrorio.jbroker.web.portable.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Reads and writes a TModelInfos as a run of tModelInfo child elements. The element itself has no
 * attributes.
 */
public class TModelInfosMarshaler 
  implements Marshaler         
{
    

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

	private static final QName _TMODELINFO
		= new QName("urn:uddi-org:api","tModelInfo");
	  

      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInfosMarshaler() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/
    

	public void serialize(OutputStream out, Object object) 
		throws java.io.IOException
	{
    
        // Anything but a TModelInfos fails here with ClassCastException. A null object fails on
        // the next line.
        TModelInfos tModelInfos  = (TModelInfos)object;
	 
	 
	   // A null array writes no children at all.
	   if (tModelInfos.getTModelInfo() != null) {
            // The element name comes from _TMODELINFO, the same QName deserialize looks for, so
            // output written here is read back as the array.
            out.writeObject(tModelInfos.getTModelInfo(),  _TMODELINFO.getNamespaceURI(),_TMODELINFO.getLocalPart(),
                    "urn:uddi-org:api", "TModelInfo");
        }
	 
	}
  
	public Object deserialize(InputStream in,Class type)
	throws IOException
    {

	    // Any target type that is not TModelInfos or a subclass of it is rejected before anything
	    // is read.
	    if (!(tModelInfosClass == null
	            ? (tModelInfosClass = loadClass("com.syrorio.uddi.api.TModelInfos"))
	            : tModelInfosClass).isAssignableFrom(type))
	        throw new ServiceException("can not deserialize "+type.getName());
	    TModelInfos tModelInfos = null;
	    try {
	        // The type needs an accessible no-argument constructor. Any failure is reported as a
	        // ServiceException naming the type.
	        tModelInfos = (TModelInfos) type.newInstance();
	    } catch (Throwable thr) {
	        throw new ServiceException("error instantiating "+type.getName());
	    }
	    
        in.peek();
        com.syrorio.jbroker.web.QName n  = in.peek();
        // The array is read only when the next element is tModelInfo. Otherwise the field stays
        // null, which covers an empty list.
        if (n != null && n.equals(_TMODELINFO)) {
            // "[L...;" is the JVM name of the TModelInfo[] class, looked up once and then cached.
            tModelInfos.setTModelInfo((TModelInfo[])in.readObject(tModelInfoArrayClass == null
                    ? (tModelInfoArrayClass = loadClass("[Lcom.syrorio.uddi.api.TModelInfo;"))
                    : tModelInfoArrayClass, _TMODELINFO.getNamespaceURI(),_TMODELINFO.getLocalPart(),
                    "urn:uddi-org:api", "TModelInfo"));
        }
        return tModelInfos;
	}

  
   /**
    * Null, not an empty array, stands for "no attributes" here.
    */
   public Attribute[] getAttributes(Object object)
    {
        // tModelInfos has no attributes
        return null;
    }
    
    
    private void deserializeAttributes(TModelInfos tModelInfos, Map map) throws IOException {
    }

    private Map readAttributes(Attributes attrs) {
        Map map = new HashMap();
        return map;
    }

	public String getMechanismType() {
	    return null;
	}

    
      /**
       * These caches are filled on first use without locking. Two threads racing both store the
       * Class returned by Class.forName for the same name.
       */
      static Class tModelInfosClass;
      
      
      static Class tModelInfoArrayClass;



   /**
    * A missing class becomes NoClassDefFoundError, so deserialize reports it as an Error, not as a
    * ServiceException.
    */
   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    
}
