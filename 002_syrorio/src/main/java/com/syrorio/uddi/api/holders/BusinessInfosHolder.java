/*
 * Holder for a BusinessInfos value, stored as given in a public field that starts null by default.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessInfos;

import javax.xml.rpc.holders.Holder;

public final class BusinessInfosHolder implements Holder {
   public BusinessInfos value;

   public BusinessInfosHolder() {
   }

   public BusinessInfosHolder(BusinessInfos value) {
      this.value = value;
   }
}
