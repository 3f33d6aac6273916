/*
 * Holder for a DeleteBinding, kept in a public value field that callers set and read directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DeleteBinding;

import javax.xml.rpc.holders.Holder;

public final class DeleteBindingHolder implements Holder {
   public DeleteBinding value;

   public DeleteBindingHolder() {
   }

   public DeleteBindingHolder(DeleteBinding value) {
      this.value = value;
   }
}
