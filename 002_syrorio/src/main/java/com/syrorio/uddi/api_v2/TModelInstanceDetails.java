package com.syrorio.uddi.api_v2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 
 * The tModelInstanceDetails element: a list of tModelInstanceInfo
 * elements.
 * 
 */
public class TModelInstanceDetails
    implements Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

	/**
	 * the value of field 'TModelInstanceInfo'. 
	 */
	private TModelInstanceInfo[] _tModelInstanceInfo;
	
	


      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInstanceDetails() {
        super();
    }
    
    /** 
     * 
     * Initialize all Fields
     * 
     */
    public TModelInstanceDetails(TModelInstanceInfo[] tModelInstanceInfo )
    {
       // The given array is kept as is, not copied, so later writes into it by the caller show
       // through.
       super();
       setTModelInstanceInfo(tModelInstanceInfo);
    };


      //-----------/
     //- Methods -/
    //-----------/


	/**
     * Returns the value of field 'tModelInstanceInfo'.
     * 
     * @return the value of field 'tModelInstanceInfo'.
     */
    public TModelInstanceInfo[] getTModelInstanceInfo()
    {
        // The stored array itself is returned, so writing into it changes this object.
        return this._tModelInstanceInfo;
    }

    /**
     * Sets the value of field 'tModelInstanceInfo'.
     * 
     * @param tModelInstanceInfo the value of field 'tModelInstanceInfo'.
     */
    public void setTModelInstanceInfo(TModelInstanceInfo[] tModelInstanceInfo)
    {
        this._tModelInstanceInfo = tModelInstanceInfo;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.TModelInstanceDetails={");
        buffer.append("_tModelInstanceInfo="+Arrays.toString(_tModelInstanceInfo));
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) 
    {
	    // A null argument is never equal. Any object of class TModelInstanceDetails or a subclass
	    // of it goes on to the field check.
	    if (obj == null) return false;
	        // the class object is looked up on first use
	        if (!(tModelInstanceDetailsClass == null
	                ? (tModelInstanceDetailsClass = loadClass("com.syrorio.uddi.api_v2.TModelInstanceDetails"))
	                : tModelInstanceDetailsClass).isAssignableFrom(obj.getClass()))  return false;
	            TModelInstanceDetails another = (TModelInstanceDetails) obj;
	        // A null array is equal only to another null array.
	        if (_tModelInstanceInfo == null) {
	            if (another._tModelInstanceInfo != null) return false;
	        } else {            
	            if (!Arrays.equals(_tModelInstanceInfo, another._tModelInstanceInfo)) return false;
	        }
	        return true;
    }
    
	/**
     * Generates a hashcode from the contents of the tModelInstanceInfo array
     */
    public int hashCode() 
    {
        // The hash comes from the array contents, so it matches equals.
        return Arrays.hashCode(_tModelInstanceInfo);
    }
    
  
   /**
    * Filled on the first call to equals and reused after that.
    */
   static Class tModelInstanceDetailsClass;

    
   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


}
