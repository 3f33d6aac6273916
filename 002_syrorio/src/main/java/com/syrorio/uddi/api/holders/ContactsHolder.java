/*
 * Wraps a Contacts object in a public mutable value field under the Holder interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.Contacts;

import javax.xml.rpc.holders.Holder;

public final class ContactsHolder implements Holder {
   public Contacts value;

   public ContactsHolder() {
   }

   public ContactsHolder(Contacts value) {
      this.value = value;
   }
}
