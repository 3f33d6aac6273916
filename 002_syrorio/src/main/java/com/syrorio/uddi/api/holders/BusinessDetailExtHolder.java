/*
 * Mutable JAX-RPC Holder for a BusinessDetailExt; callers read or overwrite the public value field
 * directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessDetailExt;

import javax.xml.rpc.holders.Holder;

public final class BusinessDetailExtHolder implements Holder {
   public BusinessDetailExt value;

   public BusinessDetailExtHolder() {
   }

   public BusinessDetailExtHolder(BusinessDetailExt value) {
      this.value = value;
   }
}
