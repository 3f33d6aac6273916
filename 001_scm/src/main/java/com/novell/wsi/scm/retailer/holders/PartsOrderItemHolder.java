/*
 * Keeps one PartsOrderItem in the public value field, letting a JAX-RPC call read it and assign a
 * replacement in place.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.PartsOrderItem;

import javax.xml.rpc.holders.Holder;

public final class PartsOrderItemHolder implements Holder {
   public PartsOrderItem value;

   public PartsOrderItemHolder() {
      // Do nothing constructor
   }

   public PartsOrderItemHolder(PartsOrderItem value) {
      this.value = value;
   }
}
