package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * 
 * The tModelInfo element: the tModelKey of a tModel together with
 * its name.
 * 
 */
public class TModelInfo
    implements Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

		
	/**
	 * the value of field 'tModelKey'.
	 */
	private String _tModelKey;
	
	/**
	 * the value of field 'name'.
	 */
	private String _name;
	
	


      //----------------/
     //- Constructors -/
    //----------------/

    public TModelInfo() {
        // Both fields start null until a setter or the marshaler fills them.
        super();
    }
    
    /**
     * 
     * Initialize all Fields
     * 
     */
    public TModelInfo(
        String tModelKey,
        String name )
    {
       super();
       // Both values go through the setters. Null is accepted for either one and leaves that field
       // unset.
       setTModelKey(tModelKey);
       setName(name);
    };


      //-----------/
     //- Methods -/
    //-----------/
	

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public String getName()
    {
        return this._name;
    }

    /**
     * Returns the value of field 'tModelKey'.
     * 
     * @return the value of field 'tModelKey'.
     */
    public String getTModelKey()
    {
        return this._tModelKey;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name)
    {
        this._name = name;
    }

    /**
     * Sets the value of field 'tModelKey'.
     * 
     * @param tModelKey the value of field 'tModelKey'.
     */
    public void setTModelKey(String tModelKey)
    {
        this._tModelKey = tModelKey;
    }

    /**
     * Example: key "k1" and name "n" give com.syrorio.uddi.api.TModelInfo={_tModelKey=k1,_name=n}.
     * A null field prints as "null".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.syrorio.uddi.api.TModelInfo={");
        buffer.append("_tModelKey="+_tModelKey);
        buffer.append(",");
        buffer.append("_name="+_name);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object obj) 
    {
	    // A null argument is never equal. Any object of class TModelInfo or a subclass of it goes
	    // on to a field-by-field comparison.
	    if (obj == null) return false;
	        // the class object is looked up on first use
	        if (!(tModelInfoClass == null
	                ? (tModelInfoClass = loadClass("com.syrorio.uddi.api.TModelInfo"))
	                : tModelInfoClass).isAssignableFrom(obj.getClass()))  return false;
	            // The cast cannot fail, because the check above has already passed.
	            TModelInfo another = (TModelInfo) obj;
	        // Two null keys count as equal, and a null key never equals a set one. The name below
	        // follows the same rule.
	        if (_tModelKey == null) {
	            if (another._tModelKey != null) return false;
	        } else {            
	            if (!_tModelKey.equals(another._tModelKey)) return false;
	        }
	        if (_name == null) {
	            if (another._name != null) return false;
	        } else {            
	            if (!_name.equals(another._name)) return false;
	        }
	        return true;
    }
    
	/**
     * Uses the toString method to generate a hashcode
     */
    public int hashCode() 
    {
        // The hash comes from the text built by toString, so it changes whenever either field
        // changes.
        return toString().hashCode();
    }
    
  
	  /**
	   * Filled on the first call to equals and reused after that.
	   */
	  static Class tModelInfoClass;
    
   /**
    * equals uses this to fill tModelInfoClass.
    */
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
