/*
 * Keeps one PartsOrderType in the public value field, letting a JAX-RPC call read it and assign a
 * replacement in place.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.PartsOrderType;

import javax.xml.rpc.holders.Holder;

public final class PartsOrderTypeHolder implements Holder {
   public PartsOrderType value;

   public PartsOrderTypeHolder() {
      // Do nothing constructor
   }

   public PartsOrderTypeHolder(PartsOrderType value) {
      this.value = value;
   }
}
