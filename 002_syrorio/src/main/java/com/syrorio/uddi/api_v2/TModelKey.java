/*
 * Wraps a single non-null string as the UDDI tModelKey simple type. The constructor, setValue and
 * setContent all reject null, so _value is never null after construction, which lets equals and
 * hashCode use it directly.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class TModelKey implements Serializable {

   private String _value;
   static Class tModelKeyClass;

   public TModelKey(String s) {
      if (s == null) {
         throw new IllegalArgumentException("Can not instantiate simple type with null value!");
      }
      else {
         setValue(s);
      }
   }

   public String getValue() {
      return _value;
   }

   public void setValue(String s) {
      if (s == null) {
         throw new IllegalArgumentException("Can not set null value for simple content!");
      } else {
         _value = s;
      }
   }

   public String toString() {
      String str = getContent(_value);
      return str;
   }

   /**
    * Returns its argument unchanged, and toString, hashCode and getContent all pass the value
    * through here.
    */
   protected static String getContent(String s) {
      return s;
   }

    public boolean equals(Object obj) 
    {
        if (obj == null) { 
           return false;
        }
        // A subclass instance counts as equal when its value matches.
        if (!(tModelKeyClass == null ? tModelKeyClass = loadClass("com.syrorio.uddi.api_v2.TModelKey") : tModelKeyClass).isAssignableFrom(obj.getClass())) {
           return false; 
        }
        TModelKey simpleType = (TModelKey) obj;
        if (!simpleType._value.equals(_value)) {
           return false;
        }
        return true;
    }

    public int hashCode() 
    {
        // toString returns _value, so equal keys hash alike: two keys holding "abc" both give
        // "abc".hashCode().
        return toString().hashCode();
    }
    
    public String getContent() { 
    	return toString();
    }
    public void setContent(String str) { 
	// Building a throwaway TModelKey makes a null argument fail in the constructor, with the
	// constructor's message, before setValue runs.
	this.setValue (new TModelKey(str).getValue());
    }
    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
