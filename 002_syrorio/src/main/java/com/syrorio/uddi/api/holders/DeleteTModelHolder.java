/*
 * Holder wrapping a DeleteTModel; the constructor argument is stored as is in the public value
 * field.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DeleteTModel;

import javax.xml.rpc.holders.Holder;

public final class DeleteTModelHolder implements Holder {
   public DeleteTModel value;

   public DeleteTModelHolder() {
   }

   public DeleteTModelHolder(DeleteTModel value) {
      this.value = value;
   }
}
