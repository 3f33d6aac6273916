/*
 * JAX-RPC Holder for a BusinessEntity, storing the reference given to the constructor, or null
 * without one.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessEntity;

import javax.xml.rpc.holders.Holder;

public final class BusinessEntityHolder implements Holder {
   public BusinessEntity value;

   public BusinessEntityHolder() {
   }

   public BusinessEntityHolder(BusinessEntity value) {
      this.value = value;
   }
}
