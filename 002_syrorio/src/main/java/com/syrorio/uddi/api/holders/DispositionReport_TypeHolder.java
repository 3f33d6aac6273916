/*
 * JAX-RPC Holder for a DispositionReport_Type; value is a public field, null after the no-argument
 * constructor and otherwise the passed reference.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DispositionReport_Type;

import javax.xml.rpc.holders.Holder;

public final class DispositionReport_TypeHolder implements Holder {
   public DispositionReport_Type value;

   public DispositionReport_TypeHolder() {
   }

   public DispositionReport_TypeHolder(DispositionReport_Type value) {
      this.value = value;
   }
}
