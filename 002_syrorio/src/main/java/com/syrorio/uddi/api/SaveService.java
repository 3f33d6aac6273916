package com.syrorio.uddi.api;

/**
 * Plain bean for a save_service request; every field may be null.
 */
public class SaveService implements java.io.Serializable
{
  /**
   * Never null-checked here; each field is stored exactly as a setter or the constructor gives it.
   */
  private String _generic;
  private String _authInfo;
  private BusinessService[] _businessService;

  public SaveService()
  {
  }

  /**
   * Goes through the setters, so each argument, the array included, is kept as the same reference
   * and not copied.
   */
  public SaveService(String generic, String authInfo, BusinessService[] businessService)
  {
      setGeneric(generic);
      setAuthInfo(authInfo);
      setBusinessService(businessService);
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

  public BusinessService[] getBusinessService()
  {
      return _businessService;
  }

  /**
   * Keeps the caller's array, so later changes to its elements show through this object.
   */
  public void setBusinessService(BusinessService[] businessService)
  {
      _businessService = businessService;
  }

  public String toString()
  {
      StringBuffer buf = new StringBuffer();
      buf.append("com.syrorio.uddi.api.SaveService={");
      buf.append("_generic=" + _generic);
      buf.append(",");
      buf.append("_authInfo=" + _authInfo);
      buf.append(",");
      // Prints the array reference, not its elements.
      buf.append("_businessService=" + _businessService);
      buf.append("}");
      return buf.toString();
  }

  public boolean equals(Object o)
  {
      // A null argument is never equal, so a non-null object never equals null.
      if(o == null) { return false; }
      if(_class == null) { _class = classForName("com.syrorio.uddi.api.SaveService"); }
      // Subclass instances also pass, so equals need not be symmetric with subclasses.
      if(!_class.isAssignableFrom(o.getClass())) { return false; }
      SaveService ob = (SaveService)o;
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
      if(_businessService == null)
      {
          if(ob._businessService != null) { return false; }
      } else {
        // Array equality is by reference, not by element contents.
        if(!_businessService.equals(ob._businessService)) { return false; }
      }
      return true;
  }

  public int hashCode()
  {
      // Derived from toString, so it changes whenever a field is reassigned.
      return toString().hashCode();
  }

  /**
   * Filled on first call to equals; a racing second lookup returns the same Class.
   */
  static Class _class;
 /**
  * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError so equals need not declare
  * it.
  */
 static Class classForName(String className)
    {
        try { return Class.forName(className); }
        catch(ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
    }
}
