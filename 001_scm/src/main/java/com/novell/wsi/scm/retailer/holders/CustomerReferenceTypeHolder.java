/*
 * Holds a single CustomerReferenceType in the public value field, which a JAX-RPC call may read
 * and overwrite as an in-out parameter.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.CustomerReferenceType;

import javax.xml.rpc.holders.Holder;

public final class CustomerReferenceTypeHolder implements Holder {
   public CustomerReferenceType value;

   public CustomerReferenceTypeHolder() {
      // Do nothing constructor
   }

   public CustomerReferenceTypeHolder(CustomerReferenceType value) {
      this.value = value;
   }
}
