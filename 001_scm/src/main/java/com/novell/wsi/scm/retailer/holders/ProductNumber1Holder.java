/*
 * Wraps one ProductNumber1 in a public, reassignable value field so it can travel as a JAX-RPC
 * in-out parameter.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.ProductNumber1;

import javax.xml.rpc.holders.Holder;

public final class ProductNumber1Holder implements Holder {
   public ProductNumber1 value;

   public ProductNumber1Holder() {
      // Do nothing constructor
   }

   public ProductNumber1Holder(ProductNumber1 value) {
      this.value = value;
   }
}
