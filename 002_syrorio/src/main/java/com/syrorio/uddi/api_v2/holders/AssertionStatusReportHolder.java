/*
 * Wraps an AssertionStatusReport reference so a JAX-RPC operation can pass it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.AssertionStatusReport.
 */
public final class AssertionStatusReportHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AssertionStatusReport value;

    public AssertionStatusReportHolder() {
    }

    public AssertionStatusReportHolder(com.syrorio.uddi.api_v2.AssertionStatusReport value) {
        this.value = value;
    }

}
