package com.syrorio.uddi.api_v2;

import java.io.Serializable;

/**
 * 
 * The tModelInstanceInfo element: a tModelKey, its descriptions and
 * its instance details.
 * 
 */
public class TModelInstanceInfo
    implements Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

	/**
	 * the value of field 'tModelKey'.
	 */
	private TModelKey _tModelKey;
	
	/**
	 * the value of field 'description'. 
	 */
	private Description[] _description;
	
	/**
	 * the value of field 'instanceDetails'.
	 */
	private InstanceDetails _instanceDetails;
	
	


      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInstanceInfo() {
        super();
    }
    
    /** 
     * 
     * Initialize all Fields
     * 
     */
    public TModelInstanceInfo(
        TModelKey tModelKey,
        Description[] description,
        InstanceDetails instanceDetails )
    {
       super();
       // All three values go through the setters. Null is accepted for any of them, and the
       // description array is kept without copying.
       setTModelKey(tModelKey);
       setDescription(description);
       setInstanceDetails(instanceDetails);
    };


      //-----------/
     //- Methods -/
    //-----------/
 

    /**
     * Returns the value of field 'description'.
     * 
     * @return the value of field 'description'.
     */
    public Description[] getDescription()
    {
        // The stored array itself is returned, so writing into it changes this object.
        return this._description;
    }

    /**
     * Returns the value of field 'instanceDetails'.
     * 
     * @return the value of field 'instanceDetails'.
     */
    public InstanceDetails getInstanceDetails()
    {
        return this._instanceDetails;
    }

    /**
     * Returns the value of field 'tModelKey'.
     * 
     * @return the value of field 'tModelKey'.
     */
    public TModelKey getTModelKey()
    {
        return this._tModelKey;
    }

    /**
     * Sets the value of field 'description'.
     * 
     * @param description the value of field 'description'.
     */
    public void setDescription(Description[] description)
    {
        
        // The array is kept as is, so later writes into it by the caller show through.
        this._description = description;
    }

    /**
     * Sets the value of field 'instanceDetails'.
     * 
     * @param instanceDetails the value of field 'instanceDetails'.
     */
    public void setInstanceDetails(InstanceDetails instanceDetails)
    {
        this._instanceDetails = instanceDetails;
    }

    /**
     * Sets the value of field 'tModelKey'.
     * 
     * @param tModelKey the value of field 'tModelKey'.
     */
    public void setTModelKey(TModelKey tModelKey)
    {
        this._tModelKey = tModelKey;
    }
    
   

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api_v2.TModelInstanceInfo={");
        buffer.append("_tModelKey="+_tModelKey);
        buffer.append(",");
        buffer.append("_description="+java.util.Arrays.toString(_description));
        buffer.append(",");
        buffer.append("_instanceDetails="+_instanceDetails);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) 
    {
	    // A null argument is never equal. Any object of class TModelInstanceInfo or a subclass of
	    // it goes on to the comparison of all three fields.
	    if (obj == null) return false;
	        // the class object is looked up on first use
	        if (!(tModelInstanceInfoClass == null
	                ? (tModelInstanceInfoClass = loadClass("com.syrorio.uddi.api_v2.TModelInstanceInfo"))
	                : tModelInstanceInfoClass).isAssignableFrom(obj.getClass()))  return false;
	            TModelInstanceInfo another = (TModelInstanceInfo) obj;
	        // Each field is matched in turn. Two nulls count as equal, and a null never equals a
	        // set value.
	        if (_tModelKey == null) {
	            if (another._tModelKey != null) return false;
	        } else {            
	            if (!_tModelKey.equals(another._tModelKey)) return false;
	        }
	        if (_description == null) {
	            if (another._description != null) return false;
	        } else {            
	            if (!java.util.Arrays.equals(_description, another._description)) return false;
	        }
	        if (_instanceDetails == null) {
	            if (another._instanceDetails != null) return false;
	        } else {            
	            if (!_instanceDetails.equals(another._instanceDetails)) return false;
	        }
	        return true;
    }
    
	/**
     * Uses the toString method to generate a hashcode
     */
    public int hashCode() 
    {
        // The hash comes from the text built by toString, which covers all three fields, so it
        // changes whenever any of them changes.
        return toString().hashCode();
    }
    
  
   /**
    * Filled on the first call to equals and reused after that.
    */
   static Class tModelInstanceInfoClass;

    
   static Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A name that cannot be resolved becomes an unchecked error, so callers need not
            // declare ClassNotFoundException.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


}
