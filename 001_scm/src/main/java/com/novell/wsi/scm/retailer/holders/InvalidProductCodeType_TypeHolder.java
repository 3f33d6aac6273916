/*
 * Carries one InvalidProductCodeType_Type in the public value field, so a JAX-RPC operation can
 * take it in and return a new one through the same object.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.InvalidProductCodeType_Type;

import javax.xml.rpc.holders.Holder;

public final class InvalidProductCodeType_TypeHolder implements Holder {
   public InvalidProductCodeType_Type value;

   public InvalidProductCodeType_TypeHolder() {
      // Do nothing constructor
   }

   public InvalidProductCodeType_TypeHolder(InvalidProductCodeType_Type value) {
      this.value = value;
   }
}
