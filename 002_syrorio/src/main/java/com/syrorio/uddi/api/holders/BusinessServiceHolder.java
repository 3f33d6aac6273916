/*
 * JAX-RPC Holder carrying one BusinessService; value is public and null after the no-argument
 * constructor.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessService;

import javax.xml.rpc.holders.Holder;

public final class BusinessServiceHolder implements Holder {
   public BusinessService value;

   public BusinessServiceHolder() {
   }

   public BusinessServiceHolder(BusinessService value) {
      this.value = value;
   }
}
