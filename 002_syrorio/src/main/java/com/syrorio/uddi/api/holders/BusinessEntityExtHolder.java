/*
 * Holder wrapping a BusinessEntityExt; the value field has no accessors and is read and written
 * directly.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.BusinessEntityExt;

import javax.xml.rpc.holders.Holder;

public final class BusinessEntityExtHolder implements Holder {
   public BusinessEntityExt value;

   public BusinessEntityExtHolder() {
   }

   public BusinessEntityExtHolder(BusinessEntityExt value) {
      this.value = value;
   }
}
