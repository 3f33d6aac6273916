/*
 * Wraps one CatalogType in a public, reassignable value field, so a JAX-RPC call can hand back a
 * replacement.
 */
package com.novell.wsi.scm.retailer.holders;

import com.novell.wsi.scm.retailer.CatalogType;

import javax.xml.rpc.holders.Holder;

public final class CatalogTypeHolder implements Holder {
   public CatalogType value;

   public CatalogTypeHolder() {
      // Do nothing constructor
   }

   public CatalogTypeHolder(CatalogType value) {
      this.value = value;
   }
}
