/*
 * Holds a Direction reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.Direction.
 */
public final class DirectionHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Direction value;

    public DirectionHolder() {
    }

    public DirectionHolder(com.syrorio.uddi.api_v2.Direction value) {
        this.value = value;
    }
}
