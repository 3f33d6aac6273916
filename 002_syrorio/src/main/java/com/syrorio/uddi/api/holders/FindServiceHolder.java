/*
 * JAX-RPC Holder storing a FindService in a public value field that is null until assigned.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.FindService;

import javax.xml.rpc.holders.Holder;

public final class FindServiceHolder implements Holder {
   public FindService value;

   public FindServiceHolder() {
   }

   public FindServiceHolder(FindService value) {
      this.value = value;
   }
}
