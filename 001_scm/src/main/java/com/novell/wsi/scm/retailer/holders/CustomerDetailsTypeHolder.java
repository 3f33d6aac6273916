/*
 * Holds a single CustomerDetailsType in the public value field, which a JAX-RPC call may read and
 * overwrite as an in-out parameter.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.CustomerDetailsType;

import javax.xml.rpc.holders.Holder;

public final class CustomerDetailsTypeHolder implements Holder {
   public CustomerDetailsType value;

   public CustomerDetailsTypeHolder() {
      // Do nothing constructor
   }

   public CustomerDetailsTypeHolder(CustomerDetailsType value) {
      this.value = value;
   }
}
