/*
 * Wraps a mutable DeleteTModel reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.DeleteTModel.
 */
public final class DeleteTModelHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DeleteTModel value;

    public DeleteTModelHolder() {
    }

    public DeleteTModelHolder(com.syrorio.uddi.api_v2.DeleteTModel value) {
        this.value = value;
    }
}
