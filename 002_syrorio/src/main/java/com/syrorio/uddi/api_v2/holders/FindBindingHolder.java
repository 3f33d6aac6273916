/*
 * Wraps a mutable FindBinding reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.FindBinding.
 */
public final class FindBindingHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.FindBinding value;

    public FindBindingHolder() {
    }

    public FindBindingHolder(com.syrorio.uddi.api_v2.FindBinding value) {
        this.value = value;
    }
}
