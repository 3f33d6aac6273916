/*
 * Keeps one GetAuthToken in a public mutable value field under the JAX-RPC Holder interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.GetAuthToken;

import javax.xml.rpc.holders.Holder;

public final class GetAuthTokenHolder implements Holder {
   public GetAuthToken value;

   public GetAuthTokenHolder() {
   }

   public GetAuthTokenHolder(GetAuthToken value) {
      this.value = value;
   }
}
