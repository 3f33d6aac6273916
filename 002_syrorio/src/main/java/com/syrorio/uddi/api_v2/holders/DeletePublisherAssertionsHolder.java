/*
 * Wraps a mutable DeletePublisherAssertions reference so a JAX-RPC operation can pass it as an out
 * or in-out parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.DeletePublisherAssertions.
 */
public final class DeletePublisherAssertionsHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.DeletePublisherAssertions value;

    public DeletePublisherAssertionsHolder() {
    }

    public DeletePublisherAssertionsHolder(com.syrorio.uddi.api_v2.DeletePublisherAssertions value) {
        this.value = value;
    }
}
