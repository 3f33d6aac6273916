/*
 * Wraps a mutable BindingTemplate reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BindingTemplate.
 */
public final class BindingTemplateHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BindingTemplate value;

    public BindingTemplateHolder() {
    }

    public BindingTemplateHolder(com.syrorio.uddi.api_v2.BindingTemplate value) {
        this.value = value;
    }

}
