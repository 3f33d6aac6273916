/*
 * Wraps a mutable BusinessList reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.BusinessList.
 */
public final class BusinessListHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessList value;

    public BusinessListHolder() {
    }

    public BusinessListHolder(com.syrorio.uddi.api_v2.BusinessList value) {
        this.value = value;
    }

}
