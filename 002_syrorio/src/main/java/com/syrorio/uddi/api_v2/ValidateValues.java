/*
 * Holds one of three alternative arrays (business entities, business services or tModels) in a
 * single slot, with _choice recording which setter ran last. An independent generic string sits
 * alongside.
 */
package com.syrorio.uddi.api_v2;

public class ValidateValues implements java.io.Serializable {

	private java.lang.String _generic;
	
  public java.lang.String getGeneric() { return _generic; }
  public void setGeneric(java.lang.String generic) { _generic = generic; }

	/**
	 * -1 means no alternative has been set; otherwise it is 0, 1 or 2, matching the constants
	 * below.
	 */
	private int _choice = -1;
  
  private Object _value;

  public int getChoice() { return _choice; }
  public final static int businessEntity = 0;
  public final static int businessService = 1;
  public final static int tModel = 2;

  /**
   * Each getter casts the shared slot without checking _choice, so callers read getChoice first;
   * for example, after setTModel, getBusinessEntity throws ClassCastException.
   */
  public com.syrorio.uddi.api_v2.BusinessEntity[] getBusinessEntity() { return (com.syrorio.uddi.api_v2.BusinessEntity[])_value; }
  public void setBusinessEntity(com.syrorio.uddi.api_v2.BusinessEntity[] businessEntity) {
    // Setting one alternative replaces whichever one was held before.
    _choice = 0; _value = businessEntity;
  }

  public com.syrorio.uddi.api_v2.BusinessService[] getBusinessService() { return (com.syrorio.uddi.api_v2.BusinessService[])_value; }
  public void setBusinessService(com.syrorio.uddi.api_v2.BusinessService[] businessService) {
    _choice = 1; _value = businessService;
  }

  public com.syrorio.uddi.api_v2.TModel[] getTModel() { return (com.syrorio.uddi.api_v2.TModel[])_value; }
  public void setTModel(com.syrorio.uddi.api_v2.TModel[] tModel) {
    _choice = 2; _value = tModel;
  }

  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("com.syrorio.uddi.api_v2.ValidateValues={");
    sb.append(_value + "");
    return new String(sb);
  }

  /**
   * Compares only the held value and ignores _choice and _generic. Arrays use identity equality,
   * so two instances are equal only when they hold the same array object or both hold none.
   */
  public boolean equals(Object obj) {
    if( !(obj instanceof ValidateValues) ) return false;
    ValidateValues that = (ValidateValues) obj;
    if( this._value == null) return that._value == null;
    else return this._value.equals(that._value);
  }

  /**
   * Derived from toString, whose text for an array includes its identity hash, so equal instances
   * get equal codes.
   */
  public int hashCode() {
    return this.toString().hashCode();
  }

}
