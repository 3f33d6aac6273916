/*
 * Holds a Contact reference for JAX-RPC out or in-out parameters; value starts null with the empty
 * constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.Contact.
 */
public final class ContactHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Contact value;

    public ContactHolder() {
    }

    public ContactHolder(com.syrorio.uddi.api_v2.Contact value) {
        this.value = value;
    }
}
