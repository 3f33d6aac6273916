/*
 * Holder for a DiscoveryURLs value, stored directly in the public value field by the one-argument
 * constructor.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DiscoveryURLs;

import javax.xml.rpc.holders.Holder;

public final class DiscoveryURLsHolder implements Holder {
   public DiscoveryURLs value;

   public DiscoveryURLsHolder() {
   }

   public DiscoveryURLsHolder(DiscoveryURLs value) {
      this.value = value;
   }
}
