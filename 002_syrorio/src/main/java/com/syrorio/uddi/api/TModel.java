package com.syrorio.uddi.api;

/**
 Information structure that represents this concept-of registering a piece of information about how to interact with a Web Service.  
 */
public class TModel extends java.lang.Object implements java.io.Serializable {
	/*
	  REQUIRED.

  	  UDDI key value registered for this instance of business-specific service description.
	*/
	private String _tModelKey;
	/*
	  OPTIONAL-RETURNED.

  	  Returned only by registries that implement the optional digital signature feature.  If returned, the content references the UDDI operator site that originally processed the data.
	*/
	private java.lang.String _operator;
	/*
	  OPTIONAL-RETURNED.

  	  The Windows NT domain name for the user account that originally published this information structure. Note that the value of this attribute is typically authenticated to a user account by the Web Server infrastructure that uses the registry API. 
	*/
	private java.lang.String _authorizedName;
	/*
	  REQUIRED.

  	  Element content is a string human readable name of the instance of the tModel (also known as the tModel's alias name).
	*/
	private String _name;
	/*
	  Implementers of the registry may support a limited number of occurrences of the description element within a tModel information structure.  This description should be limited in its use to the explaining both of the purpose of the tModel and low level details above and beyond those found in the overviewDesc element.
	*/
	private Description[] _description;
	/*
	  An element of this type is used to reference published documentation for the technical design.
	*/
	private OverviewDoc _overviewDoc;
	/*
	  Structure containing the identifiers that are attached to the tModel data structure.  These identifiers convey reference data to the published entity that can be matched against reference identifiers.  Contents of the identifierBag can include various forms of legal name, tax identifiers, DUNS, bond rating, stock symbol, and ISO registration IDs.
	*/
	private IdentifierBag _identifierBag;
	/*
	  Structure contains the categories that are attached to the tModel data structure.
	*/
	private CategoryBag _categoryBag;

	/**
	 * Required because the marshalers create instances through Class.newInstance. Every field
	 * starts null, including the ones described as required.
	 */
	public TModel() {
	}

	/**
	 * Each argument passes through its setter and is stored as given. Nothing is checked here, so
	 * required fields may still be null. Arrays are kept by reference, not copied.
	 */
	public TModel(String tModelKey,java.lang.String operator,java.lang.String authorizedName,String name,Description[] description,OverviewDoc overviewDoc,IdentifierBag identifierBag,CategoryBag categoryBag) {
		// Each setter only assigns its field, so the order of these calls has no effect.
		setTModelKey(tModelKey);
		setOperator(operator);
		setAuthorizedName(authorizedName);
		setName(name);
		setDescription(description);
		setOverviewDoc(overviewDoc);
		setIdentifierBag(identifierBag);
		setCategoryBag(categoryBag);
	}

