/*
 * JAX-RPC Holder keeping an Address in a public value field, null unless set.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.Address;

import javax.xml.rpc.holders.Holder;

public final class AddressHolder implements Holder {
   public Address value;

   public AddressHolder() {
   }

   public AddressHolder(Address value) {
      this.value = value;
   }
}
