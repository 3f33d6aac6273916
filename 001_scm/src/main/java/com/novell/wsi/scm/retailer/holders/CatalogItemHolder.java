/*
 * Wraps one CatalogItem in a public, reassignable value field, so JAX-RPC calls can pass it as an
 * in-out parameter.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.CatalogItem;

import javax.xml.rpc.holders.Holder;

public final class CatalogItemHolder implements Holder {
   public CatalogItem value;

   public CatalogItemHolder() {
      // Do nothing constructor
   }

   public CatalogItemHolder(CatalogItem value) {
      this.value = value;
   }
}
