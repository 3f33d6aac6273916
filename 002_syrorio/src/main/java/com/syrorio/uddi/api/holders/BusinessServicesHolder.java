/*
 * Holds a BusinessServices reference in a mutable public field, set by the one-argument
 * constructor or directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessServices;

import javax.xml.rpc.holders.Holder;

public final class BusinessServicesHolder implements Holder {
   public BusinessServices value;

   public BusinessServicesHolder() {
   }

   public BusinessServicesHolder(BusinessServices value) {
      this.value = value;
   }
}
