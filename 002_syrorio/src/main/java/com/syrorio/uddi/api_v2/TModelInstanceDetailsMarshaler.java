/*
 * Converts a TModelInstanceDetails to and from XML as a run of tModelInstanceInfo child elements
 * with no attributes of its own. serialize passes the whole array to the stream under the
 * tModelInstanceInfo name, and deserialize rebuilds the object and reads that array back only if
 * the next element carries that name.
 */
package com.syrorio.uddi.api_v2;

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

public class TModelInstanceDetailsMarshaler 
  implements Marshaler         
{
    

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/
 
	private static final QName _TMODELINSTANCEINFO
		= new QName("urn:uddi-org:api_v2","tModelInstanceInfo");
	
	  

      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInstanceDetailsMarshaler() {
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/
    

	public void serialize(OutputStream out, Object object) 
		throws java.io.IOException
	{
    
        TModelInstanceDetails tModelInstanceDetails  = (TModelInstanceDetails)object;
	 
	   // With a null array nothing is written, and deserialize then leaves the field null, so null
	   // survives a round trip.
	   if (tModelInstanceDetails.getTModelInstanceInfo() != null) {
            out.writeObject(tModelInstanceDetails.getTModelInstanceInfo(),  _TMODELINSTANCEINFO.getNamespaceURI(),_TMODELINSTANCEINFO.getLocalPart(),
                    "urn:uddi-org:api_v2","tModelInstanceInfo");
        }
	 
	}
  
	public Object deserialize(InputStream in,Class type)
	throws IOException
    {

	    // Rejects types that cannot hold a TModelInstanceDetails; the Class is looked up once and
	    // kept in tModelInstanceDetailsClass.
	    if (!(tModelInstanceDetailsClass == null
	            ? (tModelInstanceDetailsClass = loadClass("com.syrorio.uddi.api_v2.TModelInstanceDetails"))
	            : tModelInstanceDetailsClass).isAssignableFrom(type))
	        throw new ServiceException("can not deserialize "+type.getName());
	    TModelInstanceDetails tModelInstanceDetails = null;
	    try {
	        // Requires an accessible no-argument constructor; instantiation errors surface as
	        // ServiceException with the type name.
	        tModelInstanceDetails = (TModelInstanceDetails) type.newInstance();
	    } catch (Throwable thr) {
	        throw new ServiceException("error instantiating "+type.getName());
	    }
	    
        in.peek();
        com.syrorio.jbroker.web.QName n  = in.peek();
        // A missing or differently named next element leaves the array null rather than raising an
        // error.
        if (n != null && n.equals(_TMODELINSTANCEINFO)) {
            // The array class is given in JVM binary form, the form Class.forName takes for array
            // types.
            tModelInstanceDetails.setTModelInstanceInfo((TModelInstanceInfo[])in.readObject(tModelInstanceInfoArrayClass == null
                    ? (tModelInstanceInfoArrayClass = loadClass("[Lcom.syrorio.uddi.api_v2.TModelInstanceInfo;"))
                    : tModelInstanceInfoArrayClass, _TMODELINSTANCEINFO.getNamespaceURI(),_TMODELINSTANCEINFO.getLocalPart(),
                    "urn:uddi-org:api_v2","tModelInstanceInfo"));
        }
        return tModelInstanceDetails;
	}

    

   /**
    * Returns null rather than an empty array when there are no attributes.
    */
   public Attribute[] getAttributes(Object object)
    {
        // tModelInstanceDetails has no attributes
        return null;
    }
    
    
    private void deserializeAttributes(TModelInstanceDetails tModelInstanceDetails, Map map) throws IOException{
    }

    private Map readAttributes(Attributes attrs) {
        Map map = new HashMap();
        return map;
    }

	public String getMechanismType() {
	    return null;
	}

      
      static Class tModelInstanceDetailsClass;
      
      
      static Class tModelInstanceInfoArrayClass;



   /**
    * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class fails as an
    * Error.
    */
   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
  
}
