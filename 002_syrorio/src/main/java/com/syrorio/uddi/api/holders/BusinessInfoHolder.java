/*
 * Keeps a single BusinessInfo in a public mutable field, implementing the JAX-RPC Holder
 * interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessInfo;

import javax.xml.rpc.holders.Holder;

public final class BusinessInfoHolder implements Holder {
   public BusinessInfo value;

   public BusinessInfoHolder() {
   }

   public BusinessInfoHolder(BusinessInfo value) {
      this.value = value;
   }
}
