/*
 * Keeps one PartsOrderResponseType in the public value field, letting a JAX-RPC call read it and
 * assign a replacement for the caller to see.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.PartsOrderResponseType;

import javax.xml.rpc.holders.Holder;

public final class PartsOrderResponseTypeHolder implements Holder {
   public PartsOrderResponseType value;

   public PartsOrderResponseTypeHolder() {
      // Do nothing constructor
   }

   public PartsOrderResponseTypeHolder(PartsOrderResponseType value) {
      this.value = value;
   }
}
