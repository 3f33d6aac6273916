/*
 * Holds the three optional parts of a UDDI instanceDetails element: a Description array, an
 * OverviewDoc and an instanceParms string. It is a plain serializable bean, filled through the
 * three-argument constructor or the setters, and InstanceDetailsMarshaler reads and writes it.
 * equals compares the fields one by one, with null matching only null. hashCode is taken from
 * toString, so it follows the same fields.
 */
package com.syrorio.uddi.api;

public class InstanceDetails
  implements java.io.Serializable
  {
  private com.syrorio.uddi.api.Description[] _description;
  private com.syrorio.uddi.api.OverviewDoc _overviewDoc;
  private java.lang.String _instanceParms;


    public InstanceDetails()
    {
    }


  public InstanceDetails(
          Description[] description,
          OverviewDoc overviewDoc,
          String instanceParms)
    {
    setDescription(description);
    setOverviewDoc(overviewDoc);
    setInstanceParms(instanceParms);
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


  public com.syrorio.uddi.api.OverviewDoc getOverviewDoc()
    {
    return _overviewDoc;
    }


  public void setOverviewDoc(
          com.syrorio.uddi.api.OverviewDoc overviewDoc)
    {
    this._overviewDoc = overviewDoc;
    }


  public java.lang.String getInstanceParms()
    {
    return _instanceParms;
    }


  public void setInstanceParms(
          java.lang.String instanceParms)
    {
    this._instanceParms = instanceParms;
    }


  public String toString()
    {
    StringBuffer _toStringVar = new StringBuffer();
    _toStringVar.append("com.syrorio.uddi.api.InstanceDetails={");
      _toStringVar.append("_description=" + _description);
      _toStringVar.append(",");
      _toStringVar.append("_overviewDoc=" + _overviewDoc);
      _toStringVar.append(",");
      _toStringVar.append("_instanceParms=" + _instanceParms);
    _toStringVar.append("}");
    return _toStringVar.toString();
    }


  public boolean equals(Object object)
    {
    if (object == null)
      {
      return false;
      }
    // Subclasses of InstanceDetails pass this check, so a subclass instance can equal a base
    // instance holding the same fields.
    if (!InstanceDetails.class.isAssignableFrom(object.getClass())) return false;

    InstanceDetails _object = (InstanceDetails) object;
    if (_description == null)
      {
      if (_object._description != null) return false;
    } else
      if (!_description.equals(_object._description)) return false;
    if (_overviewDoc == null)
      {
      if (_object._overviewDoc != null) return false;
    } else
      if (!_overviewDoc.equals(_object._overviewDoc)) return false;
    if (_instanceParms == null)
      {
      if (_object._instanceParms != null) return false;
    } else
      if (!_instanceParms.equals(_object._instanceParms)) return false;
    return true;
    }


  public int hashCode()
    {
    // Built from the same fields that equals tests; the array prints by identity, which fits its
    // identity comparison in equals, so equal objects give equal hashes.
    return toString().hashCode();
    }


  }
