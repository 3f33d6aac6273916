/*
 * Wraps a mutable BindingTemplates reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BindingTemplates.
 */
public final class BindingTemplatesHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BindingTemplates value;

    public BindingTemplatesHolder() {
    }

    public BindingTemplatesHolder(com.syrorio.uddi.api_v2.BindingTemplates value) {
        this.value = value;
    }

}
