/*
 * Carries one BusinessDetail in a public value field, empty or filled at construction, under the
 * Holder interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessDetail;

import javax.xml.rpc.holders.Holder;

public final class BusinessDetailHolder implements Holder {
   public BusinessDetail value;

   public BusinessDetailHolder() {
   }

   public BusinessDetailHolder(BusinessDetail value) {
      this.value = value;
   }
}
