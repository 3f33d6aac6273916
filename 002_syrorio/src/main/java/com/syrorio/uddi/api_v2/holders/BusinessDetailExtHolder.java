/*
 * Wraps a mutable BusinessDetailExt reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.BusinessDetailExt.
 */
public final class BusinessDetailExtHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessDetailExt value;

    public BusinessDetailExtHolder() {
    }

    public BusinessDetailExtHolder(com.syrorio.uddi.api_v2.BusinessDetailExt value) {
        this.value = value;
    }

}
