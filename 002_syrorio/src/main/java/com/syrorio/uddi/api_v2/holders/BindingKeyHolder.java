/*
 * Holds a BindingKey reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BindingKey.
 */
public final class BindingKeyHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BindingKey value;

    public BindingKeyHolder() {
    }

    public BindingKeyHolder(com.syrorio.uddi.api_v2.BindingKey value) {
        this.value = value;
    }

}
