/*
 * Wraps a mutable BindingTemplateSequenceChoice0 reference in a public field so a JAX-RPC call can
 * pass it as an out or in-out parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BindingTemplateSequenceChoice0.
 */
public final class BindingTemplateSequenceChoice0Holder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BindingTemplateSequenceChoice0 value;

    public BindingTemplateSequenceChoice0Holder() {
    }

    public BindingTemplateSequenceChoice0Holder(com.syrorio.uddi.api_v2.BindingTemplateSequenceChoice0 value) {
        this.value = value;
    }

}
