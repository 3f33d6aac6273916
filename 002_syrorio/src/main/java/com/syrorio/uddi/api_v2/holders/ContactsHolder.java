/*
 * Holds a Contacts reference for JAX-RPC out or in-out parameters; value starts null with the
 * empty constructor.
 */
package com.syrorio.uddi.api_v2.holders;

/*
 * Holder class for com.syrorio.uddi.api_v2.Contacts.
 */
public final class ContactsHolder implements javax.xml.rpc.holders.Holder {
    public com.syrorio.uddi.api_v2.Contacts value;

    public ContactsHolder() {
    }

    public ContactsHolder(com.syrorio.uddi.api_v2.Contacts value) {
        this.value = value;
    }
}
