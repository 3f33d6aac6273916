package com.syrorio.uddi.api;

/**
 * Plain bean for a save_tModel request; any field may be null.
 */
public class SaveTModel implements java.io.Serializable
{
  private String _generic;
  private String _authInfo;
  private TModel[] _tModel;
  /**
   * Each entry is a plain string; the array may be null or empty.
   */
  private String[] _uploadRegister;
  public SaveTModel()
  {
  }

  /**
   * Stores each argument through its setter; arrays are kept by reference, not copied.
   */
  public SaveTModel(String generic, String authInfo, TModel[] tModel, String[] uploadRegister)
  {
      setGeneric(generic);
      setAuthInfo(authInfo);
      setTModel(tModel);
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

  public TModel[] getTModel()
  {
      return _tModel;
  }

  public void setTModel(TModel[] tModel)
  {
      _tModel = tModel;
  }

  public String[] getUploadRegister()
  {
      return _uploadRegister;
  }

  /**
   * Keeps the caller's array, so changes made to it later are seen here.
   */
  public void setUploadRegister(String[] uploadRegister)
  {
      _uploadRegister = uploadRegister;
  }

  public String toString()
  {
      StringBuffer buf = new StringBuffer();
      buf.append("com.syrorio.uddi.api.SaveTModel={");
      buf.append("_generic=" + _generic);
      buf.append(",");
      buf.append("_authInfo=" + _authInfo);
      buf.append(",");
      // Arrays print as identity strings, so two equal-looking objects can differ here.
      buf.append("_tModel=" + _tModel);
      buf.append(",");
      // Printed by identity too, like _tModel.
      buf.append("_uploadRegister=" + _uploadRegister);
      buf.append("}");
      return buf.toString();
  }

  public boolean equals(Object o)
  {
      // Null is never equal.
      if(o == null) { return false; }
      if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveTModel"); }
      // Accepts subclasses, so equality with a subclass may not be symmetric.
      if(!_class.isAssignableFrom(o.getClass())) { return false; }
      SaveTModel ob = (SaveTModel)o;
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
      if(_tModel == null)
      {
          if(ob._tModel != null) { return false; }
      } else {
        // Compared by reference: separate arrays with equal TModels are unequal.
        if(!_tModel.equals(ob._tModel)) { return false; }
      }
      if(_uploadRegister == null)
      {
          if(ob._uploadRegister != null) { return false; }
      } else {
        // uploadRegister is also compared by reference, so equal strings in separate arrays do not
        // match.
        if(!_uploadRegister.equals(ob._uploadRegister)) { return false; }
      }
      return true;
  }

  public int hashCode()
  {
      // Consistent with equals only because both rest on the same array references.
      return toString().hashCode();
  }

 /**
  * Set on the first equals call and reused afterwards.
  */
 static Class _class;
  /**
   * Turns a missing class into an unchecked NoClassDefFoundError.
   */
  static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
