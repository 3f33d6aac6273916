package com.syrorio.uddi.api;

import java.io.Serializable;

/**
 * This wraps a possibly null array of discovery URLs.
 */
public class DiscoveryURLs implements Serializable {

    private DiscoveryUrl[] _discoveryUrl;

    public DiscoveryURLs() {
    }

    public DiscoveryURLs(DiscoveryUrl[] discoveryUrl) {
        this.setDiscoveryUrl(discoveryUrl);
    }

    public DiscoveryUrl[] getDiscoveryUrl() {
        return this._discoveryUrl;
    }

    public void setDiscoveryUrl(DiscoveryUrl[] discoveryUrl) {
        this._discoveryUrl = discoveryUrl;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("com.syrorio.uddi.api.DiscoveryURLs={");
        // This prints the array's identity, not its elements, so two equal-looking objects can
        // print differently.
        sb.append("_discoveryUrl=" + _discoveryUrl);
        sb.append("}");
        String s = sb.toString();
        return s;
    }

    public boolean equals(Object other) {
        if (other == null) return false;
        if (!DiscoveryURLs.class.isAssignableFrom(other.getClass())) {
            return false;
        }

        DiscoveryURLs o = (DiscoveryURLs) other;
        if (_discoveryUrl == null) {
            if (o._discoveryUrl != null) {
                return false;
            }
        } else {
            // The arrays are compared by reference, so separately built arrays with the same URLs
            // are not equal.
            if (!_discoveryUrl.equals(o._discoveryUrl)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The hash follows the array's identity text, so it only stays stable while the same array
     * instance is held.
     */
    public int hashCode() {
        int hashCode = toString().hashCode();
        return hashCode;
    }
}
