/*
 * Wraps a mutable DiscoveryURLs reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.DiscoveryURLs.
 */
public final class DiscoveryURLsHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DiscoveryURLs value;

    public DiscoveryURLsHolder() {
    }

    public DiscoveryURLsHolder(com.syrorio.uddi.api_v2.DiscoveryURLs value) {
        this.value = value;
    }
}
