/*
 * Carries one InvalidProductCodeTypeReason in the public value field, so a JAX-RPC operation can
 * take it in and return a new one through the same object.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.InvalidProductCodeTypeReason;

import javax.xml.rpc.holders.Holder;

public final class InvalidProductCodeTypeReasonHolder implements Holder {
   public InvalidProductCodeTypeReason value;

   public InvalidProductCodeTypeReasonHolder() {
      // Do nothing constructor
   }

   public InvalidProductCodeTypeReasonHolder(InvalidProductCodeTypeReason value) {
      this.value = value;
   }
}
