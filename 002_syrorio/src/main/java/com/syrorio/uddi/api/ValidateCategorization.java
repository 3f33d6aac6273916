/*
 * Mutable holder of three strings plus a BusinessEntity, BusinessService and TModel, set through
 * the constructor or setters with no validation. equals compares all six fields one by one and
 * treats two nulls as equal. hashCode is the hash of the toString text.
 */
package com.syrorio.uddi.api;

import java.io.Serializable;

public class ValidateCategorization implements Serializable {
	private String _generic;
	private String _tModelKey;
	private String _keyValue;
	private BusinessEntity _businessEntity;
	private BusinessService _businessService;
	private TModel _tModel;

	/**
	 * Constructor
	 */
	public ValidateCategorization() {
		super();
	}

	/**
	 * Constructor
	 */
	public ValidateCategorization(String generic, String tModelKey, String keyValue, BusinessEntity businessEntity, BusinessService businessService, TModel tModel) {
		// The full constructor goes through the setters, so any logic added to a setter also
		// applies here, and any argument may be null.
		setGeneric(generic);
		setTModelKey(tModelKey);
		setKeyValue(keyValue);
		setBusinessEntity(businessEntity);
		setBusinessService(businessService);
		setTModel(tModel);
	}

	public String getGeneric() {
		return this._generic;
	}
 
	public void setGeneric(String generic) {
		this._generic = generic;
	}

	public String getTModelKey() {
		return this._tModelKey;
	}
 
	public void setTModelKey(String tModelKey) {
		this._tModelKey = tModelKey;
	}

	public String getKeyValue() {
		return this._keyValue;
	}
 
	public void setKeyValue(String keyValue) {
		this._keyValue = keyValue;
	}

	public BusinessEntity getBusinessEntity() {
		return this._businessEntity;
	}
 
	public void setBusinessEntity(BusinessEntity businessEntity) {
		this._businessEntity = businessEntity;
	}

	public BusinessService getBusinessService() {
		return this._businessService;
	}
 
	public void setBusinessService(BusinessService businessService) {
		this._businessService = businessService;
	}

	public TModel getTModel() {
		return this._tModel;
	}
 
	public void setTModel(TModel tModel) {
		this._tModel = tModel;
	}

	/**
	 * Nested objects are rendered with their own toString, so the text, and with it hashCode,
	 * changes whenever a nested object's string does.
	 */
	public String toString() {
		StringBuffer s = new StringBuffer();
		// Null fields print as "null", e.g.
		// "com.syrorio.uddi.api.ValidateCategorization={_generic=null,_tModelKey=k1,...}". hashCode
		// depends on this exact text.
		s.append("com.syrorio.uddi.api.ValidateCategorization={");
		s.append("_generic=" + this._generic);
		s.append(",");
		s.append("_tModelKey=" + this._tModelKey);
		s.append(",");
		s.append("_keyValue=" + this._keyValue);
		s.append(",");
		s.append("_businessEntity=" + this._businessEntity);
		s.append(",");
		s.append("_businessService=" + this._businessService);
		s.append(",");
		s.append("_tModel=" + this._tModel);
		s.append("}");
		return s.toString();
	}

	public boolean equals(Object obj) {
		if (obj == null) return false;
		// Subclass instances pass this type test, so a subclass object with the same six field
		// values equals this one.
		if (!(validateCategorizationClass == null ? (validateCategorizationClass = loadClass("com.syrorio.uddi.api.ValidateCategorization")) : validateCategorizationClass).isAssignableFrom(obj.getClass())) return false;

		ValidateCategorization other = (ValidateCategorization)obj;

		// Each field follows the same rule: two nulls count as equal, a single null fails, and
		// otherwise the field's equals decides. For example, "a" against "a" passes, while null
		// against "a" returns false.
		if (this._generic== null) {
			if (other._generic!= null) return false;
		}
		else {
			if (!this._generic.equals(other._generic)) return false;
		}
		if (this._tModelKey== null) {
			if (other._tModelKey!= null) return false;
		}
		else {
			if (!this._tModelKey.equals(other._tModelKey)) return false;
		}
		if (this._keyValue== null) {
			if (other._keyValue!= null) return false;
		}
		else {
			if (!this._keyValue.equals(other._keyValue)) return false;
		}
		if (this._businessEntity== null) {
			if (other._businessEntity!= null) return false;
		}
		else {
			// Nested objects are compared with their own equals, so equality goes only as deep as
			// those methods do.
			if (!this._businessEntity.equals(other._businessEntity)) return false;
		}
		if (this._businessService== null) {
			if (other._businessService!= null) return false;
		}
		else {
			if (!this._businessService.equals(other._businessService)) return false;
		}
		if (this._tModel== null) {
			if (other._tModel!= null) return false;
		}
		else {
			if (!this._tModel.equals(other._tModel)) return false;
		}
		return true;
	}

	public int hashCode() { 
		// The hash covers the toString text rather than the fields. For equal objects to share a
		// hash code, equal nested BusinessEntity, BusinessService and TModel values must also
		// produce the same text.
		return toString().hashCode(); 
	}
	static Class validateCategorizationClass;

	/**
	 * Loads the class that equals needs on first call and turns a missing class into
	 * NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
