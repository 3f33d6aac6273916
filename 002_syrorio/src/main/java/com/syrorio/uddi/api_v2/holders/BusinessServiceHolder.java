/*
 * Wraps a mutable BusinessService reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BusinessService.
 */
public final class BusinessServiceHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessService value;

    public BusinessServiceHolder() {
    }

    public BusinessServiceHolder(com.syrorio.uddi.api_v2.BusinessService value) {
        this.value = value;
    }

}
