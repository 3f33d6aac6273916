/*
 * Keeps one DiscardAuthToken in a public mutable field so it can move through a JAX-RPC Holder
 * parameter.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.DiscardAuthToken;

import javax.xml.rpc.holders.Holder;

public final class DiscardAuthTokenHolder implements Holder {
   public DiscardAuthToken value;

   public DiscardAuthTokenHolder() {
   }

   public DiscardAuthTokenHolder(DiscardAuthToken value) {
      this.value = value;
   }
}
