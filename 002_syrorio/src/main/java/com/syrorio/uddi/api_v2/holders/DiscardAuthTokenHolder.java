/*
 * Wraps a mutable DiscardAuthToken reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.DiscardAuthToken.
 */
public final class DiscardAuthTokenHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DiscardAuthToken value;

    public DiscardAuthTokenHolder() {
    }

    public DiscardAuthTokenHolder(com.syrorio.uddi.api_v2.DiscardAuthToken value) {
        this.value = value;
    }
}
