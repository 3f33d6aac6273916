/*
 * Carries a DeleteService in a mutable public value field, implementing the JAX-RPC Holder
 * interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DeleteService;

import javax.xml.rpc.holders.Holder;

public final class DeleteServiceHolder implements Holder {
   public DeleteService value;

   public DeleteServiceHolder() {
   }

   public DeleteServiceHolder(DeleteService value) {
      this.value = value;
   }
}
