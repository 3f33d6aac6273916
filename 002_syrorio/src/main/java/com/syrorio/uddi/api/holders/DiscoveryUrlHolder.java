/*
 * Wraps a single DiscoveryUrl in a public, reassignable value field under the JAX-RPC Holder
 * interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DiscoveryUrl;

import javax.xml.rpc.holders.Holder;

public final class DiscoveryUrlHolder implements Holder {
   public DiscoveryUrl value;

   public DiscoveryUrlHolder() {
   }

   public DiscoveryUrlHolder(DiscoveryUrl value) {
      this.value = value;
   }
}
