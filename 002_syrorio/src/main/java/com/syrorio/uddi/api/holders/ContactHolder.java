/*
 * JAX-RPC Holder storing one Contact in a public field, null until assigned.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.Contact;

import javax.xml.rpc.holders.Holder;

public final class ContactHolder implements Holder {
   public Contact value;

   public ContactHolder() {
   }

   public ContactHolder(Contact value) {
      this.value = value;
   }
}
