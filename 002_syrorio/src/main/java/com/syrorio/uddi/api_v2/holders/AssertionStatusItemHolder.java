/*
 * Wraps an AssertionStatusItem reference so a JAX-RPC operation can pass it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.AssertionStatusItem.
 */
public final class AssertionStatusItemHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AssertionStatusItem value;

    public AssertionStatusItemHolder() {
    }

    public AssertionStatusItemHolder(com.syrorio.uddi.api_v2.AssertionStatusItem value) {
        this.value = value;
    }

}
