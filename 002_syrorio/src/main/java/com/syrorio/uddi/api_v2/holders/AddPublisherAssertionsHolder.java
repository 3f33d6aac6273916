/*
 * Wraps a mutable AddPublisherAssertions reference so a JAX-RPC operation can pass it as an out or
 * in-out parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.AddPublisherAssertions.
 */
public final class AddPublisherAssertionsHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AddPublisherAssertions value;

    public AddPublisherAssertionsHolder() {
    }

    public AddPublisherAssertionsHolder(com.syrorio.uddi.api_v2.AddPublisherAssertions value) {
        this.value = value;
    }

}
