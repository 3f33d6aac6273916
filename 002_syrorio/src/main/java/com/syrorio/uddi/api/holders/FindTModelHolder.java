/*
 * Holder for a FindTModel kept in a public field, either preset or null.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.FindTModel;

import javax.xml.rpc.holders.Holder;

public final class FindTModelHolder implements Holder {
   public FindTModel value;

   public FindTModelHolder() {
   }

   public FindTModelHolder(FindTModel value) {
      this.value = value;
   }
}
