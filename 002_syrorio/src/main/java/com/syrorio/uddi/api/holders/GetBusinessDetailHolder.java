/*
 * Carries one GetBusinessDetail in a public field, null unless passed to the constructor or
 * assigned later.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.GetBusinessDetail;

import javax.xml.rpc.holders.Holder;

public final class GetBusinessDetailHolder implements Holder {
   public GetBusinessDetail value;

   public GetBusinessDetailHolder() {
   }

   public GetBusinessDetailHolder(GetBusinessDetail value) {
      this.value = value;
   }
}
