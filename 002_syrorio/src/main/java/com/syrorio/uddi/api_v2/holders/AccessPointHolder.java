/*
 * Wraps a mutable AccessPoint reference so a JAX-RPC call can use it as an out or in-out
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.AccessPoint.
 */
public final class AccessPointHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AccessPoint value;

    public AccessPointHolder() {
    }

    public AccessPointHolder(com.syrorio.uddi.api_v2.AccessPoint value) {
        this.value = value;
    }

}
