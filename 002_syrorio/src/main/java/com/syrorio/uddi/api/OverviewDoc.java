/*
 * Holds a UDDI overviewDoc, an optional Description array and an overviewURL string, as a
 * serializable bean. equals compares both fields with null matching only null, and hashCode reuses
 * toString so it tracks the same fields.
 */
package com.syrorio.uddi.api;

public class OverviewDoc
  implements java.io.Serializable
  {
  private com.syrorio.uddi.api.Description[] _description;
  private java.lang.String _overviewURL;


    public OverviewDoc()
    {
    }


  public OverviewDoc(
          Description[] description,
          String overviewURL)
    {
    setDescription(description);
    setOverviewURL(overviewURL);
    }


  public com.syrorio.uddi.api.Description[] getDescription()
    {
    return _description;
    }


  public void setDescription(
          com.syrorio.uddi.api.Description[] description)
    {
    this._description = description;
    }


  public java.lang.String getOverviewURL()
    {
    return _overviewURL;
    }


  public void setOverviewURL(
          java.lang.String overviewURL)
    {
    this._overviewURL = overviewURL;
    }


  public String toString()
    {
    StringBuffer _toStringVar = new StringBuffer();
    _toStringVar.append("com.syrorio.uddi.api.OverviewDoc={");
      _toStringVar.append("_description=" + _description);
      _toStringVar.append(",");
      _toStringVar.append("_overviewURL=" + _overviewURL);
    _toStringVar.append("}");
    return _toStringVar.toString();
    }


  public boolean equals(Object object)
    {
    if (object == null)
      {
      return false;
      }
    // Subclass instances pass this check, so they can equal a plain OverviewDoc with the same
    // fields.
    if (!OverviewDoc.class.isAssignableFrom(object.getClass())) return false;

    OverviewDoc _object = (OverviewDoc) object;
    // The Description array is compared with Object.equals, so a copy holding the same elements
    // does not match; only the same array instance does.
    if (_description == null)
      {
      if (_object._description != null) return false;
    } else
      if (!_description.equals(_object._description)) return false;
    if (_overviewURL == null)
      {
      if (_object._overviewURL != null) return false;
    } else
      if (!_overviewURL.equals(_object._overviewURL)) return false;
    return true;
    }


  public int hashCode()
    {
    // Equal objects share the array instance and an equal URL, so their strings and hashes match.
    return toString().hashCode();
    }


  }
