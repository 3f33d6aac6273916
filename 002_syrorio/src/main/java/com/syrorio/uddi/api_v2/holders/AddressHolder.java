/*
 * Holds an Address reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.Address.
 */
public final class AddressHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Address value;

    public AddressHolder() {
    }

    public AddressHolder(com.syrorio.uddi.api_v2.Address value) {
        this.value = value;
    }

}
