/*
 * Wraps a mutable BusinessInfo reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BusinessInfo.
 */
public final class BusinessInfoHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessInfo value;

    public BusinessInfoHolder() {
    }

    public BusinessInfoHolder(com.syrorio.uddi.api_v2.BusinessInfo value) {
        this.value = value;
    }

}
