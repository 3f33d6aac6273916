package com.syrorio.uddi.api_v2;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 
 * The tModelInfos element: a list of tModelInfo elements.
 * 
 */
public class TModelInfos
    implements Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

	/**
	 * the value of field 'TModelInfo'. 
	 */
	private TModelInfo[] _tModelInfo;
	
	
      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInfos() {
        super();
    }
    
    /** 
     * 
     * Initialize all Fields
     * 
     */
    public TModelInfos(TModelInfo[] tModelInfo )
    {
       super();
       // The given array is kept as is, not copied, so later writes into it by the caller show
       // through.
       setTModelInfo(tModelInfo);
    };


      //-----------/
     //- Methods -/
    //-----------/


	/**
     * Returns the value of field 'tModelInfo'.
     * 
     * @return the value of field 'tModelInfo'.
     */
    public TModelInfo[] getTModelInfo()
    {
        // The stored array itself is returned, so writing into it changes this object.
        return this._tModelInfo;
    }

    /**
     * Sets the value of field 'tModelInfo'.
     * 
     * @param tModelInfo the value of field 'tModelInfo'.
     */
    public void setTModelInfo(TModelInfo[] tModelInfo)
    {
        
        this._tModelInfo = tModelInfo;
    }
   
   

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.TModelInfos={");
        buffer.append("_tModelInfo="+Arrays.toString(_tModelInfo));
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) 
    {
	    // A null argument is never equal. Any object of class TModelInfos or a subclass of it goes
	    // on to the field check.
	    if (obj == null) return false;
	        // the class object is looked up on first use
	        if (!(tModelInfosClass == null
	                ? (tModelInfosClass = loadClass("com.syrorio.uddi.api_v2.TModelInfos"))
	                : tModelInfosClass).isAssignableFrom(obj.getClass()))  return false;
	            TModelInfos another = (TModelInfos) obj;
	        // A null array is equal only to another null array.
	        if (_tModelInfo == null) {
	            if (another._tModelInfo != null) return false;
	        } else {            
	            if (!Arrays.equals(_tModelInfo, another._tModelInfo)) return false;
	        }
	        return true;
    }
    
	/**
     * Uses the toString method to generate a hashcode
     */
    public int hashCode() 
    {
        // The hash comes from the text built by toString, so it follows whatever that text
        // contains.
        return toString().hashCode();
    }
    
  
   /**
    * Filled on the first call to equals and reused after that.
    */
   static Class tModelInfosClass;

    
   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


}
