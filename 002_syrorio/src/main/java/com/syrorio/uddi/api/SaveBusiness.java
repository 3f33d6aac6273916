package com.syrorio.uddi.api;

/**
 * Plain bean for a save_business request; all fields may be null.
 */
public class SaveBusiness implements java.io.Serializable
{
  /**
   * Every field may be null. SaveBusinessMarshaler omits the two arrays when they are null.
   */
  private String _generic;
  private String _authInfo;
  private BusinessEntity[] _businessEntity;
  private String[] _uploadRegister;
  public SaveBusiness()
  {
  }

  /**
   * Values go through the setters. The arrays are kept by reference, not copied.
   */
  public SaveBusiness(String generic, String authInfo, BusinessEntity[] businessEntity, String[] uploadRegister)
  {
      setGeneric(generic);
      setAuthInfo(authInfo);
      setBusinessEntity(businessEntity);
      setUploadRegister(uploadRegister);
  }

  public String getGeneric()
  {
      return _generic;
  }

  public void setGeneric(String generic)
  {
      _generic = generic;
  }

  public String getAuthInfo()
  {
      return _authInfo;
  }

  public void setAuthInfo(String authInfo)
  {
      _authInfo = authInfo;
  }

  /**
   * Returns the internal array itself, so callers can change the bean's contents through it.
   */
  public BusinessEntity[] getBusinessEntity()
  {
      return _businessEntity;
  }

  public void setBusinessEntity(BusinessEntity[] businessEntity)
  {
      _businessEntity = businessEntity;
  }

  public String[] getUploadRegister()
  {
      return _uploadRegister;
  }

  public void setUploadRegister(String[] uploadRegister)
  {
      _uploadRegister = uploadRegister;
  }

  /**
   * A default instance prints
   * "com.syrorio.uddi.api.SaveBusiness={_generic=null,_authInfo=null,_businessEntity=null,_uploadRegister=null}".
   */
  public String toString()
  {
      StringBuffer buf = new StringBuffer();
      buf.append("com.syrorio.uddi.api.SaveBusiness={");
      buf.append("_generic=" + _generic);
      buf.append(",");
      buf.append("_authInfo=" + _authInfo);
      buf.append(",");
      // Arrays print as type and identity hash, not contents.
      buf.append("_businessEntity=" + _businessEntity);
      buf.append(",");
      buf.append("_uploadRegister=" + _uploadRegister);
      buf.append("}");
      return buf.toString();
  }

  public boolean equals(Object o)
  {
      if(o == null) { return false; }
      // Looked up once and cached in a static field. A concurrent first call only repeats the
      // lookup.
      if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveBusiness"); }
      // Any subclass instance passes this check, so equality is not symmetric with a subclass that
      // overrides equals.
      if(!_class.isAssignableFrom(o.getClass())) { return false; }
      SaveBusiness ob = (SaveBusiness)o;
      if(_generic == null)
      {
          if(ob._generic != null) { return false; }
      } else {
        if(!_generic.equals(ob._generic)) { return false; }
      }
      if(_authInfo == null)
      {
          if(ob._authInfo != null) { return false; }
      } else {
        if(!_authInfo.equals(ob._authInfo)) { return false; }
      }
      if(_businessEntity == null)
      {
          if(ob._businessEntity != null) { return false; }
      } else {
        // Arrays are compared with Object.equals, i.e. by identity, so two copies with equal
        // contents are unequal.
        if(!_businessEntity.equals(ob._businessEntity)) { return false; }
      }
      if(_uploadRegister == null)
      {
          if(ob._uploadRegister != null) { return false; }
      } else {
        // Also compared by array reference, like businessEntity.
        if(!_uploadRegister.equals(ob._uploadRegister)) { return false; }
      }
      return true;
  }

  public int hashCode()
  {
      // Hash comes from toString, which includes array identity hashes; it matches equals because
      // both depend on the same array references.
      return toString().hashCode();
  }

  static Class _class;
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error.
   */
  static Class classForName(String className)
  {
      try { return Class.forName(className); }
      catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }
}
