package com.syrorio.uddi.api;

import java.io.Serializable;
import java.util.Arrays;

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
        // This prints the array's elements, so equal objects print alike.
        sb.append("_discoveryUrl=" + Arrays.toString(_discoveryUrl));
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
            // The arrays are compared element by element, so separately built arrays with the
            // same URLs are equal.
            if (!Arrays.equals(_discoveryUrl, o._discoveryUrl)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The hash follows the array's elements, so it agrees with equals.
     */
    public int hashCode() {
        int hashCode = Arrays.hashCode(_discoveryUrl);
        return hashCode;
    }
}
