/*
 * JAX-RPC Holder with one public DeleteBusiness field, null from the default constructor or preset
 * by the other.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DeleteBusiness;

import javax.xml.rpc.holders.Holder;

public final class DeleteBusinessHolder implements Holder {
   public DeleteBusiness value;

   public DeleteBusinessHolder() {
   }

   public DeleteBusinessHolder(DeleteBusiness value) {
      this.value = value;
   }
}
