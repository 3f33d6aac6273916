/*
 * Holds the find qualifier strings as one array, with equals, hashCode and toString all based on
 * the array's elements rather than its identity.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class FindQualifiers implements Serializable {
	private String[] _findQualifier;


	public FindQualifiers() {
	}


	/**
	 * The array reference is stored as given, so later changes the caller makes to that array show
	 * through this object.
	 */
	public FindQualifiers(String[] findQualifier) {
		setFindQualifier(findQualifier);
	}


	public String[] getFindQualifier() {
		return _findQualifier;
	}

	public void setFindQualifier(String[] findQualifier) {
		_findQualifier = findQualifier;
	}


	/**
	 * The array is appended as its elements, so the output shows the qualifier values.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api.FindQualifiers={");
		sb.append("_findQualifier=" + java.util.Arrays.toString(_findQualifier));
		sb.append("}");
		return sb.toString() ;
	}

	/**
	 * Accepts FindQualifiers or a subclass. Two null arrays are equal; otherwise Arrays.equals
	 * compares length and each element in turn, so {"a","b"} equals a separate {"a","b"} array but
	 * not {"b","a"}.
	 */
	public boolean equals(Object obj){
		if ( obj==null ) return false ;
		if ( !( findQualifiersClass == null ? findQualifiersClass = FindQualifiers.classForName("com.syrorio.uddi.api.FindQualifiers") : findQualifiersClass ).isAssignableFrom( obj.getClass() )  ) return false ;
		FindQualifiers findQualifiers  =  (FindQualifiers)obj ;
		if ( _findQualifier==null ) {
			if ( findQualifiers._findQualifier!=null ) return false ;
		} else if ( !java.util.Arrays.equals(_findQualifier, findQualifiers._findQualifier )) return false ;
		return true;
	}

	/**
	 * The hash comes from the qualifier elements, so it agrees with equals().
	 */
	public int hashCode() {
		return java.util.Arrays.hashCode(_findQualifier);
	}

	/**
	 * Filled on the first equals call that gets a non-null argument.
	 */
	static Class findQualifiersClass ;
   static Class classForName(String c) {
      try {
          return Class.forName(c);    
	  } catch (java.lang.ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
