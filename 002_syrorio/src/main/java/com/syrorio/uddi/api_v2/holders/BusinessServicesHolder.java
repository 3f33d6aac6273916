/*
 * Wraps a mutable BusinessServices reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BusinessServices.
 */
public final class BusinessServicesHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessServices value;

    public BusinessServicesHolder() {
    }

    public BusinessServicesHolder(com.syrorio.uddi.api_v2.BusinessServices value) {
        this.value = value;
    }

}
