/*
 * Wraps one ProductNumber in a public, reassignable value field so it can travel as a JAX-RPC
 * in-out parameter.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.ProductNumber;

import javax.xml.rpc.holders.Holder;

public final class ProductNumberHolder implements Holder {
   public ProductNumber value;

   public ProductNumberHolder() {
      // Do nothing constructor
   }

   public ProductNumberHolder(ProductNumber value) {
      this.value = value;
   }
}
