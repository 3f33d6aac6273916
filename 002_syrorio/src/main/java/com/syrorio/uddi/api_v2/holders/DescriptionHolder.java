/*
 * Wraps a mutable Description reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.Description.
 */
public final class DescriptionHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Description value;

    public DescriptionHolder() {
    }

    public DescriptionHolder(com.syrorio.uddi.api_v2.Description value) {
        this.value = value;
    }
}
