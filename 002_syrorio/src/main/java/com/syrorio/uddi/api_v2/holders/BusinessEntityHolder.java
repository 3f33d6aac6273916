/*
 * Wraps a mutable BusinessEntity reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BusinessEntity.
 */
public final class BusinessEntityHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessEntity value;

    public BusinessEntityHolder() {
    }

    public BusinessEntityHolder(com.syrorio.uddi.api_v2.BusinessEntity value) {
        this.value = value;
    }

}
