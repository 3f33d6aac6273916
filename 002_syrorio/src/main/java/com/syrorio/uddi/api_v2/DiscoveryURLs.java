/*
 * Holds a list of discovery URLs as a serializable bean with a single array property. The array is
 * set through the constructor or the setter, and the getter returns the stored array itself.
 */
package com.syrorio.uddi.api_v2;

import java.io.Serializable;

public class DiscoveryURLs  implements Serializable {
      public DiscoveryURLs() {
         super();
      }

      public DiscoveryURLs(DiscoveryURL[] value) {
          super();
          // The array is stored as given, so a null array is allowed and later changes to the
          // caller's array are visible here.
          setDiscoveryURL(value);
      }

      private DiscoveryURL[] _discoveryURL;
      public DiscoveryURL[] getDiscoveryURL() {
          return _discoveryURL;
      }

      public void setDiscoveryURL(DiscoveryURL[] value) {
           this._discoveryURL = value;
      }

      public String toString() {
          StringBuffer buffer = new StringBuffer();
          buffer.append("com.syrorio.uddi.api_v2.DiscoveryURLs={");
          // The array is joined by string concatenation, so the text shows its type and identity
          // hash rather than the URLs. hashCode below hashes this text.
          buffer.append("_discoveryURL=" + _discoveryURL +"");
          buffer.append("}");
          return buffer.toString();
      }

  static Class discoveryURLsClass;
  public boolean equals(Object input) {
      if (input == null)
          return false;
      // Accepts DiscoveryURLs or any subclass of it. The class object is loaded once and then
      // reused from the static field.
      if (!((discoveryURLsClass == null)? (discoveryURLsClass = loadClass("com.syrorio.uddi.api_v2.DiscoveryURLs")) : discoveryURLsClass).isAssignableFrom(input.getClass()))
          return false;

      DiscoveryURLs other = (DiscoveryURLs)input;
      // Two null arrays match, and a null array never matches a non-null one.
      if (_discoveryURL == null) {
          if (other._discoveryURL != null)
              return false;
      } else if (! _discoveryURL.equals(other._discoveryURL))
          return false;
      return true;
  }

  public int hashCode() {
      return toString().hashCode();
  }

    /**
     * Turns a missing class into NoClassDefFoundError so that callers do not have to handle a
     * checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
