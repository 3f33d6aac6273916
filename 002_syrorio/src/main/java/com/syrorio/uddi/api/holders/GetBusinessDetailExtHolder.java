/*
 * JAX-RPC Holder for a GetBusinessDetailExt, kept in a public value field that callers read and
 * overwrite directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.GetBusinessDetailExt;

import javax.xml.rpc.holders.Holder;

public final class GetBusinessDetailExtHolder implements Holder {
   public GetBusinessDetailExt value;

   public GetBusinessDetailExtHolder() {
   }

   public GetBusinessDetailExtHolder(GetBusinessDetailExt value) {
      this.value = value;
   }
}
