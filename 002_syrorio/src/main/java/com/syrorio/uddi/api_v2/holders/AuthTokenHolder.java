/*
 * Holds an AuthToken reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/**
 * Holder class for com.syrorio.uddi.api_v2.AuthToken.
 */
public final class AuthTokenHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.AuthToken value;

    public AuthTokenHolder() {
    }

    public AuthTokenHolder(com.syrorio.uddi.api_v2.AuthToken value) {
        this.value = value;
    }

}
