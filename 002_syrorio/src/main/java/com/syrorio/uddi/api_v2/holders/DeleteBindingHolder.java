/*
 * Wraps a mutable DeleteBinding reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.DeleteBinding.
 */
public final class DeleteBindingHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DeleteBinding value;

    public DeleteBindingHolder() {
    }

    public DeleteBindingHolder(com.syrorio.uddi.api_v2.DeleteBinding value) {
        this.value = value;
    }
}
