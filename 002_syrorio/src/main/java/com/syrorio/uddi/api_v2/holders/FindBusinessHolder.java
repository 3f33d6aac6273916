/*
 * Wraps a mutable FindBusiness reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.FindBusiness.
 */
public final class FindBusinessHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.FindBusiness value;

    public FindBusinessHolder() {
    }

    public FindBusinessHolder(com.syrorio.uddi.api_v2.FindBusiness value) {
        this.value = value;
    }
}
