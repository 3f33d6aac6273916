/*
 * Holds the inputs of a service search: generic and maxRows, a businessKey, qualifiers, a name and
 * category and tModel bags. Every field may be null, and setters store references as given. equals
 * compares all seven fields and hashCode is derived from toString, so both depend on the fields'
 * own equals and toString.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class FindService implements Serializable {
	private String _generic;
	private Integer _maxRows;
	private String _businessKey;
	private FindQualifiers _findQualifiers;
	private String _name;
	private CategoryBag _categoryBag;
	private TModelBag _tModelBag;


	public FindService() {
	}


	/**
	 * Assigns through the setters in field order; any argument may be null.
	 */
	public FindService(String generic ,Integer maxRows ,String businessKey ,FindQualifiers findQualifiers ,String name ,CategoryBag categoryBag ,TModelBag tModelBag) {
		setGeneric(generic) ;
		setMaxRows(maxRows) ;
		setBusinessKey(businessKey) ;
		setFindQualifiers(findQualifiers) ;
		setName(name) ;
		setCategoryBag(categoryBag) ;
		setTModelBag(tModelBag) ;
	}


	public String getGeneric() {
		return _generic;
	}

	public void setGeneric(String generic) {
		_generic = generic;
	}


	public Integer getMaxRows() {
		return _maxRows;
	}

	public void setMaxRows(Integer maxRows) {
		_maxRows = maxRows;
	}


	public String getBusinessKey() {
		return _businessKey;
	}

	public void setBusinessKey(String businessKey) {
		_businessKey = businessKey;
	}


	public FindQualifiers getFindQualifiers() {
		return _findQualifiers;
	}

	public void setFindQualifiers(FindQualifiers findQualifiers) {
		_findQualifiers = findQualifiers;
	}


	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}


	public CategoryBag getCategoryBag() {
		return _categoryBag;
	}

	public void setCategoryBag(CategoryBag categoryBag) {
		_categoryBag = categoryBag;
	}


	public TModelBag getTModelBag() {
		return _tModelBag;
	}

	public void setTModelBag(TModelBag tModelBag) {
		_tModelBag = tModelBag;
	}


	/**
	 * Nested objects print through their own toString, and null fields print as "null".
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("com.syrorio.uddi.api.FindService={");
		sb.append("_generic=" + _generic);
		sb.append(",");
		sb.append("_maxRows=" + _maxRows);
		sb.append(",");
		sb.append("_businessKey=" + _businessKey);
		sb.append(",");
		sb.append("_findQualifiers=" + _findQualifiers);
		sb.append(",");
		sb.append("_name=" + _name);
		sb.append(",");
		sb.append("_categoryBag=" + _categoryBag);
		sb.append(",");
		sb.append("_tModelBag=" + _tModelBag);
		sb.append("}");
		return sb.toString() ;
	}

	/**
	 * Accepts a FindService or a subclass. Each field pair matches when both are null or when this
	 * side's equals returns true, and the first mismatch returns false.
	 */
	public boolean equals(Object obj){
		if ( obj==null ) return false ;
		if ( !( findServiceClass == null ? findServiceClass = FindService.classForName("com.syrorio.uddi.api.FindService") : findServiceClass ).isAssignableFrom( obj.getClass() )  ) return false ;
		FindService findService  =  (FindService)obj ;
		if ( _generic==null ) {
			if ( findService._generic!=null ) return false ;
		} else if ( !_generic.equals(findService._generic )) return false ;
		if ( _maxRows==null ) {
			if ( findService._maxRows!=null ) return false ;
		} else if ( !_maxRows.equals(findService._maxRows )) return false ;
		if ( _businessKey==null ) {
			if ( findService._businessKey!=null ) return false ;
		} else if ( !_businessKey.equals(findService._businessKey )) return false ;
		if ( _findQualifiers==null ) {
			if ( findService._findQualifiers!=null ) return false ;
		} else if ( !_findQualifiers.equals(findService._findQualifiers )) return false ;
		if ( _name==null ) {
			if ( findService._name!=null ) return false ;
		} else if ( !_name.equals(findService._name )) return false ;
		if ( _categoryBag==null ) {
			if ( findService._categoryBag!=null ) return false ;
		} else if ( !_categoryBag.equals(findService._categoryBag )) return false ;
		if ( _tModelBag==null ) {
			if ( findService._tModelBag!=null ) return false ;
		} else if ( !_tModelBag.equals(findService._tModelBag )) return false ;
		return true;
	}

	/**
	 * Hashes the text of toString: two objects with only generic "2.0" set both hash a string
	 * ending in "_tModelBag=null}". Equal objects share a hash only while their fields' toString
	 * outputs match. Any setter call changes the hash, so an instance used as a hash key must not
	 * be modified while stored.
	 */
	public int hashCode() {
		return this.toString().hashCode();
	}

	/**
	 * Filled on the first equals call that gets a non-null argument.
	 */
	static Class findServiceClass ;
   static Class classForName(String c) {
      try {
          return Class.forName(c);    
	  } catch (java.lang.ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
   }
}
