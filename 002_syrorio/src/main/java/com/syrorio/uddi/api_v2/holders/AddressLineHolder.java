/*
 * Holds an AddressLine reference in a public field so a JAX-RPC call can return it through a
 * parameter.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.AddressLine.
 */
public final class AddressLineHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AddressLine value;

    public AddressLineHolder() {
    }

    public AddressLineHolder(com.syrorio.uddi.api_v2.AddressLine value) {
        this.value = value;
    }

}
