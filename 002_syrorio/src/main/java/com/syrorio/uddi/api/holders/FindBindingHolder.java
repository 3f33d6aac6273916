/*
 * Carries a FindBinding in the public value field, either empty or preset through the constructor.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.FindBinding;

import javax.xml.rpc.holders.Holder;

public final class FindBindingHolder implements Holder {
   public FindBinding value;

   public FindBindingHolder() {
   }

   public FindBindingHolder(FindBinding value) {
      this.value = value;
   }
}