	/**
	 * get UDDI key value registered for this instance of business-specific 
	 *          service description.
	 */
	public String getTModelKey() {
		// Returns the stored reference. Null is possible even though the key is described as
		// required.
		return _tModelKey;
	}
	/**
	 * set UDDI key value registered for this instance of business-specific 
	 *          service description.
	 */
	public void setTModelKey(String tModelKey) {
		_tModelKey = tModelKey;
	}
	/**
	 * get Returned only by registries that implement the optional digital signature 
	 *          feature.  If returned, the content references the UDDI operator site that originally 
	 *          processed the data.
	 */
	public java.lang.String getOperator() {
		return _operator;
	}
	/**
	 * set Returned only by registries that implement the optional digital signature 
	 *          feature.  If returned, the content references the UDDI operator site that originally 
	 *          processed the data.
	 */
	public void setOperator(java.lang.String operator) {
		_operator = operator;
	}
	/**
	 * get The Windows NT domain name for the user account that originally published 
	 *          this information structure. Note that the value of this attribute is typically authenticated 
	 *          to a user account by the Web Server infrastructure that uses the registry API. 
	 */
	public java.lang.String getAuthorizedName() {
		return _authorizedName;
	}
	/**
	 * set The Windows NT domain name for the user account that originally published 
	 *          this information structure. Note that the value of this attribute is typically authenticated 
	 *          to a user account by the Web Server infrastructure that uses the registry API. 
	 */
	public void setAuthorizedName(java.lang.String authorizedName) {
		_authorizedName = authorizedName;
	}
	/**
	 * get Element content is a string human readable name of the instance of the tModel 
	 *          (also known as the tModel's alias name).
	 */
	public String getName() {
		return _name;
	}
	/**
	 * set Element content is a string human readable name of the instance of the tModel 
	 *          (also known as the tModel's alias name).
	 */
	public void setName(String name) {
		_name = name;
	}
	/**
	 * get Implementers of the registry may support a limited number of occurrences 
	 *          of the description element within a tModel information structure.  This description should 
	 *          be limited in its use to the explaining both of the purpose of the tModel and low level 
	 *          details above and beyond those found in the overviewDesc element.
	 */
	public Description[] getDescription() {
		// Returns the stored array itself, not a copy, so a caller can change the descriptions
		// held here.
		return _description;
	}
	/**
	 * set Implementers of the registry may support a limited number of occurrences 
	 *          of the description element within a tModel information structure.  This description should 
	 *          be limited in its use to the explaining both of the purpose of the tModel and low level 
	 *          details above and beyond those found in the overviewDesc element.
	 */
	public void setDescription(Description[] description) {
		// Stores the caller's array. Later changes to its elements show up in equals, hashCode and
		// toString.
		_description = description;
	}
	/**
	 * get An element of this type is used to reference published documentation for 
	 *          the technical design.
	 */
	public OverviewDoc getOverviewDoc() {
		return _overviewDoc;
	}
	/**
	 * set An element of this type is used to reference published documentation for 
	 *          the technical design.
	 */
	public void setOverviewDoc(OverviewDoc overviewDoc) {
		_overviewDoc = overviewDoc;
	}
	/**
	 * get Structure containing the identifiers that are attached to the tModel 
	 *          data structure.  These identifiers convey reference data to the published entity that 
	 *          can be matched against reference identifiers.  Contents of the identifierBag can include 
	 *          various forms of legal name, tax identifiers, DUNS, bond rating, stock symbol, and ISO 
	 *          registration IDs.
	 */
	public IdentifierBag getIdentifierBag() {
		return _identifierBag;
	}
	/**
	 * set Structure containing the identifiers that are attached to the tModel 
	 *          data structure.  These identifiers convey reference data to the published entity that 
	 *          can be matched against reference identifiers.  Contents of the identifierBag can include 
	 *          various forms of legal name, tax identifiers, DUNS, bond rating, stock symbol, and ISO 
	 *          registration IDs.
	 */
	public void setIdentifierBag(IdentifierBag identifierBag) {
		_identifierBag = identifierBag;
	}
	/**
	 * get Structure contains the categories that are attached to the tModel data 
	 *          structure.
	 */
	public CategoryBag getCategoryBag() {
		return _categoryBag;
	}
	/**
	 * set Structure contains the categories that are attached to the tModel data 
	 *          structure.
	 */
	public void setCategoryBag(CategoryBag categoryBag) {
		_categoryBag = categoryBag;
	}
	/**
	 * Returns a string representation of this object
	 */
	public java.lang.String toString() {
		// hashCode is taken from this text, so the field order and separators here decide the
		// hash. For example, a TModel with only name set to "x" gives
		// com.syrorio.uddi.api.TModel={_tModelKey=null,_operator=null,_authorizedName=null,_name=x,_description=null,_overviewDoc=null,_identifierBag=null,_categoryBag=null}.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		buf.append("com.syrorio.uddi.api.TModel={");
		buf.append("_tModelKey=" + _tModelKey);
		buf.append(",");
		buf.append("_operator=" + _operator);
		buf.append(",");
		buf.append("_authorizedName=" + _authorizedName);
		buf.append(",");
		buf.append("_name=" + _name);
		buf.append(",");
		// The description array prints as its elements.
		buf.append("_description=" + java.util.Arrays.toString(_description));
		buf.append(",");
		buf.append("_overviewDoc=" + _overviewDoc);
		buf.append(",");
		buf.append("_identifierBag=" + _identifierBag);
		buf.append(",");
		buf.append("_categoryBag=" + _categoryBag);
		buf.append("}");
		return buf.toString();
	}
	/**
	 * Indicates whether some other object is "equal to" this one.
	 */
	public boolean equals (java.lang.Object obj) {
		// Null is never equal, which keeps the cast below from being reached with null.
		if ( obj == null) {
			return false;
		}
		// Instances of TModel or any subclass pass this check. Every other type is unequal.
		if (!tModelClass.isAssignableFrom(obj.getClass())){
			return false;
		}
		// The cast cannot fail, because the check above admitted only TModel and its subclasses.
		com.syrorio.uddi.api.TModel compObj = (com.syrorio.uddi.api.TModel) obj;
		// Fields are compared in declaration order, and the first mismatch returns false. A null
		// field matches only a null field on the other object.
		if (_tModelKey == null) {
			if (compObj._tModelKey != null) {
				return false;
			}
		} else {
			if (!_tModelKey.equals(compObj._tModelKey)) {
				return false;
			}
		}
		if (_operator == null) {
			if (compObj._operator != null) {
				return false;
			}
		} else {
			if (!_operator.equals(compObj._operator)) {
				return false;
			}
		}
		if (_authorizedName == null) {
			if (compObj._authorizedName != null) {
				return false;
			}
		} else {
			if (!_authorizedName.equals(compObj._authorizedName)) {
				return false;
			}
		}
		if (_name == null) {
			if (compObj._name != null) {
				return false;
			}
		} else {
			if (!_name.equals(compObj._name)) {
				return false;
			}
		}
		// An empty description array is distinct from null. A null array matches only another
		// null.
		if (_description == null) {
			if (compObj._description != null) {
				return false;
			}
		} else {
			// Arrays are compared element by element, so separate arrays with equal contents match.
			if (!java.util.Arrays.equals(_description, compObj._description)) {
				return false;
			}
		}
		// Nested structures are compared through their own equals, so equality here goes only as
		// deep as OverviewDoc, IdentifierBag and CategoryBag define it.
		if (_overviewDoc == null) {
			if (compObj._overviewDoc != null) {
				return false;
			}
		} else {
			if (!_overviewDoc.equals(compObj._overviewDoc)) {
				return false;
			}
		}
		if (_identifierBag == null) {
			if (compObj._identifierBag != null) {
				return false;
			}
		} else {
			if (!_identifierBag.equals(compObj._identifierBag)) {
				return false;
			}
		}
		if (_categoryBag == null) {
			if (compObj._categoryBag != null) {
				return false;
			}
		} else {
			if (!_categoryBag.equals(compObj._categoryBag)) {
				return false;
			}
		}
		// Reached only when all eight fields agree under the null-aware comparisons above.
		return true;		
	}
	/**
	 * Returns a hash code value for this object.
	 */
	public int hashCode () {
		// The hash is taken from the toString text, so any field added to equals must also be
		// added to toString, or equal objects could hash differently.
		return this.toString().hashCode();
	}
	/**
	 * Set once in the static initializer below, so equals never sees it null after TModel has
	 * initialized.
	 */
	static java.lang.Class tModelClass;
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch(java.lang.ClassNotFoundException x) {
			// Turns the checked exception into an Error, so the static initializer below needs no
			// throws clause.
			throw new java.lang.NoClassDefFoundError(x.getMessage());
		}
	}
	static {
		// The class is resolved once, when TModel initializes. If resolution fails, the
		// NoClassDefFoundError propagates out of initialization.
		tModelClass = classForName("com.syrorio.uddi.api.TModel");
	}
}
