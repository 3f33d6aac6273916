/*
 * Holder for a BindingDetail; the no-argument constructor leaves value null, the other stores the
 * given object.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BindingDetail;

import javax.xml.rpc.holders.Holder;

public final class BindingDetailHolder implements Holder {
   public BindingDetail value;

   public BindingDetailHolder() {
   }

   public BindingDetailHolder(BindingDetail value) {
      this.value = value;
   }
}
