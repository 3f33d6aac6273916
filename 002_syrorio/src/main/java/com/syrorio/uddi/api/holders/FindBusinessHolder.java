/*
 * Holder around one FindBusiness; its public value field can be read and replaced by any caller.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.FindBusiness;

import javax.xml.rpc.holders.Holder;

public final class FindBusinessHolder implements Holder {
   public FindBusiness value;

   public FindBusinessHolder() {
   }

   public FindBusinessHolder(FindBusiness value) {
      this.value = value;
   }
}
