/*
 * Wraps a mutable BindingDetail reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BindingDetail.
 */
public final class BindingDetailHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BindingDetail value;

    public BindingDetailHolder() {
    }

    public BindingDetailHolder(com.syrorio.uddi.api_v2.BindingDetail value) {
        this.value = value;
    }

}
