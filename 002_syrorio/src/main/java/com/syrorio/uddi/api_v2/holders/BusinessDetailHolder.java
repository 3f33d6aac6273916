/*
 * Wraps a mutable BusinessDetail reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.BusinessDetail.
 */
public final class BusinessDetailHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessDetail value;

    public BusinessDetailHolder() {
    }

    public BusinessDetailHolder(com.syrorio.uddi.api_v2.BusinessDetail value) {
        this.value = value;
    }

}
