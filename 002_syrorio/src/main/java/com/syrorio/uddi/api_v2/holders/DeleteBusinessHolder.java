/*
 * Wraps a mutable DeleteBusiness reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.DeleteBusiness.
 */
public final class DeleteBusinessHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DeleteBusiness value;

    public DeleteBusinessHolder() {
    }

    public DeleteBusinessHolder(com.syrorio.uddi.api_v2.DeleteBusiness value) {
        this.value = value;
    }
}
