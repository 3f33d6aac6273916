/*
 * Holder around a CategoryBag, kept in the public value field and replaceable at any time.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.CategoryBag;

import javax.xml.rpc.holders.Holder;

public final class CategoryBagHolder implements Holder {
   public CategoryBag value;

   public CategoryBagHolder() {
   }

   public CategoryBagHolder(CategoryBag value) {
      this.value = value;
   }
}
