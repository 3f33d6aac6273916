/*
 * Keeps one PartsOrderResponseItem in the public value field, letting a JAX-RPC call read it and
 * assign a replacement for the caller to see.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.PartsOrderResponseItem;

import javax.xml.rpc.holders.Holder;

public final class PartsOrderResponseItemHolder implements Holder {
   public PartsOrderResponseItem value;

   public PartsOrderResponseItemHolder() {
      // Do nothing constructor
   }

   public PartsOrderResponseItemHolder(PartsOrderResponseItem value) {
      this.value = value;
   }
}
