/*
 * Wraps a mutable BusinessKey reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.BusinessKey.
 */
public final class BusinessKeyHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessKey value;

    public BusinessKeyHolder() {
    }

    public BusinessKeyHolder(com.syrorio.uddi.api_v2.BusinessKey value) {
        this.value = value;
    }

}
