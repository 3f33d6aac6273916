/*
 * Wraps a BusinessList in a public value field so it can be passed as a JAX-RPC Holder.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessList;

import javax.xml.rpc.holders.Holder;

public final class BusinessListHolder implements Holder {
   public BusinessList value;

   public BusinessListHolder() {
   }

   public BusinessListHolder(BusinessList value) {
      this.value = value;
   }
}
