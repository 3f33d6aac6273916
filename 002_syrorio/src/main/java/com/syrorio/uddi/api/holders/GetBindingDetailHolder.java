/*
 * Holder wrapping a GetBindingDetail; the default constructor leaves value null, the other stores
 * its argument.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.GetBindingDetail;

import javax.xml.rpc.holders.Holder;

public final class GetBindingDetailHolder implements Holder {
   public GetBindingDetail value;

   public GetBindingDetailHolder() {
   }

   public GetBindingDetailHolder(GetBindingDetail value) {
      this.value = value;
   }
}
