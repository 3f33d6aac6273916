/*
 * Holds an ErrInfo reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.ErrInfo.
 */
public final class ErrInfoHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.ErrInfo value;

    public ErrInfoHolder() {
    }

    public ErrInfoHolder(com.syrorio.uddi.api_v2.ErrInfo value) {
        this.value = value;
    }
}
