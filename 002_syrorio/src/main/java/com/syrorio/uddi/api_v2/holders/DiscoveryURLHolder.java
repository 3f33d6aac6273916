/*
 * Wraps a mutable DiscoveryURL reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.DiscoveryURL.
 */
public final class DiscoveryURLHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DiscoveryURL value;

    public DiscoveryURLHolder() {
    }

    public DiscoveryURLHolder(com.syrorio.uddi.api_v2.DiscoveryURL value) {
        this.value = value;
    }
}
