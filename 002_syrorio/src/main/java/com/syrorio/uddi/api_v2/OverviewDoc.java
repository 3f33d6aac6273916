/*
 * Mutable bean holding an array of Description entries and an overview URL string, either of which
 * may be null. OverviewDocMarshaler fills it through the no-argument constructor and the setters.
 * equals compares the two fields, with null equal only to null, and hashCode is derived from the
 * toString text.
 */
package com.syrorio.uddi.api_v2;

public class OverviewDoc
  implements java.io.Serializable {

  private Description[] _description;
  private String _overviewURL;


  public OverviewDoc() {}

  public OverviewDoc(final Description[] description, final String overviewURL) {
    setDescription(description);
    setOverviewURL(overviewURL);
  }

  public Description[] getDescription() {
    return _description;
  }

  public void setDescription(final Description[] description) {
    // Stores the caller's array reference as given, so later changes to that array show through
    // this object.
    _description = description;
  }

  public String getOverviewURL() {
    return _overviewURL;
  }

  public void setOverviewURL(final String overviewURL) {
    _overviewURL = overviewURL;
  }

  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.syrorio.uddi.api_v2.OverviewDoc={");
    buffer.append("_description=" + _description);
    buffer.append(",");
    buffer.append("_overviewURL=" + _overviewURL);
    buffer.append("}");
    return buffer.toString();
  }

  public boolean equals(Object object) {
    if(object == null) return false;
    if(!com.syrorio.uddi.api_v2.OverviewDoc.class.isAssignableFrom(object.getClass())) return false;

    com.syrorio.uddi.api_v2.OverviewDoc other = (com.syrorio.uddi.api_v2.OverviewDoc) object;

    if(this._description == null) {
      if(other._description != null) return false;
    } else {
      if(!this._description.equals(other._description)) return false;
    }

    if(this._overviewURL == null) {
      if(other._overviewURL != null) return false;
    } else {
      if(!this._overviewURL.equals(other._overviewURL)) return false;
    }

    return true;
  }

  public int hashCode() {
    return toString().hashCode();
  }

}
