/*
 * Wraps a mutable BusinessInfos reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.BusinessInfos.
 */
public final class BusinessInfosHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessInfos value;

    public BusinessInfosHolder() {
    }

    public BusinessInfosHolder(com.syrorio.uddi.api_v2.BusinessInfos value) {
        this.value = value;
    }

}
