/*
 * Wraps a mutable CategoryBag reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.CategoryBag.
 */
public final class CategoryBagHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.CategoryBag value;

    public CategoryBagHolder() {
    }

    public CategoryBagHolder(com.syrorio.uddi.api_v2.CategoryBag value) {
        this.value = value;
    }
}
