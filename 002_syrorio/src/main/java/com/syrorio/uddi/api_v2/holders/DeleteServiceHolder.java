/*
 * Wraps a mutable DeleteService reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.DeleteService.
 */
public final class DeleteServiceHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DeleteService value;

    public DeleteServiceHolder() {
    }

    public DeleteServiceHolder(com.syrorio.uddi.api_v2.DeleteService value) {
        this.value = value;
    }
}
