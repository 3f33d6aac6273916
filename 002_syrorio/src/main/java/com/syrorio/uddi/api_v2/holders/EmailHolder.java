/*
 * Holds an Email reference for JAX-RPC out or in-out parameters; value starts null when
 * empty-constructed.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.Email.
 */
public final class EmailHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Email value;

    public EmailHolder() {
    }

    public EmailHolder(com.syrorio.uddi.api_v2.Email value) {
        this.value = value;
    }
}
