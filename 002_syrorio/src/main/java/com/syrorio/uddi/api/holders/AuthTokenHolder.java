/*
 * Carries an AuthToken in a public mutable field, implementing the JAX-RPC Holder marker
 * interface.
 */
package com.syrorio.uddi.api.holders;

import com.syrorio.uddi.api.AuthToken;

import javax.xml.rpc.holders.Holder;

public final class AuthTokenHolder implements Holder {
   public AuthToken value;

   public AuthTokenHolder() {
   }

   public AuthTokenHolder(AuthToken value) {
      this.value = value;
   }
}
