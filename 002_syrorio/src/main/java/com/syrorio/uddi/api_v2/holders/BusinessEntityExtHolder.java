/*
 * Wraps a mutable BusinessEntityExt reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.BusinessEntityExt.
 */
public final class BusinessEntityExtHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.BusinessEntityExt value;

    public BusinessEntityExtHolder() {
    }

    public BusinessEntityExtHolder(com.syrorio.uddi.api_v2.BusinessEntityExt value) {
        this.value = value;
    }

}
