/*
 * Wraps a mutable DispositionReport_Type reference so a JAX-RPC operation can pass it as an out or
 * in-out parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.DispositionReport_Type.
 */
public final class DispositionReport_TypeHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DispositionReport_Type value;

    public DispositionReport_TypeHolder() {
    }

    public DispositionReport_TypeHolder(com.syrorio.uddi.api_v2.DispositionReport_Type value) {
        this.value = value;
    }
}
